/*
 * A one-shot callback for an external invite-link request that hands the created link, its expiry
 * and the original reason to InviteLinkShareHelper. The fragment is weakly held, while the
 * messenger, dialog host and caller's listener are kept strongly until the callback arrives.
 */
package com.belrozo.videobox.deeplink

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import java.lang.ref.WeakReference
import us.zoom.proguard.InviteActionListener
import us.zoom.proguard.InviteLinkShareHelper
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavDialogHost

internal class InviteLinkListener(
    private val contextRef: WeakReference<Fragment>,
    private val messengerInst: MessengerHolder,
    private val zmNavDialog: NavDialogHost,
    private val listener: InviteActionListener,
    private val reason: String,
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
    override fun onInviteLinkCreated(displayUrl: String?, expireTime: Long, errorCode: Int) {
        // The listener deregisters first, so even a null URL or a lost fragment ends its
        // registration.
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
        // errorCode is not checked; only a null display URL stops sharing.
        if (displayUrl == null) { return }
        val context = contextRef.get() ?: return
        InviteLinkShareHelper.shareInviteLink(messengerInst, zmNavDialog, listener, context, displayUrl, expireTime, reason)
    }
}
