/*
 * Holds one identity row's name, icon, title and two subtitles, all fixed after construction, with
 * the row's layout as its item type.
 */
package us.zoom.proguard;

import us.zoom.videomeetings.R;

/**
 * A device or key that can read the account's encrypted data. checked is null where the row
 * can't be selected.
 */
public final class EncryptVoicemailIdentityItem extends EncryptVoicemailItem {
    private final String itemName;
    private final int iconRes;
    private final String title;
    private final String subTitle;
    private final String subTitle2;
    /**
     * Unlike the other fields, this one can change after construction through setChecked, and as a
     * Boolean it can also hold null, so readers must tell null apart from false.
     */
    private Boolean checked;

    public EncryptVoicemailIdentityItem(String itemName, int iconRes, String title, String subTitle, String subTitle2, Boolean checked) {
        super(R.layout.zm_item_encrypt_data_identity_item);
        this.itemName = itemName;
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
        this.subTitle2 = subTitle2;
        this.checked = checked;
    }

    public String getItemName() {
        return itemName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
