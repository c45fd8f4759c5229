/*
 * Holds the views of the quiz answer screen, whose root is a CoordinatorLayout containing a
 * CardView header, a LinearLayout, a close icon and a title text. inflate always ends in bind,
 * which looks up the four children in order and throws a NullPointerException naming the first id
 * it cannot find. Every public field of a returned binding is therefore non-null.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuizAnswerBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CardView head2;

  /**
   * Found by the id include3 and typed as a LinearLayout, so the view carrying that id in the
   * layout must be a LinearLayout or bind fails with a ClassCastException.
   */
  public final LinearLayout include3;

  public final ImageView ivClose;

  public final TextView titlePage;

  private ActivityQuizAnswerBinding(CoordinatorLayout rootView, CardView head2,
      LinearLayout include3, ImageView ivClose, TextView titlePage) {
    this.rootView = rootView;
    this.head2 = head2;
    this.include3 = include3;
    this.ivClose = ivClose;
    this.titlePage = titlePage;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout is inflated detached, and the caller places getRoot() itself.
   */
  public static ActivityQuizAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuizAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuizAnswerBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.head2;
      CardView head2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.include3;
      LinearLayout include3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_page;
      TextView titlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout comes last, after all four children were found, so a
      // wrong root type surfaces only once every id is present.
      return new ActivityQuizAnswerBinding((CoordinatorLayout) rootView, head2, include3, ivClose,
          titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
