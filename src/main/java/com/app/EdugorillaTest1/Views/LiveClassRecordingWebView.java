/*
 * Shows a recording page in a web view, and keeps the page's state across recreation instead of
 * loading it again.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.databinding.ActivityLiveClassRecordingWebViewBinding;

/**
 * Plays a past live class's recording: loads the play URL from the "url" extra in a web view.
 */
public class LiveClassRecordingWebView extends AppCompatActivity {
    private ActivityLiveClassRecordingWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveClassRecordingWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.liveClassWebView.getSettings().setJavaScriptEnabled(true);
        // Media in the page may start playing without a tap.
        binding.liveClassWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.liveClassWebView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps links and redirects inside this view rather than handing
        // them to another app.
        binding.liveClassWebView.setWebViewClient(new WebViewClient());
        // The URL extra is loaded only on a fresh start; after recreation restoreState brings back
        // the saved history instead.
        if (savedInstanceState == null) {
            binding.liveClassWebView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            binding.liveClassWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The web view's history goes into the same bundle that onCreate hands to restoreState.
        binding.liveClassWebView.saveState(outState);
    }
}
