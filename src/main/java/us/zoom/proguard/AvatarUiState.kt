package us.zoom.proguard

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvaterActionState

/**
 * What the avatar list is to do: redraw, open the avatar creation screen (for the avatar of that
 * type and source, or a new one), and show or close the action sheet.
 */
class AvatarUiState(
    refresh: Boolean = false,
    visible: Boolean = false,
    initItemType: Int = -1,
    initItemIndex: Int = -1,
    val showActions: Boolean = false,
    avatarActionEvent: Zm3DAvaterActionState? = null,
) {
    val shouldRefresh = refresh
    val shouldOpenCustomizer = visible
    val avatarType = initItemType
    val avatarSource = initItemIndex
    val actionState = avatarActionEvent
}
