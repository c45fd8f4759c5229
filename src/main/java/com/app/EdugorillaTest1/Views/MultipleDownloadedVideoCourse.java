/*
 * Lists the exam's locally stored video courses by name. When one is tapped, the stored course and
 * its finished videos are rebuilt into the JSON layout VideoCourse reads, and VideoCourse is
 * opened. refreshCourses reads the database, builds a new adapter and stops the swipe spinner. It
 * runs on every resume and again when a tapped course is no longer in the database. The exam id
 * from the L2_ID extra is kept in a field because both the list query and the course lookup need
 * it.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;
import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline list of the downloaded video courses of one exam ("L2_ID", titled "L2_NAME"), read from
 * Room; a course opens in VideoCourse with its finished downloads as the lectures.
 */
public class MultipleDownloadedVideoCourse extends AppCompatActivity {
    /**
     * Taken from the L2_ID extra, with 0 when the extra is missing; used by both the list query
     * and openCourse.
     */
    private int l2_id;
    private SwipeRefreshLayout swipe_refresh_layout;
    private RecyclerView rv_video_courses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_downloaded_video_course);
        l2_id = getIntent().getIntExtra("L2_ID", 0);
        ((TextView) findViewById(R.id.title_page)).setText(getIntent().getStringExtra("L2_NAME"));
        findViewById(R.id.iv_close).setOnClickListener(new ToolbarClickListener(this, 7));
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        swipe_refresh_layout.setOnRefreshListener(new RefreshCallback(this));
        rv_video_courses = findViewById(R.id.rv_video_courses);
        rv_video_courses.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCourses(this);
    }

    /**
     * Static and given the activity, so callers outside this class can ask for a reload.
     */
    public static void refreshCourses(MultipleDownloadedVideoCourse activity) {
        // Rows come from getCoursesNameForPdf and are read here only for their video course id and
        // name.
        List<L2ExamInfo> courses = EduGorillaDatabase.getDBInstance(activity).dao().getCoursesNameForPdf(activity.l2_id);
        List<String> names = new ArrayList<>();
        for (L2ExamInfo course : courses) {
            names.add(course.video_course_name);
        }
        // The click looks the course up in the courses list captured by this refresh, so positions
        // always match the adapter built from it.
        activity.rv_video_courses.setAdapter(new TextRowsAdapter(names, position -> activity.openCourse(courses.get(position).video_course_id)));
        // Called even when the refresh was not started by a swipe; in that case it has no visible
        // effect.
        activity.swipe_refresh_layout.setRefreshing(false);
    }

    public static void onBackClick(MultipleDownloadedVideoCourse activity, View view) {
        activity.finish();
    }

    /**
     * VideoCourse reads its lectures from "video_data" in the server's course layout, so the
     * stored course and its finished videos are put into that layout.
     */
    private void openCourse(int course_id) {
        EG_DAO dao = EduGorillaDatabase.getDBInstance(this).dao();
        List<MultipleVideoCoursesModal> info = dao.getCourseInfo(course_id, l2_id);
        // No stored course matches, for example because it was removed after the list was built;
        // the list is reloaded and nothing opens.
        if (info.isEmpty()) {
            refreshCourses(this);
            return;
        }
        MultipleVideoCoursesModal course = info.get(0);
        JSONArray lectures = new JSONArray();
        for (VideoDetails video : dao.getVideosOfCourseByStatus(course_id, C.KEY_VIDEO_DOWNLOAD_FINISHED)) {
            // Each lecture is a 7-element row: id, title, duration, thumbnail, true, null, null.
            // VideoCourse reads the values by position, so the order must stay as it is.
            lectures.put(new JSONArray().put(video.video_id).put(video.video_title).put(video.video_duration)
                    .put(video.video_thumbnail_url).put(true).put(JSONObject.NULL).put(JSONObject.NULL));
        }
        // Course row by position: id, name, null, image uri, null, null, lectures, has-validity
        // flag, validity. With no validity, the last two are false and null.
        JSONArray details = new JSONArray().put(course.video_course_id).put(course.video_course_name).put(JSONObject.NULL)
                .put(course.video_course_image_uri).put(JSONObject.NULL).put(JSONObject.NULL).put(lectures)
                .put(course.validity != null).put(course.validity == null ? JSONObject.NULL : course.validity);
        try {
            startActivity(new Intent(this, VideoCourse.class)
                    .putExtra("video_data", new JSONObject().put("video_course_details", details).toString()));
        } catch (JSONException e) {
            // The only keyed put uses a fixed name and an array value, so a JSONException is not
            // expected here and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
