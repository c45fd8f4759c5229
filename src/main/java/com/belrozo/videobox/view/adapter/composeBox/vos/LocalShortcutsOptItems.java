package com.belrozo.videobox.view.adapter.composeBox.vos;

import us.zoom.proguard.OptItem;
import us.zoom.proguard.ShortcutArgs;

/**
 * The compose box's built-in options, by the key their shortcut is stored under; the type
 * tells the customising screen which need file transfer (2, 3, 9), the avatar feature (10), a
 * meeting check (8), or are kept aside (12).
 */
public enum LocalShortcutsOptItems {
    CAMERA("Camera", 2),
    PHOTO("Photo", 3),
    FILE("File", 9),
    GIF("Gif", 4),
    AUDIO_MEET("Audio Meet", 8),
    PHONE_CALL("Phone Call", 6),
    VIDEO_MESSAGE("Video Message", 10),
    SCREEN_SHARE("Screen Share", 7),
    WHITEBOARD("Whiteboard", 11),
    CUSTOM("Custom", 12);

    private final OptItem optItem;

    LocalShortcutsOptItems(String key, int type) {
        this.optItem = new OptItem(type, 0, 0, key, key, key, type);
    }

    public OptItem getOptItem() {
        return optItem;
    }

    /** The built-in option of the shortcut, or null when it is none. */
    public static LocalShortcutsOptItems create(ShortcutArgs args) {
        for (LocalShortcutsOptItems item : values()) {
            if (item.optItem.key.equals(args.getShortcutId())) {
                return item;
            }
        }
        return null;
    }
}
