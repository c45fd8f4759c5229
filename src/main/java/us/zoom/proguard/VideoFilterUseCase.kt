package us.zoom.proguard

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine

/** The video filters; one not downloaded is fetched when picked and applied once it is there. */
class VideoFilterUseCase {
    private val engine get() = ZmVideoEffectsEngine.getInstance()

    val items: List<AvatarSelectEvent>
        get() = (0 until ZmVideoEffectsEngine.FILTER_COUNT).map { AvatarSelectEvent(0, it) }

    fun isSelected(item: AvatarSelectEvent) = engine.selectedFilter == item.index

    fun isDownloaded(item: AvatarSelectEvent) = engine.filterDownloaded[item.index]

    /** Filters don't go with an avatar; no filter always does. */
    fun isUnavailableWithAvatars(item: AvatarSelectEvent) = item.index != 0 && engine.appliedAvatar != null

    fun select(item: AvatarSelectEvent): Boolean = engine.selectFilter(item.index)

    fun updateFaceMakeupItem(type: Int, index: Int) = engine.onFilterDownloaded(index)
}
