/*
 * Implements the drafts repository on top of the messenger held by inst, turning its
 * request-and-callback APIs into suspend functions. Each fetch method sends a request that returns
 * a request id. It then registers a listener that matches callbacks by that id and polls in 100 ms
 * steps until the listener zeroes the retry counter or the retries run out. The listener is
 * removed in a finally block. Results go into local variables captured by the listener, so a
 * timeout returns whatever was collected. Raw draft records become DraftItem by parsing their JSON
 * text and counting attachment offsets.
 */
package com.belrozo.videobox.repository

import com.google.gson.Gson
import com.belrozo.videobox.ptapp.DraftMessageMgrUI
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.ptapp.ThreadDataUI
import com.belrozo.videobox.util.MessageTextStyle
import kotlinx.coroutines.delay
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.MessengerHolder
import util.StringUtil

internal class DraftsRepositoryImpl(
    private val inst: MessengerHolder
) : DraftsRepository {

    /**
     * Returns true at once when the thread's message is already held locally. Otherwise it asks
     * for one message of the thread at atTime and reports whether the message is present after the
     * matching callback. It returns false on timeout or when the messenger, provider or request is
     * unavailable.
     */
    override suspend fun fetchThreadIfNeeded(sessionId: String?, threadId: String?, atTime: Long): Boolean {
        val zoomMessenger = inst.zoomMessenger ?: return false
        val provider = zoomMessenger.threadDataProvider ?: return false
        if (provider.getMessagePtr(sessionId, threadId) != null) return true
        val dr = provider.getThreadData(sessionId, 1, threadId, atTime, 1) ?: return false
        var exists = false
        var retry = MAX_RETRY_COUNT
        val listener = object : ThreadDataUI.SimpleThreadDataUIListener() {
            override fun OnGetThreadData(data: IMProtos.ThreadDataResult?) {
                super.OnGetThreadData(data)
                // Callbacks for other requests reach this listener too, so only the one carrying
                // this request's id may end the wait.
                if (!StringUtil.isSameString(dr.xmsReqId, data?.xmsReqId)) return
                val zMessenger = inst.zoomMessenger
                val tdp = zMessenger?.threadDataProvider
                exists = tdp != null && tdp.getMessagePtr(sessionId, threadId) != null
                // Zeroing the counter makes the polling loop exit on its next check instead of
                // waiting out every retry.
                retry = 0
            }
        }
        inst.getThreadDataUI().addListener(listener)
        try {
            // Poll until the listener answers or the retries run out
            while (retry > 0) {
                retry--
                delay(RETRY_DELAY_MS)
            }
        } finally {
            // Removing the listener in finally keeps it from outliving the call, even when the
            // coroutine is cancelled during delay.
            inst.getThreadDataUI().removeListener(listener)
        }
        return exists
    }

    override suspend fun saveDraft(sessionId: String?, threadId: String?, timestamp: Long): Boolean {
        if (sessionId == null) return false
        // The manager's outcome is not examined, so any non-null session reports success.
        inst.getDraftsManager().saveDraft(sessionId, threadId, timestamp)
        return true
    }

    override suspend fun deleteDraft(sessionId: String?, threadId: String?, createdTime: Long): Boolean {
        if (sessionId == null) return false
        return inst.getDraftsManager().deleteDraft(sessionId, threadId)
    }

    override suspend fun sendDraft(sessionId: String?, threadId: String?): Boolean {
        if (sessionId == null) return false
        return inst.getDraftsManager().sendDraft(sessionId, threadId)
    }

    override suspend fun getDraftCount(): Int {
        // Null, when the messenger or draft manager is unavailable, counts as zero drafts. Drafts
        // of chats the user no longer has are not listed, so they are not counted either.
        return getDraftList()?.count { sessionExists(it.sessionId) } ?: 0
    }

    override suspend fun hasDraftPermission(sessionId: String?, threadId: String?): Boolean {
        return true
    }

    override suspend fun sessionExists(sessionId: String?): Boolean {
        val zoomMessenger = inst.zoomMessenger
        return zoomMessenger != null && zoomMessenger.findSessionById(sessionId) != null
    }

    /**
     * Requests the drafts of all sessions and returns them newest first. It returns null only when
     * a dependency or the request id is missing, while a timeout gives an empty list.
     */
    override suspend fun getDraftList(): List<DraftItem>? {
        val tmpList : MutableList<DraftItem> = mutableListOf()
        val zoomMessenger = inst.zoomMessenger ?: return null
        val draftMessageMgr = zoomMessenger.draftMessageMgr ?: return null
        val draftMessageMgrUI = DraftMessageMgrUI.getInstance() ?: return null
        val getSessionMessageDrafts = draftMessageMgr.getSessionMessageDrafts(null) ?: return null
        var retry = MAX_RETRY_COUNT
        val listener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
            override fun onGetSessionMessageDrafts(
                reqId: String,
                errorCode: String?,
                drafts: ZMsgProtos.DraftItemInfoList?
            ) {
                if (!StringUtil.isSameString(getSessionMessageDrafts, reqId)) return
                // The listener unregisters itself once its answer arrives, and the finally block
                // below removes it again, which covers the timeout path.
                DraftMessageMgrUI.getInstance()?.removeListener(this)
                if (drafts?.getDraftItemList() != null) {
                    for (draft in drafts.getDraftItemList()) {
                        // Drafts of blocked users are deleted from the manager and left out of the
                        // result.
                        if (inst.isBlockedUser(draft.getSessionId())) {
                            inst.getDraftsManager().removeDrafts(draft.getSessionId())
                            continue
                        }
                        toDraftItem(draft)?.let { tmpList.add(it) }
                    }
                }
                // The arguments are swapped so larger orderTime values come first, e.g. times 5,
                // 9, 7 sort to 9, 7, 5.
                if (tmpList.size > 1) tmpList.sortWith { obj1, obj2 -> compareValues(obj2.orderTime(), obj1.orderTime()) }
                retry = 0
            }
        }
        draftMessageMgrUI.addListener(listener)
        try {
            while (retry > 0) {
                retry--
                delay(RETRY_DELAY_MS)
            }
        } finally {
            draftMessageMgrUI.removeListener(listener)
        }
        return tmpList
    }

    /**
     * Returns null for a null session, a missing dependency, a timeout, or a draft that
     * toDraftItem rejects.
     */
    override suspend fun getDraftItem(sessionId: String?, threadId: String?): DraftItem? {
        var result: DraftItem? = null
        sessionId ?: return null
        val zoomMessenger = inst.zoomMessenger ?: return null
        val draftMessageMgr = zoomMessenger.draftMessageMgr ?: return null
        val draftMessageMgrUI = DraftMessageMgrUI.getInstance() ?: return null
        val messageDraft = draftMessageMgr.getMessageDraft(sessionId, threadId) ?: return null
        var retry = MAX_RETRY_COUNT
        val listener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
            override fun onGetMessageDraft(reqId: String, drafts: ZMsgProtos.DraftItemInfo?) {
                if (!StringUtil.isSameString(messageDraft, reqId)) return
                DraftMessageMgrUI.getInstance()?.removeListener(this)
                if (drafts != null) result = toDraftItem(drafts)
                retry = 0
            }
        }
        draftMessageMgrUI.addListener(listener)
        try {
            while (retry > 0) {
                retry--
                delay(RETRY_DELAY_MS)
            }
        } finally {
            draftMessageMgrUI.removeListener(listener)
        }
        return result
    }

    /**
     * Parses the draft's JSON text with Gson and counts offset items by type: the first three
     * listed values add to fileCount, the fourth to voiceCount, and others are ignored. For
     * example, types 1048576, 8388608 and 33554432 give fileCount 2 and voiceCount 1.
     */
    private fun toDraftItem(drafts: ZMsgProtos.DraftItemInfo): DraftItem? {
        val textStyle = Gson().fromJson(drafts.getDraft(), MessageTextStyle::class.java)

        var fileCount = 0
        var voiceCount = 0
        if (drafts.hasOffset()) {
            for (item in drafts.getOffset().getItemList()) {
                when (item.getType()) {
                    16777216L,
                    8388608L,
                    1048576L -> { fileCount += 1 }
                    33554432L -> { voiceCount += 1 }
                }
            }
        }

        // A draft with no parsed style, or with empty text and no offset items, counts as empty
        // and yields null, so callers drop it.
        if (textStyle == null || (StringUtil.isEmptyOrNull(textStyle.text) && (drafts.getOffset() == null || drafts.getOffset().getItemCount() == 0))) return null
        return DraftItem(
            drafts.getSessionId(),
            drafts.threadId,
            drafts.threadServerTime,
            drafts.getLastEditingTime(),
            drafts.getCreatedTime(),
            textStyle.text,
            drafts.getOffset(),
            fileCount,
            voiceCount
        )
    }

    companion object {
        /**
         * Together these bound each wait at 50 × 100 ms, about five seconds plus scheduling delay.
         */
        private const val MAX_RETRY_COUNT = 50
        private const val RETRY_DELAY_MS = 100L
    }
}
