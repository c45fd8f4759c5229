package us.zoom.proguard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.belrozo.videobox.confapp.ConfMgr;

/** The self user's name and view rights in the meeting, and the watermark drawn over its video. */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    public static String getMyUserName() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting == null ? "" : meeting.myName;
    }

    public static boolean isMeetingViewOnly() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.viewOnly;
    }

    public static boolean isRaiseHandAllowed() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.raiseHandAllowed;
    }

    public static boolean shouldHidePanels() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.hidePanels;
    }

    /** The self user's name, faint, across a clear bitmap of the given size; null for no size. */
    public static Bitmap createWaterMarkBitmap(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(60, 255, 255, 255));
        paint.setTextSize(Math.max(12, height / 8f));
        new Canvas(bitmap).drawText(getMyUserName(), width / 8f, height / 2f, paint);
        return bitmap;
    }
}
