package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.DispatchClickListener;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

import org.json.JSONException;

import prefs.PrefsHelper;
import us.zoom.sdk.MeetingService;

/**
 * Joins a live class's meeting through the meeting SDK. Callers pass "zoom_meeting_id",
 * "zoom_meeting_password", "live_class_lecture_name", "live_class_schedule_id" and, from a
 * notification, "coming_from_splash". Without an id or password (a notification may carry only
 * the class), the credentials are renewed from the server by CommonMethods.startZoomSession, which
 * finishes this screen and opens it again with them, or shows why the class can't be joined. A
 * join the SDK refuses is told in a dialog whose retry asks the SDK again.
 */
public class ZoomSession extends AppCompatActivity {
    public String meeting_id;
    public String meeting_password;
    public int live_class_schedule_id;
    public MeetingService meeting_service = new MeetingService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_session);
        meeting_id = getIntent().getStringExtra("zoom_meeting_id");
        meeting_password = getIntent().getStringExtra("zoom_meeting_password");
        live_class_schedule_id = getIntent().getIntExtra("live_class_schedule_id", 0);
        String lecture_name = getIntent().getStringExtra("live_class_lecture_name");
        ((TextView) findViewById(R.id.tv_zoom_lecture_name)).setText(lecture_name != null ? lecture_name : "");
        ((TextView) findViewById(R.id.tv_zoom_meeting_id)).setText(meeting_id);
        if (TextUtils.isEmpty(meeting_id) || TextUtils.isEmpty(meeting_password)) {
            try {
                CommonMethods.startZoomSession(this, live_class_schedule_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        joinMeeting(meeting_service, this);
    }

    private void joinMeeting(MeetingService service, Context context) {
        TextView tv_status = findViewById(R.id.tv_zoom_status);
        service.joinMeeting(context, meeting_id, meeting_password, PrefsHelper.getString("full_name", ""), error_code -> {
            tv_status.setText(error_code == 0 ? R.string.joined_live_class : R.string.could_not_join_live_class);
            if (error_code != 0) {
                CustomAlertDialog dialog = new CustomAlertDialog(context);
                dialog.setBody(getString(R.string.could_not_join_live_class));
                dialog.setButton3(getString(R.string.retry), new DispatchClickListener(this, service, context, dialog, 2));
                dialog.show();
            }
        });
    }

    /** Retry in the could-not-join dialog: the dialog closes and the meeting is asked for again. */
    public static void onMeetingDialogClick(ZoomSession zoomSession, MeetingService service, Context context, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        zoomSession.joinMeeting(service, context);
    }
}
