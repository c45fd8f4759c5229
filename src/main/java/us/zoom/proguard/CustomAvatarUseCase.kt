/*
 * Deletes an avatar the user made through the video effects engine; for an item that is not
 * editable it returns false without calling the engine.
 */
package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/** The avatars the user made. */
class CustomAvatarUseCase {
    fun deleteAvatar(item: AvatarItem): Boolean =
        item.isEditable && ZmVideoEffectsEngine.getInstance().deleteCustomizedAvatar(item.index())
}
