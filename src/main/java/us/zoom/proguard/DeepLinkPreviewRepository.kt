package us.zoom.proguard

/** Whether a message's deep link is shown as a preview card. */
interface DeepLinkPreviewRepository {
    val isSupportDeepLinkPreview: Boolean
}
