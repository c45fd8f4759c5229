/*
 * Stacks an icon above a centred label in a vertical LinearLayout. setEnabled passes the state to
 * both children and dims the whole button. setIconBackground sets the icon's background drawable
 * and a square size; it is package-private, so BaseMeetingToolbar.applyButtonStyle in the same
 * package can call it.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A big toolbar button: a round icon over its label. */
public class ToolbarButton extends LinearLayout {
    private final ImageView icon;
    private final TextView label;

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        // CENTER scale draws the image unscaled in the middle of whatever size setIconBackground
        // later gives.
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // Adding the icon first puts it above the label in the vertical layout.
        addView(icon);
        addView(label);
    }

    public void setImageResource(int drawable) {
        icon.setImageResource(drawable);
    }

    public void setText(int text) {
        label.setText(text);
    }

    public CharSequence getText() {
        return label.getText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        icon.setEnabled(enabled);
        label.setEnabled(enabled);
        // Disabled buttons drop to 40% opacity, and enabling restores full opacity.
        setAlpha(enabled ? 1f : 0.4f);
    }

    /** Its icon's round background, of the given size. */
    void setIconBackground(int size, int drawable) {
        icon.setBackgroundResource(drawable);
        // Replaces the icon's layout params with a size×size square; the int is in pixels, as
        // LayoutParams takes it.
        icon.setLayoutParams(new LayoutParams(size, size));
    }
}
