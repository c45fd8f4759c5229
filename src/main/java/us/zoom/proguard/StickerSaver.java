package us.zoom.proguard;

import java.io.File;

import us.zoom.videomeetings.R;

public final class StickerSaver {

    private StickerSaver() {
    }

    /** Makes the user a sticker of a GIF; a toast tells when it was one already. */
    public static void saveGiphySticker(File file, MessengerHolder holder) {
        if (file == null) {
            return;
        }
        int result = holder.getZoomPrivateStickerMgr().makePrivateSticker(file.getName());
        ToastUtil.showToast(result == 2 ? R.string.zm_msg_duplicate_emoji : result == 1 ? R.string.zm_msg_sticker_saved : R.string.zm_mm_msg_save_emoji_failed, 1);
    }
}
