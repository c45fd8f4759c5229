package us.zoom.proguard

import us.zoom.libtools.storage.PreferenceUtil

/** The deep-link settings the chat screens ask about. */
class DeepLinkRepository private constructor() : DeepLinkPreviewRepository {

    override val isSupportDeepLinkPreview: Boolean
        get() = true

    /** Links to chats and messages are marked new in the menus until the setting says they are known. */
    fun isNewFeature(): Boolean = !PreferenceUtil.readBooleanValue(KEY_LINK_FEATURE_KNOWN, false)

    companion object {
        private const val KEY_LINK_FEATURE_KNOWN = "deeplink_feature_known"
        private val instance = DeepLinkRepository()

        @JvmStatic
        fun getInstance(): DeepLinkRepository = instance
    }
}
