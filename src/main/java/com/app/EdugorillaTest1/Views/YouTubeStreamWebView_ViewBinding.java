/*
 * ButterKnife binding that finds the required WebView by id in the given root, casts it and
 * assigns it to the activity's field. unbind clears both that field and the binding's own
 * reference.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

public class YouTubeStreamWebView_ViewBinding implements Unbinder {
    private YouTubeStreamWebView target;

    public YouTubeStreamWebView_ViewBinding(YouTubeStreamWebView target) {
        this(target, target.getWindow().getDecorView());
    }

    public YouTubeStreamWebView_ViewBinding(YouTubeStreamWebView target, View source) {
        this.target = target;

        target.wv_youtube_stream = Utils.castView(Utils.findRequiredView(source, R.id.wv_youtube_stream, "field 'wv_youtube_stream'"), R.id.wv_youtube_stream, "field 'wv_youtube_stream'", WebView.class);
    }

    public void unbind() {
        YouTubeStreamWebView target = this.target;
        // A second unbind throws rather than clearing twice, because the first call nulls the
        // target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.wv_youtube_stream = null;
        }
    }
}
