/*
 * Wires the add-overtime screen's views into AddOverTimeActivty and routes their clicks back to
 * it. The constructor looks up each view by id inside source, casts it and assigns it to a field
 * of target. For the 15 clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that calls target.onClick with the clicked view. unbind is meant to run once
 * after binding: it clears every target field, removes each listener through the kept references,
 * and throws if called a second time.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.WheelView;

public class AddOverTimeActivty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AddOverTimeActivty target;

  /**
   * Each of these View fields keeps a clickable view so unbind can detach its listener after the
   * matching target field has been nulled.
   */
  private View tvTypeOvertimeView;

  private View tvTypeLeaveView;

  private View tvTimeSetHourView;

  private View tvTimeSetMinView;

  private View tvTimeSetHour2View;

  private View tvTimeSetMin2View;

  private View choiceClassesSpinnerView;

  private View tvOvertimeSpinnerView;

  private View moneySubsidyView;

  private View tvRecordMoneyOneHourView;

  private View recordTypeView;

  private View rlLocationView;

  private View btnDeleteView;

  /**
   * Cancel and save have no field on target, so these references are the only place the binding
   * holds those two views.
   */
  private View btnCancelView;

  private View btnSaveView;

  /**
   * Convenience form for an activity: binds against the window's decor view, so every id below
   * must exist somewhere in the activity's layout.
   */
  public AddOverTimeActivty_ViewBinding(AddOverTimeActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only for readability; each lookup is independent, but the first required id that
   * is missing stops the constructor with an exception and leaves later fields unset.
   */
  public AddOverTimeActivty_ViewBinding(final AddOverTimeActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", RelativeLayout.class);
    target.pop_time = Utils.findRequiredViewAsType(source, R.id.pop_time, "field 'pop_time'", TextView.class);
    target.ll_type_overtime = Utils.findRequiredViewAsType(source, R.id.ll_type_overtime, "field 'll_type_overtime'", LinearLayout.class);
    // Reused for each clickable view: it holds the raw View long enough to cast it, store it and
    // attach the listener.
    View view;
    // findRequiredView is used instead of the typed lookup because the same uncast view is needed
    // both for the listener field and for the cast.
    view = Utils.findRequiredView(source, R.id.tv_type_overtime, "field 'tv_type_overtime' and method 'onClick'");
    target.tv_type_overtime = Utils.castView(view, R.id.tv_type_overtime, "field 'tv_type_overtime'", TextView.class);
    tvTypeOvertimeView = view;
    // The debouncing listener drops a repeat click that arrives while a previous click is still
    // being handled, so fast double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same onClick, so the activity must tell the buttons apart
        // by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.v_type_overtime = Utils.findRequiredView(source, R.id.v_type_overtime, "field 'v_type_overtime'");
    target.ll_type_leave = Utils.findRequiredViewAsType(source, R.id.ll_type_leave, "field 'll_type_leave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_leave, "field 'tv_type_leave' and method 'onClick'");
    target.tv_type_leave = Utils.castView(view, R.id.tv_type_leave, "field 'tv_type_leave'", TextView.class);
    tvTypeLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.v_type_leave = Utils.findRequiredView(source, R.id.v_type_leave, "field 'v_type_leave'");
    target.choice_time_hour = Utils.findRequiredViewAsType(source, R.id.choice_time_hour, "field 'choice_time_hour'", TextView.class);
    target.choice_time_m = Utils.findRequiredViewAsType(source, R.id.choice_time_m, "field 'choice_time_m'", TextView.class);
    // The start hour and minute selectors get the same listener treatment as the type tabs; their
    // second pair below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_time_set_hour, "field 'tv_time_set_hour' and method 'onClick'");
    target.tv_time_set_hour = Utils.castView(view, R.id.tv_time_set_hour, "field 'tv_time_set_hour'", TextView.class);
    tvTimeSetHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_min, "field 'tv_time_set_min' and method 'onClick'");
    target.tv_time_set_min = Utils.castView(view, R.id.tv_time_set_min, "field 'tv_time_set_min'", TextView.class);
    tvTimeSetMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_hour2, "field 'tv_time_set_hour2' and method 'onClick'");
    target.tv_time_set_hour2 = Utils.castView(view, R.id.tv_time_set_hour2, "field 'tv_time_set_hour2'", TextView.class);
    tvTimeSetHour2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_min2, "field 'tv_time_set_min2' and method 'onClick'");
    target.tv_time_set_min2 = Utils.castView(view, R.id.tv_time_set_min2, "field 'tv_time_set_min2'", TextView.class);
    tvTimeSetMin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list and wheel views are bound without listeners, so any interaction with them has to be
    // set up by the activity itself.
    target.take_pop_list = Utils.findRequiredViewAsType(source, R.id.take_pop_list, "field 'take_pop_list'", RecyclerView.class);
    target.ll_select_wheeltime = Utils.findRequiredViewAsType(source, R.id.ll_select_wheeltime, "field 'll_select_wheeltime'", LinearLayout.class);
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
    target.ll_overtime_info = Utils.findRequiredViewAsType(source, R.id.ll_overtime_info, "field 'll_overtime_info'", LinearLayout.class);
    // Although the field name says spinner, it is cast to TextView, so the layout must declare a
    // TextView or subclass under this id.
    view = Utils.findRequiredView(source, R.id.choice_classes_spinner, "field 'choice_classes_spinner' and method 'onClick'");
    target.choice_classes_spinner = Utils.castView(view, R.id.choice_classes_spinner, "field 'choice_classes_spinner'", TextView.class);
    choiceClassesSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overtime_spinner, "field 'tv_overtime_spinner' and method 'onClick'");
    target.tv_overtime_spinner = Utils.castView(view, R.id.tv_overtime_spinner, "field 'tv_overtime_spinner'", TextView.class);
    tvOvertimeSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_subsidy, "field 'money_subsidy' and method 'onClick'");
    target.money_subsidy = Utils.castView(view, R.id.money_subsidy, "field 'money_subsidy'", TextView.class);
    moneySubsidyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only fields like this one get no listener and no kept View reference, so unbind only
    // needs to null them.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ll_leave_info = Utils.findRequiredViewAsType(source, R.id.ll_leave_info, "field 'll_leave_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_money_one_hour, "field 'tv_record_money_one_hour' and method 'onClick'");
    target.tv_record_money_one_hour = Utils.castView(view, R.id.tv_record_money_one_hour, "field 'tv_record_money_one_hour'", TextView.class);
    tvRecordMoneyOneHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_type, "field 'record_type' and method 'onClick'");
    target.record_type = Utils.castView(view, R.id.record_type, "field 'record_type'", TextView.class);
    recordTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.record_money = Utils.findRequiredViewAsType(source, R.id.record_money, "field 'record_money'", TextView.class);
    // Bound as a RelativeLayout, so the whole row is clickable rather than just its text.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rl_location' and method 'onClick'");
    target.rl_location = Utils.castView(view, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake, "field 'remake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.v_space = Utils.findRequiredView(source, R.id.v_space, "field 'v_space'");
    // Cancel is bound for its click only; the message names just the method because no target
    // field receives it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Save follows the same pattern as cancel, a click-only binding whose view lives solely in
    // btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners; it expects the constructor to have
   * completed, since the kept View fields are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    AddOverTimeActivty target = this.target;
    // A second call finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still counts as released.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object lives
    // on after unbinding.
    target.pop_layout = null;
    target.pop_time = null;
    target.ll_type_overtime = null;
    target.tv_type_overtime = null;
    target.v_type_overtime = null;
    target.ll_type_leave = null;
    target.tv_type_leave = null;
    target.v_type_leave = null;
    target.choice_time_hour = null;
    target.choice_time_m = null;
    target.tv_time_set_hour = null;
    target.tv_time_set_min = null;
    target.tv_time_set_hour2 = null;
    target.tv_time_set_min2 = null;
    target.take_pop_list = null;
    target.ll_select_wheeltime = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;
    target.ll_overtime_info = null;
    target.choice_classes_spinner = null;
    target.tv_overtime_spinner = null;
    target.money_subsidy = null;
    target.money = null;
    target.ll_leave_info = null;
    target.tv_record_money_one_hour = null;
    target.record_type = null;
    target.record_money = null;
    target.rl_location = null;
    target.tv_location = null;
    target.remake = null;
    target.btn_delete = null;
    target.v_space = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer hold the activity.
    tvTypeOvertimeView.setOnClickListener(null);
    tvTypeOvertimeView = null;
    tvTypeLeaveView.setOnClickListener(null);
    tvTypeLeaveView = null;
    tvTimeSetHourView.setOnClickListener(null);
    tvTimeSetHourView = null;
    tvTimeSetMinView.setOnClickListener(null);
    tvTimeSetMinView = null;
    tvTimeSetHour2View.setOnClickListener(null);
    tvTimeSetHour2View = null;
    tvTimeSetMin2View.setOnClickListener(null);
    tvTimeSetMin2View = null;
    choiceClassesSpinnerView.setOnClickListener(null);
    choiceClassesSpinnerView = null;
    tvOvertimeSpinnerView.setOnClickListener(null);
    tvOvertimeSpinnerView = null;
    moneySubsidyView.setOnClickListener(null);
    moneySubsidyView = null;
    tvRecordMoneyOneHourView.setOnClickListener(null);
    tvRecordMoneyOneHourView = null;
    recordTypeView.setOnClickListener(null);
    recordTypeView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    // The two click-only buttons are detached the same way, even though target never had fields
    // for them.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    // The last kept reference is cleared, leaving the binding holding no views at all.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
