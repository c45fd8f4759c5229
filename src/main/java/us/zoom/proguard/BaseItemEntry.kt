package us.zoom.proguard

import android.graphics.Bitmap
import android.view.View
import com.belrozo.videobox.view.mm.MMFilePreSendView
import com.bumptech.glide.RequestManager
import java.io.File

/** A card of the pre-send attachment strip; its item class decides the card's layout. */
abstract class BaseItemEntry {
    open fun getItemClass(): Class<*> = javaClass
}

/** A picture card: displayMode 1 is the small thumbnail, any other the larger one. */
abstract class BaseImageItemEntry(val displayMode: Int = 0) : BaseItemEntry()

/** A picture card loaded with Glide; loaded once its file is on the device. */
abstract class AbstractImageItemEntry(val path: String, val glide: RequestManager) : BaseImageItemEntry() {
    val isLoaded: Boolean
        get() = File(path).exists()
}

/** A picture picked to send: its path, the placeholder and error art, where it was picked (index) and the host's callback. */
class ImageItemEntry(
    path: String,
    glide: RequestManager,
    val placeholderRes: Int,
    val errorRes: Int,
    val index: Int,
    val forceReload: Boolean,
    val limit: Int?,
    val callback: ImageItemCallback
) : AbstractImageItemEntry(path, glide)

/** A file picked to send. */
data class FilePreSendInfo(val path: String, val name: String, val size: Long)

class FileItemEntry(val fileInfo: FilePreSendInfo, val clickListener: MMFilePreSendView.IClickListener) : BaseItemEntry()

/** A link's preview card to send with the message, as a chat app made it. */
class HyperLinkItemEntry(
    val payload: String,
    val title: String,
    val description: String,
    val zoomappId: String,
    val previewId: String,
    val channelId: String,
    val icon: Bitmap?,
    val fields: List<FieldEntry>,
    val deletable: Boolean,
    val listener: HyperLinkItemListener?
) : BaseItemEntry() {
    class FieldEntry(val fieldName: String, val value: String)
}

/** Told when the user takes a link's card off the strip (index among the links, -1 if it was gone). */
fun interface HyperLinkItemListener {
    fun onItemRemoved(view: View, entry: HyperLinkItemEntry, index: Int)
}

/** Told when the user takes a picture off the strip. */
fun interface ImageItemCallback {
    fun onImageRemoved(path: String)
}
