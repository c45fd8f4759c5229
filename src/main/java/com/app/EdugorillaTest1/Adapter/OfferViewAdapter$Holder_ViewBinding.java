/*
 * Connects an OfferViewAdapter.Holder to the views inside one inflated row and later releases
 * them. The constructor finds four required child views by id in the source view, casts each to
 * its expected type and stores it in the holder's public fields. unbind clears those fields and
 * the stored target, so each binding instance can be unbound only once.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class OfferViewAdapter$Holder_ViewBinding implements Unbinder {
  private OfferViewAdapter.Holder target;

  public OfferViewAdapter$Holder_ViewBinding(OfferViewAdapter.Holder target, View source) {
    this.target = target;

    target.tv_exam = Utils.castView(Utils.findRequiredView(source, R.id.list_name, "field 'tv_exam'"), R.id.list_name, "field 'tv_exam'", TextView.class);
    target.iv_arrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'"), R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.sublist = Utils.castView(Utils.findRequiredView(source, R.id.sublist, "field 'sublist'"), R.id.sublist, "field 'sublist'", TextView.class);
    target.transitions_container = Utils.castView(Utils.findRequiredView(source, R.id.transitions_container, "field 'transitions_container'"), R.id.transitions_container, "field 'transitions_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OfferViewAdapter.Holder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam = null;
    target.iv_arrow = null;
    target.sublist = null;
    target.transitions_container = null;
  }
}
