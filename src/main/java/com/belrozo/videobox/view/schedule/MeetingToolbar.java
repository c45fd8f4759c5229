/*
 * Phone-style meeting toolbar that picks its layout and, on each refresh, switches the join button
 * between joining and returning to an ongoing meeting. It gates the start and schedule buttons on
 * sign-in, shows optional buttons from feature checks, and then hands off to the base grid
 * toolbar. Fragment lookups resolve through the activity that hosts this view.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.proguard.ConfCallHelper;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.LoginStateHelper;
import us.zoom.proguard.ShareScreenHelper;
import us.zoom.videomeetings.R;

public class MeetingToolbar extends ZmBaseGridMeetingToolbar {
    public MeetingToolbar(Context context) {
        this(context, null);
    }

    public MeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_meeting_toolbar;
    }

    @Override
    public void refresh() {
        // Both checks must hold: an active call while the meeting process is not running keeps the
        // normal join layout.
        if (ConfCallHelper.hasActiveCall()
                && VideoBoxApplication.getInstance().isConfProcessRunning()) {
            // While in a meeting the join button is reused as the return-to-meeting control, so
            // start, share and room call are hidden rather than disabled.
            btnStart.setVisibility(View.GONE);
            btnJoin.setImageResource(R.drawable.zm_ic_big_back_meeting);
            applyButtonStyle(btnJoin, toolbarBigSize, R.drawable.zm_btn_big_toolbar_orange);
            btnJoin.setText(R.string.zm_btn_mm_return_to_conf_21854);
            btnShareScreen.setVisibility(View.GONE);
            btnCallRoom.setVisibility(View.GONE);
        } else {
            btnStart.setVisibility(View.VISIBLE);
            btnJoin.setImageResource(R.drawable.zm_ic_big_join_meeting);
            applyButtonStyle(btnJoin, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
            btnJoin.setText(R.string.zm_bo_btn_join_bo);
            btnShareScreen.setVisibility(ShareScreenHelper.isShareScreenSupported(getContext()) ? View.VISIBLE : View.GONE);
            btnCallRoom.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled() ?
                    View.VISIBLE : View.GONE);
        }
        // Sign-in here only gates start and schedule; the join button is left untouched by this
        // check.
        if (!LoginStateHelper.isSignedIn()) {
            btnStart.setEnabled(false);
            btnSchedule.setEnabled(false);
        } else {
            btnStart.setEnabled(true);
            btnSchedule.setEnabled(true);
        }

        btnShareScreen.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());
        // Runs last so the base class updates the transfer list after the buttons above are set.
        super.refresh();
    }

    @Override
    public FragmentManager getParentFragmentMgr() {
        // Returns null when no FragmentActivity is found for this view, so callers must cope with
        // a missing manager.
        FragmentActivity fragmentActivity = DensityUtils.getActivity(this);
        if (fragmentActivity == null) {
            return null;
        }
        return fragmentActivity.getSupportFragmentManager();
    }

    @Override
    public FragmentManager getTabletFragmentMgr() {
        return getParentFragmentMgr();
    }
}
