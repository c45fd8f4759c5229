package com.belrozo.annotate.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/** Where the whiteboard's menu popups show: above the selection, below the top bar. */
public final class PopupShowUtils {

    private PopupShowUtils() {
    }

    /** A view's height, measured when it has not been laid out yet. */
    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    /** Moves a rect of the whiteboard's content into the activity window's coordinates. */
    public static void offsetMenuBarRect(Activity activity, Rect frame) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            int[] location = new int[2];
            content.getLocationInWindow(location);
            frame.offset(location[0], location[1]);
        }
    }

    /** Shows the popup centred above frame, or below it where the space above is under topLimit. */
    public static void showTopPopup(PopupWindow popup, View parent, Rect frame, int topLimit) {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = frame.centerX() - content.getMeasuredWidth() / 2;
        int y = frame.top - content.getMeasuredHeight();
        if (y < topLimit) {
            y = frame.bottom;
        }
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }
}
