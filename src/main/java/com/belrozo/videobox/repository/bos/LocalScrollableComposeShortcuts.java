/*
 * Defines the scrollable compose shortcuts, each pairing a power-of-two id with a display key.
 * Their ids 16, 32 and 64 fall between the ids of the fixed shortcut set, so the two sets never
 * share an id, and the Companion maps an id back to its constant.
 */
package com.belrozo.videobox.repository.bos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LocalScrollableComposeShortcuts {
    VIDEO_MESSAGE(16, "Video Message"),
    SCREEN_SHARE(32, "Screen Share"),
    WHITEBOARD(64, "Whiteboard");


    public static final Companion Companion = new Companion(null);
    private final String key;
    private final int shortcutId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Exact match only; any other id, including a fixed-shortcut id such as 1, returns null.
         */
        public final LocalScrollableComposeShortcuts fromShortcutId(int shortcutId) {
            if (shortcutId == 16) {
                return LocalScrollableComposeShortcuts.VIDEO_MESSAGE;
            }
            if (shortcutId == 32) {
                return LocalScrollableComposeShortcuts.SCREEN_SHARE;
            }
            if (shortcutId != 64) {
                return null;
            }
            return LocalScrollableComposeShortcuts.WHITEBOARD;
        }
    }

    private LocalScrollableComposeShortcuts(int shortcutId, String key) {
        this.shortcutId = shortcutId;
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getShortcutId() {
        return this.shortcutId;
    }
}
