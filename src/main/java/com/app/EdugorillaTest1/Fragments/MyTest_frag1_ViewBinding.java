/*
 * Sets coming_soon on a MyTest_frag1 from the tv_coming_soon view under a given root, throwing if
 * that view is absent or not a TextView, and clears it on unbind.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class MyTest_frag1_ViewBinding implements Unbinder {
  private MyTest_frag1 target;

  public MyTest_frag1_ViewBinding(MyTest_frag1 target, View source) {
    this.target = target;

    target.coming_soon = Utils.castView(Utils.findRequiredView(source, R.id.tv_coming_soon, "field 'coming_soon'"), R.id.tv_coming_soon, "field 'coming_soon'", TextView.class);
  }

  public void unbind() {
    MyTest_frag1 target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coming_soon = null;
  }
}
