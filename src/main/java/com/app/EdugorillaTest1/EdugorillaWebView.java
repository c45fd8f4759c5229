package com.app.EdugorillaTest1;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that the test and quiz layouts declare for questions, passages and embedded frames.
 */
public class EdugorillaWebView extends WebView {

    public EdugorillaWebView(Context context) {
        super(context);
    }

    public EdugorillaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
