package us.zoom.zapp.fragment;

import kotlin.jvm.functions.Function1;

/** The meeting apps' screen part: its live-data observers hand each value to their handler. */
public class ZappUIComponent {

    public static void onLiveDataChanged(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onLiveDataChangedAlt(Function1 handler, Object value) {
        handler.invoke(value);
    }
}
