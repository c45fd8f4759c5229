/*
 * Draws a circular avatar sized to the view. The fill colour is picked from a fixed table by the
 * name's hash, and the name's first character is drawn in white at the centre. When the user is
 * marked external, a ring in a fixed colour is drawn inside the circle's edge. setAvatar and
 * setIsExternalUser store their value and call invalidate so onDraw repaints.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A person's avatar: a round badge in a colour of their own with their initial; an outside user
 * gets a ring around it.
 */
public class AvatarView extends View {
    /**
     * Indexed by the name's hash modulo the table length, so the same name always gets the same
     * colour.
     */
    private static final int[] COLORS = {0xFF2D8CFF, 0xFF00A86B, 0xFFE8710A, 0xFF8E44AD, 0xFFD93025};
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Avatar avatar;
    private boolean externalUser;

    /** Whose avatar: their name and, when there is one, their picture's file. */
    public static class Avatar {
        public final String name;
        public final String picturePath;

        public Avatar(String name, String picturePath) {
            // Null becomes "", so onDraw's hashing and substring never see null.
            this.name = name == null ? "" : name;
            this.picturePath = picturePath;
        }
    }

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(0xFFF7B500);
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
        // The name doubles as the accessibility description; null clears it.
        setContentDescription(avatar == null ? null : avatar.name);
        invalidate();
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setIsExternalUser(boolean externalUser) {
        this.externalUser = externalUser;
        invalidate();
    }

    public boolean isExternalUser() {
        return externalUser;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side, so the circle fits: a 100×60 view gets radius 30.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        String name = avatar == null ? "" : avatar.name;
        // The remainder of a negative hash is negative, and Math.abs maps it into 0..4; an empty
        // name hashes to 0 and gets the first colour.
        fill.setColor(COLORS[Math.abs(name.hashCode() % COLORS.length)]);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fill);
        if (!name.isEmpty()) {
            // Text size equals the radius, and the baseline sits radius/3 below centre to centre
            // the glyph vertically: radius 30 puts it 10 pixels down.
            text.setTextSize(radius);
            // Takes only the first UTF-16 unit of the name, upper-cased.
            canvas.drawText(name.substring(0, 1).toUpperCase(), getWidth() / 2f, getHeight() / 2f + radius / 3f, text);
        }
        if (externalUser) {
            ring.setStrokeWidth(radius / 8f);
            // The circle is shrunk by half the stroke width so the ring stays inside the view:
            // radius 32 gives stroke 4, circle radius 30 and outer edge 32.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - radius / 16f, ring);
        }
    }
}
