package com.belrozo.annotate;

/** What the annotation engine reports back to the whiteboard screen. */
public abstract class ZmAnnoListener {
    /** The engine exported the board's pages as images (bSaved: they were written). */
    public abstract void onExportSingleDone(boolean bSaved);
}
