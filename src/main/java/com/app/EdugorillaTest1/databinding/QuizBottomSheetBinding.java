/*
 * Wraps the quiz bottom sheet layout: a ScrollView root with next and previous buttons, a
 * RecyclerView, a RelativeLayout and a TextView. Both inflate methods end in bind, which looks up
 * each child by id and throws if any is absent, so a returned instance has every field set.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class QuizBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ScrollView bottomSheet;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final RecyclerView recyclerviewBottom;

  @NonNull
  public final RelativeLayout rlControll;

  @NonNull
  public final TextView switchBottomSheet;

  private QuizBottomSheetBinding(@NonNull ScrollView rootView, @NonNull ScrollView bottomSheet,
      @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull RecyclerView recyclerviewBottom, @NonNull RelativeLayout rlControll,
      @NonNull TextView switchBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.recyclerviewBottom = recyclerviewBottom;
    this.rlControll = rlControll;
    this.switchBottomSheet = switchBottomSheet;
  }

                @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the root rather than parent.
    // The root is added to parent by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.quiz_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBottomSheetBinding bind(@NonNull View rootView) {
                    // Any missing child view breaks out to the error below.
        int id;
                // id always holds the id of the latest lookup, so a break leaves it naming the
                // first view that was not found and skips every later lookup.
                missingId: {
      // A root that is not a ScrollView fails here with ClassCastException, before any child
      // lookup.
      ScrollView bottomSheet = (ScrollView) rootView;

      id = R.id.btn_next;
      // findChildViewById searches only the root's descendants and returns null when none of them
      // has the id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
                            break missingId;
                        }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
                            break missingId;
                        }

      id = R.id.recyclerview_bottom;
      RecyclerView recyclerviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBottom == null) {
                            break missingId;
                        }

      id = R.id.rl_controll;
      RelativeLayout rlControll = ViewBindings.findChildViewById(rootView, id);
      if (rlControll == null) {
                            break missingId;
                        }

      id = R.id.switch_bottom_sheet;
      TextView switchBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (switchBottomSheet == null) {
                            break missingId;
                        }

      return new QuizBottomSheetBinding((ScrollView) rootView, bottomSheet, btnNext, btnPrevious,
          recyclerviewBottom, rlControll, switchBottomSheet);
    }
    // Example: if only btn_previous is missing, btn_next passes, id is R.id.btn_previous at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
