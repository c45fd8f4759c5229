/*
 * Leave-meeting panel for the GR state, with a back stage button and a leave button inflated from
 * zm_fragment_gr_leave_meeting. The back stage button is visible only while GRMgr reports that
 * joining via the entrance is possible. Clicking it calls joinGR. Clicking leave ends the meeting
 * through ZmAssignHostMgr with the normal leave action. Every click then hides the leave-meeting
 * UI.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belrozo.videobox.confapp.ZmAssignHostMgr;
import com.belrozo.videobox.confapp.component.ZMConfComponentMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmGRLeavePanel extends ZmLeaveBasePanel implements View.OnClickListener {

    private Button backStageButton;
    private Button leaveButton;

    public ZmGRLeavePanel(Context context) {
        this(context, null);
    }

    public ZmGRLeavePanel(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmGRLeavePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateBackStageButton() {
        // The button's visibility is worked out again on every call; init calls this once after
        // the listeners are set.
        backStageButton.setVisibility(GRMgr.getInstance().canIJoinViaEntrance() ? VISIBLE : GONE);
    }

    @Override
    public void init(Context context) {
        // inflate with this as root attaches the layout to the panel and returns the panel, so
        // both findViewById calls search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.zm_fragment_gr_leave_meeting, this);
        leaveButton = findViewById(R.id.btnGRLeaveMeeting);
        backStageButton = view.findViewById(R.id.btnBackStage);
        backStageButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);
        updateBackStageButton();
    }

    @Override
    public void onClick(View v) {
        if (v == backStageButton) {
            GRMgr.getInstance().joinGR();
        } else if (v == leaveButton) {
            Context context = getContext();
            // Leaving needs a ZMActivity context; with any other context nothing is left, but the
            // UI below is still hidden.
            if (context instanceof ZMActivity) {
                ZmAssignHostMgr.getInstance().leaveMeetingWithBtnAction((ZMActivity) context, LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
            }
        }
        // This runs for every click, so the leave UI closes after either button is used.
        ZMConfComponentMgr.getInstance().hideLeaveMeetingUI();
    }
}
