package com.belrozo.videobox.view.mm.message.messageHeader

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import us.zoom.proguard.MsgDataHelper

/** A message row's header line: its layout and the helper that fills it from the message. */
abstract class AbsMessageTitlebar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    abstract val dataHelper: MsgDataHelper
    abstract val layoutResource: Int
}
