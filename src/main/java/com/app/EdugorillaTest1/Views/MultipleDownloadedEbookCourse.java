/*
 * Lists, by name, the ebook courses of the exam given by the L2_ID extra that the local database
 * holds with the finished-download status. A tapped course opens in EbookActivity with is_online
 * false. The query runs on every resume, so the list reflects downloads that finished or were
 * removed while the screen was hidden. onCreate only sets up the title, the close button and the
 * layout manager.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookCourseDetails;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline list of the ebook courses of one exam ("L2_ID", titled "L2_NAME") that have downloaded
 * ebooks, read from Room; a course opens offline in EbookActivity.
 */
public class MultipleDownloadedEbookCourse extends AppCompatActivity {
    private int l2_id;
    private RecyclerView rv_ebook_courses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_downloaded_ebook_course);
        // 0 is used when the extra is missing, and the query then runs with that id.
        l2_id = getIntent().getIntExtra("L2_ID", 0);
        ((TextView) findViewById(R.id.title_page)).setText(getIntent().getStringExtra("L2_NAME"));
        findViewById(R.id.iv_close).setOnClickListener(new QuizClickListener(this, 7));
        rv_ebook_courses = findViewById(R.id.rv_ebook_courses);
        rv_ebook_courses.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only courses matching the finished-download status are returned.
        List<EbookCourseDetails> courses = EduGorillaDatabase.getDBInstance(this).dao().getEbookCoursesOfExam(l2_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
        List<String> names = new ArrayList<>();
        for (EbookCourseDetails course : courses) {
            names.add(course.ebook_course_name);
        }
        // names is built in the same order as courses, so a tapped position indexes the same
        // course in both; a new adapter replaces the old one on every resume.
        rv_ebook_courses.setAdapter(new TextRowsAdapter(names, position -> startActivity(new Intent(this, EbookActivity.class)
                .putExtra("ebook_course_id", courses.get(position).ebook_course_id)
                .putExtra("ebook_course_name", courses.get(position).ebook_course_name)
                .putExtra("is_online", false))));
    }

    public static void onBackClick(MultipleDownloadedEbookCourse activity, View view) {
        activity.finish();
    }
}
