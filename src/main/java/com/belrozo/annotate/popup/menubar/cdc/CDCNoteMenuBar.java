package com.belrozo.annotate.popup.menubar.cdc;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belrozo.annotate.popup.menubar.CommonTextMenuBar;

import us.zoom.videomeetings.R;

/** The rich-text menu bar of a whiteboard note; its colour is the text's. */
public class CDCNoteMenuBar extends CommonTextMenuBar {
    /** The text colour the eraser puts back. */
    public static final int DEFAULT_TEXT_COLOR = 0xFF252A30;

    public CDCNoteMenuBar(Context context, CDCNoteConfigSaver configSaver) {
        super(context, configSaver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_cdc_note_menubar;
    }

    @Override
    public MutableLiveData<MenuItemStatus> getColorLiveData() {
        return configSaver.mTextColorLiveData;
    }

    @Override
    public int getDefaultColor() {
        return DEFAULT_TEXT_COLOR;
    }
}
