package us.zoom.proguard

import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.view.mm.MMZoomFile

/** A row of a chat's files: a folder or a file (of the chat sessionId), by its id. */
data class SessionFileItem(
    val id: String,
    val isFolder: Boolean,
    val zmFolder: ZmFolder? = null,
    val zmFile: MMZoomFile? = null,
    val sessionId: String? = null
) {
    val displayName: String
        get() = (if (isFolder) zmFolder?.name else zmFile?.fileName) ?: ""
}
