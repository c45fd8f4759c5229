/*
 * Exposes the views of R.layout.question_grid_list_item, which are a marker view, a text view and
 * a tick image under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the three children by id in a fixed order and stops at the first one it cannot find. A
 * missing child ends in a NullPointerException naming its resource, so a binding is only ever
 * returned with every field set.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionGridListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the XML may declare any view class under current_question without
   * breaking the binding.
   */
  @NonNull
  public final View currentQuestion;

  @NonNull
  public final TextView listItemTextview;

  @NonNull
  public final ImageView tickImage;

  private QuestionGridListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View currentQuestion, @NonNull TextView listItemTextview,
      @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.currentQuestion = currentQuestion;
    this.listItemTextview = listItemTextview;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ sizes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.question_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionGridListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.current_question;
      // No cast follows, so only absence can fail this step, never a type mismatch.
      View currentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (currentQuestion == null) {
        break missingId;
      }

      id = R.id.list_item_textview;
      TextView listItemTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTextview == null) {
        break missingId;
      }

      id = R.id.tick_image;
      ImageView tickImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      return new QuestionGridListItemBinding((RelativeLayout) rootView, currentQuestion,
          listItemTextview, tickImage);
    }
    // If tick_image is absent, id holds R.id.tick_image at the break, and its full resource name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
