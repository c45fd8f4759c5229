package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.proguard.FilePreSendInfo;
import us.zoom.videomeetings.R;

/** A file's card in the pre-send strip: its name and size, and a button that takes it off. */
public class MMFilePreSendView extends LinearLayout {

    /** Told when the user taps the card's delete button; the card's tag holds its position. */
    public interface IClickListener {
        void onClickDelete(MMFilePreSendView view, FilePreSendInfo info);
    }

    private final TextView name;
    private final TextView size;
    private IClickListener listener;
    private FilePreSendInfo info;

    public MMFilePreSendView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.zm_mm_file_pre_send_view, this, true);
        name = findViewById(R.id.txtFileName);
        size = findViewById(R.id.txtFileSize);
        findViewById(R.id.iv_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickDelete(this, info);
            }
        });
    }

    public void setIClickListener(IClickListener listener) {
        this.listener = listener;
    }

    public void setFileInfo(FilePreSendInfo info) {
        this.info = info;
        name.setText(info.getName());
        size.setText(Formatter.formatShortFileSize(getContext(), info.getSize()));
    }
}
