package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.content.Context;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.OneButtonTopBar;
import us.zoom.videomeetings.R;

/**
 * Top bar of the page that lists the data lost with the revoked identities. Done closes it and
 * the pages the revocation came from.
 */
public final class DataLostTopBar extends OneButtonTopBar {

    public DataLostTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel,
            DataLostFromType fromType) {
        super(context, confirmFragment, viewModel, R.string.zm_encrypt_data_done, v -> {
            ZMEncryptDataGlobalHandler.INSTANCE.sendFinishEvent(fromType == DataLostFromType.ACTIVITY
                    ? GlobalFinishEventType.FINISH_ACTIVITY : GlobalFinishEventType.FINISH_REVIEW);
            confirmFragment.closeIfNeeded(true);
        });
    }
}
