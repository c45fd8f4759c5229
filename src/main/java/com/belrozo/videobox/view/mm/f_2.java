package com.belrozo.videobox.view.mm;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The meeting SDK's f_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class f_2 {
    public static void c(f_2 target, RecyclerView.ViewHolder viewHolder, View view) {
    }

    public static void d(f_2 target, View view) {
    }
}
