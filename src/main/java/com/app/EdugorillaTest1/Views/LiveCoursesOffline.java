/*
 * Lists, from the database, the live courses of one exam that have classes with a finished
 * download.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.OfflineLiveCoursesAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.databinding.ActivityLiveCoursesOfflineBinding;

/**
 * Offline list of the live courses of one exam ("L2_ID", titled "L2_NAME") that have downloaded
 * classes, read from Room.
 */
public class LiveCoursesOffline extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveCoursesOfflineBinding binding = ActivityLiveCoursesOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 0 is used when the extra is absent.
        int l2_id = getIntent().getIntExtra("L2_ID", 0);
        binding.include4.titlePage.setText(getIntent().getStringExtra("L2_NAME"));
        binding.include4.ivClose.setOnClickListener(new MenuClickListener(this, 8));
        RecyclerView rv_live_course_folder = binding.rvLiveCourseFolder;
        rv_live_course_folder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list read once here, so downloads that finish later appear only
        // when the screen is created again.
        rv_live_course_folder.setAdapter(new OfflineLiveCoursesAdapter(EduGorillaDatabase.getDBInstance(this).dao()
                .getOfflineLiveCoursesOfExam(l2_id, C.KEY_VIDEO_DOWNLOAD_FINISHED), this));
    }

    public static void onBackClick(LiveCoursesOffline activity, View view) {
        activity.onBackPressed();
    }
}
