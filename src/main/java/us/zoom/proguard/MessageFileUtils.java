package us.zoom.proguard;

import com.belrozo.videobox.view.mm.MMMessageItem;

public final class MessageFileUtils {

    private MessageFileUtils() {
    }

    /** The web file id of the message's file at the index (its one file when it has no list). */
    public static String getWebFileId(MMMessageItem item, long fileIndex) {
        if (fileIndex >= 0 && fileIndex < item.multipleFiles.size()) {
            return item.multipleFiles.get((int) fileIndex).getWebID();
        }
        return item.webFileId;
    }
}
