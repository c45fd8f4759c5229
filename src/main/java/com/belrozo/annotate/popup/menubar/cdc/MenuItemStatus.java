package com.belrozo.annotate.popup.menubar.cdc;

/**
 * A rich-text menu item's state: a value (Integer.MIN_VALUE for none) or a selected flag, and
 * whether the change is to be sent to the annotation engine (not, unless asked).
 */
public class MenuItemStatus {
    private final int value;
    private final boolean selected;
    private final boolean willCallSDK;

    public MenuItemStatus(int value, boolean willCallSDK) {
        this.value = value;
        this.selected = false;
        this.willCallSDK = willCallSDK;
    }

    public MenuItemStatus(int value) {
        this(value, false);
    }

    public MenuItemStatus(boolean selected, boolean willCallSDK) {
        this.value = Integer.MIN_VALUE;
        this.selected = selected;
        this.willCallSDK = willCallSDK;
    }

    public MenuItemStatus(boolean selected) {
        this(selected, false);
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getWillCallSDK() {
        return willCallSDK;
    }
}
