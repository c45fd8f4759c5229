/*
 * Gives typed access to the close button image, heading text and RecyclerView inside the
 * video_details_dialog layout, whose root is a CardView. Both inflate overloads end in bind, so a
 * caller gets either a holder with all three views non-null or an exception.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class VideoDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeBtnVideos;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final RecyclerView videoRecyclerView;

  private VideoDetailsDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView closeBtnVideos, @NonNull TextView tvHead,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.closeBtnVideos = closeBtnVideos;
    this.tvHead = tvHead;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done in the next step instead, so the root is added at most once and the root,
    // not the parent, is returned.
    View root = inflater.inflate(R.layout.video_details_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close_btn_videos;
      ImageView closeBtnVideos = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnVideos == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when all three
      // children are found.
      return new VideoDetailsDialogBinding((CardView) rootView, closeBtnVideos, tvHead,
          videoRecyclerView);
    }
    // Here id still holds the first id that was not found, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
