package us.zoom.proguard;

import java.util.Collections;
import java.util.List;

/**
 * One item of a menu: its label, the action it stands for, and optionally its text colour (0 the
 * default), icon (0 none), icons drawn in the label, and a value the menu's owner reads back.
 */
public class ContextMenuItem {
    /** The icon of a menu's reset item. */
    public static final int ICON_REFRESH = us.zoom.videomeetings.R.drawable.zm_ic_menu_refresh;

    public final String label;
    public final int action;
    public final int textColor;
    public final int iconRes;
    public final List<InlineIconItem> inlineIcons;
    public final Object extraData;

    public ContextMenuItem(String label, int action, int textColor, int iconRes, List<InlineIconItem> inlineIcons, Object extraData) {
        this.label = label;
        this.action = action;
        this.textColor = textColor;
        this.iconRes = iconRes;
        this.inlineIcons = inlineIcons == null ? Collections.emptyList() : inlineIcons;
        this.extraData = extraData;
    }

    public ContextMenuItem(int action, String label, int textColor, int iconRes) {
        this(label, action, textColor, iconRes, null, null);
    }

    /** An item with the default icon when showIcon, else none. */
    public ContextMenuItem(int action, String label, boolean showIcon, int iconRes) {
        this(label, action, 0, showIcon ? iconRes : 0, null, null);
    }

    public ContextMenuItem(String label, int action) {
        this(label, action, 0, 0, null, null);
    }

    public ContextMenuItem(String label, int action, List<InlineIconItem> inlineIcons) {
        this(label, action, 0, 0, inlineIcons, null);
    }

    public ContextMenuItem(String label, int action, int textColor, Object extraData) {
        this(label, action, textColor, 0, null, extraData);
    }

    public String getLabel() {
        return label;
    }

    public int getAction() {
        return action;
    }
}
