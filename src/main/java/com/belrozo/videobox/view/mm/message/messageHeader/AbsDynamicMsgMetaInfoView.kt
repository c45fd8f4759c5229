/*
 * Supplies a message title bar whose data is handled by an MMMessageDataPresenter bound to this
 * view, with a layout resource of 0. A listener for info updates is passed on to that presenter.
 */
package com.belrozo.videobox.view.mm.message.messageHeader

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import us.zoom.proguard.MMMessageDataPresenter
import us.zoom.proguard.MsgDataHelper
import us.zoom.proguard.OnMsgInfoViewUpdatedListener

abstract class AbsDynamicMsgMetaInfoView(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int
) : AbsMessageTitlebar(context, attrs, defStyleAttr) {

    override val dataHelper: MsgDataHelper = MMMessageDataPresenter(this)

    override val layoutResource: Int
        get() = 0

    open fun setOnTitlebarUpdatedListener(onMsgInfoViewUpdatedListener: OnMsgInfoViewUpdatedListener) {
        // Because the override of dataHelper is itself open, a subclass can replace it, so the
        // cast is guarded and the listener is silently ignored for any other helper.
        if (dataHelper is MMMessageDataPresenter) {
            (dataHelper as MMMessageDataPresenter).setOnMsgInfoViewUpdatedListener(onMsgInfoViewUpdatedListener)
        }
    }

}
