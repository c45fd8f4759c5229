package us.zoom.proguard;

import android.content.Context;

import com.belrozo.videobox.view.sip.voicemail.encryption.ZMEncryptDataConfirmFragment;

import us.zoom.videomeetings.R;

/** Top bar of the report page, which only shows: its button closes it. */
public final class ReportTopBar extends OneButtonTopBar {

    public ReportTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
        super(context, confirmFragment, viewModel, R.string.zm_encrypt_data_done, v -> confirmFragment.closeIfNeeded(false));
    }
}
