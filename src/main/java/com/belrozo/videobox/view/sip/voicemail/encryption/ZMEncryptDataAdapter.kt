/*
 * Shows a mixed list of item kinds in a RecyclerView, using each item's itemType both as the view
 * type and as the layout resource to inflate. The holder creator maps that layout id to a factory,
 * and each holder's bind checks the item's class, logging an error instead of binding when the
 * class does not match. Identity rows can carry a checkbox whose toggles are written back into the
 * item and reported through checkedChangeListener, gated by checkable at click time. Loading rows
 * start their drawable animation on bind, and onViewRecycled stops it.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.EncryptDataFingerPrintItem
import us.zoom.proguard.EncryptVoicemailIdentityItem
import us.zoom.proguard.EncryptVoicemailItem
import us.zoom.proguard.EncryptVoicemailLabelItem
import us.zoom.proguard.EncryptVoicemailLoadingItem
import us.zoom.proguard.EncryptVoicemailPromptItem
import us.zoom.proguard.EncryptVoicemailTitleItem
import us.zoom.proguard.ExceptionLogger
import us.zoom.proguard.ZMBaseAdapter
import us.zoom.videomeetings.R

class ZMEncryptDataAdapter(context: Context) : ZMBaseAdapter<EncryptVoicemailItem>(context) {

    companion object {
        private const val TAG = "PBXEncryptVoicemailAdapter"
    }

    private val viewHolderCreator = PBXEncryptVoicemailViewHolderCreator()
    /**
     * Called only from identity row clicks, after item.checked has already been set, so the item
     * and the Boolean argument agree on the new state.
     */
    var checkedChangeListener: ((EncryptVoicemailIdentityItem, Boolean) -> Unit)? = null

    /**
     * Read when a row is clicked, not when it is bound, so changing it takes effect without
     * rebinding; when false the checkbox stays visible but clicks do nothing.
     */
    var checkable = true

    override fun onViewRecycled(holder: ViewHolder) {
        // Stops the loading animation so a recycled loading row does not keep animating while off
        // screen or reused.
        super.onViewRecycled(holder)
        if (holder is EncryptVoicemailLoadingViewHolder) {
            holder.stopAnimation()
        }
    }

    /**
     * The returned value must be one of the layout ids in the creator's map; any other value makes
     * createViewHolder return null and the fallback holder is used.
     */
    override fun getItemViewType(position: Int) = mData[position].itemType

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the fallback holder from onCreateViewHolder fails this check, so an unknown view
        // type is logged here instead of crashing in bind.
        if (holder is BaseViewHolder) {
            holder.bind(mData[position], position)
        } else {
            ExceptionLogger.log(IllegalArgumentException("[EncryptVoicemailAdapter] onBindViewHolder, not BaseEncryptVoicemailViewHolder."))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A null itemView fallback covers view types missing from the creator map.
        return viewHolderCreator.createViewHolder(mContext, parent, viewType) ?: ViewHolder(null)
    }

    /**
     * Subclasses receive the base item type and must check its concrete class themselves, since
     * one adapter list holds all kinds.
     */
    abstract class BaseViewHolder(itemView: View) : ViewHolder(itemView) {
        abstract fun bind(item: EncryptVoicemailItem, position: Int)
    }

    inner class EncryptVoicemailTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)
        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailTitleItem) {
                titleView.text = item.text
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailTitleViewHolder] bindView, not EncryptVoicemailTitleItem.")
            }
        }
    }

    inner class EncryptVoicemailPromptViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val promptView: TextView = itemView.findViewById(R.id.prompt)
        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailPromptItem) {
                promptView.text = item.text
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailPromptViewHolder] bindView, not EncryptVoicemailPromptItem.")
            }
        }
    }

    inner class EncryptVoicemailLabelViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val labelView: TextView = itemView.findViewById(R.id.label)
        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailLabelItem) {
                labelView.text = item.text
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailLabelViewHolder] bindView, not EncryptVoicemailLabelItem.")
            }
        }
    }

    inner class EncryptVoicemailIdentityViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        private val itemIcon: ImageView = itemView.findViewById(R.id.itemIcon)
        private val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        private val itemSubTitle: TextView = itemView.findViewById(R.id.itemSubTitle)
        private val itemSubTitle2: TextView = itemView.findViewById(R.id.itemSubTitle2)
        private val groupSubTitle: Group = itemView.findViewById(R.id.gpSubTitle)
        /**
         * Flips the checkbox, then copies its state into the item so later rebinds show the same
         * state. The cast assumes an identity item, which holds because bind only installs this
         * listener for identity items.
         */
        private fun onItemClicked(holder: EncryptVoicemailIdentityViewHolder, item: EncryptVoicemailItem, view: View) {
            if (!checkable) return
            holder.checkBox.isChecked = !holder.checkBox.isChecked

            (item as EncryptVoicemailIdentityItem).let {
                it.checked = holder.checkBox.isChecked
                checkedChangeListener?.invoke(it, holder.checkBox.isChecked)
            }
        }

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailIdentityItem) {
                // A null checked means the row is not selectable, so the checkbox is hidden and
                // the click listener cleared; otherwise a recycled holder would keep the previous
                // item's listener.
                if (item.checked == null) {
                    checkBox.visibility = View.GONE
                    itemView.setOnClickListener(null)
                } else {
                    checkBox.visibility = View.VISIBLE
                    checkBox.isChecked = item.checked!!
                    // The lambda captures this item, and rebinding replaces it, so clicks always
                    // act on the currently bound item.
                    itemView.setOnClickListener {
                        onItemClicked(this, item, it)
                    }
                }
                itemIcon.setImageResource(item.iconRes)
                itemTitle.text = item.title
                itemSubTitle.text = item.subTitle
                itemSubTitle2.text = item.subTitle2

                // subTitle decides whether any subtitle shows. For example, subTitle "a" with
                // subTitle2 "" shows the group and hides itemSubTitle2, while an empty subTitle
                // hides both even if subTitle2 has text.
                if (item.subTitle.isNullOrEmpty()) {
                    groupSubTitle.visibility = View.GONE
                    itemSubTitle2.visibility = View.GONE
                } else {
                    groupSubTitle.visibility = View.VISIBLE
                    itemSubTitle2.visibility = if (item.subTitle2.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailItemViewHolder] bindView, not EncryptVoicemailIdentityItem.")
            }
        }
    }

    inner class EncryptVoicemailLoadingViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val loadingIcon: ImageView = itemView.findViewById(R.id.ivListLoading)
        fun startAnimation() {
            (loadingIcon.drawable as? Animatable)?.start()
        }

        fun stopAnimation() {
            (loadingIcon.drawable as? Animatable)?.stop()
        }

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailLoadingItem) {
                // Started on every bind and stopped only in onViewRecycled, so calling start on an
                // already running drawable is expected.
                startAnimation()
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailLoadingViewHolder] bindView, not EncryptVoicemailTitleItem.")
            }
        }
    }

    inner class EncryptVoicemailFingerPrintViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val fingerPrintView: TextView = itemView.findViewById(R.id.tvFingerPrint)
        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptDataFingerPrintItem) {
                // The item's text is passed as a format argument to a string resource, not shown
                // as is.
                fingerPrintView.text = mContext.getString(R.string.zm_encrypt_data_fingerprint_386885, item.text)
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailFingerPrintViewHolder] bindView, not EncryptDataFingerPrintItem.")
            }
        }
    }

    inner class PBXEncryptVoicemailViewHolderCreator {
        // The layout resource doubles as the view type; each maps to its view holder factory.
        private val viewHolders = mapOf(
            R.layout.zm_item_encrypt_data_title_item to ::createEncryptVoicemailTitleViewHolder,
            R.layout.zm_item_encrypt_data_prompt_item to ::createEncryptVoicemailPromptViewHolder,
            R.layout.zm_item_encrypt_data_label_item to ::createEncryptVoicemailLabelViewHolder,
            R.layout.zm_item_encrypt_data_identity_item to ::createEncryptVoicemailIdentityViewHolder,
            R.layout.zm_item_encrypt_data_loading_item to ::createEncryptVoicemailLoadingViewHolder,
            R.layout.zm_item_encrypt_data_fingerprint_item to ::createEncryptVoicemailFingerPrintViewHolder,
        )

        private fun createEncryptVoicemailTitleViewHolder(view: View) = EncryptVoicemailTitleViewHolder(view)

        private fun createEncryptVoicemailPromptViewHolder(view: View) = EncryptVoicemailPromptViewHolder(view)

        private fun createEncryptVoicemailLabelViewHolder(view: View) = EncryptVoicemailLabelViewHolder(view)

        private fun createEncryptVoicemailIdentityViewHolder(view: View) = EncryptVoicemailIdentityViewHolder(view)

        private fun createEncryptVoicemailLoadingViewHolder(view: View) = EncryptVoicemailLoadingViewHolder(view)

        private fun createEncryptVoicemailFingerPrintViewHolder(view: View) = EncryptVoicemailFingerPrintViewHolder(view)

        /**
         * Returns null for an unknown view type without inflating anything.
         */
        fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder? {
            val creator = viewHolders[viewType]
            return if (creator != null) {
                // The view type is the layout id itself. For example, viewType
                // R.layout.zm_item_encrypt_data_label_item inflates that layout and yields a label
                // holder. attachToRoot is false because RecyclerView adds the view to parent
                // itself.
                val view = LayoutInflater.from(context).inflate(viewType, parent, false)
                creator(view)
            } else {
                null
            }
        }

    }
}
