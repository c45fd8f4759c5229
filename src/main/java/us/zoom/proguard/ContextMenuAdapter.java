package us.zoom.proguard;

import android.content.Context;

import us.zoom.uicommon.adapter.ZMMenuAdapter;

/** The rows of a chat item's context menu, icons shown. */
public class ContextMenuAdapter<T extends ContextMenuItem> extends ZMMenuAdapter<T> {

    public ContextMenuAdapter(Context context, MessengerHolder inst) {
        super(context, true);
    }
}
