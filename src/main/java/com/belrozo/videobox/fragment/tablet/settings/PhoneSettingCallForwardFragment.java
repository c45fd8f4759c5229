package com.belrozo.videobox.fragment.tablet.settings;

import kotlin.jvm.functions.Function1;

/** The call-forwarding settings screen's part that its live-data observers run: each value goes to its handler. */
public class PhoneSettingCallForwardFragment {

    public static void onLiveDataChanged(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onLiveDataChangedAlt(Function1 handler, Object value) {
        handler.invoke(value);
    }
}
