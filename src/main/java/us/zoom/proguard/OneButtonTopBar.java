/*
 * Inflates the simple top-bar layout into itself and sets up its one button with the given text
 * resource and click listener. It keeps the confirm fragment and view model passed in and hands
 * them back unchanged through the TopBar getters.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.belrozo.videobox.view.sip.voicemail.encryption.ZMEncryptDataConfirmFragment;

import us.zoom.videomeetings.R;

/** The top bar of the encrypted-data pages that only show: one button, its text and its tap. */
public class OneButtonTopBar extends FrameLayout implements TopBar {
    private final ZMEncryptDataConfirmFragment confirmFragment;
    private final ConfirmViewModel viewModel;

    protected OneButtonTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel,
            int textRes, View.OnClickListener onTap) {
        super(context);
        this.confirmFragment = confirmFragment;
        this.viewModel = viewModel;
        // Inflating with this as root attaches the layout, so findViewById below can find btnDone.
        LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_simple_top_bar, this);
        Button done = findViewById(R.id.btnDone);
        done.setText(textRes);
        done.setOnClickListener(onTap);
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
