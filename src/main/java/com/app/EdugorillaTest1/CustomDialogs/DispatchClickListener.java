/*
 * Routes a click to one of three static handlers by mode, casting the four stored Objects to that
 * handler's parameter types. Mode 0 selects the happy option in ProgressDialog, mode 1 runs
 * verification in VerificationActivity, and any other value handles the ZoomSession meeting
 * dialog. ProgressDialog.initExamRating builds one with mode 0 for its first option.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.EdugorillaTest1.Views.VerificationActivity;
import com.app.EdugorillaTest1.Views.ZoomSession;
import com.tuyenmonkey.mkloader.MKLoader;

import us.zoom.sdk.MeetingService;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    public DispatchClickListener(Object a1, Object a2, Object a3, Object a4, int i) {
        mode = i;
        first = a1;
        second = a2;
        third = a3;
        fourth = a4;
    }

    @Override
    public  void onClick(View v) {
        // A mismatch between mode and argument types shows up as a ClassCastException only when
        // the view is clicked.
        switch (mode) {
            case 0:
                ProgressDialog.onHappyOptionClick((ProgressDialog) first, (LinearLayout) second, (LinearLayout) third, (LinearLayout) fourth, v);
                return;
            case 1:
                VerificationActivity.onVerifyClick((VerificationActivity) first, (EditText) second, (MKLoader) third, (Button) fourth, v);
                return;
            default:
                ZoomSession.onMeetingDialogClick((ZoomSession) first, (MeetingService) second, (Context) third, (CustomAlertDialog) fourth, v);

        }
    }
}
