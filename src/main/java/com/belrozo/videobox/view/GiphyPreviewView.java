package com.belrozo.videobox.view;

import android.view.View;

/**
 * The meeting SDK's GIF preview: only the click callback the app's merged-lambda listeners
 * implement.
 */
public class GiphyPreviewView {

    public interface j_2 {
        void b(View view);
    }
}
