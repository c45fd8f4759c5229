package com.belrozo.annotate.popup.menupopup;

import android.view.View;
import us.zoom.proguard.g3_2;

/**
 * The meeting SDK's MenuListPopup, with only the members that the app's merged-lambda listeners
 * call; what they do belongs to the SDK and is not in these files.
 */
public class MenuListPopup {
    public static void a(MenuListPopup menuListPopup, g3_2 item, View view, int position) {
    }
}
