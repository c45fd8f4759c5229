/*
 * Gives typed access to R.layout.progress_bar_layout: a LinearLayout root holding another
 * LinearLayout, a ProgressBar and a message text view. Both inflate overloads delegate to bind.
 * bind resolves the three children by id and exposes the root under a second field name as well.
 * Any child it cannot find ends binding with a NullPointerException that names the resource.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressBar;

  /**
   * Points at the root LinearLayout, the same object as getRoot(), whereas llProgressBar is a
   * separate child found by id.
   */
  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMsg;

  private ProgressBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgressBar,
      @NonNull LinearLayout llProgressLayout, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
    this.llProgressLayout = llProgressLayout;
    this.pbProgress = pbProgress;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent-derived LayoutParams. Adding getRoot() to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does it when asked, and it throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the id search does not match the root. A
      // non-LinearLayout root throws ClassCastException after ll_progress_bar was already found.
      LinearLayout llProgressLayout = (LinearLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding((LinearLayout) rootView, llProgressBar, llProgressLayout,
          pbProgress, tvMsg);
    }
    // Example: if pb_progress is absent, id was last set to R.id.pb_progress, so the message names
    // that resource, and tv_msg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
