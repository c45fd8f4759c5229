package us.zoom.proguard;

import com.belrozo.videobox.view.mm.MMMessageItem;

/** Fills a message header from its message. */
public interface MsgDataHelper {
    void bind(MMMessageItem item);
}
