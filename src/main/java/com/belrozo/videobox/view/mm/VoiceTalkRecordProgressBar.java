/*
 * Keeps every level that updateWave hands in, in one list that grows until resetWave or clearWave
 * empties it; each change invalidates the view so onDraw repaints from the list. Bars stand two
 * bar widths apart, so only the newest levels that fit are drawn.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A recording's waveform: one bar per level (0 to 100) given, newest on the right. */
public class VoiceTalkRecordProgressBar extends View {
    private final List<Integer> levels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineHeight = 4;

    public VoiceTalkRecordProgressBar(Context context) {
        this(context, null);
    }

    public VoiceTalkRecordProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2D8CFF);
    }

    /** The width of each bar, in pixels. */
    public void setWaveLineHeight(int height) {
        // Floored at 1 so the step in onDraw, twice this, never reaches zero.
        lineHeight = Math.max(1, height);
        invalidate();
    }

    public void updateWave(int level) {
        levels.add(Math.max(0, Math.min(100, level)));
        invalidate();
    }

    public void resetWave() {
        levels.clear();
        invalidate();
    }

    public void clearWave() {
        resetWave();
    }

    public List<Integer> getLevels() {
        return levels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int step = lineHeight * 2;
        // Example: lineHeight 4 gives step 8, and width 100 fits 12 bars. With 20 levels, only
        // indices 8 to 19 are drawn: the first at x 4, the last at x 92. An empty list draws
        // nothing.
        int count = Math.min(levels.size(), Math.max(1, getWidth() / step));
        for (int i = 0; i < count; i++) {
            int level = levels.get(levels.size() - count + i);
            // A level of 0 still gets a bar lineHeight tall; level 50 in a 40-pixel view gives 20,
            // centred.
            float barHeight = Math.max(lineHeight, getHeight() * level / 100f);
            float x = getWidth() - (count - i) * step;
            canvas.drawRect(x, (getHeight() - barHeight) / 2f, x + lineHeight, (getHeight() + barHeight) / 2f, paint);
        }
    }
}
