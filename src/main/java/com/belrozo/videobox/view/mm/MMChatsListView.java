package com.belrozo.videobox.view.mm;

import android.view.View;

/**
 * The meeting SDK's MMChatsListView, with only the members that the app's merged-lambda listeners
 * call; what they do belongs to the SDK and is not in these files.
 */
public class MMChatsListView {
    public static void c(MMChatsListView mMChatsListView, View view) {
    }
}
