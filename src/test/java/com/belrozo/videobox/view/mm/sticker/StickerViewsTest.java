/*
 * Checks two sticker views inside a plain Robolectric activity. The first test fills a grid of
 * private stickers and drives it with clicks and touch events: a tap picks a sticker, and a long
 * press shows the pressed background until the finger lifts. The second builds a tooltip and
 * checks its text and where its arrow is placed.
 */
package com.belrozo.videobox.view.mm.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.StickerItem;
import us.zoom.videomeetings.R;

/** The private stickers' grid and the sticker tooltip. */
@RunWith(RobolectricTestRunner.class)
public class StickerViewsTest {

    private static MotionEvent touch(int action) {
        // Builds an event at 0,0 with the current uptime as both down time and event time; the
        // caller decides which view receives it.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0);
    }

    private static int background(View view) {
        // Returns the drawable resource id the view's background was inflated from, so a
        // background can be compared with a resource constant.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void aTappedStickerIsPickedAndAPressedOnePlaysUntilReleased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessengerHolder holder = MessengerHolder.getInstance();
        // Each sticker is registered with the private sticker manager before the grid gets its
        // list, so the grid can find both ids.
        holder.getZoomPrivateStickerMgr().makePrivateSticker("f-rates");
        holder.getZoomPrivateStickerMgr().makePrivateSticker("f-acids");
        PrivateStickerListView grid = new PrivateStickerListView(activity);
        activity.setContentView(grid);
        List<String> picked = new ArrayList<>();
        grid.setOnStickerClickListener(sticker -> picked.add(sticker.getStickerId()));
        grid.setStickerList(holder, List.of(new StickerItem("f-rates"), new StickerItem("f-acids")));
        // The grid fills on the main looper, so its children exist only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        View rates = grid.getChildAt(0);
        rates.performClick();
        assertEquals(List.of("f-rates"), picked);

        // A long press starts the preview and switches the sticker to its pressed background.
        rates.performLongClick();
        assertEquals(R.drawable.zm_mm_private_sticker_press_bg, background(rates));
        // Returning false for a move means the grid does not take the gesture from the pressed
        // sticker.
        assertFalse(grid.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE)));
        // a download of the playing sticker keeps it playing
        grid.onStickerDownloaded(holder, "f-rates", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is read again after the download is handled, since the grid may have put a
        // different view at that position.
        rates = grid.getChildAt(0);
        // Lifting the finger ends the preview and restores the normal background.
        rates.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(R.drawable.zm_mm_private_sticker_bg, background(rates));
    }

    @Test
    public void theTooltipsArrowSitsOnTheSideItPointsToCentredOnThePositionGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The DOWN direction is expected to give the bubble as child 0 and the arrow as child 1.
        PMCStickerView tip = new PMCStickerView(activity, PMCStickerView.StickerDirection.DOWN);
        tip.setTitle("Stickers");
        tip.setContent("Long-press a sticker to preview it");
        assertTrue(tip.getChildAt(0) instanceof LinearLayout);
        LinearLayout bubble = (LinearLayout) tip.getChildAt(0);
        assertEquals("Stickers", ((TextView) bubble.getChildAt(0)).getText().toString());
        assertEquals("Long-press a sticker to preview it", ((TextView) bubble.getChildAt(1)).getText().toString());

        tip.setArrowPosition(200);
        int arrowWidth = activity.getDrawable(R.drawable.zm_bubble_triangle_down).getIntrinsicWidth();
        // The arrow's left margin is the given position minus half its width, so the arrow is
        // centred on 200; an arrow 20 wide gives 190, and integer division rounds down when the
        // width is odd.
        assertEquals(200 - arrowWidth / 2, ((LinearLayout.LayoutParams) tip.getChildAt(1).getLayoutParams()).leftMargin);
    }
}
