package us.zoom.proguard;

import java.util.List;

/** An item of a message's action menu. */
public class MenuActionItem extends ContextMenuItem {

    public MenuActionItem(String label, int action) {
        super(label, action);
    }

    public MenuActionItem(String label, int action, List<InlineIconItem> inlineIcons) {
        super(label, action, inlineIcons);
    }
}
