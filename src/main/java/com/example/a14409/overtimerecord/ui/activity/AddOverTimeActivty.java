/*
 * Edits one day's record: on open it reads the day's row from DB, fills the wheels and fields, and
 * switches between the overtime and leave panels with setType. Every change of hours, kind,
 * subsidy or hourly deduction runs update, which recomputes the amount with getMoney and shows it
 * in the current panel. Saving replaces the day's row by deleting and then inserting, and posts
 * "updateOverTimes" plus the caller's fromPage string on the shared bus so other screens reload.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

/** Records the overtime or leave of the day in the extra "date" ("yyyy-MM-dd"). */
public class AddOverTimeActivty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.pop_layout)
    RelativeLayout pop_layout;
    @BindView(R.id.pop_time)
    TextView pop_time;
    @BindView(R.id.ll_type_overtime)
    LinearLayout ll_type_overtime;
    @BindView(R.id.tv_type_overtime)
    TextView tv_type_overtime;
    @BindView(R.id.v_type_overtime)
    View v_type_overtime;
    @BindView(R.id.ll_type_leave)
    LinearLayout ll_type_leave;
    @BindView(R.id.tv_type_leave)
    TextView tv_type_leave;
    @BindView(R.id.v_type_leave)
    View v_type_leave;
    @BindView(R.id.choice_time_hour)
    TextView choice_time_hour;
    @BindView(R.id.choice_time_m)
    TextView choice_time_m;
    @BindView(R.id.tv_time_set_hour)
    TextView tv_time_set_hour;
    @BindView(R.id.tv_time_set_min)
    TextView tv_time_set_min;
    @BindView(R.id.tv_time_set_hour2)
    TextView tv_time_set_hour2;
    @BindView(R.id.tv_time_set_min2)
    TextView tv_time_set_min2;
    @BindView(R.id.take_pop_list)
    RecyclerView take_pop_list;
    @BindView(R.id.ll_select_wheeltime)
    LinearLayout ll_select_wheeltime;
    @BindView(R.id.wheel_view_hour)
    WheelView wheel_view_hour;
    @BindView(R.id.wheel_view_min)
    WheelView wheel_view_min;
    @BindView(R.id.ll_overtime_info)
    LinearLayout ll_overtime_info;
    @BindView(R.id.choice_classes_spinner)
    TextView choice_classes_spinner;
    @BindView(R.id.tv_overtime_spinner)
    TextView tv_overtime_spinner;
    @BindView(R.id.money_subsidy)
    TextView money_subsidy;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ll_leave_info)
    LinearLayout ll_leave_info;
    @BindView(R.id.tv_record_money_one_hour)
    TextView tv_record_money_one_hour;
    @BindView(R.id.record_type)
    TextView record_type;
    @BindView(R.id.record_money)
    TextView record_money;
    @BindView(R.id.rl_location)
    RelativeLayout rl_location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.remake)
    TextView remake;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.v_space)
    View v_space;

    /**
     * The day as "yyyy-MM-dd" from the intent, and the prefix of the stored date.
     */
    private String date;
    /**
     * True while the leave panel is shown; it decides which fields save reads and which formula
     * getMoney uses.
     */
    private boolean leave;
    /**
     * The loaded row; null when the day has none, in which case the delete button is hidden.
     */
    private Overtime record;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_overtime;
    }

    @Override
    protected void loadViewLayout() {
        // Hours run 0 to 24 and minutes 0 to 59, so one record covers at most 24 h 59 min.
        wheel_view_hour.setMaxValue(24);
        wheel_view_min.setMaxValue(59);
        take_pop_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void bindViews() {
        date = getIntent().getStringExtra("date");
        pop_time.setText(date);
        // Without a "type" extra the screen opens on overtime; a stored record overrides this in
        // processLogic.
        leave = getIntent().getIntExtra("type", ServiceUtils.TYPE_OVERTIME) == ServiceUtils.TYPE_LEAVE;
    }

    /** Loads the day's record, if any. */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Midnight of the day. Used as both bounds, the range matches only a row whose date is
        // exactly that day's " 00:00:00" text, which is what save writes.
        long day = DateUtils.getLongDate(date, "yyyy-MM-dd");
        List<Overtime> records = DB.overtimeDao().selectTimeSpace(day, day);
        if (records.isEmpty()) {
            btn_delete.setVisibility(View.GONE);
        } else {
            // Save keeps one row per day, so the first row is the record.
            record = records.get(0);
            leave = Constents.OverTime_Type.LEAVE.name().equals(record.type);
            wheel_view_hour.setValue((int) record.hour);
            // Turns the fraction back into minutes: 2.5 h puts 2 on the hour wheel and round(0.5 ×
            // 60) = 30 on the minute wheel.
            wheel_view_min.setValue((int) Math.round(record.hour % 1 * 60));
            choice_classes_spinner.setText(record.classes);
            if (leave) {
                record_type.setText(record.kind);
                // Recovers the hourly deduction from the stored total: 40 over 2.5 h shows 16.
                // Save refuses zero hours, so a saved row never divides by 0.
                tv_record_money_one_hour.setText(Utils.doubleToString(record.money / record.hour));
            } else {
                // The stored enum name picks the display text by ordinal, so overtime_kinds must
                // list its items in the enum's order.
                tv_overtime_spinner.setText(getResources().getStringArray(R.array.overtime_kinds)[Constents.OverTime.valueOf(record.kind).ordinal()]);
                money_subsidy.setText(Utils.doubleToString(record.subsidy));
            }
            tv_location.setText(record.location);
            remake.setText(record.remark);
        }
        // Runs even when there is no record, so the panels and the amount are always set for the
        // starting type.
        setType(leave);
    }

    @Override
    protected void setListener() {
        // Turning either wheel refreshes the labels and the amount.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> update();
        wheel_view_hour.setOnValueChangedListener(listener);
        wheel_view_min.setOnValueChangedListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id not listed opens the wheel time panel.
        int id = v.getId();
        if (id == R.id.tv_type_overtime || id == R.id.tv_type_leave) {
            setType(id == R.id.tv_type_leave);
        } else if (id == R.id.choice_classes_spinner) {
            pick(choice_classes_spinner, R.array.classes);
        } else if (id == R.id.tv_overtime_spinner) {
            pick(tv_overtime_spinner, R.array.overtime_kinds);
        } else if (id == R.id.record_type) {
            pick(record_type, R.array.leave_types);
        } else if (id == R.id.money_subsidy || id == R.id.tv_record_money_one_hour) {
            input((TextView) v, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (id == R.id.rl_location) {
            input(tv_location, InputType.TYPE_CLASS_TEXT);
        } else if (id == R.id.btn_delete) {
            // record is non-null here because the button is hidden when the day had no row; this
            // removes every row of that day.
            DB.overtimeDao().delete(record);
            // Posted before finish so listeners reload while this screen closes.
            EventUtils.eventBus.post("updateOverTimes");
            finish();
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_save) {
            save();
        } else {
            ll_select_wheeltime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the panel for the type, moves the underline, and recomputes the amount, since the
     * formula depends on the type.
     */
    private void setType(boolean leave) {
        this.leave = leave;
        ll_overtime_info.setVisibility(leave ? View.GONE : View.VISIBLE);
        v_type_overtime.setVisibility(leave ? View.INVISIBLE : View.VISIBLE);
        ll_leave_info.setVisibility(leave ? View.VISIBLE : View.GONE);
        v_type_leave.setVisibility(leave ? View.VISIBLE : View.INVISIBLE);
        update();
    }

    private double getHour() {
        // 2 h and 20 min give 2 + 20/60 = 2.333…
        return wheel_view_hour.getValue() + wheel_view_min.getValue() / 60.0;
    }

    /**
     * The spinner text must be one of the overtime_kinds items; its position in that array is the
     * enum ordinal.
     */
    private Constents.OverTime getKind() {
        List<String> kinds = Arrays.asList(getResources().getStringArray(R.array.overtime_kinds));
        return Constents.OverTime.values()[kinds.indexOf(tv_overtime_spinner.getText().toString())];
    }

    /** Overtime: hours x the kind's hourly pay + subsidy. Leave: hours x the hourly deduction. */
    private BigDecimal getMoney() {
        BigDecimal hours = BigDecimal.valueOf(getHour());
        // Empty subsidy or deduction text counts as 0 through ComputeNumber.add. Overtime of 2.5 h
        // with an hourly pay of 30 and a subsidy of 20 gives 2.5 × 30 + 20 = 95.
        BigDecimal amount = leave ? hours.multiply(ComputeNumber.add(tv_record_money_one_hour.getText().toString()))
                : hours.multiply(SalaryUtils.getNumber(getKind().getMoneyKey())).add(ComputeNumber.add(money_subsidy.getText().toString()));
        // Rounded half up to cents: 0.3333333333333333 h × 30 = 9.999999999999999 becomes 10.00.
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private void update() {
        // Shows the wheel values as plain numbers; the amount goes only to the field of the
        // current panel.
        choice_time_hour.setText(String.valueOf(wheel_view_hour.getValue()));
        choice_time_m.setText(String.valueOf(wheel_view_min.getValue()));
        (leave ? record_money : money).setText(getMoney().toPlainString());
    }

    /** Lists the array's items in pop_layout; the one clicked goes to target. */
    private void pick(TextView target, int array) {
        // A new adapter is built on each call, so the list always shows the array just asked for.
        String[] items = getResources().getStringArray(array);
        take_pop_list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Padding is given in pixels, not dp.
                item.setPadding(48, 32, 48, 32);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items[position]);
                holder.itemView.setOnClickListener(v -> {
                    // Closing the list and recomputing keeps the amount in step with the newly
                    // chosen item.
                    target.setText(items[position]);
                    pop_layout.setVisibility(View.GONE);
                    update();
                });
            }

            @Override
            public int getItemCount() {
                return items.length;
            }
        });
        pop_layout.setVisibility(View.VISIBLE);
    }

    private void input(TextView target, int inputType) {
        EditText edit = new EditText(this);
        edit.setInputType(inputType);
        // Starts from the current text, so a small edit does not mean retyping it.
        edit.setText(target.getText());
        // Only OK copies the text back; dismissing the dialog leaves the field as it was.
        new AlertDialog.Builder(this).setTitle(target.getHint()).setView(edit).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            target.setText(edit.getText());
            update();
        }).show();
    }

    private void save() {
        // Zero hours is refused with a toast, and nothing is written.
        if (getHour() == 0) {
            Toast.makeText(this, R.string.zero_duration, Toast.LENGTH_SHORT).show();
            return;
        }
        Overtime overtime = new Overtime();
        // The same text that processLogic queries, so the saved row is found again when the day is
        // reopened.
        overtime.date = date + " 00:00:00";
        overtime.type = (leave ? Constents.OverTime_Type.LEAVE : Constents.OverTime_Type.WORK).name();
        // Leave stores the displayed leave-type text; overtime stores the enum name, which
        // processLogic maps back to the display text.
        overtime.kind = leave ? record_type.getText().toString() : getKind().name();
        overtime.classes = choice_classes_spinner.getText().toString();
        overtime.hour = getHour();
        // Leave never carries a subsidy.
        overtime.subsidy = leave ? 0 : ComputeNumber.add(money_subsidy.getText().toString()).doubleValue();
        overtime.money = getMoney().doubleValue();
        overtime.location = tv_location.getText().toString();
        overtime.remark = remake.getText().toString();
        // Deleting first replaces any earlier row of that day, which keeps one row per day.
        DB.overtimeDao().delete(overtime);
        DB.overtimeDao().insert(overtime);
        EventUtils.eventBus.post("updateOverTimes");
        // Lets the screen named by the caller's "fromPage" extra refresh itself.
        EventUtils.eventBus.post(getIntent().getStringExtra("fromPage"));
        finish();
    }
}
