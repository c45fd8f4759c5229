/*
 * Binds the fragment_given_test layout, rooted in a ConstraintLayout, to an MKLoader, the app's
 * CustomRecyclerView, a RelativeLayout and a TextView named tvEmpty. inflate creates the tree and
 * calls bind. bind finds the four children by ID in that order. It either returns an instance with
 * all four set or throws a NullPointerException naming the first missing ID.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGivenTestBinding implements ViewBinding {
  public final MKLoader mkLoader;

  /**
   * Typed as the app's CustomRecyclerView, so the view with this ID must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  public final CustomRecyclerView recyclerview;

  public final RelativeLayout relativeLayout;

  private final ConstraintLayout rootView;

  public final TextView tvEmpty;

  private FragmentGivenTestBinding(ConstraintLayout rootView, MKLoader mkLoader,
      CustomRecyclerView recyclerview, RelativeLayout relativeLayout,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.mkLoader = mkLoader;
    this.recyclerview = recyclerview;
    this.relativeLayout = relativeLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGivenTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGivenTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_given_test, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGivenTestBinding bind(View rootView) {
    int id;
    // Each break keeps id at the failed lookup; the end of the block is reached only on failure,
    // because success returns from inside it.
    missingId: {
      id = R.id.mk_loader;
      MKLoader mkLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      CustomRecyclerView recyclerview = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentGivenTestBinding((ConstraintLayout) rootView, mkLoader, recyclerview,
          relativeLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
