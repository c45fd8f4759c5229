/*
 * Records a received notice for each join-request callback and announces it on the event bus when
 * the repository accepts it. The requesting user comes from the action owner. If the context has
 * been collected, the text falls back to a fixed English sentence.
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

@Suppress("KotlinConstantConditions")
internal class RequestEventCollector(
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context?>
) : FlowCollector<IMProtos.GroupCallBackInfo> {
    override suspend fun emit(value: IMProtos.GroupCallBackInfo) {
        // This uses addReceivedNotice like the added collector, but takes the jid from the action
        // owner rather than the buddies list.
        val res = chatInfoRepositoryRef.get()?.addReceivedNotice(
            type = 29,
            groupId = value.groupID,
            msgId = value.msgID,
            userJid = value.actionOwner.jid,
            sendTimeStemp = value.tm * 1000L,
            tmServerside = value.tmServerside,
            prevMsgtime = value.prevMsgtime,
            content = contextRef.get()?.getString(R.string.zm_deeplink_private_channel_request_message_380105)
                ?: "You received a request from this user to join this channel"
        )
        // Posting happens only on a true result, so a rejected notice or a collected repository
        // sends nothing.
        if (res == true) { EventBus.getDefault().post(DeepLinkMessageEvent(value.groupID, value.msgID)) }
    }
}
