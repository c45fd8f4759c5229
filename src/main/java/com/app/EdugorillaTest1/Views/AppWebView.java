/*
 * Shows the page at the "url" extra in an in-app WebView with JavaScript on, under the "title"
 * extra.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/** Shows one web page (extra url) under a title bar (extra title) with a close button. */
public class AppWebView extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_web_view);
        ((TextView) findViewById(R.id.title_page)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_close).setOnClickListener(new MenuClickListener(this, 3));
        WebView webView = findViewById(R.id.app_web_view);
        // JavaScript is enabled so that script-driven pages work.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps tapped links loading inside this WebView instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public static void onCloseClick(AppWebView activity, View view) {
        activity.finish();
    }
}
