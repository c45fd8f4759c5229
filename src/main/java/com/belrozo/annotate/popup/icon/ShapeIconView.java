/*
 * An image view whose image is the icon's shape and whose background drawable is tinted to show a
 * colour.
 */
package com.belrozo.annotate.popup.icon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

/** A menu icon: its shape (base drawable) over a "show" drawable painted in the shown colour. */
public class ShapeIconView extends AppCompatImageView {

    public ShapeIconView(Context context) {
        super(context);
    }

    public ShapeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseDrawableWithResId(int resId) {
        setImageResource(resId);
    }

    public void setShowDrawable(int resId) {
        // Setting a new show drawable clears any tint, so setShowColor must come after it for the
        // colour to appear.
        setBackgroundResource(resId);
        ViewCompat.setBackgroundTintList(this, null);
    }

    public void setShowColor(int color) {
        // valueOf makes the tint the same in every view state.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }
}
