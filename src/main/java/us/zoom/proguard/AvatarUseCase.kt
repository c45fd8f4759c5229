package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/**
 * The 3D avatars: the built-in ones, those the user made, and the tile that makes a new one. Putting
 * an avatar on turns blur and the filter off, and the other lists hear of it.
 */
class AvatarUseCase(private val emitter: AvatarEmitter) {
    private val engine get() = ZmVideoEffectsEngine.getInstance()

    var items: List<AvatarItem> = load()
        private set

    private fun load(): List<AvatarItem> =
        (0 until ZmVideoEffectsEngine.BUILT_IN_AVATAR_COUNT).map { AvatarItem(ZmVideoEffectsEngine.AVATAR_BUILT_IN, it) } +
            engine.customizedAvatars.map { AvatarItem(ZmVideoEffectsEngine.AVATAR_CUSTOMIZED, it) } +
            AvatarItem(ZmVideoEffectsEngine.AVATAR_CUSTOMIZED, 0, createTile = true)

    fun refreshAvatars() {
        items = load()
    }

    fun isSelected(item: AvatarItem) = engine.appliedAvatar?.let { it[0] == item.type() && it[1] == item.index() } == true

    fun isDownloaded(item: AvatarItem) = engine.isAvatarDownloaded(item.type(), item.index())

    fun isBusy() = engine.isBusy

    /** Avatars the user made can be deleted. */
    val isDeletable: Boolean
        get() = engine.customizedAvatars.isNotEmpty()

    fun selectItem(item: AvatarItem): Boolean = useAvatar(item)

    fun useAvatar(item: AvatarItem): Boolean {
        val vb = engine.selectedVB
        val filter = engine.selectedFilter
        if (!engine.applyAvatar(item.type(), item.index())) {
            return false
        }
        if (vb != engine.selectedVB) {
            emitter.onItemChanged(AvatarEvent(engine.selectedVB))
        }
        if (filter != engine.selectedFilter) {
            emitter.onFilterItemRemoved(AvatarSelectEvent(0, filter))
        }
        return true
    }

    /** Takes the avatar off the video. */
    fun removeItem(item: AvatarItem): Boolean = isSelected(item) && engine.removeAvatar()

    /** For the tile that makes a new avatar: true when the user has made as many as allowed. */
    fun resolveItem(item: AvatarItem): Boolean =
        engine.customizedAvatars.size >= ZmVideoEffectsEngine.MAX_CUSTOMIZED_AVATARS

    /** Fetches the parts a new avatar is made of; the creation screen opens when they are there. */
    fun canAddAvatar(): Boolean {
        engine.downloadDefaultComponents()
        return true
    }

    fun onAvatarDownloaded(type: Int, index: Int) {
        engine.onAvatarDownloaded(type, index)
        emitter.onAvatarItemDownloaded(AvatarItem(type, index))
    }
}
