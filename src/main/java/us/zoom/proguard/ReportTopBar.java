package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import com.belrozo.videobox.view.sip.voicemail.encryption.ZMEncryptDataConfirmFragment;

import us.zoom.videomeetings.R;

/** Top bar of the report page, which only shows: its button closes it. */
public final class ReportTopBar extends FrameLayout implements TopBar {
    private final ZMEncryptDataConfirmFragment confirmFragment;
    private final ConfirmViewModel viewModel;

    public ReportTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
        super(context);
        this.confirmFragment = confirmFragment;
        this.viewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_simple_top_bar, this);
        Button done = findViewById(R.id.btnDone);
        done.setText(R.string.zm_encrypt_data_done);
        done.setOnClickListener(v -> confirmFragment.closeIfNeeded(false));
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
