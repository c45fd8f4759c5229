/*
 * Gives typed access to the PDF list screen: a LinearLayout root holding a close icon, a heading
 * text, a toolbar and a RecyclerView. inflate always routes through bind, which resolves the four
 * children in a fixed order and throws a NullPointerException naming the first id not found.
 * Callers therefore receive either a fully populated binding or an exception.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPdfListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closePdf;

  public final TextView courseContent;

  public final Toolbar coursesToolbar;

  public final RecyclerView pdfRecyclerView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPdfListBinding(LinearLayout rootView, ImageView closePdf,
      TextView courseContent, Toolbar coursesToolbar,
      RecyclerView pdfRecyclerView) {
    this.rootView = rootView;
    this.closePdf = closePdf;
    this.courseContent = courseContent;
    this.coursesToolbar = coursesToolbar;
    this.pdfRecyclerView = pdfRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPdfListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPdfListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attachment,
    // when asked for, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPdfListBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the missing view;
      // with close_pdf and pdf_recycler_view both absent, close_pdf is reported because it is
      // checked first.
      id = R.id.close_pdf;
      ImageView closePdf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePdf == null) {
        break missingId;
      }

      id = R.id.course_content;
      TextView courseContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.courses_toolbar;
      Toolbar coursesToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (coursesToolbar == null) {
        break missingId;
      }

      id = R.id.pdf_recycler_view;
      RecyclerView pdfRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not a missing-id message.
      return new ActivityPdfListBinding((LinearLayout) rootView, closePdf, courseContent,
          coursesToolbar, pdfRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
