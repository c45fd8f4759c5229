/*
 * Binds the PDF viewer screen, a ConstraintLayout root with one PDFView child. inflate inflates
 * the layout and passes its root to bind, which looks that child up and throws a
 * NullPointerException carrying its resource name if it is absent.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.EdugorillaTest1.R;
import com.pdfview.PDFView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPdfViewerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PDFView vwNewPdfViewer;

  private ActivityPdfViewerBinding(ConstraintLayout rootView,
      PDFView vwNewPdfViewer) {
    this.rootView = rootView;
    this.vwNewPdfViewer = vwNewPdfViewer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPdfViewerBinding bind(View rootView) {
    // Looks up the required child view; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.vw_new_pdf_viewer;
      PDFView vwNewPdfViewer = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (vwNewPdfViewer == null) {
        break missingId;
      }

      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, vwNewPdfViewer);
    }
    // Reached only through the break above, so id is always R.id.vw_new_pdf_viewer here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
