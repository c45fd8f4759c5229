package com.belrozo.annotate.popup.menubar;

import android.content.Context;

/** The menu bar over a selected shape. */
public class ShapeMenuBar extends CommonSimpleMenuBar {

    public ShapeMenuBar(Context context) {
        super(context);
    }
}
