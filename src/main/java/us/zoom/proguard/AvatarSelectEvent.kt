package us.zoom.proguard

/** A video filter in the list; index 0 is no filter. */
data class AvatarSelectEvent(val type: Int, val index: Int)
