package us.zoom.proguard

/** The drafts of the user's chats and threads, kept by the messaging engine. */
interface DraftsRepository {
    /** All drafts with text or attachments, newest first; null without a messenger. */
    suspend fun getDraftList(): List<DraftItem>?

    suspend fun getDraftItem(sessionId: String?, threadId: String?): DraftItem?

    suspend fun getDraftCount(): Int

    suspend fun sessionExists(sessionId: String?): Boolean

    /** Whether the thread exists, loading it from the server when it is not on the device. */
    suspend fun fetchThreadIfNeeded(sessionId: String?, threadId: String?, atTime: Long): Boolean

    suspend fun saveDraft(sessionId: String?, threadId: String?, timestamp: Long): Boolean

    suspend fun deleteDraft(sessionId: String?, threadId: String?, createdTime: Long): Boolean

    suspend fun sendDraft(sessionId: String?, threadId: String?): Boolean

    suspend fun hasDraftPermission(sessionId: String?, threadId: String?): Boolean
}
