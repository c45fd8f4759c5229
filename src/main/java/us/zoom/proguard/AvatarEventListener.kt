package us.zoom.proguard

/** Changes of the video effects that their screens redraw for; each is optional. */
interface AvatarEventListener {
    fun onItemChanged(item: AvatarEvent) {}
    fun onFilterItemAdded(item: AvatarSelectEvent) {}
    fun onFilterItemRemoved(item: AvatarSelectEvent) {}
    fun onAvatarItemChanged(item: AvatarItem) {}
    fun onAvatarItemDownloaded(item: AvatarItem) {}
    fun launchCreateAvatarUI(item: AvatarItem? = null) {}
}
