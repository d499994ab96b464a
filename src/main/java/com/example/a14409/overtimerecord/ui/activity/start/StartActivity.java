/*
 * Runs a two-page first-launch setup in a pager that the user cannot swipe. Each page fragment
 * gets this activity's own Guava EventBus and posts String messages that start with its class
 * name. onEvent reads each message: a plain name moves forward or finishes, and a name ending in
 * ":back" steps back. Finishing the second page turns the saved salary into an hourly base and
 * stores weekend, Sunday and festival pay rates before opening the main screen. The skip button
 * opens a salary dialog that can also lead to the main screen.
 */
package com.example.a14409.overtimerecord.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.restful.ui.IFragmentSetEvent;
import com.example.a14409.overtimerecord.ui.activity.GuideLoginActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.fragment.SetAppInfoFragment;
import com.example.a14409.overtimerecord.ui.fragment.SetAppInfoMoneyFragment;
import com.example.a14409.overtimerecord.ui.view.NoScrollViewPager;
import com.example.a14409.overtimerecord.ui.view.SalarySetDialog;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 引导页
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.start_skip)
    View mSkip;
    @BindView(R.id.start_viewpager)
    NoScrollViewPager pager;
    /**
     * Private to this activity, not shared; registered in onCreate, unregistered in onDestroy, and
     * handed to each page in setListener.
     */
    protected EventBus mBus = new EventBus();

    /**
     * Created once with the activity; array order fixes pager positions 0 and 1, and the cast in
     * setListener requires each page to implement IFragmentSetEvent.
     */
    Fragment[] fragments = new Fragment[]{
            new SetAppInfoFragment(),
            new SetAppInfoMoneyFragment()
    };
    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        mBus.register(this);
        // Set to true on every creation of this activity.
        SPStaticUtils.put("isNewUser",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @Subscribe
    public void onEvent(String msg) {
        // A message with no colon gives one element; "Name:back" gives two, and the second is
        // checked against "back".
        String[] msgs = msg.split("\\:");

        if(msg.startsWith(SetAppInfoFragment.class.getName())){
            if(msgs.length > 1){
                if("back".equals(msgs[1])){
                    // On page 0 this falls through to the default back handling in onBackPressed.
                    onBackPressed();
                }
            }else{
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                ApiUtils.report("p1_finish");

            }
        }else if(msg.startsWith(SetAppInfoMoneyFragment.class.getName())){
            if(msgs.length > 1){
                if("back".equals(msgs[1])){
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
            }else{
                baseHour = obHourMoney();
                // compareTo ignores scale, so a base rounded to 0.00 is still caught; obHourMoney
                // itself only guards a zero salary.
                if (baseHour.compareTo(BigDecimal.ZERO) == 0) {
                    baseHour = BigDecimal.ONE;
                }

                // Each rate is the base times the same multiple that processLogic seeds, to 2
                // places; a base of 34.48 stores 51.72, 68.96 and 103.44.
                SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), new BigDecimal("1.5").multiply(baseHour).setScale(2, RoundingMode.HALF_UP).toString());
                SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), new BigDecimal("2").multiply(baseHour).setScale(2, RoundingMode.HALF_UP).toString());
                SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), new BigDecimal("3").multiply(baseHour).setScale(2, RoundingMode.HALF_UP).toString());

                gotoMain();
                ApiUtils.report("p2_finish");

            }
        }

    }

    /**
     * Holds the last computed hourly base; starts at 1 until the second page finishes.
     */
    BigDecimal baseHour = BigDecimal.ONE;
    @Override
    protected void bindViews() {
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skip is hidden on page 0 and shown on page 1.
                if (position == 0) {//隐藏，显示
                    mSkip.setVisibility(View.GONE);
                } else if (position == 1) {
                    mSkip.setVisibility(View.VISIBLE);
                }
                // Position 1 reports "p2_num"; the first page's view is reported separately below.
                ApiUtils.report(String.format("p%d_num",position+1));
            }
        });
        ApiUtils.report("P1_num");

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The calendar screen reads "checking" as the day of the month on which the attendance
        // period starts, so the default period starts on the 1st.
        SaveShare.saveValue(this, "checking", "1");
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), "1.5");
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), "2.0");
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), "3.0");


    }

    @Override
    protected void setListener() {
        mSkip.setOnClickListener(this);
        // Gives each page the bus it must post its navigation messages to.
        for (Fragment fra : fragments) {
            ((IFragmentSetEvent) fra).event(mBus);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The left button goes to the main screen; the right button does nothing, so the user
            // stays here. Any exception while showing the dialog is printed, and the skip report
            // is still sent.
            new SalarySetDialog(this, new SalarySetDialog.OnClickCallback() {
                @Override
                public void onLeftClick() {
                    gotoMain();
                }

                @Override
                public void onRightClick() {
                }
            }).show();
        }catch (Exception e){
            e.printStackTrace();
        }

        ApiUtils.report("P2_skip");



    }

    @Override
    public void onBackPressed() {
        // Pages past index 0 step back here. On page 0 the default back handling runs.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This is monthly salary divided by work days times 8 hours, to 2 places half up. A zero
     * salary gives 1.
     */
    private BigDecimal obHourMoney() {
        BigDecimal moneyD = SalaryUtils.getSalary();
        float daysD = SalaryUtils.getWorkDay();

        if (moneyD.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ONE;
        }
        return moneyD.divide(ComputeNumber.add(String.valueOf(daysD)).multiply(BigDecimal.valueOf(8)), 2, RoundingMode.HALF_UP);
    }

    private String obNumber(EditText multipleEt) {
        String obj = multipleEt.getText().toString();
        if (obj.contains(".")) {
            obj = "0" + obj + "0";


            try {
                return (new BigDecimal(obj)).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                return "0";
            }
        } else {
            if (TextUtils.isEmpty(obj)) {
                return "0";
            }

            return obj + ".0";
        }
    }

    private void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Forwards the "from" extra unchanged when present.
        if(getIntent().hasExtra("from")){
            intent.putExtra("from",getIntent().getStringExtra("from"));
        }

        startActivity(intent);


        // Started after MainActivity, so it opens on top of it.
        if(MyApplication.showOtherAD){
            startActivity(new Intent(this, GuideLoginActivity.class)) ;
        }
        // Removes setup from the back stack, so back from the main screen does not return here.
        finish();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_start;
    }
}
