// Stand-in for MathView (io.github.kexanie.library), which is not served here: the web view that
// the quiz layouts declare for formulas.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
