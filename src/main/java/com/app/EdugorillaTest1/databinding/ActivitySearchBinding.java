/*
 * Binds the activity_search layout to typed fields, with a LinearLayout as root. The fields cover
 * a loader widget, a CustomEditText, clear and close buttons, a ListView, a RelativeLayout and a
 * no-result TextView. Either inflate creates the tree and passes its root to bind. bind looks up
 * the seven ids one after another, throws naming the first absent one, and otherwise returns a
 * binding in which every field is non-null. Unlike the sibling bindings, there is no public field
 * for the root; getRoot is the only way to reach it.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomDialogs.CustomEditText;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final TextView noResult;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull MKLoader MKLoader,
      @NonNull CustomEditText etSearch, @NonNull ImageButton ivClear, @NonNull ImageView ivClose,
      @NonNull ListView listView, @NonNull RelativeLayout llSearch, @NonNull TextView noResult) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.listView = listView;
    this.llSearch = llSearch;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, so a root of another type
   * passes all seven lookups before it throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.MKLoader;
      // The local has the same simple name as the field and the library type, and its type is
      // written fully qualified. The lookup result is cast to that type on assignment.
      com.tuyenmonkey.mkloader.MKLoader MKLoader = ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.et_search;
      // A view with id et_search that is not a CustomEditText fails the cast here, not the
      // missing-view error.
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each field handed to the constructor
      // is set.
      return new ActivitySearchBinding((LinearLayout) rootView, MKLoader, etSearch, ivClear, ivClose,
          listView, llSearch, noResult);
    }
    // id is the last value assigned before the break. For example, if iv_close is missing, the
    // MKLoader, et_search and iv_clear lookups have passed, id is R.id.iv_close, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
