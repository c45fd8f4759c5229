package com.belrozo.annotate.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A whiteboard popup: its layout (getLayoutId) as content, closed by a touch outside it. */
public abstract class BaseToolbarPopup extends PopupWindow {

    public BaseToolbarPopup(Context context, boolean focusable) {
        super(context);
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(focusable);
    }

    public abstract int getLayoutId();

    /** Shows the popup at x, y of the anchor's window. */
    public void showMenubarPopup(View anchor, int x, int y) {
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
