package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.content.Context;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.OneButtonTopBar;
import us.zoom.videomeetings.R;

/** Top bar of the first sign-in page: its one button approves this device's identity list. */
public final class FirstSignInTopBar extends OneButtonTopBar {

    public FirstSignInTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
        super(context, confirmFragment, viewModel, R.string.zm_encrypt_data_okay_386885, v -> viewModel.approve());
    }
}
