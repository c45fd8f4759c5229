/*
 * A list row showing one fixed title text, with the title layout as its item type.
 */
package us.zoom.proguard;

import us.zoom.videomeetings.R;

public final class EncryptVoicemailTitleItem extends EncryptVoicemailItem {
    private final String text;

    public EncryptVoicemailTitleItem(String text) {
        super(R.layout.zm_item_encrypt_data_title_item);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
