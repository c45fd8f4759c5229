/*
 * Reads from the database the classes of one course whose download status is finished, turns each
 * row into an UpcomingEventsModal, and lists them with UpcomingEventsAdapter. The query runs once,
 * in onCreate, so the list reflects the database at that moment.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveClassDetails;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.databinding.ActivityLiveClassesOfflineBinding;

import java.util.ArrayList;

/**
 * Offline list of the downloaded classes of one live course ("LC_ID", titled "LC_NAME"), shown as
 * past-class cards that play the local copy.
 */
public class LiveClassesOffline extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveClassesOfflineBinding binding = ActivityLiveClassesOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 0 is used when the extra is absent.
        int lc_id = getIntent().getIntExtra("LC_ID", 0);
        binding.include4.titlePage.setText(getIntent().getStringExtra("LC_NAME"));
        binding.include4.ivClose.setOnClickListener(new QuizClickListener(this, 5));
        ArrayList<UpcomingEventsModal> classes = new ArrayList<>();
        for (LiveClassDetails c : EduGorillaDatabase.getDBInstance(this).dao().getLiveClassesOfCourseByStatus(lc_id, C.KEY_VIDEO_DOWNLOAD_FINISHED)) {
            // The course name comes from the extra, not the row. The duration is divided by 60 and
            // rounded: 150 gives 2.5, which rounds to 3, and a null duration gives 0. A null or
            // non-positive resume time becomes 0.
            classes.add(new UpcomingEventsModal(getIntent().getStringExtra("LC_NAME"), c.lc_subject_name, c.lc_title, c.lc_teacher_name,
                    c.lc_start_time, true, true, c.lc_attendees, c.lc_duration != null ? Math.round(c.lc_duration / 60) : 0,
                    "null", "null", c.lc_id, null, c.lc_course_id, null, false, false, c.offline_download_status, c.video_uri,
                    c.lc_file_size_kb, c.lc_duration != null ? c.lc_duration : 0f, c.lc_resume_time != null && c.lc_resume_time > 0 ? c.lc_resume_time : 0f, ""));
        }
        RecyclerView rv_offline_lc = binding.rvOfflineLc;
        // A vertical list, one card per downloaded class.
        rv_offline_lc.setLayoutManager(new LinearLayoutManager(this));
        rv_offline_lc.setAdapter(new UpcomingEventsAdapter(this, classes, 3, rv_offline_lc, true));
    }

    public static void onBackClick(LiveClassesOffline activity, View view) {
        activity.onBackPressed();
    }
}
