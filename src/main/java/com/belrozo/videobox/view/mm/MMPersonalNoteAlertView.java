package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;

/**
 * The meeting SDK's MMPersonalNoteAlertView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MMPersonalNoteAlertView {
    public static void a(MMPersonalNoteAlertView mMPersonalNoteAlertView, ZoomBuddy zoomBuddy) {
    }
}
