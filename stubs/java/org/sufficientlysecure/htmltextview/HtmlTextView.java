// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview), which is not served here: the
// text view that the quiz layouts declare for question and option text.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
