/*
 * Gives typed access to the exam list layout's four child views: a RelativeLayout, a TextView, an
 * MKLoader and a RecyclerView. inflate passes the inflated root to bind, which finds the four
 * views by id in a fixed order and casts them. It then builds the binding with the root cast to
 * LinearLayout. Nothing is configured on the views here; each keeps only what the layout gives it.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExamListTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addSubExamBtn;

  @NonNull
  public final TextView addSubExams;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final RecyclerView rvExams1;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private ActivityExamListTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addSubExamBtn, @NonNull TextView addSubExams,
      @NonNull MKLoader loader, @NonNull RecyclerView rvExams1) {
    this.rootView = rootView;
    this.addSubExamBtn = addSubExamBtn;
    this.addSubExams = addSubExams;
    this.loader = loader;
    this.rvExams1 = rvExams1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root for bind. parent, if given,
    // only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_exam_list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamListTestBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Lookups run in the order add_sub_exam_btn, add_sub_exams, loader, rv_exams1. If only
    // rv_exams1 is missing, three lookups succeed and the exception names rv_exams1.
    missingId: {
      id = R.id.add_sub_exam_btn;
      RelativeLayout addSubExamBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addSubExamBtn == null) {
        break missingId;
      }

      id = R.id.add_sub_exams;
      TextView addSubExams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addSubExams == null) {
        break missingId;
      }

      id = R.id.loader;
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_exams1;
      RecyclerView rvExams1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExams1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityExamListTestBinding((LinearLayout) rootView, addSubExamBtn, addSubExams,
          loader, rvExams1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
