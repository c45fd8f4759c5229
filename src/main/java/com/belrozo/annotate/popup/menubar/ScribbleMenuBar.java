package com.belrozo.annotate.popup.menubar;

import android.content.Context;

/** The menu bar over a selected scribble: its colour and line thickness. */
public class ScribbleMenuBar extends CommonSimpleMenuBar {
    public int thickness;

    public ScribbleMenuBar(Context context) {
        super(context);
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }
}
