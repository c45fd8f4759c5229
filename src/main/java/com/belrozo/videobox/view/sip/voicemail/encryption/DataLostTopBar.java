package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.TopBar;
import us.zoom.videomeetings.R;

/**
 * Top bar of the page that lists the data lost with the revoked identities. Done closes it and
 * the pages the revocation came from.
 */
public final class DataLostTopBar extends FrameLayout implements TopBar {
    private final ZMEncryptDataConfirmFragment confirmFragment;
    private final ConfirmViewModel viewModel;

    public DataLostTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel,
            DataLostFromType fromType) {
        super(context);
        this.confirmFragment = confirmFragment;
        this.viewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_simple_top_bar, this);
        Button done = findViewById(R.id.btnDone);
        done.setText(R.string.zm_encrypt_data_done);
        done.setOnClickListener(v -> {
            ZMEncryptDataGlobalHandler.INSTANCE.sendFinishEvent(fromType == DataLostFromType.ACTIVITY
                    ? GlobalFinishEventType.FINISH_ACTIVITY : GlobalFinishEventType.FINISH_REVIEW);
            confirmFragment.closeIfNeeded(true);
        });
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
