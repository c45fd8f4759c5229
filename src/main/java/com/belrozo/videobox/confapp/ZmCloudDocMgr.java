package com.belrozo.videobox.confapp;

/** The meeting's cloud documents: its native manager, made on first use with its event sink registered. */
public class ZmCloudDocMgr {
    private static final ZmCloudDocMgr instance = new ZmCloudDocMgr();
    private CmmCloudDocumentMgr cloudDocumentMgr;

    public static ZmCloudDocMgr getInstance() {
        return instance;
    }

    public synchronized CmmCloudDocumentMgr getCloudDocumentMgr() {
        if (cloudDocumentMgr == null) {
            cloudDocumentMgr = new CmmCloudDocumentMgr();
            cloudDocumentMgr.registerSink();
        }
        return cloudDocumentMgr;
    }
}
