package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/**
 * A virtual background in the list: none, blur, an image by its address, or the tile that adds
 * images.
 */
data class AvatarEvent(val vb: String) {
    fun isAddButton() = vb == ADD
    fun isBlur() = vb == ZmVideoEffectsEngine.VB_BLUR
    fun isNone() = vb == ZmVideoEffectsEngine.VB_NONE
    fun isImage() = !isAddButton() && !isBlur() && !isNone()

    companion object {
        const val ADD = "add"
    }
}
