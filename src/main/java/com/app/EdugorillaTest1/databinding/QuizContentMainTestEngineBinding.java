/*
 * Holds a typed reference to the NonSwipeableViewPager inside the main test engine layout, whose
 * root is a CoordinatorLayout. The inflate methods pass the inflated root to bind, which looks up
 * the pager by id and throws NullPointerException with the id's resource name when it is absent.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;

public final class QuizContentMainTestEngineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private QuizContentMainTestEngineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

                @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizContentMainTestEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizContentMainTestEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; when attachToParent is true, the root is
    // added to parent below, so parent must be non-null.
    View root = inflater.inflate(R.layout.quiz_content_main_test_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizContentMainTestEngineBinding bind(@NonNull View rootView) {
                    // Any missing child view breaks out to the error below.
        int id;
                missingId: {
      // Only the root's descendants are searched, so a root carrying this id would not satisfy the
      // lookup.
      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
                            break missingId;
                        }

      // The cast runs only after the pager is found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new QuizContentMainTestEngineBinding((CoordinatorLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
