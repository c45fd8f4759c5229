package com.belrozo.annotate;

import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

/** The annotation engine's page images: they are made at the display window's size. */
public class ZmAnnotateCachingHelper {
    private static final ZmAnnotateCachingHelper instance = new ZmAnnotateCachingHelper();

    public static ZmAnnotateCachingHelper getInstance() {
        return instance;
    }

    public void updateDisplayWindowSize(int width, int height) {
        CloudWhiteboardEngine.getInstance().setPageImageSize(width, height);
    }
}
