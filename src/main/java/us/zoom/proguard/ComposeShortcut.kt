package us.zoom.proguard

/**
 * A compose-box shortcut as the customising screen lists it (its option, shown or hidden, enabled,
 * and row visibility) and as the compose box shows it (a shortcut, selected, built in).
 */
class ComposeShortcut(
    val optItem: OptItem,
    val iconPath: String? = null,
    isHide: Boolean = false,
    val isDisabled: Boolean = false,
    val isInternal: Boolean = false,
    var isEnabled: Boolean = !isHide,
    var visibility: Int = 0,
    val isShortcut: Boolean = false,
    val selected: Boolean = false,
    val isLocal: Boolean = false
) {
    /** Hidden from the compose box: switched off on the customising screen. */
    val isHide: Boolean
        get() = !isEnabled

    companion object {
        /** A copy of shortcut for Java callers: each value whose bit (1 << position) is set in mask is kept from shortcut. */
        @JvmStatic
        fun `copy$default`(
            shortcut: ComposeShortcut, optItem: OptItem?, iconPath: String?, isHide: Boolean, isDisabled: Boolean,
            isInternal: Boolean, isEnabled: Boolean, visibility: Int, mask: Int, marker: Any?
        ): ComposeShortcut = ComposeShortcut(
            if (mask and 1 != 0 || optItem == null) shortcut.optItem else optItem,
            if (mask and 2 != 0) shortcut.iconPath else iconPath,
            if (mask and 4 != 0) shortcut.isHide else isHide,
            if (mask and 8 != 0) shortcut.isDisabled else isDisabled,
            if (mask and 16 != 0) shortcut.isInternal else isInternal,
            if (mask and 32 != 0) shortcut.isEnabled else isEnabled,
            if (mask and 64 != 0) shortcut.visibility else visibility,
            shortcut.isShortcut,
            shortcut.selected,
            shortcut.isLocal
        )
    }
}
