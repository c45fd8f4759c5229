package com.belrozo.videobox.view.mm.sticker;

import us.zoom.proguard.MessengerHolder;

/**
 * Which private sticker a finished download is for: a sticker is known by the web id of the file
 * it was made from, so the download's file id names it when the user has that sticker.
 */
final class StickerIdResolver {

    private StickerIdResolver() {
    }

    /** The user's sticker made from this file, or null. */
    static String getStickerId(String fileId) {
        return MessengerHolder.getInstance().getZoomPrivateStickerMgr().hasSticker(fileId) ? fileId : null;
    }

    /** The id as reported, when the download was reported by the sticker's own id. */
    static String getFallbackStickerId(String stickerId) {
        return stickerId;
    }
}
