/*
 * Fixes the order of activity set-up: the layout from getContentId is set, ButterKnife fills the
 * @BindView fields, then the subclass hooks run as loadViewLayout, bindViews, processLogic and
 * setListener.
 */
package com.example.a14409.overtimerecord.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding needs the content view in place, and every hook after it may use the bound
        // fields.
        ButterKnife.bind(this);
        loadViewLayout();
        bindViews();
        processLogic(savedInstanceState);
        setListener();
    }

    protected abstract int getContentId();

    protected abstract void loadViewLayout();

    protected abstract void bindViews();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();
}
