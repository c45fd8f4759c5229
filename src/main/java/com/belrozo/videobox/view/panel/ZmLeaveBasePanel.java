package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The conference screen's leave panel: its buttons come from the subclass's layout. */
public abstract class ZmLeaveBasePanel extends FrameLayout {

    public ZmLeaveBasePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public abstract void init(Context context);

    /** Shows the button to go back stage only while the self user may. */
    public abstract void updateBackStageButton();
}
