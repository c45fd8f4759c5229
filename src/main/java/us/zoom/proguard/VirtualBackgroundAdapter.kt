/*
 * Binds VbUseCase's backgrounds to shared video-effects tiles and forwards tile taps and
 * remove-badge taps to one optional listener. The list is read again from the use case on each
 * count and bind.
 */
package us.zoom.proguard

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/** The virtual backgrounds as tiles; images added can be removed. */
class VirtualBackgroundAdapter(private val useCase: VbUseCase) : RecyclerView.Adapter<VideoEffectsItemHolder>() {
    interface Listener {
        fun onItemClick(item: AvatarEvent)
        fun onRemoveItemClick(item: AvatarEvent)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getItemCount() = useCase.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoEffectsItemHolder.create(parent)

    override fun onBindViewHolder(holder: VideoEffectsItemHolder, position: Int) {
        val item = useCase.items[position]
        val context = holder.itemView.context
        // The add tile is checked first. Image backgrounds show their URI's last segment, or the
        // whole string when the URI has none, so a path ending in beach.png shows beach.png.
        val text = when {
            item.isAddButton() -> context.getString(R.string.zm_video_effects_vb_add)
            item.isBlur() -> context.getString(R.string.zm_video_effects_vb_blur)
            item.isNone() -> context.getString(R.string.zm_video_effects_none)
            else -> Uri.parse(item.vb).lastPathSegment ?: item.vb
        }
        // Only image items get the remove badge.
        holder.bind(text, useCase.isSelected(item), !useCase.isItemUnavailable(item), item.isImage())
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        holder.removeButton.setOnClickListener { listener?.onRemoveItemClick(item) }
    }
}
