/*
 * An AppCompatImageButton whose three constructors pass straight to the parent, adding no
 * behaviour of its own.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button of the SDK's screens. */
public class ZMImageButton extends AppCompatImageButton {

    public ZMImageButton(Context context) {
        super(context);
    }

    public ZMImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a layout or subclass give a default style attribute.
     */
    public ZMImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
