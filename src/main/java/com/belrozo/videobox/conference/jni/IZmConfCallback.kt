package com.belrozo.videobox.conference.jni

/** What the meeting's native engine reports to a listener of ZmConfCallback; each is optional. */
interface IZmConfCallback {
    /** Data of a filter (category 1) or an avatar (category 5) was downloaded. */
    fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {}

    /** The parts that a new avatar is made of were downloaded. */
    fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {}

    /** The parts of one avatar were downloaded. */
    fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int) {}
}
