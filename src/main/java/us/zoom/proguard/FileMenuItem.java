package us.zoom.proguard;

/** An item of the menu of one file of a message. */
public class FileMenuItem extends ContextMenuItem {

    public FileMenuItem(String label, int action) {
        super(label, action);
    }

    public FileMenuItem(String label, int action, int textColor) {
        super(label, action, textColor, null);
    }
}
