/*
 * Builds the fragment_paused_test layout into an object with typed references to four child views
 * and its ConstraintLayout root. Both inflate overloads call bind on the freshly inflated root.
 * bind resolves every id before it calls the private constructor, so a binding is never partly
 * filled: either all four fields are set, or bind throws and names the first missing id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class FragmentPausedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvEmpty;

  private FragmentPausedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MKLoader mkLoader, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.mkLoader = mkLoader;
    this.recyclerview = recyclerview;
    this.relativeLayout2 = relativeLayout2;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPausedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPausedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view handed to bind is this layout's root. The
    // parent only lends layout params, and addView does the attaching when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paused_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPausedTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // mk_loader is checked first and tv_empty last. When several are missing, only the earliest in
    // this order appears in the message.
    missingId: {
      id = R.id.mk_loader;
      MKLoader mkLoader = ViewBindings.findChildViewById(rootView, id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentPausedTestBinding((ConstraintLayout) rootView, mkLoader, recyclerview,
          relativeLayout2, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
