package us.zoom.proguard

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.util.ZmTimedChatHelper
import us.zoom.videomeetings.R

/**
 * The rows of a chat's files: headers (type 0, a letter or a month), folders and files (1), the
 * loading footer (2) and the chat's retention note (3).
 */
class SessionFilesAdapter(private val context: Context, private val listener: Listener) :
    RecyclerView.Adapter<SessionFilesAdapter.RowHolder>() {

    object Data {
        /** A row: its type and, by type, the folder or file, the header's title (the chat for type 3), or the footer's state. */
        data class Item(
            val type: Int,
            val zmRecycleItem: SessionFileItem? = null,
            val title: String? = null,
            val loadingMore: Boolean = false
        )
    }

    /** Told when a folder is tapped (to open it) or a file long-pressed (to delete it). */
    interface Listener {
        fun onFolderClick(item: SessionFileItem)
        fun onFileLongClick(item: SessionFileItem)
    }

    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txtTitle)
        val detail: TextView = itemView.findViewById(R.id.txtDetail)
        val progress: View = itemView.findViewById(R.id.progressBar)
    }

    private var items: List<Data.Item> = emptyList()

    fun setItems(items: List<Data.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.zm_mm_session_file_item, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val row = item.zmRecycleItem
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnLongClickListener(null)
        holder.progress.visibility = if (item.type == 2 && item.loadingMore) View.VISIBLE else View.GONE
        holder.title.text = when (item.type) {
            0 -> item.title
            1 -> row?.displayName
            3 -> ZmTimedChatHelper.getRetentionHint(context, item.title, MessengerHolder.getInstance())
            else -> ""
        }
        holder.title.setTypeface(null, if (item.type == 0) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        val file = row?.zmFile
        holder.detail.visibility = if (row != null) View.VISIBLE else View.GONE
        holder.detail.text = when {
            row == null -> ""
            row.isFolder -> context.getString(R.string.zm_mm_lbl_folder)
            else -> DateUtils.formatDateTime(context, file?.getLastedShareTime(row.sessionId) ?: 0, DateUtils.FORMAT_SHOW_DATE)
        }
        if (row != null && row.isFolder) {
            holder.itemView.setOnClickListener { listener.onFolderClick(row) }
        } else if (row != null) {
            holder.itemView.setOnLongClickListener {
                listener.onFileLongClick(row)
                true
            }
        }
    }
}
