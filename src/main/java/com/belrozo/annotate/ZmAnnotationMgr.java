package com.belrozo.annotate;

import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

/**
 * The annotation session of the whiteboard shown (null while none is): it has the engine answer
 * into the screen's annotation values and to its listener.
 */
public class ZmAnnotationMgr extends ZmAnnotationInstance {
    private static ZmAnnotationMgr instance;
    private final ZmAnnoViewModel viewModel;
    private final AnnoDataMgr annoDataMgr = new AnnoDataMgr();

    private ZmAnnotationMgr(ZmAnnoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static ZmAnnotationMgr getInstance() {
        return instance;
    }

    static void start(ZmAnnoViewModel viewModel, ZmAnnoListener listener) {
        instance = new ZmAnnotationMgr(viewModel);
        CloudWhiteboardEngine.getInstance().setAnnoSink(viewModel, listener);
    }

    static void stop() {
        instance = null;
        CloudWhiteboardEngine.getInstance().setAnnoSink(null, null);
    }

    public ZmAnnoViewModel getViewModel() {
        return viewModel;
    }

    public AnnoDataMgr getAnnoDataMgr() {
        return annoDataMgr;
    }
}
