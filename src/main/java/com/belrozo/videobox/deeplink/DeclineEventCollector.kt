/*
 * Records an own-action notice for each decline callback and announces it on the event bus when
 * the repository accepts it. The user comes from the action owner. If the context has been
 * collected, the text falls back to a fixed English sentence.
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
internal class DeclineEventCollector(
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context?>
) : FlowCollector<IMProtos.GroupCallBackInfo> {
    override suspend fun emit(value: IMProtos.GroupCallBackInfo) {
        // The same call shape as the approve collector, with its own type value and decline text.
        val res = chatInfoRepositoryRef.get()?.addOwnActionNotice(
            type = 31,
            groupId = value.groupID,
            msgId = value.msgID,
            userJid = value.actionOwner.jid,
            sendTimeStemp = value.tm * 1000L,
            tmServerside = value.tmServerside,
            prevMsgtime = value.prevMsgtime,
            content = contextRef.get()
                ?.getString(R.string.zm_deeplink_private_channel_decline_message_380105)
                ?: "You declined this user's request to join channel"
        )
        // Posting depends on a true result; a null from a collected repository skips it.
        if (res == true) { EventBus.getDefault().post(DeepLinkMessageEvent(value.groupID, value.msgID)) }
    }
}
