package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.OfflineLiveCoursesAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.R;

/**
 * Offline list of the live courses of one exam ("L2_ID", titled "L2_NAME") that have downloaded
 * classes, read from Room.
 */
public class LiveCoursesOffline extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_courses_offline);
        int l2_id = getIntent().getIntExtra("L2_ID", 0);
        ((TextView) findViewById(R.id.title_page)).setText(getIntent().getStringExtra("L2_NAME"));
        findViewById(R.id.iv_close).setOnClickListener(new MenuClickListener(this, 8));
        RecyclerView rv_live_course_folder = findViewById(R.id.rv_live_course_folder);
        rv_live_course_folder.setLayoutManager(new LinearLayoutManager(this));
        rv_live_course_folder.setAdapter(new OfflineLiveCoursesAdapter(EduGorillaDatabase.getDBInstance(this).dao()
                .getOfflineLiveCoursesOfExam(l2_id, C.KEY_VIDEO_DOWNLOAD_FINISHED), this));
    }

    public static void onBackClick(LiveCoursesOffline activity, View view) {
        activity.onBackPressed();
    }
}
