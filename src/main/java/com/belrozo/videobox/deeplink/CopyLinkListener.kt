/*
 * A one-shot callback for a make-link request that copies the produced link to the clipboard and
 * confirms it with a toast, or shows a retry toast on error. The context is weakly held, so a
 * callback arriving after the context is gone does nothing visible.
 */
package com.belrozo.videobox.deeplink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import java.lang.ref.WeakReference
import us.zoom.proguard.JidUtils
import us.zoom.proguard.ToastUtil
import us.zoom.videomeetings.R

internal class CopyLinkListener(
    private val contextRef: WeakReference<Context>
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
    override fun onMakeLinkCallback(link: String?, type: String?, id: String?, errorCode: Int) {
        // The listener deregisters before any early return, so each instance handles only one
        // callback, even on error or a lost context.
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
        val context = contextRef.get() ?: return
        if (errorCode != 0) {
            ToastUtil.showToast(context.getString(R.string.zm_msg_please_try_again_314715), 1)
            return
        }
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the channel constant when type is empty and the message constant
            // otherwise.
            val clip = ClipData.newRawUri(
                if (JidUtils.isEmpty(type))
                    DeepLinkViewHelper.DEEP_LINK_CHANNEL
                else DeepLinkViewHelper.DEEP_LINK_MESSAGE,
                Uri.parse(link)
            )
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(context.getString(R.string.zm_msg_link_copied_314715), 1)
        } catch (e: Exception) { }
    }
}
