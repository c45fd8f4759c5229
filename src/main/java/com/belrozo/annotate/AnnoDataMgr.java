package com.belrozo.annotate;

import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

/** The annotation's screen data, handed to the annotation engine. */
public class AnnoDataMgr {

    /** Where the board is drawn on the screen (below the whiteboard's top bar). */
    public void setScreenRect(int left, int top, int right, int bottom) {
        CloudWhiteboardEngine.getInstance().setScreenRect(left, top, right, bottom);
    }
}
