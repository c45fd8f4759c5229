package com.belrozo.annotate;

/** An annotation session: its engine window and controller, and whether the phone tip was shown. */
public abstract class ZmAnnotationInstance {
    private final AnnoWindow annoWindow = new AnnoWindow();
    private final AnnoUIControllerMgr annoUIControllerMgr = new AnnoUIControllerMgr();
    private boolean hadShowMobileTip;

    public AnnoWindow getAnnoWindow() {
        return annoWindow;
    }

    public AnnoUIControllerMgr getAnnoUIControllerMgr() {
        return annoUIControllerMgr;
    }

    public boolean isHadShowMobileTip() {
        return hadShowMobileTip;
    }

    public void setHadShowMobileTip(boolean hadShowMobileTip) {
        this.hadShowMobileTip = hadShowMobileTip;
    }
}
