package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/**
 * A tile of the video-effects grids: its name, a remove badge where the effect can be removed,
 * and a background telling apart the effect applied (blue), one that can't be had now (dimmed) and
 * the others (gray).
 */
class VideoEffectsItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = ViewCompat.requireViewById(view, R.id.title)
    val removeButton: TextView = ViewCompat.requireViewById(view, R.id.removeButton)

    fun bind(text: CharSequence, selected: Boolean, available: Boolean, removable: Boolean) {
        title.text = text
        itemView.isSelected = selected
        itemView.alpha = if (available) 1f else 0.4f
        itemView.setBackgroundResource(if (selected) R.color.zm_v1_blue else R.color.zm_v1_gray_1400)
        removeButton.visibility = if (removable) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup) =
            VideoEffectsItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.zm_video_effects_item, parent, false))
    }
}
