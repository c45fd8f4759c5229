package us.zoom.proguard

import us.zoom.videomeetings.R

/** An action of the avatar action sheet: its title, its colour and what it does to the avatar. */
sealed class ActionItem(val titleRes: Int, val colorRes: Int, val onClick: (AvatarItem) -> Unit) {
    class ApplyAction(onClick: (AvatarItem) -> Unit) :
        ActionItem(R.string.zm_video_effects_action_apply, R.color.zm_v1_white, onClick)

    class DeleteAction(onClick: (AvatarItem) -> Unit) :
        ActionItem(R.string.zm_video_effects_action_delete, R.color.zm_v1_red_500, onClick)

    class RemoveAction(onClick: (AvatarItem) -> Unit) :
        ActionItem(R.string.zm_video_effects_action_remove, R.color.zm_v1_white, onClick)
}
