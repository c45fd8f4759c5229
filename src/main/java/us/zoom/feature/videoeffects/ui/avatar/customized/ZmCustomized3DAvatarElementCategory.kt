/*
 * Holds a serializable pair of category codes in which a nonzero model code wins over a nonzero
 * color code, and zero means neither is set.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized

import java.io.Serializable

data class ZmCustomized3DAvatarElementCategory(
    val modelCategory: Int = 0,
    val colorCategory: Int = 0,
) : Serializable {
    val categoryValue: Int
        get() = if (isModel) modelCategory else if(isColor) colorCategory else 0

    val isModel: Boolean
        get() = modelCategory != 0

    val isColor: Boolean
        get() = colorCategory != 0
}
