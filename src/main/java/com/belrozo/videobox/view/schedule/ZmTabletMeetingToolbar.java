/*
 * Tablet variant of the grid toolbar in which start and join always stay visible. During an
 * ongoing meeting the start button becomes the return-to-meeting control, and join, share and room
 * call are disabled. Outside a meeting, start and schedule follow web sign-on. Fragment lookups go
 * through a home fragment the host supplies with setHomeFragment, and a final check can re-enable
 * start during a meeting when a feature helper allows it.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.proguard.ConfCallHelper;
import us.zoom.proguard.ShareScreenHelper;
import us.zoom.proguard.TabletHomeFragment;
import us.zoom.proguard.ToolbarFeatureHelper;
import us.zoom.videomeetings.R;

public class ZmTabletMeetingToolbar extends ZmBaseGridMeetingToolbar {

    @Nullable
    private Fragment homeFragment;

    public ZmTabletMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmTabletMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_meeting_toolbar_tablet;
    }

    @Override
    public void refresh() {
        // Visibility and the join button's look are reset on every refresh, before the meeting
        // check adjusts enabled states.
        btnStart.setVisibility(View.VISIBLE);
        btnJoin.setVisibility(View.VISIBLE);

        btnJoin.setImageResource(R.drawable.zm_ic_big_join_meeting);
        applyButtonStyle(btnJoin, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
        btnJoin.setText(R.string.zm_bo_btn_join_bo);
        btnShareScreen.setVisibility(ShareScreenHelper.isShareScreenSupported(getContext()) ? View.VISIBLE : View.GONE);
        btnCallRoom.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled() ? View.VISIBLE : View.GONE);

        // This active-call check goes through the conference app, while enableStartButtonIfRunning
        // uses ConfCallHelper.
        if (ZmPTApp.getInstance().getConfApp().hasActiveCall()
                && VideoBoxApplication.getNonNullInstance().isConfProcessRunning()) {
            btnStart.setImageResource(R.drawable.zm_ic_big_back_meeting);
            applyButtonStyle(btnStart, toolbarBigSize, R.drawable.zm_btn_big_toolbar_orange);
            btnStart.setText(R.string.zm_btn_mm_return_to_conf_21854);
            // In a meeting, the enabled state of start and schedule is not touched here, so they
            // keep whatever an earlier refresh set.
            btnJoin.setEnabled(false);
            btnShareScreen.setEnabled(false);
            btnCallRoom.setEnabled(false);
        } else {
            btnStart.setImageResource(R.drawable.zm_ic_big_start_meeting);
            applyButtonStyle(btnStart, toolbarBigSize, R.drawable.zm_btn_big_toolbar_orange);
            btnStart.setText(R.string.zm_btn_mm_start_meeting_21854);
            btnShareScreen.setEnabled(ShareScreenHelper.isShareScreenSupported(getContext()));
            btnCallRoom.setEnabled(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled());
            btnJoin.setEnabled(true);
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                btnStart.setEnabled(false);
                btnSchedule.setEnabled(false);
            } else {
                btnStart.setEnabled(true);
                btnSchedule.setEnabled(true);
            }
            // Applied after the support check above, so this is the value that stays for the share
            // button.
            btnShareScreen.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());
        }
        super.refresh();

        // Runs after super.refresh() as the final step, so it can re-enable start while a meeting
        // is running.
        enableStartButtonIfRunning();
    }

    private void enableStartButtonIfRunning() {
        if (ToolbarFeatureHelper.isStartInMeetingAllowed() && btnStart != null
                && ConfCallHelper.hasActiveCall()
                && VideoBoxApplication.getNonNullInstance().isConfProcessRunning()) {
            btnStart.setEnabled(true);
        }
    }

    @Override
    public FragmentManager getParentFragmentMgr() {
        // Returns null until setHomeFragment supplies an attached fragment, which includes the
        // refresh triggered from init.
        if (homeFragment != null && homeFragment.isAdded()) {
            return homeFragment.getChildFragmentManager();
        }
        return null;
    }

    /**
     * Must be called before list dialogs can find a fragment manager; passing null clears it.
     */
    public void setHomeFragment(@Nullable TabletHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public FragmentManager getTabletFragmentMgr() {
        return getParentFragmentMgr();
    }
}
