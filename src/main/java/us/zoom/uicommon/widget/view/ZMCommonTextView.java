/*
 * An AppCompatTextView with the two constructors for code and for layout inflation, passing
 * straight to the parent.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The meeting SDK's text view. */
public class ZMCommonTextView extends AppCompatTextView {
    public ZMCommonTextView(Context context) {
        super(context);
    }

    public ZMCommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
