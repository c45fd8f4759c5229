package com.belrozo.annotate.popup.menubar;

import android.content.Context;

import us.zoom.videomeetings.R;

/** The menu bar over several selected objects: their colour (or many), and grouping. */
public class MultiMenuBar extends CommonSimpleMenuBar {
    public boolean groupEnable;
    public boolean grouped;

    public MultiMenuBar(Context context) {
        super(context);
    }

    /** The objects have several colours: the colour icon shows all colours. */
    public void changeToColorful() {
        if (mIvColor != null) {
            mIvColor.setShowDrawable(R.drawable.zm_ic_whiteboard_menu_colorful);
        }
    }

    @Override
    public void setShowColor(int color) {
        if (mIvColor != null) {
            mIvColor.setShowDrawable(getColorBgDrawable());
        }
        super.setShowColor(color);
    }

    public void setGroupEnable(boolean groupEnable) {
        this.groupEnable = groupEnable;
    }

    public void setGroupState(boolean grouped) {
        this.grouped = grouped;
    }
}
