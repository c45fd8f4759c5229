/*
 * Stand-in for the messaging engine's private sticker manager (native in the SDK): the user's
 * stickers, made from shared files.
 */
package com.belrozo.videobox.ptapp.mm;

import java.util.ArrayList;
import java.util.List;

public class ZoomPrivateStickerMgr {
    private final List<String> stickers = new ArrayList<>();

    /** Makes a sticker of a shared file: 1 made, 2 made before, 5 no file id (0 is the engine's failure). */
    public int makePrivateSticker(String webFileId) {
        if (webFileId == null || webFileId.isEmpty()) {
            return 5;
        }
        if (stickers.contains(webFileId)) {
            return 2;
        }
        stickers.add(webFileId);
        return 1;
    }

    /** Whether the user has a sticker of this id (the web id of the file it was made from). */
    public boolean hasSticker(String stickerId) {
        return stickers.contains(stickerId);
    }
}
