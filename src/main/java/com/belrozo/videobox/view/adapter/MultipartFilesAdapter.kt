/*
 * Feeds a horizontal RecyclerView with a mixed strip of pending attachment cards: images shown
 * through Glide, files shown in MMFilePreSendView, and hyperlink preview cards built from
 * ChatAppMessagePreviewV2 protos. Each add method drops inputs whose key is already in itemsByPath
 * and trims the batch to the room left under maxCards, with a toast. It then appends to the shared
 * items list that defines positions and view types, to a per-kind list and to the key map. Every
 * removal path updates all three structures. Only attachRecyclerView and clearAll call
 * notifyDataSetChanged. toProtoList turns the hyperlink entries back into protos.
 */
package com.belrozo.videobox.view.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.view.mm.MMFilePreSendView
import us.zoom.proguard.AbstractImageItemEntry
import us.zoom.proguard.BaseImageItemEntry
import us.zoom.proguard.BaseItemEntry
import us.zoom.proguard.BaseViewHolder
import us.zoom.proguard.FileItemEntry
import us.zoom.proguard.FilePreSendInfo
import us.zoom.proguard.HyperLinkItemEntry
import us.zoom.proguard.HyperLinkItemListener
import us.zoom.proguard.ImageItemBinder
import us.zoom.proguard.ImageItemCallback
import us.zoom.proguard.ImageItemEntry
import us.zoom.proguard.ToastUtil
import us.zoom.videomeetings.R

/**
 * maxCards caps the total number of entries in items across all kinds, while maxLinks caps
 * hyperlink entries only. recyclerView is used to post toasts to the UI thread and is replaced by
 * attachRecyclerView.
 */
class MultipartFilesAdapter @JvmOverloads constructor(
    private val context: Context,
    private var recyclerView: RecyclerView,
    private val maxCards: Int = DEFAULT_MAX_CARDS,
    private val maxLinks: Int = DEFAULT_MAX_LINKS
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View types come from getItemViewType and are switched on in onCreateViewHolder and
     * onBindViewHolder. TYPE_UNKNOWN is used for out-of-range positions and gets an empty
     * placeholder view. Files fall through to the else branch of onCreateViewHolder.
     */
    companion object {
        private const val TYPE_UNKNOWN = -1
        private const val TYPE_CHAT_PREVIEW = 1
        private const val TYPE_IMAGE = 16
        private const val TYPE_IMAGE_V2 = 17
        private const val TYPE_FILE = 256
        private const val DEFAULT_MAX_LINKS = 5
        private const val DEFAULT_MAX_CARDS = 10

        /**
         * Toasts must be shown on the main thread; showToast ensures that before calling this.
         */
        private fun showToastNow(content: String) {
            ToastUtil.showToast(content, Toast.LENGTH_LONG)
        }
    }

    /**
     * items holds display order, so adapter positions index into it. Each entry is also held in
     * exactly one of the three kind lists below, and under one key in itemsByPath.
     */
    private val items = mutableListOf<BaseItemEntry>()
    private val hyperLinks = mutableListOf<HyperLinkItemEntry>()
    private val imageItems = mutableListOf<ImageItemEntry>()
    private val fileItems = mutableListOf<FileItemEntry>()

    /**
     * Keys are file paths for image and file entries and the preview title for hyperlink entries,
     * so two links with the same title count as duplicates. All add methods check duplicates
     * against this one map, so an image path also blocks a file with the same path.
     */
    private val itemsByPath = HashMap<String, BaseItemEntry>(16)

    /**
     * Written by addImages, by the image removal callback in ImageVH and by clearAll.
     */
    var allLoaded = false
    private var selectedIndex: Int = 0
    /**
     * Handed out through getIndexChangedListener so other components can record the selected
     * position here.
     */
    private val indexChangedListener: (Int) -> Unit = { index ->
        selectedIndex = index
    }

    /**
     * Rebuilds one proto per hyperlink entry, in hyperLinks order, copying the scalar fields and
     * mapping each FieldEntry to a preview field. The decoded icon bitmap is not written back to
     * the proto.
     */
    fun toProtoList(): List<ZMsgProtos.ChatAppMessagePreviewV2> {
        val result = ArrayList<ZMsgProtos.ChatAppMessagePreviewV2>(hyperLinks.size)
        for (item in hyperLinks) {
            val preview = ZMsgProtos.ChatAppMessagePreview.newBuilder()
                .setZoomappId(item.zoomappId)
                .setPreviewId(item.previewId)
                .setTitle(item.title)
                .setDescription(item.description)
                .setChannelId(item.channelId)
                .addAllFields(item.fields.map { field ->
                    ZMsgProtos.ChatAppMessagePreviewField.newBuilder()
                        .setFieldName(field.fieldName)
                        .setValue(field.value)
                        .build()
                })
                .build()
            // Wraps the compose preview together with the entry's original payload.
            val proto = ZMsgProtos.ChatAppMessagePreviewV2.newBuilder()
                .setPayload(item.payload)
                .setPreviewInCompose(preview)
                .build()
            result.add(proto)
        }
        return result
    }

    /** 删除指定下标的条目（文件或超链接），并同步各缓存列表 */
    fun removeItem(index: Int) {
        // An out-of-range index is ignored, so a stale position cannot throw.
        if (index !in items.indices) return

        val removed = items.removeAt(index)
        // values().remove drops the map entry whose value is this object, so no key is needed;
        // each entry sits under one key.
        itemsByPath.values.remove(removed)
        when (removed) {
            is ImageItemEntry -> imageItems.remove(removed)
            is HyperLinkItemEntry -> hyperLinks.remove(removed)
            is FileItemEntry -> fileItems.remove(removed)
            else -> return
        }
    }

    /**
     * Rebinds the adapter to a new RecyclerView, which also becomes the target for posted toasts.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        // 保证是水平布局，并设置 adapter
        val lm = recyclerView.layoutManager
        // The layout manager is kept only when it is already a horizontal LinearLayoutManager (or
        // a subclass such as GridLayoutManager); otherwise a horizontal, non-reversed one is
        // installed.
        if (lm == null || lm !is LinearLayoutManager || lm.orientation != RecyclerView.HORIZONTAL) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        recyclerView.adapter = this
        // A full refresh is needed because the new view holds no bound children for the current
        // items.
        notifyDataSetChanged()
    }

    /**
     * Cancels any pending Glide request into the recycled photo view, so a later reuse does not
     * receive an old image.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is ImageVH) {
            // The holder's position can be NO_POSITION (-1) or past the end after removals, hence
            // the bounds check before indexing.
            if (holder.absoluteAdapterPosition < items.size && holder.absoluteAdapterPosition >= 0) {
                val item = items[holder.absoluteAdapterPosition]
                if (item is AbstractImageItemEntry) {
                    item.glide.clear(holder.photo)
                }
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Each branch checks the entry's type before casting the holder. If the type does not match,
     * the holder stays unbound, and TYPE_UNKNOWN binds nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_FILE -> {
                if (items[position] is FileItemEntry) (holder as FileViewHolder).bind(
                    (items[position] as FileItemEntry),
                    position
                )
            }

            TYPE_CHAT_PREVIEW -> {
                if (items[position] is HyperLinkItemEntry) (holder as HyperLinkViewHolder).bind(
                    this,
                    items[position] as HyperLinkItemEntry,
                    position
                )
            }

            TYPE_IMAGE, TYPE_IMAGE_V2 -> {
                if(items[position] is AbstractImageItemEntry) (holder as ImageVH).bind(
                    this,
                    items[position] as AbstractImageItemEntry,
                    position
                )
            }
        }
    }

    /**
     * 可在任意线程安全调用
     */
    fun showToast(content: String) {
        // Comparing the loopers tells whether the caller is on the main thread. Otherwise the
        // toast is posted through the RecyclerView's handler, which runs on the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(content)
        } else {
            recyclerView.post {
                showToastNow(content)
            }
        }
    }

    class FileViewHolder(val filePreview: MMFilePreSendView) : BaseViewHolder(filePreview) {

        fun bind(item: FileItemEntry, position: Int) {
            // The position is stored as the view tag so click handling can find the card's index.
            filePreview.tag = position
            filePreview.setIClickListener(item.clickListener)
            filePreview.setFileInfo(item.fileInfo)
        }

    }

    /**
     * 卡片视图
     */
    class HyperLinkViewHolder(root: View) : BaseViewHolder(root) {
        companion object {
            /**
             * Deletion runs only when the entry has a listener. linkIndex is taken before removal,
             * so the listener receives the entry's index among hyperlinks, or -1 if it is absent.
             * The entry is removed from items, hyperLinks and the key map before the callback
             * fires.
             */
            @JvmStatic
            fun handleDelete(
                data: HyperLinkItemEntry,
                adapter: MultipartFilesAdapter,
                holder: HyperLinkViewHolder,
                v: View
            ) {
                val listener = data.listener
                if (null != listener) {
                    val linkIndex = adapter.hyperLinks.indexOf(data)
                    adapter.items.remove(data)
                    adapter.hyperLinks.remove(data)
                    adapter.itemsByPath.values.remove(data)
                    listener.onItemRemoved(holder.root, data, linkIndex)
                }
            }
        }

        /**
         * Exposed so handleDelete can pass the card's root view to the listener.
         */
        val root: View = root
        private val titleView: TextView = root.findViewById(R.id.chatMsgTitle)
        private val descriptionView: TextView = root.findViewById(R.id.chatMsgDes)
        private val deleteButton: AppCompatImageView = root.findViewById(R.id.iv_delete)
        private val iconView: ImageView = root.findViewById(R.id.icon)

        /**
         * The icon view is shown only when a bitmap was decoded. The delete button is shown only
         * for deletable entries, and its click handler is replaced on every bind so it always
         * refers to the current data.
         */
        fun bind(adapter: MultipartFilesAdapter, data: HyperLinkItemEntry, position: Int) {
            titleView.text = data.title
            descriptionView.text = data.description

            if (null != data.icon) {
                iconView.visibility = View.VISIBLE
                iconView.setImageBitmap(data.icon)
            } else {
                iconView.visibility = View.GONE
            }

            if (data.deletable) {
                deleteButton.visibility = View.VISIBLE
                deleteButton.setOnClickListener { v -> handleDelete(data, adapter, this, v) }
            } else {
                deleteButton.visibility = View.GONE
            }

            root.setTag(position)
        }
    }

    /**
     * Backs TYPE_UNKNOWN with an empty View, so an out-of-range position still gets a holder.
     */
    class PlaceholderViewHolder(val placeholderView: View) : BaseViewHolder(placeholderView) {

    }

    /**
     * Shared by both image layouts, so each layout must contain all five ids looked up in init.
     */
    class ImageVH(itemView: View) : BaseViewHolder(itemView) {

        var photo: ImageView
        var cover: View
        var deleteButton: ImageView
        val mask: View
        val itemRoot = itemView
        val durationView: TextView

        init {
            photo = itemView.findViewById(R.id.iv_photo)
            cover = itemView.findViewById(R.id.cover)
            deleteButton = itemView.findViewById(R.id.iv_delete)
            durationView = itemView.findViewById(R.id.txtDuration)
            mask = itemView.findViewById(R.id.mask)
        }

        /**
         * Binding is delegated to ImageItemBinder. The lambda receives the position of an image
         * being removed and drops it from items, imageItems and the key map when the position is
         * in range.
         */
        fun bind(adapter: MultipartFilesAdapter, data: AbstractImageItemEntry, position: Int) {
            itemRoot.tag = position
            ImageItemBinder.bind(adapter, this, data, position) { removed ->
                if (removed >= 0 && removed < adapter.items.size) {
                    adapter.items.removeAt(removed)
                    adapter.imageItems.remove(data)
                    adapter.itemsByPath.values.remove(data)
                }

                // allLoaded is recomputed over the remaining images: false when none are left,
                // otherwise true only if every image isLoaded. For example, with [loaded, not
                // loaded], removing the second image gives true.
                if (adapter.imageItems.isEmpty()) {
                    adapter.allLoaded = false
                } else {
                    var allLoaded = true
                    for (item in adapter.imageItems) {
                        if (!item.isLoaded) {
                            allLoaded = false
                            break
                        }
                    }
                    adapter.allLoaded = allLoaded
                }
            }

        }
    }

    /**
     * Replaces every existing image entry with the single given path and leaves file and link
     * entries untouched. Because imageItems is then empty, addImages skips its duplicate filter.
     */
    fun addFile(
        selectedPath: String,
        glide: RequestManager,
        index: Int,
        forceReload: Boolean,
        limit: Int? = null,
        callback: ImageItemCallback
    ) {
        // imageItems is still needed as the source for the first two removals, so it is cleared
        // last.
        items.removeAll(imageItems)
        itemsByPath.values.removeAll(imageItems)
        imageItems.clear()
        allLoaded = false
        addImages(
            listOf(selectedPath),
            glide,
            index,
            forceReload,
            limit,
            callback
        )
    }

    /**
     * Same as addFile but with a list of paths. The image list is emptied first, so repeated paths
     * within selectedPaths are not filtered out.
     */
    fun addFiles(
        selectedPaths: List<String>,
        glide: RequestManager,
        index: Int,
        forceReload: Boolean,
        limit: Int? = null,
        callback: ImageItemCallback
    ) {
        items.removeAll(imageItems)
        itemsByPath.values.removeAll(imageItems)
        imageItems.clear()
        allLoaded = false
        addImages(
            selectedPaths,
            glide,
            index,
            forceReload,
            limit,
            callback
        )
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getMaxCards(): Int = maxCards

    /**
     * Returns the lambda that writes selectedIndex.
     */
    fun getIndexChangedListener(): (Int) -> Unit {
        return indexChangedListener
    }

    /**
     * Empty input returns at once. A full adapter shows the card-limit toast and adds nothing.
     */
    fun addFileItems(fileItems: List<FilePreSendInfo>, clickListener: MMFilePreSendView.IClickListener) {
        if (fileItems.isEmpty()) return
        if (isFull()) {
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
            return
        }
        // Duplicate filtering runs only when file entries already exist. It then keeps inputs
        // whose path matches no key at all, including image paths and link titles.
        var newFileItems: List<FilePreSendInfo> = when {
            this.fileItems.isNotEmpty() -> {
                val exists = ArrayList<FilePreSendInfo>()
                for (item in fileItems) {
                    if (itemsByPath[item.path] == null) {
                        exists.add(item)
                    }
                }
                exists
            }

            else -> fileItems.toList()
        }

        // 如果超出了限制，弹出 toast
        if (items.size + newFileItems.size > maxCards && maxCards > items.size) {
            // Trims the batch to the free card slots. For example, with maxCards 10, 7 items and 5
            // new files, 12 > 10, so the first 3 are kept. The second condition holds here because
            // isFull already returned false.
            newFileItems = newFileItems.subList(0, maxCards - items.size)
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
        }

        // Each new entry goes into items and the key map in input order, and the mapped list is
        // then appended to fileItems.
        this.fileItems.addAll(
            newFileItems.map {
                val newItem = FileItemEntry(
                    it, clickListener
                )
                items.add(newItem)

                val key = it.path
                itemsByPath[key] = newItem
                newItem
            }
        )
    }

    fun addFileItem(fileItem: FilePreSendInfo, clickListener: MMFilePreSendView.IClickListener) {
        addFileItems(listOf(fileItem), clickListener)
    }

    /**
     * 在compose发出去之前的超链接预览window
     */
    fun addHyperLinks(
        hyperLinks: List<ZMsgProtos.ChatAppMessagePreviewV2>,
        deletable: Boolean,
        listener: HyperLinkItemListener
    ) {
        // The checks run in a fixed order: empty input, full adapter, link cap, duplicate titles,
        // then trimming to the card cap.
        if (hyperLinks.isEmpty()) return
        if (isFull()) {
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
            return
        }

        var rfm: List<ZMsgProtos.ChatAppMessagePreviewV2>

        // Unlike the card cap, the link cap rejects the whole batch. For example, with maxLinks 5,
        // 3 existing links and 3 new ones, 6 > 5, so a toast is shown and nothing is added. This
        // check runs before duplicate removal, so duplicates count toward it.
        if (this.hyperLinks.size >= maxLinks || this.hyperLinks.size + hyperLinks.size > maxLinks) {
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxLinks,
                maxLinks
            )
            showToast(content)
            return
        }

        if (this.hyperLinks.isNotEmpty()) {
            val targets = ArrayList<ZMsgProtos.ChatAppMessagePreviewV2>()
            for (target in hyperLinks) {
                // Duplicates are found by preview title, the same key put into itemsByPath below.
                if (itemsByPath[target.previewInCompose.title] == null) {
                    targets.add(target)
                }
            }
            rfm = targets
        } else {
            rfm = hyperLinks
        }

        // Same trimming as in addFileItems, but the toast is shown before the list is cut.
        if (items.size + rfm.size > maxCards && maxCards > items.size) {
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
            rfm = rfm.subList(0, maxCards - items.size)
        }

        val entries = ArrayList<HyperLinkItemEntry>(rfm.size)
        for (data in rfm) {
            // The icon may be a data URI; a png, jpeg or gif prefix is stripped before Base64
            // decoding. Any exception during decoding yields null, and the card then hides its
            // icon view.
            val iconBitmap = if (data.previewInCompose.icon != null) {
                val icon: String = data.previewInCompose.icon
                try {
                    val pureBase64Encoded = icon.removePrefix("data:image/png;base64,")
                        .removePrefix("data:image/jpeg;base64,")
                        .removePrefix("data:image/gif;base64,")
                    val decodedString: ByteArray =
                        Base64.decode(pureBase64Encoded, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // Arguments are title, description, app id, preview id, channel id, icon, fields, then
            // the deletable flag and the listener, which handleDelete uses.
            val entry = HyperLinkItemEntry(
                data.payload,
                data.previewInCompose.title,
                data.previewInCompose.description,
                data.previewInCompose.zoomappId,
                data.previewInCompose.previewId,
                data.previewInCompose.channelId,
                if (iconBitmap !=null) iconBitmap else null,
                data.previewInCompose.fieldsList.map { field: ZMsgProtos.ChatAppMessagePreviewField ->
                    HyperLinkItemEntry.FieldEntry(
                        field.fieldName,
                        field.value
                    )
                },
                deletable,
                listener
            )
            items.add(entry)
            val key = data.previewInCompose.title
            // The title is the duplicate key checked by later calls.
            itemsByPath.put(key, entry)
            entries.add(entry)
        }
        // Entries were already added to items in the loop; hyperLinks gets them in the same order.
        this.hyperLinks.addAll(entries)
    }

    /**
     * Follows the same empty, full, duplicate and trim steps as addFileItems. Duplicates are
     * checked only when image entries already exist.
     */
    fun addImages(
        selectedPaths: List<String>, glide: RequestManager, index: Int,
        forceReload: Boolean, limit: Int? = null, callback: ImageItemCallback
    ) {
        if (selectedPaths.isEmpty()) return
        if (isFull()) {
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
            return
        }

        var rfm: List<String>
        if (imageItems.isNotEmpty()) {
            val targets = ArrayList<String>()
            for (selectedPath in selectedPaths) {
                if (itemsByPath[selectedPath] == null) {
                    targets.add(selectedPath)
                }
            }
            rfm = targets
        } else {
            rfm = selectedPaths
        }
        if (items.size + rfm.size > maxCards && maxCards > items.size) {
            rfm = rfm.subList(
                0, maxCards - items.size
            )
            val content = context.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxCards,
                maxCards
            )
            showToast(content)
        }


        val list = ArrayList<ImageItemEntry>(rfm.size)
        var loaded = false
        // Every ImageItemEntry shares the same Glide manager, placeholder and error drawables,
        // index, forceReload, limit and callback.
        for (selectedPath in rfm) {
            val imageItem = ImageItemEntry(
                selectedPath,
                glide,
                R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error,
                index,
                forceReload,
                limit,
                callback
            )
            items.add(imageItem)
            val key = selectedPath
            itemsByPath[key] = imageItem

            // 更新加载标记
            when {
                !imageItem.isLoaded -> {
                    allLoaded = false
                    loaded = true
                }

                imageItem.isLoaded && !loaded -> allLoaded = true
            }
            list.add(imageItem)
        }
        imageItems.addAll(list)
    }

    /**
     * Counts entries of every kind against maxCards.
     */
    fun isFull(): Boolean {
        return items.size >= maxCards
    }

    /**
     * Empties all lists and the key map together, so they stay consistent, and refreshes the view.
     */
    fun clearAll() {
        items.clear()
        imageItems.clear()
        fileItems.clear()
        hyperLinks.clear()
        itemsByPath.clear()
        allLoaded = false
        notifyDataSetChanged()
    }

    fun getImageCount(): Int {
        return imageItems.size
    }

    fun getFileCount(): Int {
        return fileItems.size
    }

    /**
     * These getters return the live internal lists typed as read-only, so later adds and removals
     * show through them.
     */
    fun getImageItems(): List<ImageItemEntry> = imageItems

    fun getHyperLinks(): List<HyperLinkItemEntry> = hyperLinks

    fun getFileItems(): List<FileItemEntry> = fileItems

    fun getHyperLinkCount(): Int {
        return hyperLinks.size
    }

    /**
     * Subtracts only hyperlink and file entries, not image entries. For example, maxCards 10 with
     * 2 links and 3 files gives 5.
     */
    fun getRemainingSlots(): Int {
        return maxCards - hyperLinks.size - fileItems.size
    }

    /**
     * True as soon as any image entry reports isLoaded; false when there are no images.
     */
    fun hasLoadedImage(): Boolean {
        for (item in imageItems) {
            if (item.isLoaded) {
                return true
            }
        }
        return false
    }

    fun isAllLoaded(): Boolean {
        return allLoaded
    }

    /**
     * Has the same effect as invoking indexChangedListener.
     */
    fun setSelectedIndexValue(index: Int) {
        selectedIndex = index
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= items.size) return TYPE_UNKNOWN

        // The type follows getItemClass, not the Kotlin type of the entry. An ImageItemEntry whose
        // displayMode is anything but 1 maps to TYPE_IMAGE_V2. displayMode 1, and any other class,
        // map to TYPE_IMAGE.
        val clazz: Class<*> = items[position].getItemClass()
        return when {
            clazz == HyperLinkItemEntry::class.java -> TYPE_CHAT_PREVIEW
            clazz == FileItemEntry::class.java -> TYPE_FILE
            clazz == ImageItemEntry::class.java && (items[position] as BaseImageItemEntry).displayMode != 1 -> TYPE_IMAGE_V2
            else -> TYPE_IMAGE
        }

    }

    /**
     * Both image types use ImageVH with different layouts. TYPE_FILE reaches the else branch,
     * which builds an MMFilePreSendView in code instead of inflating a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.zm_picker_horizental_item_photo, parent, false)
                ImageVH(view)
            }

            TYPE_CHAT_PREVIEW -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.zm_item_chat_message_preview, parent, false)
                HyperLinkViewHolder(view)
            }

            TYPE_UNKNOWN -> PlaceholderViewHolder(View(context))

            TYPE_IMAGE_V2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.zm_picker_horizental_item_photov2, parent, false)
                ImageVH(view)
            }

            else -> {
                val cardView = MMFilePreSendView(context)
                FileViewHolder(cardView)
            }
        }
    }
}
