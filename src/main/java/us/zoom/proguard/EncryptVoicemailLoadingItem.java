package us.zoom.proguard;

import us.zoom.videomeetings.R;

/** The spinner row shown while the list loads. */
public final class EncryptVoicemailLoadingItem extends EncryptVoicemailItem {

    public EncryptVoicemailLoadingItem() {
        super(R.layout.zm_item_encrypt_data_loading_item);
    }
}
