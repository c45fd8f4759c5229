/*
 * Defines the fixed compose-bar shortcuts, each pairing a numeric id with a display key, and all
 * ids are distinct powers of two. The nested Companion turns an id back into its constant and
 * builds the five-entry default list, which the static createList forwards to.
 */
package com.belrozo.videobox.repository.bos;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public enum LocalFixedComposeShortcuts {
    CAMERA(1, "Camera"),
    PHOTO(2, "Photo"),
    FILE(4, "File"),
    GIF(8, "Gif"),
    AUDIO_MEET(128, "Audio Meet"),
    PHONE_CALL(256, "Phone Call");


    /**
     * Single shared Companion instance; the null argument only selects the public constructor,
     * which delegates to the private one.
     */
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
         * Matches by exact equality only, so any other value yields null, including a combined
         * value such as 3 (CAMERA's 1 plus PHOTO's 2).
         */
        public final LocalFixedComposeShortcuts fromShortcutId(int shortcutId) {
            if (shortcutId == 1) {
                return LocalFixedComposeShortcuts.CAMERA;
            }
            if (shortcutId == 2) {
                return LocalFixedComposeShortcuts.PHOTO;
            }
            if (shortcutId == 4) {
                return LocalFixedComposeShortcuts.FILE;
            }
            if (shortcutId == 8) {
                return LocalFixedComposeShortcuts.GIF;
            }
            if (shortcutId == 128) {
                return LocalFixedComposeShortcuts.AUDIO_MEET;
            }
            if (shortcutId != 256) {
                return null;
            }
            return LocalFixedComposeShortcuts.PHONE_CALL;
        }

        // The last slot holds either the phone call or the audio meet shortcut.
        public final List<LocalFixedComposeShortcuts> getDefaultShortcuts(boolean usePhoneCall) {
            // Always five entries in this order: CAMERA, PHOTO, FILE, GIF, then PHONE_CALL when
            // usePhoneCall is true or AUDIO_MEET when it is false.
            return CollectionsKt.listOf(new LocalFixedComposeShortcuts[]{LocalFixedComposeShortcuts.CAMERA, LocalFixedComposeShortcuts.PHOTO, LocalFixedComposeShortcuts.FILE, LocalFixedComposeShortcuts.GIF, usePhoneCall ? LocalFixedComposeShortcuts.PHONE_CALL : LocalFixedComposeShortcuts.AUDIO_MEET});
        }
    }

    private LocalFixedComposeShortcuts(int shortcutId, String key) {
        this.shortcutId = shortcutId;
        this.key = key;
    }

    /** The built-in shortcuts every chat has: Companion.getDefaultShortcuts. */
    public static List<LocalFixedComposeShortcuts> createList(boolean usePhoneCall) {
        // Passes the flag through unchanged, so the result matches getDefaultShortcuts for the
        // same argument.
        return Companion.getDefaultShortcuts(usePhoneCall);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getShortcutId() {
        return this.shortcutId;
    }
}
