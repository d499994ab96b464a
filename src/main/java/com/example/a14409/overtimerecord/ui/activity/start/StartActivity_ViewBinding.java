/*
 * Looks up the skip view and the pager in the given root view and stores them in StartActivity's
 * fields; unbind nulls both.
 */
package com.example.a14409.overtimerecord.ui.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.NoScrollViewPager;

/**
 * Binds StartActivity's skip view and pager; unbind() reverses this once.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and the quoted field name goes into that
    // error's message.
    target.mSkip = Utils.findRequiredView(source, R.id.start_skip, "field 'mSkip'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkip = null;
    target.pager = null;
  }
}
