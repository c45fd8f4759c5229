/*
 * Sets the RecyclerView, empty-state card and empty-state text of a PastClassesFragment from views
 * under a root, and nulls them on unbind. Each lookup uses findRequiredView, so a missing id
 * throws. castView then throws if the view found is not of the field's type.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class PastClassesFragment_ViewBinding implements Unbinder {
  private PastClassesFragment target;

  /**
   * The string passed with each lookup names the field in the error message when that view cannot
   * be found or cast.
   */
  public PastClassesFragment_ViewBinding(PastClassesFragment target, View source) {
    this.target = target;

    target.rv_past_classes = Utils.castView(Utils.findRequiredView(source, R.id.rv_past_classes, "field 'rv_past_classes'"), R.id.rv_past_classes, "field 'rv_past_classes'", RecyclerView.class);
    target.no_classes_today_card = Utils.castView(Utils.findRequiredView(source, R.id.no_classes_today_card, "field 'no_classes_today_card'"), R.id.no_classes_today_card, "field 'no_classes_today_card'", LinearLayout.class);
    target.tv_no_past_classes = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_past_classes, "field 'tv_no_past_classes'"), R.id.tv_no_past_classes, "field 'tv_no_past_classes'", TextView.class);
  }

  public void unbind() {
    PastClassesFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view tree.
    target.rv_past_classes = null;
    target.no_classes_today_card = null;
    target.tv_no_past_classes = null;
  }
}
