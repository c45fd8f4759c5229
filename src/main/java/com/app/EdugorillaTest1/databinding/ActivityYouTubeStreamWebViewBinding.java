/*
 * Binds the activity_you_tube_stream_web_view layout, a ConstraintLayout root holding one WebView.
 * Both inflate methods end in bind. bind either finds that WebView by id and returns the binding,
 * or throws a NullPointerException that names the missing id.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYouTubeStreamWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvYoutubeStream;

  private ActivityYouTubeStreamWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvYoutubeStream) {
    this.rootView = rootView;
    this.wvYoutubeStream = wvYoutubeStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouTubeStreamWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouTubeStreamWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_you_tube_stream_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouTubeStreamWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wv_youtube_stream;
      WebView wvYoutubeStream = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvYoutubeStream == null) {
        break missingId;
      }

      // The root is cast only after the WebView has been found. A root that is not a
      // ConstraintLayout, with the WebView present, therefore throws ClassCastException here.
      return new ActivityYouTubeStreamWebViewBinding((ConstraintLayout) rootView, wvYoutubeStream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
