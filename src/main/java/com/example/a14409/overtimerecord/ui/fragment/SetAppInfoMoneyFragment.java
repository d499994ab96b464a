/*
 * Reuses the work-days page with a salary title and the SALARY key; it posts its own class name on
 * next and on back.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.SalaryUtils;

/** Setup page 2: the monthly salary. */
public class SetAppInfoMoneyFragment extends SetAppInfoFragment {
    @Override
    protected int getTitle() {
        return R.string.salary;
    }

    @Override
    protected String getKey() {
        return SalaryUtils.SALARY;
    }
}
