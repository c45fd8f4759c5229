/*
 * Wraps a layout whose only bound view is its LinearLayout root, so bind does no child lookups and
 * just checks and casts the view it is given.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

public final class TestCustomNotificationCollapsedBinding implements ViewBinding {
  /**
   * The sole field; getRoot returns it and it is set only through bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private TestCustomNotificationCollapsedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root for bind; attaching follows by hand.
    View root = inflater.inflate(R.layout.test_custom_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomNotificationCollapsedBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; with no child IDs checked, any
    // LinearLayout is accepted.
    return new TestCustomNotificationCollapsedBinding((LinearLayout) rootView);
  }
}
