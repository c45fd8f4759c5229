package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/** The virtual backgrounds: none, blur, the images added, and the tile that adds more. */
class VbUseCase {
    private val engine get() = ZmVideoEffectsEngine.getInstance()

    val items: List<AvatarEvent>
        get() = listOf(ZmVideoEffectsEngine.VB_NONE, ZmVideoEffectsEngine.VB_BLUR).plus(engine.vbImages)
            .map(::AvatarEvent).plus(AvatarEvent(AvatarEvent.ADD))

    fun isSelected(item: AvatarEvent) = item.vb == engine.selectedVB

    /** Taps wait while the engine is downloading effects. */
    fun isClickBlocked() = engine.isBusy

    /** Blur doesn't go with an avatar. */
    fun isItemUnavailable(item: AvatarEvent) = item.isBlur() && engine.appliedAvatar != null

    fun selectItem(item: AvatarEvent): Boolean = engine.selectVB(item.vb)

    fun removeItem(item: AvatarEvent): Boolean = item.isImage() && engine.removeVBImage(item.vb)

    /** Adds each image not yet there; true when one was added. */
    fun addItems(addresses: ArrayList<String>): Boolean = addresses.map { engine.addVBImage(it) }.any { it }
}
