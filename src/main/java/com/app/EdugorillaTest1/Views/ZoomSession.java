package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/**
 * Joins a live class's meeting. Callers pass "zoom_meeting_id", "zoom_meeting_password",
 * "live_class_lecture_name", "live_class_schedule_id" and, from a notification, "coming_from_splash".
 * The meeting SDK's join (us.zoom.sdk.MeetingService) is not in the tree yet, so for now the
 * screen shows the class it is joining.
 */
public class ZoomSession extends AppCompatActivity {
    public String meeting_id;
    public String meeting_password;
    public int live_class_schedule_id;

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
    }
}
