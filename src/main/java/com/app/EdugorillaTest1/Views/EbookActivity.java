/*
 * Lists the ebooks of one course or sub-folder. onCreate reads the intent extras into fields,
 * finds the views and makes one progress dialog, then loadEbooks hands all of them to
 * EbookHelperClass. onSwipeRefresh reruns the same load with the same fields. Back checks a stored
 * deep-link flag to decide between going to a fresh dashboard and the normal back.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Helpers.EbookHelperClass;
import com.app.EdugorillaTest1.R;

import prefs.PrefsHelper;

/**
 * The ebooks of one course (extras ebook_course_id, ebook_course_name, is_online, and
 * ebook_sub_section_key for one folder), loaded by EbookHelperClass; pull down reloads. Opened
 * from a link, back leads to the dashboard.
 */
public class EbookActivity extends AppCompatActivity {
    private int ebook_course_id;
    private boolean is_online;
    /**
     * Integer rather than int so that "no sub-section" (null) stays distinct from key 0.
     */
    private Integer ebook_sub_section_key;
    private LinearLayout progress_layout;
    private SwipeRefreshLayout swipe_refresh_layout;
    private CardView ebook_courses_image_card;
    private RecyclerView ebook_recycler_view;
    private ImageView ic_course_image;
    private ProgressDialog progress_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook);
        // A missing course id reads as 0.
        ebook_course_id = getIntent().getIntExtra("ebook_course_id", 0);
        // Without the extra the course counts as online.
        is_online = getIntent().getBooleanExtra("is_online", true);
        // hasExtra is checked first because getIntExtra alone would turn a missing key into 0.
        ebook_sub_section_key = getIntent().hasExtra("ebook_sub_section_key") ? getIntent().getIntExtra("ebook_sub_section_key", 0) : null;
        ((TextView) findViewById(R.id.title_page)).setText(getIntent().getStringExtra("ebook_course_name"));
        findViewById(R.id.iv_close).setOnClickListener(new ViewClickDispatcher(this, 3));
        progress_layout = findViewById(R.id.ll_progress_layout);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        ebook_courses_image_card = findViewById(R.id.ebook_courses_image_card);
        ebook_recycler_view = findViewById(R.id.ebooks_recycler_view);
        ic_course_image = findViewById(R.id.ic_course_image);
        // One dialog is created here and reused by every load, including refreshes.
        progress_dialog = new ProgressDialog(this);
        swipe_refresh_layout.setOnRefreshListener(new ActivityCallbackRouter(this));
        loadEbooks();
    }

    /**
     * The same call serves the first load and each pull-to-refresh; all its inputs are fixed in
     * onCreate.
     */
    private void loadEbooks() {
        EbookHelperClass.getEbooksData(ebook_course_id, progress_layout, swipe_refresh_layout, this, ebook_courses_image_card, ebook_recycler_view, ic_course_image, progress_dialog, is_online, ebook_sub_section_key);
    }

    @Override
    public void onBackPressed() {
        // The flag is removed before leaving, so only the first back after a deep-link open goes
        // to the dashboard.
        if (PrefsHelper.getBoolean("is_ebook_from_deep_link", false)) {
            PrefsHelper.remove("is_ebook_from_deep_link");
            // NEW_TASK with CLEAR_TASK leaves the dashboard as the only screen in the task.
            startActivity(new Intent(this, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    public static void onViewClick(EbookActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onSwipeRefresh(EbookActivity activity) {
        activity.loadEbooks();
    }
}
