package com.belrozo.videobox.sip.server;

/**
 * A meeting-SDK phone-call item (shrunk name), as the app's merged-lambda listeners hand it on.
 */
public class b_2 {
}
