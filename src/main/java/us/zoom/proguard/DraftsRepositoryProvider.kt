/*
 * Caches one provider for the most recently given messenger holder, and builds its drafts and
 * chat-info repositories over that holder.
 */
package us.zoom.proguard

import com.belrozo.videobox.repository.DraftsRepositoryImpl

/** The drafts screen's repositories over one messenger holder. */
class DraftsRepositoryProvider private constructor(inst: MessengerHolder) {
    val draftsRepository: DraftsRepository = DraftsRepositoryImpl(inst)
    val chatRepository: ChatInfoRepository = ChatInfoRepository(inst)

    companion object {
        private var provider: DraftsRepositoryProvider? = null
        private var holder: MessengerHolder? = null

        fun getInstance(inst: MessengerHolder): DraftsRepositoryProvider {
            val current = provider
            // The holder is compared by identity: a different holder builds and caches a new
            // provider, which replaces the old one.
            if (current != null && holder === inst) {
                return current
            }
            return DraftsRepositoryProvider(inst).also {
                provider = it
                holder = inst
            }
        }
    }
}
