package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.TopBar;
import us.zoom.videomeetings.R;

/** Top bar of the first sign-in page: its one button approves this device's identity list. */
public final class FirstSignInTopBar extends FrameLayout implements TopBar {
    private final ZMEncryptDataConfirmFragment confirmFragment;
    private final ConfirmViewModel viewModel;

    public FirstSignInTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
        super(context);
        this.confirmFragment = confirmFragment;
        this.viewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_simple_top_bar, this);
        Button done = findViewById(R.id.btnDone);
        done.setText(R.string.zm_encrypt_data_okay_386885);
        done.setOnClickListener(v -> viewModel.approve());
    }

    @Override
    public ZMEncryptDataConfirmFragment getConfirmFragment() {
        return confirmFragment;
    }

    @Override
    public ConfirmViewModel getViewModel() {
        return viewModel;
    }
}
