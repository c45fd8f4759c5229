/*
 * Bridges join-request callbacks from a singleton listener hub into four coroutine shared flows
 * that other code collects. init builds one listener, registers it, and routes each callback by
 * its action code to the added, updated, removed or resolved flow. Emissions run on a main-thread
 * scope, so callbacks return without waiting for collectors. The first request time per message id
 * is kept in a map and reused when an update callback later rebuilds the record. release
 * unregisters the listener that init stored.
 */
package com.belrozo.videobox.deeplink

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.IMProtos.GroupCallBackInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.DeepLinkRequestJoiningRepository
import us.zoom.proguard.MessengerHolder

class DeepLinkRequestJoiningRepositoryImpl(inst: MessengerHolder) : DeepLinkRequestJoiningRepository {
    private val instance: MessengerHolder = inst
    /**
     * Each flow has no replay or buffer: a collector that subscribes after an emission misses it,
     * and emit suspends until every current subscriber has taken the value.
     */
    private val requestAddedFlow = MutableSharedFlow<GroupCallBackInfo>()
    override val addedFlow: SharedFlow<GroupCallBackInfo>
        get() = requestAddedFlow
    private val requestUpdatedFlow = MutableSharedFlow<GroupCallBackInfo>()
    override val updatedFlow: SharedFlow<GroupCallBackInfo>
        get() = requestUpdatedFlow
    private val requestRemovedFlow = MutableSharedFlow<GroupCallBackInfo>()
    override val removedFlow: SharedFlow<GroupCallBackInfo>
        get() = requestRemovedFlow
    private val requestResolvedFlow = MutableSharedFlow<GroupCallBackInfo>()
    override val resolvedFlow: SharedFlow<GroupCallBackInfo>
        get() = requestResolvedFlow

    // Original request time per message id, reused when the request is updated later
    private val requestTimes: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /**
     * Holds the exact instance registered in init so release can remove it; null before init and
     * after release.
     */
    private var joinListener: DeepLinkV2ManagerUIListener? = null

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the others launched on this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun init() {
        // Skipped silently when the messenger or its manager is null; the listener below is still
        // registered either way.
        instance.getZoomMessenger()?.deepLinkManager?.setNotifyRequestHandler()

        joinListener = object : DeepLinkV2ManagerUIListener() {
            override fun Notify_JoinRequest(info: GroupCallBackInfo?, action: Int) {
                info ?: return
                when (action) {
                    15 -> {
                        // Stored before the emit is launched, so a later update for the same msgID
                        // finds this time.
                        requestTimes[info.msgID] = info.tm
                        // Launching returns control to the callback at once instead of suspending
                        // it until collectors receive the value.
                        scope?.launch {
                            requestAddedFlow.emit(info)
                        }
                    }
                    16 -> {
                        scope?.launch {
                            requestUpdatedFlow.emit(info)
                        }
                    }
                    17 -> {
                        scope?.launch {
                            requestRemovedFlow.emit(info)
                        }
                    }
                    18 -> {
                        scope?.launch {
                            requestResolvedFlow.emit(info)
                        }
                    }
                    else -> return
                }
            }

            override fun Update_JoinRequest(newGroupId: String?, groupId: String?, msgId: String?, tmOriginal: Long, tmModified: Long, isDeleted: Boolean, isHold: Boolean, action: Int, jid: String?, member: String?, type: Int) {
                // A null group id, message id, jid or member drops the whole update with no
                // emission.
                groupId ?: return
                msgId ?: return
                jid ?: return
                member ?: return

                // Prefers the time recorded by the add callback: if 1000 was stored and tmOriginal
                // is 1200, tm becomes 1000, while tmModified goes to the server-side time.
                val originalTime = requestTimes.get(msgId) ?: tmOriginal

                val info = GroupCallBackInfo.newBuilder()
                    .setGroupID(groupId)
                    .setMsgID(msgId)
                    .setActionOwner(
                        IMProtos.BuddyUserInfo.newBuilder()
                            .setJid(jid)
                            .setDisplayName(member)
                            .build()
                    )
                    .setTm(originalTime)
                    .setTmServerside(tmModified)
                    .setPrevMsgtime(0)
                    .build()
                // Only codes 16 and 17 are forwarded; any other code discards the record just
                // built.
                when (action) {
                    16 -> {
                        scope?.launch {
                            requestUpdatedFlow.emit(info)
                        }
                    }
                    17 -> {
                        scope?.launch {
                            requestRemovedFlow.emit(info)
                        }
                    }
                    else -> return
                }
            }
        }
        DeepLinkV2ManagerUI.getInstance().addListener(joinListener)
    }

    /**
     * Calling release before init does nothing, because joinListener is still null.
     */
    override fun release() {
        joinListener?.let {
            DeepLinkV2ManagerUI.getInstance().removeListener(it)
        }
        joinListener = null
    }
}
