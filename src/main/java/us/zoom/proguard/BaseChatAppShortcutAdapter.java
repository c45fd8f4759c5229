package us.zoom.proguard;

import android.content.Context;

import us.zoom.uicommon.adapter.ZMMenuAdapter;

/** The rows of a message's action sheet; a subclass names the picture of an item. */
public abstract class BaseChatAppShortcutAdapter<T extends ContextMenuItem> extends ZMMenuAdapter<T> {

    public BaseChatAppShortcutAdapter(Context context) {
        super(context, true);
    }

    public abstract String getChatAppShortCutPicture(T item);
}
