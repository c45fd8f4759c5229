/*
 * Gives typed access to the views of R.layout.placeholder_test_progress_layout, which are two text
 * views and a rounded horizontal progress bar inside a LinearLayout root. Both inflate overloads
 * end in bind. bind finds each child by id, passes the views to the private constructor, and
 * throws NullPointerException naming the first id it cannot find. All references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceholderTestProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTestName;

  @NonNull
  public final RoundedHorizontalProgressBar testProgressBar;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because the child
   * lookup never matches the root view itself.
   */
  @NonNull
  public final LinearLayout testProgressCv;

  @NonNull
  public final TextView testProgressNumber;

  private PlaceholderTestProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressTestName, @NonNull RoundedHorizontalProgressBar testProgressBar,
      @NonNull LinearLayout testProgressCv, @NonNull TextView testProgressNumber) {
    this.rootView = rootView;
    this.progressTestName = progressTestName;
    this.testProgressBar = testProgressBar;
    this.testProgressCv = testProgressCv;
    this.testProgressNumber = testProgressNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, so use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies LayoutParams here and the
    // explicit addView below does the attaching. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.placeholder_test_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTestProgressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.progress_test_name;
      TextView progressTestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTestName == null) {
        break missingId;
      }

      id = R.id.test_progress_bar;
      RoundedHorizontalProgressBar testProgressBar =
          (RoundedHorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (testProgressBar == null) {
        break missingId;
      }

      LinearLayout testProgressCv = (LinearLayout) rootView;

      id = R.id.test_progress_number;
      TextView testProgressNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testProgressNumber == null) {
        break missingId;
      }

      return new PlaceholderTestProgressLayoutBinding((LinearLayout) rootView, progressTestName,
          testProgressBar, testProgressCv, testProgressNumber);
    }
    // id still holds the failed lookup, so with the bar absent the message ends in the full
    // package:id/test_progress_bar name. If several children are absent, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
