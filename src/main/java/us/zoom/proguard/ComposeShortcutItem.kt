package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/** A stored compose-box shortcut; fixed (built-in ones always there) shortcuts cannot be moved off. */
data class ComposeShortcutItem(val data: IMProtos.CustomizedComposeShortcutItem, val isDisabled: Boolean)
