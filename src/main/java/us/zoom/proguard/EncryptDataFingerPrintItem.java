package us.zoom.proguard;

import us.zoom.videomeetings.R;

/** The fingerprint of the account's key set, for comparing with another device. */
public final class EncryptDataFingerPrintItem extends EncryptVoicemailItem {
    private final String text;

    public EncryptDataFingerPrintItem(String text) {
        super(R.layout.zm_item_encrypt_data_fingerprint_item);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
