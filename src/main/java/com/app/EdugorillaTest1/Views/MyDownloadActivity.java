/*
 * Lists downloaded content, grouped by exam, for the single feature named in the "feature_name"
 * extra: video, live_class or ebook. onCreate finds the views, reads the extras and applies stored
 * theme colours. onResume reloads the list from the local database every time the screen becomes
 * active, so downloads that changed elsewhere appear on return. An empty result shows the
 * no-downloads layout in place of the RecyclerView.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TextColorHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.L2ExamCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;
import java.util.List;
import prefs.PrefsHelper;

public class MyDownloadActivity extends EduGorillaBaseAppCompatActivity {

    public RecyclerView rv_l2_exam;
    public ConstraintLayout no_videos_in_downloads;
    public L2ExamCourseAdapter l2_exam_adapter;
    /**
     * Each DAO query in getL2List replaces this list rather than adding to it.
     */
    public List<L2ExamInfo> l2_exam_list = new ArrayList<>();
    public TextView page_title, no_download_video, download_video_watch_later;
    public ImageView close;
    public Boolean is_live_classes;
    public String feature;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_activity);

        is_live_classes = getIntent().getBooleanExtra("is_live_classes", false);
        rv_l2_exam = findViewById(R.id.rv_l2_exam);
        page_title = findViewById(R.id.title_page);
        close = findViewById(R.id.iv_close);
        no_videos_in_downloads = findViewById(R.id.no_videos_in_downloads);

        page_title.setText(getString(R.string.my_downloads));

        close.setOnClickListener(new PhoneClickListener(this, 11));

        no_download_video = findViewById(R.id.tv_no_downloaded_videos);
        download_video_watch_later = findViewById(R.id.tv_download_video_to_watch_later);

        // Must be set by the starting intent, because getL2List switches on it and a switch on a
        // null String throws NullPointerException.
        feature = getIntent().getStringExtra("feature_name");
        setAppDynamicColor();
    }

    /**
     * Stored colours are applied only when their preference keys exist, so otherwise the layout's
     * colours remain; the back icon is tinted in every case.
     */
    private void setAppDynamicColor() {
        if(PrefsHelper.contains("heading_text_color")){
            TextColorHelper.setTextColor("heading_text_color", page_title);
            TextColorHelper.setTextColor("heading_text_color", no_download_video);
        }
        if(PrefsHelper.contains("description_text_color")){
            TextColorHelper.setTextColor("description_text_color", download_video_watch_later);
        }
        CommonMethods.setImageDynamicColor(close, getDrawable(R.drawable.ic_arrow_back_black_24dp));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rather than once in onCreate keeps the list in step with
        // downloads that finished or were removed while this screen was hidden.
        getL2List();
    }
    private void getL2List() {
        // Clears the list from the previous load; the query result then becomes the new list, and
        // the adapter is rebuilt around it.
        l2_exam_list.clear();
        EduGorillaDatabase gorillaDatabase = EduGorillaDatabase.getDBInstance(this);
        // Every branch passes C.KEY_VIDEO_DOWNLOAD_FINISHED, ebooks included; an unrecognised
        // feature returns early and leaves both views with their layout visibility.
        switch (feature) {
            case "video":
                l2_exam_list = gorillaDatabase.dao().getDataForExams(C.KEY_VIDEO_DOWNLOAD_FINISHED);
                break;
            case "live_class":
                l2_exam_list = gorillaDatabase.dao().getLiveDataForExams(C.KEY_VIDEO_DOWNLOAD_FINISHED);
                break;
            case "ebook":
                l2_exam_list = gorillaDatabase.dao().getEbookDataForExams(C.KEY_VIDEO_DOWNLOAD_FINISHED);
                break;
            default:
                return;
        }
        // Zero rows hide the list and show the empty-state layout, otherwise the reverse, so after
        // a load exactly one of the two is visible.
        if (l2_exam_list.size() == 0) {
            rv_l2_exam.setVisibility(View.GONE);
            no_videos_in_downloads.setVisibility(View.VISIBLE);
        } else {
            rv_l2_exam.setVisibility(View.VISIBLE);
            no_videos_in_downloads.setVisibility(View.GONE);
            // A new adapter and layout manager are attached on each resume that finds rows, and
            // the adapter also receives the feature.
            l2_exam_adapter = new L2ExamCourseAdapter(l2_exam_list, this, feature);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv_l2_exam.setLayoutManager(layoutManager);
            rv_l2_exam.setAdapter(l2_exam_adapter);
        }
    }

    /**
     * Static back handler that takes the activity explicitly and hands off to its normal back
     * handling.
     */
    public static void onBackClick(MyDownloadActivity activity, View view) {
        activity.onBackPressed();
    }
}
