package com.belrozo.videobox.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.proguard.ConfCallHelper;

/**
 * The SDK home's meeting toolbar: Join, Start, Share screen, Schedule and Call room. While a
 * meeting goes on, the button that reads "return to meeting" brings its conference screen back;
 * the app's meetings are its live classes, so the other buttons start nothing here.
 */
public abstract class BaseMeetingToolbar extends LinearLayout implements View.OnClickListener {
    public ToolbarButton btnJoin;
    public ToolbarButton btnStart;
    public ToolbarButton btnShareScreen;
    public ToolbarButton btnSchedule;
    public ToolbarButton btnCallRoom;

    public BaseMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init(context);
    }

    public abstract void init(Context context);

    public abstract FragmentManager getTabletFragmentMgr();

    /** Subclasses set each button's state; the base has nothing of its own to refresh. */
    public void refresh() {
    }

    public void applyButtonStyle(ToolbarButton button, int size, int drawable) {
        if (button != null) {
            button.setIconBackground(size, drawable);
        }
    }

    @Override
    public void onClick(View v) {
        if ((v == btnJoin || v == btnStart) && ConfCallHelper.hasActiveCall()
                && VideoBoxApplication.getNonNullInstance().isConfProcessRunning()) {
            getContext().startActivity(new Intent(getContext(), ConfActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
