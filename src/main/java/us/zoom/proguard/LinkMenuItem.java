package us.zoom.proguard;

/** An item of the menu of a link in a message: 0 opens it, 1 copies it. */
public class LinkMenuItem extends ContextMenuItem {

    public LinkMenuItem(String label, int action) {
        super(label, action);
    }
}
