package us.zoom.proguard;

/** A row of the encrypted-data list; its type is the layout that shows it. */
public abstract class EncryptVoicemailItem {
    private final int itemType;

    protected EncryptVoicemailItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
