package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's menu-item click callback (shrunk name), as the app's merged-lambda listeners
 * implement it.
 */
public interface vb0 {
    void onItemClick(g3_2 item, View view, int position);
}
