package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/** A 3D avatar in the list, built in or made by the user, or the tile that makes a new one. */
data class AvatarItem(val avatarType: Int, val avatarIndex: Int, val createTile: Boolean = false) {
    fun type() = avatarType
    fun index() = avatarIndex

    /** Avatars the user made have actions: apply, delete, remove. */
    val isEditable: Boolean
        get() = !createTile && avatarType == ZmVideoEffectsEngine.AVATAR_CUSTOMIZED

    fun isCustomized() = createTile
}
