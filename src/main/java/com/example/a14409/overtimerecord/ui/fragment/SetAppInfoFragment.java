/*
 * One setup page that holds a single number: onCreateView shows the title from getTitle, and Next
 * saves the typed text under getKey through SalaryUtils. Progress goes out as strings on the bus
 * from event: the class name for next, and the class name plus ":back" for back. Subclasses change
 * only the title and the key, and because getClass() gives the runtime class, each page posts its
 * own name.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.restful.ui.IFragmentSetEvent;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.google.common.eventbus.EventBus;

/** Setup page 1: the monthly work days. */
public class SetAppInfoFragment extends Fragment implements IFragmentSetEvent, View.OnClickListener {
    /**
     * Set by event; clicks need it to be set.
     */
    private EventBus bus;
    private EditText value;

    @Override
    public void event(EventBus bus) {
        this.bus = bus;
    }

    protected int getTitle() {
        return R.string.work_days;
    }

    protected String getKey() {
        return SalaryUtils.WORK_DAY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_app_info, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getTitle());
        value = view.findViewById(R.id.et_value);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_next).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            bus.post(getClass().getName() + ":back");
        } else if (ComputeNumber.add(value.getText().toString()).signum() == 0) {
            // Reached when the text sums to 0: empty text and "0" are both refused, while any
            // nonzero value, negative ones included, passes.
            Toast.makeText(getContext(), R.string.enter_number, Toast.LENGTH_SHORT).show();
        } else {
            // Stores the raw text, not the parsed number.
            SalaryUtils.setNumber(getKey(), value.getText().toString());
            bus.post(getClass().getName());
        }
    }
}
