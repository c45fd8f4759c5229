/*
 * Binds each AvatarItem in the use case's current list to a VideoEffectsItemHolder. It passes
 * taps, long presses and remove taps to the one listener set. The label depends on the item's
 * kind, and selection and download state are read from the use case at bind time, so a row changes
 * only when it is rebound.
 */
package us.zoom.proguard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine
import us.zoom.videomeetings.R

/** The 3D avatars as tiles, then the tile that makes a new one; the avatar on can be removed. */
class AvatarListAdapter(private val useCase: AvatarUseCase) : RecyclerView.Adapter<VideoEffectsItemHolder>() {
    interface AvatarListener {
        fun onItemClick(item: AvatarItem)
        fun onItemRemove(item: AvatarItem)
        fun onItemLongClick(item: AvatarItem)
    }

    /**
     * Until setListener is called, taps do nothing.
     */
    private var listener: AvatarListener? = null

    fun setListener(listener: AvatarListener) {
        this.listener = listener
    }

    /**
     * Reads the use case's list as it is now. If refreshAvatars replaces that list, the rows stay
     * stale until the adapter is notified.
     */
    override fun getItemCount() = useCase.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoEffectsItemHolder.create(parent)

    override fun onBindViewHolder(holder: VideoEffectsItemHolder, position: Int) {
        val item = useCase.items[position]
        val context = holder.itemView.context
        // For example, a built-in avatar at index 0 is labelled with 1, while an avatar the user
        // made shows its index unchanged.
        val name = when {
            item.isCustomized() -> context.getString(R.string.zm_video_effects_avatar_create)
            item.type() == ZmVideoEffectsEngine.AVATAR_CUSTOMIZED -> context.getString(R.string.zm_video_effects_avatar_mine, item.index())
            else -> context.getString(R.string.zm_video_effects_avatar, item.index() + 1)
        }
        // The create tile never gets the download wording.
        val text = if (item.isCustomized() || useCase.isDownloaded(item)) name
            else context.getString(R.string.zm_video_effects_to_download, name)
        val selected = useCase.isSelected(item)
        holder.bind(text, selected, true, selected)
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener { listener?.onItemLongClick(item); true }
        holder.removeButton.setOnClickListener { listener?.onItemRemove(item) }
    }
}
