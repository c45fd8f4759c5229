package us.zoom.proguard;

import android.view.View;

import com.belrozo.videobox.view.mm.MMMessageItem;

/** Fills a message header view: its content description says who sent the message; the listener hears of each fill. */
public class MMMessageDataPresenter implements MsgDataHelper {
    private final View view;
    private OnMsgInfoViewUpdatedListener listener;

    public MMMessageDataPresenter(View view) {
        this.view = view;
    }

    public void setOnMsgInfoViewUpdatedListener(OnMsgInfoViewUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(MMMessageItem item) {
        view.setContentDescription(item.getSenderDisplayName());
        if (listener != null) {
            listener.onMsgInfoViewUpdated();
        }
    }
}
