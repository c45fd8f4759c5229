package com.belrozo.videobox.view.btrecycle;

import android.view.View;

/**
 * The meeting SDK's a_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class a_2 {
    public static void a(a_2 target, ZmBottomRecyclerItemType zmBottomRecyclerItemType, ToolbarRecycleButton toolbarRecycleButton, View view) {
    }
}
