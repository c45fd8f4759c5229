/*
 * Binds the fragment_home_frag1 layout, whose root must be a LinearLayout, to typed references to
 * three required children. The inflate overloads inflate without attaching, attach by hand if
 * asked, then call bind. bind looks the children up in order and either builds the object through
 * the private constructor or throws a NullPointerException naming the first id not found.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.victor.loading.newton.NewtonCradleLoading;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeFrag1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview2;

  @NonNull
  public final NewtonCradleLoading loader;

  @NonNull
  public final TextView tvComingSoon;

  private FragmentHomeFrag1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecyclerview2, @NonNull NewtonCradleLoading loader,
      @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.commonRecyclerview2 = commonRecyclerview2;
    this.loader = loader;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFrag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFrag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root, which bind later casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_frag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFrag1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.common_recyclerview2;
      RecyclerView commonRecyclerview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.loader;
      NewtonCradleLoading loader = (NewtonCradleLoading) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a non-LinearLayout root with
      // tv_coming_soon absent reports the missing id rather than a ClassCastException.
      return new FragmentHomeFrag1Binding((LinearLayout) rootView, commonRecyclerview2, loader,
          tvComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
