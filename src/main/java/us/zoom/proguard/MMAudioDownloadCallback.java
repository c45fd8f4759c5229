/*
 * Told how an audio download ended: failed with a reason, or done.
 */
package us.zoom.proguard;

import com.belrozo.videobox.view.mm.MMMessageItem;

public interface MMAudioDownloadCallback {
    void onDownloadFailed(String reason, MMMessageItem item);

    void onDownloaded(MMMessageItem item);
}
