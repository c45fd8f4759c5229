/*
 * Binds each filter from VideoFilterUseCase to a shared video-effects tile and reports taps to one
 * optional listener. The count and items are read from the use case on every call, so a rebind
 * follows engine state.
 */
package us.zoom.proguard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/** The video filters as tiles; one not downloaded yet says so. */
class VideoFilterAdapter(private val useCase: VideoFilterUseCase) : RecyclerView.Adapter<VideoEffectsItemHolder>() {
    interface Listener {
        fun onItemClick(item: AvatarSelectEvent)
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
        val text = when {
            // Index 0 is the no-filter entry. Other filters are labelled by index and wrapped in
            // the to-download text until downloaded.
            item.index == 0 -> context.getString(R.string.zm_video_effects_none)
            useCase.isDownloaded(item) -> context.getString(R.string.zm_video_effects_filter, item.index)
            else -> context.getString(R.string.zm_video_effects_to_download, context.getString(R.string.zm_video_effects_filter, item.index))
        }
        // Filter tiles never show a remove badge, and index 0 stays available with an avatar.
        holder.bind(text, useCase.isSelected(item), !useCase.isUnavailableWithAvatars(item), false)
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }
}
