package us.zoom.proguard;

import com.belrozo.videobox.view.sip.voicemail.encryption.ZMEncryptDataConfirmFragment;

/**
 * The bar on top of an encrypted-data page. The page tells it how many identities are selected;
 * a bar that acts on the selection keeps the count through setPendingCount.
 */
public interface TopBar {
    ZMEncryptDataConfirmFragment getConfirmFragment();

    ConfirmViewModel getViewModel();

    default void onCountChanged(int count) {
        CountHelper.onCountChanged(this, count);
    }

    default void setPendingCount(int count) {
    }
}
