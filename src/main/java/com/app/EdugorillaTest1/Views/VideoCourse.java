/*
 * Shows the lectures of one video course in a list, rebuilt from the intent's video_data JSON on
 * every onResume. Resume times from preferences and download states from the local database are
 * therefore current each time the user returns. Course data with "folder_details" and no
 * sub-section key goes to CommonMethods, which shows folders instead. Otherwise showLectures reads
 * positional fields of "video_course_details", fills the header, and merges each lecture with its
 * stored resume time and offline row. It then hands the list to the adapter made in onCreate.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import prefs.PrefsHelper;

/**
 * The lectures of one video course, from extra video_data (the course data the server returns);
 * with extra video_sub_section_key only the lectures of that folder. A course with folders and no
 * key shows its folders instead. Opened from a link, back leads to the dashboard.
 */
public class VideoCourse extends AppCompatActivity {
    /**
     * True while this screen is in front; DownloadEngineService polls download progress only then.
     */
    public static Boolean activity_active = false;

    /**
     * The same list object is given to the adapter, so showLectures refills it in place rather
     * than replacing it.
     */
    private final ArrayList<VideoCourseModal> videos_list = new ArrayList<>();
    private String video_data;
    /**
     * Null means no folder filter; the boxed type keeps an absent extra apart from a key of 0.
     */
    private Integer sub_section_key;
    private RecyclerView video_lecture_recycler_view;
    private VideoCourseAdapter video_course_adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_courses);
        video_data = getIntent().getStringExtra("video_data");
        // Checked with hasExtra, so an extra of 0 still acts as a filter; the default 0 is never
        // used.
        sub_section_key = getIntent().hasExtra("video_sub_section_key") ? getIntent().getIntExtra("video_sub_section_key", 0) : null;
        findViewById(R.id.close_video_lectures).setOnClickListener(new PhoneClickListener(this, 15));
        video_lecture_recycler_view = findViewById(R.id.video_lecture_recycler_view);
        video_lecture_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        ProgressDialog progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getString(R.string.loading_please_wait));
        // Created once; showLectures attaches it after the list is filled.
        video_course_adapter = new VideoCourseAdapter(videos_list, this, progress_dialog, true, true, video_lecture_recycler_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the list is rebuilt, and stays true until onStop.
        activity_active = true;
        try {
            showLectures();
        } catch (JSONException e) {
            // A malformed video_data stops the screen with an unchecked exception instead of
            // showing an empty list.
            throw new IllegalStateException("Unreadable video course data", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so the flag stays true while the screen is only
        // partly covered.
        activity_active = false;
    }

    private void showLectures() throws JSONException {
        JSONObject course_data = new JSONObject(video_data);
        // Only a course with folders and no chosen folder shows folders; a chosen folder, or a
        // course without folders, falls through to the lecture list.
        if (course_data.has("folder_details") && sub_section_key == null) {
            CommonMethods.populateVideoSubSectionData(video_data, video_lecture_recycler_view, this);
            return;
        }
        JSONArray course = course_data.getJSONArray("video_course_details");
        // Positions in the course array: 0 is the id, 1 the name, 3 an image path appended to the
        // base URL, 6 the lectures, and 7 and 8 the validity.
        int course_id = course.getInt(0);
        ((TextView) findViewById(R.id.video_course_name)).setText(course.getString(1));
        Glide.with(this).load(CommonMethods.getBaseUrl() + course.getString(3)).into((ImageView) findViewById(R.id.iv_custom));
        // Index 7 picks the form. When it is true, tv_validity_heading shows valid_till and the
        // converted date from index 8. When it is false and index 8 is 30,
        // tv_video_validity_in_days shows "30 " plus the days string; a value of 1 uses single_day
        // instead.
        if (!course.isNull(8)) {
            findViewById(R.id.ll_video_validity).setVisibility(View.VISIBLE);
            TextView validity = findViewById(course.getBoolean(7) ? R.id.tv_validity_heading : R.id.tv_video_validity_in_days);
            validity.setText(course.getBoolean(7)
                    ? getString(R.string.valid_till) + " " + CommonMethods.convertDateIntoOtherFormat(course.getString(8))
                    : course.get(8) + " " + getString(course.getInt(8) == 1 ? R.string.single_day : R.string.days));
        }

        // Local rows are keyed by video id, so each lecture finds its download state in one
        // lookup; if a video id repeats, the later row wins.
        HashMap<Integer, VideoAndOfflineStatusTuple> local = new HashMap<>();
        for (VideoAndOfflineStatusTuple row : EduGorillaDatabase.getDBInstance(this).dao().getVideoAndOfflineStatusFromVideoDetails(course_id)) {
            local.put(row.video_id, row);
        }
        // Cleared first because onResume runs this again on every return, and entries would
        // otherwise be added twice.
        videos_list.clear();
        int completed = 0;
        JSONArray lectures = course.getJSONArray(6);
        for (int i = 0; i < lectures.length(); i++) {
            JSONArray lecture = lectures.getJSONArray(i);
            // Index 6 of a lecture holds its folder key; with a filter set, lectures with a null
            // key or another key are skipped.
            if (sub_section_key != null && (lecture.isNull(6) || lecture.getInt(6) != sub_section_key)) {
                continue;
            }
            int video_id = lecture.getInt(0);
            // -1 is returned when nothing is stored; only a stored value of exactly 0.0 is counted
            // as completed, so a lecture never opened does not count.
            float resume_time = PrefsHelper.getPreferences().getFloat(CommonMethods.generateVideoLectureKeyForSharedPreferences(course_id, video_id), -1.0f);
            if (resume_time == 0.0f) {
                completed++;
            }
            ArrayList<PdfViewModals> pdfs = new ArrayList<>();
            // Index 5 is a null or an array of PDF entries; the has-PDF flag passed below is true
            // only when at least one entry was built.
            if (!lecture.isNull(5)) {
                JSONArray pdf_info = lecture.getJSONArray(5);
                for (int j = 0; j < pdf_info.length(); j++) {
                    JSONArray pdf = pdf_info.getJSONArray(j);
                    pdfs.add(new PdfViewModals(pdf.getString(1), pdf.getString(0), video_id, course_id, course.getString(3), course.getString(1)));
                }
            }
            // A lecture with no local row gets the not-started download status and null file size
            // and uri.
            VideoAndOfflineStatusTuple row = local.get(video_id);
            videos_list.add(new VideoCourseModal(video_id, lecture.getString(1), resume_time, (float) lecture.getDouble(2), course_id,
                    lecture.getBoolean(4), lecture.getString(3), course.getBoolean(7), pdfs, !pdfs.isEmpty(), course.getString(1), course.getString(3),
                    row == null ? Integer.valueOf(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED) : row.offline_download_status,
                    row == null ? null : row.video_file_size_kb, row == null ? null : row.video_uri));
        }
        ((TextView) findViewById(R.id.total_classes)).setText(String.valueOf(videos_list.size()));
        ((TextView) findViewById(R.id.completed_classes)).setText(String.valueOf(completed));
        // Hides the total and completed counters when no lecture matched.
        findViewById(R.id.modules_completed_layout).setVisibility(videos_list.isEmpty() ? View.GONE : View.VISIBLE);
        // Set on every pass, with an explicit notify, because the list object was refilled in
        // place.
        video_lecture_recycler_view.setAdapter(video_course_adapter);
        video_course_adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The flag is removed on first use, so only the first back press after opening from a link
        // goes to the dashboard; clearing the task leaves the dashboard as the only screen.
        if (PrefsHelper.getBoolean("is_opening_video_course_from_link", false)) {
            PrefsHelper.remove("is_opening_video_course_from_link");
            startActivity(new Intent(this, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Goes through onBackPressed, so the link rule above also applies to the on-screen back
     * button.
     */
    public static void onBackClick(VideoCourse activity, View view) {
        activity.onBackPressed();
    }
}
