/*
 * Sets the loader, RecyclerView and empty-text fields of a PausedTestFragment from views under a
 * given root, and clears them again on unbind. A missing view or a view of the wrong type makes
 * the constructor throw.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import butterknife.internal.Utils;

public class PausedTestFragment_ViewBinding implements Unbinder {
  private PausedTestFragment target;

  public PausedTestFragment_ViewBinding(PausedTestFragment target, View source) {
    this.target = target;

    target.mk_loader = Utils.castView(Utils.findRequiredView(source, R.id.mk_loader, "field 'mk_loader'"), R.id.mk_loader, "field 'mk_loader'", MKLoader.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'empty'"), R.id.tv_empty, "field 'empty'", TextView.class);
  }

  /**
   * Runs once; after target is cleared, a second call throws IllegalStateException.
   */
  public void unbind() {
    PausedTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mk_loader = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
