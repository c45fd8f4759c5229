/*
 * Binds the activity_recursive layout to typed fields. Either inflate builds the view tree, then
 * bind looks up include2, recyclerView2 and tv_coming_soon under its root and stops at the first
 * one that is absent. The root ConstraintLayout is held twice: as the private rootView that
 * getRoot returns and as the public container field. The toolbar include is kept as a
 * CustomToolbarSimpleBinding made from the found view, not as a raw View.
 */
package com.app.EdugorillaTest1.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class ActivityRecursiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomToolbarSimpleBinding include2;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvComingSoon;

  private ActivityRecursiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomToolbarSimpleBinding include2,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.container = container;
    this.include2 = include2;
    this.recyclerView2 = recyclerView2;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecursiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecursiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this method attaches the root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recursive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout with no check, so a root of another type throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityRecursiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    @SuppressLint("ResourceType")
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The include's view is passed to CustomToolbarSimpleBinding.bind right after its null
      // check, so that call runs before recyclerView2 is looked up.
      CustomToolbarSimpleBinding binding_include2 = CustomToolbarSimpleBinding.bind(include2);

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      return new ActivityRecursiveBinding((ConstraintLayout) rootView, container, binding_include2,
          recyclerView2, tvComingSoon);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if tv_coming_soon is absent, the first two lookups pass and id is
    // R.id.tv_coming_soon. getResourceName then returns a name ending in id/tv_coming_soon, and
    // the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
