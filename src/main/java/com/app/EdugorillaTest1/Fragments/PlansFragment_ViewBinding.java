/*
 * Sets the eight view fields of a PlansFragment (the list, texts, buttons and pay bar) from views
 * under a given root, and nulls them all on unbind. Each lookup uses findRequiredView, so a
 * missing id throws with the field named in the message. castView throws if the view found has
 * another type.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class PlansFragment_ViewBinding implements Unbinder {
  private PlansFragment target;

  /**
   * The target is kept so that unbind can clear the same fragment later.
   */
  public PlansFragment_ViewBinding(PlansFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.test_name = Utils.castView(Utils.findRequiredView(source, R.id.test_name, "field 'test_name'"), R.id.test_name, "field 'test_name'", TextView.class);
    target.msg = Utils.castView(Utils.findRequiredView(source, R.id.msg, "field 'msg'"), R.id.msg, "field 'msg'", TextView.class);
    target.btn_proceed_to_payment = Utils.castView(Utils.findRequiredView(source, R.id.btn_proceed_to_payment, "field 'btn_proceed_to_payment'"), R.id.btn_proceed_to_payment, "field 'btn_proceed_to_payment'", Button.class);
    // The pay bar found here is the one onPlanSelected makes visible; the fragment reads it only
    // after this binding has run.
    target.proceed_to_pay = Utils.castView(Utils.findRequiredView(source, R.id.proceed_to_pay, "field 'proceed_to_pay'"), R.id.proceed_to_pay, "field 'proceed_to_pay'", RelativeLayout.class);
    target.total_amount_to_pay = Utils.castView(Utils.findRequiredView(source, R.id.total_amount_to_pay, "field 'total_amount_to_pay'"), R.id.total_amount_to_pay, "field 'total_amount_to_pay'", TextView.class);
    target.view_exam = Utils.castView(Utils.findRequiredView(source, R.id.view_exam, "field 'view_exam'"), R.id.view_exam, "field 'view_exam'", Button.class);
    target.read_more = Utils.castView(Utils.findRequiredView(source, R.id.read_more, "field 'read_more'"), R.id.read_more, "field 'read_more'", TextView.class);
  }

  /**
   * Clearing the fields drops the fragment's references to the views once its view is gone.
   */
  public void unbind() {
    PlansFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later use of these fields in the fragment, such as a late plan selection, would see
    // null.
    target.recyclerView = null;
    target.test_name = null;
    target.msg = null;
    target.btn_proceed_to_payment = null;
    target.proceed_to_pay = null;
    target.total_amount_to_pay = null;
    target.view_exam = null;
    target.read_more = null;
  }
}
