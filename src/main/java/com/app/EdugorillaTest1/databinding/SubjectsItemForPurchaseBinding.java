/*
 * Wraps a list-item card with a CardView root, exposing two TextViews, an ImageView, a
 * RecyclerView and three layout containers as final fields. inflate passes its result to bind,
 * which resolves all seven IDs before the private constructor runs, so every field is non-null on
 * a built instance. Showing, hiding or filling these views is left to whoever holds the binding.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class SubjectsItemForPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from casting the view passed to bind, so the layout's root must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout expandCardView;

  /**
   * A RecyclerView inside the item; no adapter or layout manager is set here, so the holder must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView expandSubjectRecycleView;

  @NonNull
  public final RelativeLayout expandableLayout;

  /**
   * Typed ConstraintLayout; the view under R.id.relativeLayout must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView subjectExpandCollapse;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so only bind creates instances, and only after each of the seven views was found.
   */
  private SubjectsItemForPurchaseBinding(@NonNull CardView rootView,
      @NonNull LinearLayout expandCardView, @NonNull RecyclerView expandSubjectRecycleView,
      @NonNull RelativeLayout expandableLayout, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView subjectExpandCollapse, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.expandCardView = expandCardView;
    this.expandSubjectRecycleView = expandSubjectRecycleView;
    this.expandableLayout = expandableLayout;
    this.relativeLayout = relativeLayout;
    this.subjectExpandCollapse = subjectExpandCollapse;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectsItemForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectsItemForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so the inflater returns this layout's root even when a parent is
    // given, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.subjects_item_for_purchase, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID rather than returning a binding with
   * null fields.
   */
  @NonNull
  public static SubjectsItemForPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.expand_card_view;
      LinearLayout expandCardView = ViewBindings.findChildViewById(rootView, id);
      if (expandCardView == null) {
        break missingId;
      }

      id = R.id.expand_subject_recycleView;
      // The ID mixes underscores and camel case, and the lookup must use it exactly as declared in
      // the layout.
      RecyclerView expandSubjectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (expandSubjectRecycleView == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subject_expand_collapse;
      ImageView subjectExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (subjectExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a CardView for the
      // cast to pass.
      return new SubjectsItemForPurchaseBinding((CardView) rootView, expandCardView,
          expandSubjectRecycleView, expandableLayout, relativeLayout, subjectExpandCollapse,
          tvSubjectTitle, tvTeacherName);
    }
    // id holds the failed lookup: if expandable_layout is missing, the first two finds succeed, id
    // was last set to R.id.expandable_layout, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
