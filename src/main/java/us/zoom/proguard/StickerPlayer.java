/*
 * Shows a sticker's picture in a square popup just above an anchor view. A new play first takes
 * down any preview already up. The picture is the preview file of the sticker's ZoomFile, looked
 * up by web file id, or a placeholder when there is none. isPlaying and getStickerId go by the
 * popup's own showing state.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belrozo.videobox.ptapp.mm.ZoomFile;

import us.zoom.videomeetings.R;

/** Plays a sticker large over the grid while it is pressed: a preview above the sticker's panel. */
public class StickerPlayer {
    private final Context context;
    private PopupWindow preview;
    private String stickerId;

    public StickerPlayer(Context context) {
        this.context = context;
    }

    public void play(MessengerHolder holder, View anchor, String stickerId) {
        // Dismissing first means two plays in a row leave one popup, not two.
        stop();
        this.stickerId = stickerId;
        ImageView picture = new ImageView(context);
        // With no holder, the picture is the placeholder.
        Drawable drawable = holder == null ? null : getPicture(holder, stickerId);
        if (drawable != null) {
            picture.setImageDrawable(drawable);
        } else {
            picture.setImageResource(R.drawable.zm_image_placeholder);
        }
        int size = DensityUtils.dip2px(context, 160);
        preview = new PopupWindow(picture, size, size);
        int[] where = new int[2];
        anchor.getLocationInWindow(where);
        // The popup is placed in window coordinates with its bottom at the anchor's top; the max
        // clamps it to the window top, e.g. an anchor at y=100 with a 320px popup shows at 0, not
        // -220.
        preview.showAtLocation(anchor, Gravity.NO_GRAVITY, where[0], Math.max(0, where[1] - size));
    }

    /** A sticker's picture from its file's preview, or null while it is not on the device. */
    public static Drawable getPicture(MessengerHolder holder, String stickerId) {
        ZoomFile file = holder.getZoomFileContentMgr().getFileWithWebFileID(stickerId);
        // An empty preview path, like a missing file, gives null and so the placeholder.
        return file == null || file.getPreviewPath().isEmpty() ? null : Drawable.createFromPath(file.getPreviewPath());
    }

    public boolean isPlaying() {
        return preview != null && preview.isShowing();
    }

    /** The sticker playing, or null. */
    public String getStickerId() {
        // A popup closed some other way counts as not playing, so the stored id is not returned.
        return isPlaying() ? stickerId : null;
    }

    public void stop() {
        if (preview != null) {
            preview.dismiss();
        }
        preview = null;
        stickerId = null;
    }
}
