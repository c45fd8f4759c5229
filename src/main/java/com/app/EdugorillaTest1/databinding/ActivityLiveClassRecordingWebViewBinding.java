/*
 * Binds the recording screen, whose layout holds a single WebView under a ConstraintLayout root.
 * inflate loads R.layout.activity_live_class_recording_web_view, adds it to the parent only on
 * request, then calls bind. bind looks up live_class_web_view and wraps it with the root. If the
 * WebView is absent, bind throws NullPointerException naming its id instead of returning.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class ActivityLiveClassRecordingWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView liveClassWebView;

  private ActivityLiveClassRecordingWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView liveClassWebView) {
    this.rootView = rootView;
    this.liveClassWebView = liveClassWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassRecordingWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassRecordingWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_class_recording_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassRecordingWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.live_class_web_view;
      WebView liveClassWebView = ViewBindings.findChildViewById(rootView, id);
      if (liveClassWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in
      // ClassCastException.
      return new ActivityLiveClassRecordingWebViewBinding((ConstraintLayout) rootView,
          liveClassWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
