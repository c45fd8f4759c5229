/*
 * A list row showing one fixed label text, with the label layout as its item type.
 */
package us.zoom.proguard;

import us.zoom.videomeetings.R;

public final class EncryptVoicemailLabelItem extends EncryptVoicemailItem {
    private final String text;

    public EncryptVoicemailLabelItem(String text) {
        super(R.layout.zm_item_encrypt_data_label_item);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
