/*
 * Exposes the views of R.layout.popular_exam_list_item, a CardView holding an image, a title text
 * view and a radio button. inflate creates the tree and passes it to bind. bind aliases the root,
 * then resolves the three children by id and constructs the binding. If any child id is not found
 * below the root, bind throws NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopularExamListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. The root is exposed under this name as well as through getRoot().
   */
  @NonNull
  public final CardView allExamsCardView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView l1Title;

  @NonNull
  public final RadioButton rdBtnSelectPopularExam;

  private PopularExamListItemBinding(@NonNull CardView rootView,
      @NonNull CardView allExamsCardView, @NonNull ImageView imageView7,
      @NonNull TextView l1Title, @NonNull RadioButton rdBtnSelectPopularExam) {
    this.rootView = rootView;
    this.allExamsCardView = allExamsCardView;
    this.imageView7 = imageView7;
    this.l1Title = l1Title;
    this.rdBtnSelectPopularExam = rdBtnSelectPopularExam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, which matters for a
    // CardView root sized by its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popular_exam_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularExamListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The alias is taken before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a single child id is checked.
      CardView allExamsCardView = (CardView) rootView;
      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.l1_title;
      TextView l1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l1Title == null) {
        break missingId;
      }

      id = R.id.rd_btn_select_popular_exam;
      // This radio button lives in its own item view, so any single-choice behaviour across list
      // items has to be handled by the code that uses this binding.
      RadioButton rdBtnSelectPopularExam = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdBtnSelectPopularExam == null) {
        break missingId;
      }

      return new PopularExamListItemBinding((CardView) rootView, allExamsCardView, imageView7, l1Title,
          rdBtnSelectPopularExam);
    }
    // With l1_title absent, id still holds R.id.l1_title, and that full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
