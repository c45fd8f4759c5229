/*
 * Full-screen activity that loads the launching intent's "url" extra into a JavaScript-enabled
 * WebView. A blocking progress dialog stays up until a page finishes, and navigation away from
 * that URL is refused. MyChrome lays the page's full-screen video over the whole window and
 * restores the earlier UI flags and orientation afterwards. WebViewVideoInterface lets page script
 * close the screen. WebView state travels through the instance bundle, so a recreated activity
 * skips the first load.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.R;

public class YouTubeStreamWebView extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through YouTubeStreamWebView_ViewBinding; it is null
     * before that and after unbind.
     */
    @BindView(R.id.wv_youtube_stream)
    public WebView wv_youtube_stream;
    public String youtube_stream_url;
    private ProgressDialog progress_dialog;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_stream_web_view);
        ButterKnife.bind(this, getWindow().getDecorView());
        showSystemUI();
        // Made non-cancelable so back presses and outside touches cannot dismiss it; it is closed
        // in onPageFinished or onDestroy.
        progress_dialog = ProgressDialog.show(this, "", this.getApplicationContext().getResources().getString(R.string.loading_please_wait), true);
        progress_dialog.setCancelable(false);

        // Setup is posted to the WebView and runs after the current main-thread work, while the
        // JavaScript interface below is added immediately.
        wv_youtube_stream.post(() -> {

            youtube_stream_url = getIntent().getStringExtra("url");
            wv_youtube_stream.getSettings().setJavaScriptEnabled(true);

            // File URLs and file-scheme cross-origin access are off and content access is on. Zoom
            // works by pinch, with the on-screen buttons hidden.
            wv_youtube_stream.getSettings().setAllowFileAccess(false);
            wv_youtube_stream.getSettings().setAllowContentAccess(true);
            wv_youtube_stream.getSettings().setAllowFileAccessFromFileURLs(false);
            wv_youtube_stream.getSettings().setAllowUniversalAccessFromFileURLs(false);
            wv_youtube_stream.getSettings().setSupportZoom(true);
            wv_youtube_stream.getSettings().setBuiltInZoomControls(true);
            wv_youtube_stream.getSettings().setDisplayZoomControls(false);
            wv_youtube_stream.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            wv_youtube_stream.getSettings().setMediaPlaybackRequiresUserGesture(false);

            wv_youtube_stream.setWebChromeClient(new WebChromeClient());

            //  fullscreen webview

            wv_youtube_stream.setWebChromeClient(new MyChrome());


            // This client closes the loading dialog when a page finishes and refuses navigation
            // other than to the stream URL.
            wv_youtube_stream.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    if (progress_dialog.isShowing()) {

                        progress_dialog.dismiss();
                    }
                }

                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning true cancels every navigation. Only a request for the exact stream
                    // URL is reloaded by hand, so links to any other URL do nothing.
                    if (url.equals(youtube_stream_url)) {
                        view.loadUrl(url);
                    }

                    return true;
                }
            });

            // After recreation the page comes from onRestoreInstanceState instead, and loading
            // here would replace it.
            if (savedInstanceState == null) {
                wv_youtube_stream.loadUrl(youtube_stream_url);

            }
        });

        wv_youtube_stream.addJavascriptInterface(new WebViewVideoInterface(this), "Android");
    }

    /**
     * Runs on each window focus gain, so the bars hide again whenever the user returns to the
     * screen.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_LAYOUT_STABLE + View.SYSTEM_UI_FLAG_IMMERSIVE + View.SYSTEM_UI_FLAG_FULLSCREEN + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    //  Restore state
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        wv_youtube_stream.restoreState(savedInstanceState);
    }


    // Save state

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wv_youtube_stream.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the window when the page never finished
        // loading.
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
        }
        super.onDestroy();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // hide system user interface

        if (hasFocus) {
            hideSystemUI();
        }
    }


    // Exposed to the page's JavaScript as "Android" to close the live stream

    public class WebViewVideoInterface {

        private Activity activity;

        public WebViewVideoInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface

        public void closeLiveStream() {

            // JavaScript interface calls arrive on a WebView background thread, so the back press
            // is posted to the UI thread.
            wv_youtube_stream.post(() -> onBackPressed());
        }


    }


    // for making the custom view visible

    public class MyChrome extends WebChromeClient {


        private View wv_youtube_stream_custom_view;
        private CustomViewCallback wv_custom_view_callback;
        private int wv_youtube_stream_original_orientation;
        private int wv_youtube_stream_original_visibilty;

        public Bitmap getDefaultVideoPoster() {
            if (wv_youtube_stream_custom_view == null) {
                return null;
            }
            return BitmapFactory.decodeResource(YouTubeStreamWebView.this.getApplicationContext().getResources(), 0);
        }


        /**
         * Undoes onShowCustomView: removes the video view, restores the saved system UI flags and
         * requested orientation, then tells the WebView through the saved callback that the view
         * is gone.
         */
        public void onHideCustomView() {

            ((FrameLayout) getWindow().getDecorView()).removeView(this.wv_youtube_stream_custom_view);
            this.wv_youtube_stream_custom_view = null;
            getWindow().getDecorView().setSystemUiVisibility(this.wv_youtube_stream_original_visibilty);
            setRequestedOrientation(this.wv_youtube_stream_original_orientation);
            this.wv_custom_view_callback.onCustomViewHidden();
            this.wv_custom_view_callback = null;
        }


        public void onShowCustomView(View paramView, CustomViewCallback viewCallback) {
            // A show request while a view is already up hides the current view instead of showing
            // the new one.
            if (this.wv_youtube_stream_custom_view != null) {
                onHideCustomView();
                return;
            }
            this.wv_youtube_stream_custom_view = paramView;
            // The flags and orientation are saved before anything changes, so onHideCustomView can
            // put them back.
            this.wv_youtube_stream_original_visibilty = getWindow().getDecorView().getSystemUiVisibility();
            this.wv_youtube_stream_original_orientation = getRequestedOrientation();
            this.wv_custom_view_callback = viewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.wv_youtube_stream_custom_view, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(257);
        }
    }
}
