/*
 * A list row showing one fixed prompt text, with the prompt layout as its item type.
 */
package us.zoom.proguard;

import us.zoom.videomeetings.R;

public final class EncryptVoicemailPromptItem extends EncryptVoicemailItem {
    private final String text;

    public EncryptVoicemailPromptItem(String text) {
        super(R.layout.zm_item_encrypt_data_prompt_item);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
