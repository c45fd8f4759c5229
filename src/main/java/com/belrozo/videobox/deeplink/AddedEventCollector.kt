/*
 * Turns each group callback from the added-events flow into a received notice for the chat and
 * announces it on the event bus. The repository and context are weakly held, so a collected
 * repository makes the call return null and no event is posted. A missing context leaves the
 * notice content empty.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DeepLinkMessageEvent
import us.zoom.videomeetings.R

internal class AddedEventCollector(
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context?>
) : FlowCollector<IMProtos.GroupCallBackInfo> {
    override suspend fun emit(value: IMProtos.GroupCallBackInfo) {
        val buddiesList = value.buddiesList ?: emptyList()
        // The first buddy's jid is used, falling back to an empty string when the list is null or
        // empty or that jid is null.
        val userJid = if (buddiesList.isNotEmpty()) buddiesList.firstOrNull()?.jid ?: "" else ""
        // The timestamp is scaled by 1000 before it is stored, so a tm of 1700 becomes 1700000.
        val res = chatInfoRepositoryRef.get()?.addReceivedNotice(
            type = 32,
            groupId = value.groupID,
            msgId = value.msgID,
            userJid = userJid,
            sendTimeStemp = value.tm * 1000L,
            tmServerside = value.tmServerside,
            prevMsgtime = value.prevMsgtime,
            content = contextRef.get()
                ?.getString(R.string.zm_deeplink_private_channel_added_message_380105) ?: ""
        )
        // The event is posted only when the repository reports success; false or a missing
        // repository posts nothing.
        if (res == true) { EventBus.getDefault().post(DeepLinkMessageEvent(value.groupID, value.msgID)) }
    }
}
