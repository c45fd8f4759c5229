package com.belrozo.videobox.conference.context;

/** What kind of screen part registers a handler with ConfUIRegistry. */
public enum ZmUISessionType {
    View,
    Dialog
}
