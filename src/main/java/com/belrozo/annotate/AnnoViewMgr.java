package com.belrozo.annotate;

import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

/** A whiteboard view's annotation: on from its making until onAnnoStop. */
public class AnnoViewMgr {

    public AnnoViewMgr(ZmAnnoViewModel viewModel, ZmAnnoListener listener) {
        ZmAnnotationMgr.start(viewModel, listener);
    }

    public void onAnnoStop() {
        ZmAnnotationMgr.stop();
    }

    /** Whether the board takes drawing (animate: an animation option that changes nothing here). */
    public void setEditModel(boolean editModel, boolean animate) {
        CloudWhiteboardEngine.getInstance().setEditModel(editModel);
    }
}
