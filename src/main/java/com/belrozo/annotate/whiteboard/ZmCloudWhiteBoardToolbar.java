/*
 * Lays out the whiteboard's tools and can switch the annotation engine back to the picker tool.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.ZmAnnotationMgr;

/** The whiteboard's tool bar. */
public class ZmCloudWhiteBoardToolbar extends LinearLayout {

    public ZmCloudWhiteBoardToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to the select tool. */
    public void switchToSelectMode() {
        // With no annotation manager yet there is no tool to change; the picker is sent by its
        // position in AnnoToolType.
        ZmAnnotationMgr mgr = ZmAnnotationMgr.getInstance();
        if (mgr != null) {
            mgr.getAnnoUIControllerMgr().setAnnoTool(AnnoToolType.ANNO_TOOL_TYPE_PICKER.ordinal());
        }
    }
}
