/*
 * Shows the lectures of one video course. A fetch by course id asks the server for the course,
 * reads local download rows and a stored float per lecture, and rebuilds the list the RecyclerView
 * adapter shows. It also fills the total and completed counters, a thumbnail and a validity line.
 * Courses that carry folder details are handed to a shared helper instead. onCreateView must run
 * before any fetch, since it finds every view and builds the adapter the response callback writes
 * to. onResume starts a fresh fetch on each resume.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextColorHelper;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import util.StringUtil;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

public class VideoCourseFragment extends Fragment {
    /**
     * Only newInstance sets this. Each instance loads the id stored in its own arguments and
     * falls back to this shared value only when it has none.
     */
    public static int video_course_id;
    public CardView custom_image_card;
    public ImageView iv_custom;
    public LinearLayout modules_completed_layout;
    public ProgressDialog progress_dialog;
    /**
     * Shown while a fetch is in flight and hidden by either callback. Every access checks it for
     * null first.
     */
    public LinearLayout progress_layout;
    public SwipeRefreshLayout swipe_refresh_layout;
    public TextView text_view;
    public TextView text_view_slash;
    public TextView tv_completed_classes;
    public TextView tv_total_classes;
    public TextView tv_validity_heading;
    public TextView tv_video_validity_in_days;
    /**
     * Built once in onCreateView over videos_list. The fetch callback only notifies it after
     * changing that list.
     */
    public VideoCourseAdapter video_course_adapter;
    public RecyclerView video_lecture_recycler_view;
    public LinearLayout video_validity_layout;
    /**
     * Each successful fetch clears and refills this same list object rather than replacing it.
     */
    public ArrayList<VideoCourseModal> videos_list = new ArrayList<>();
    /**
     * Holds the PDF array of the lecture being parsed. After a fetch it still holds the last
     * lecture that had PDFs, or an older value if none did.
     */
    public JSONArray pdf_info = new JSONArray();
    /**
     * Static, so it reflects the latest onResume or onStop of any instance. It is true from
     * onResume until onStop.
     */
    public static Boolean activity_active = false;

    /**
     * Static entry point that refetches the course of the given fragment.
     */
    public static void reloadVideoLectures(VideoCourseFragment videoCourseFragment) {
        videoCourseFragment.reloadLectures();
    }

    /**
     * Queues an asynchronous request and returns at once, and all view updates happen in the
     * callbacks. The parameter shadows the static field of the same name, so the database lookup
     * in the callback uses this argument.
     */
    private void getVideoLecturesData(int video_course_id) {
        if (this.progress_layout != null) {
            this.progress_layout.setVisibility(View.VISIBLE);
        }
        // The swipe spinner stops as soon as the request is queued, and progress_layout stands in
        // for it until a callback arrives.
        this.swipe_refresh_layout.setRefreshing(false);
        this.custom_image_card.setVisibility(View.GONE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getVideoCoursesListV3(video_course_id).enqueue(new Callback<String>() {
            // On a network or conversion failure the progress row is hidden and the error is
            // shown. The list keeps whatever it held before this fetch.
            @Override
            public void onFailure(Call<String> retrofitCall, Throwable th) {
                if (VideoCourseFragment.this.progress_layout != null) {
                    VideoCourseFragment.this.progress_layout.setVisibility(View.GONE);
                }
                StringUtil.showError(th, VideoCourseFragment.this.getContext(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<String> retrofitCall, retrofit2.Response<String> retrofitResponse) {
                if (VideoCourseFragment.this.progress_layout != null) {
                    VideoCourseFragment.this.progress_layout.setVisibility(View.GONE);
                }
                // The body string becomes the app's Response wrapper. A false status only shows
                // its message as a toast and leaves the list untouched.
                Response responseModal = ApiClient.getResponseModal(retrofitResponse.body());
                if (responseModal.getStatus()) {
                    try {
                        // Clearing first means a parsing exception below leaves an empty list
                        // rather than rows from the previous fetch, because the catch block only
                        // prints the trace.
                        VideoCourseFragment.this.videos_list.clear();
                        VideoCourseFragment.this.video_course_adapter.notifyDataSetChanged();
                        // Local rows for this course are keyed by video id so each lecture can
                        // find its download data with one map lookup.
                        List<VideoAndOfflineStatusTuple> videoAndOfflineStatusFromVideoDetails = EduGorillaDatabase.getDBInstance(VideoCourseFragment.this.getContext()).dao().getVideoAndOfflineStatusFromVideoDetails(video_course_id);
                        HashMap hashMap = new HashMap();
                        for (VideoAndOfflineStatusTuple videoAndOfflineStatusTuple : videoAndOfflineStatusFromVideoDetails) {
                            hashMap.put(videoAndOfflineStatusTuple.video_id, videoAndOfflineStatusTuple);
                        }
                        String data = responseModal.getResult().getData();
                        JSONObject responseObject = new JSONObject(data);
                        // The details array is read by position: 0 is the course id, 1 a string
                        // copied into each row, 3 an image path, 6 the lecture list, 7 a flag and
                        // 8 the validity value. If the key is missing, optJSONArray returns null
                        // and the next line throws into the catch below.
                        JSONArray courseDetails = responseObject.optJSONArray("video_course_details");
                        JSONArray lectures = courseDetails.getJSONArray(6);
                        // Validity shows only when index 8 is non-null. With the flag at 7 true,
                        // index 8 is formatted as a date after the valid_till label in the heading
                        // view. Otherwise it goes to the days view as a count, singular only for
                        // exactly 1: 30 becomes 30 followed by the days string.
                        if (!courseDetails.isNull(8)) {
                            VideoCourseFragment.this.video_validity_layout.setVisibility(View.VISIBLE);
                            if (courseDetails.getBoolean(7) && courseDetails.getString(8) != null) {
                                VideoCourseFragment.this.tv_validity_heading.setText(VideoCourseFragment.this.getString(R.string.valid_till) + " " + CommonMethods.convertDateIntoOtherFormat(courseDetails.getString(8)));
                            } else if (courseDetails.getInt(8) == 1) {
                                VideoCourseFragment.this.tv_video_validity_in_days.setText(courseDetails.get(8).toString() + " " + VideoCourseFragment.this.getResources().getString(R.string.single_day));
                            } else {
                                VideoCourseFragment.this.tv_video_validity_in_days.setText(courseDetails.get(8).toString() + " " + VideoCourseFragment.this.getResources().getString(R.string.days));
                            }
                        }
                        // With folder_details present, the raw data goes to
                        // populateVideoSubSectionData. In that case the counters and course card
                        // are not filled and videos_list stays empty.
                        if (!responseObject.has("folder_details")) {
                            VideoCourseFragment.this.tv_total_classes.setText(String.valueOf(lectures.length()));
                            // The thumbnail URL is the base URL with the index 3 path appended,
                            // with no separator added.
                            com.bumptech.glide.Glide.with(VideoCourseFragment.this.getContext()).load(CommonMethods.getBaseUrl() + courseDetails.getString(3)).into(VideoCourseFragment.this.iv_custom);
                            // With zero lectures the total shows 0, the course card stays hidden
                            // and the completed counter is not updated.
                            if (lectures.length() != 0) {
                                int completedCount = 0;
                                for (int index = 0; index < lectures.length(); index++) {
                                    ArrayList<PdfViewModals> arrayList = new ArrayList<>();
                                    Boolean hasPdf = Boolean.FALSE;
                                    JSONArray lecture = lectures.getJSONArray(index);
                                    // Each lecture is also read by position: 0 is the video id, 1
                                    // and 3 are strings, 2 is a number, 4 is a flag, and 5 is a
                                    // PDF list or null.
                                    int videoId = lecture.getInt(0);
                                    int courseId = courseDetails.getInt(0);
                                    String generateVideoLectureKeyForSharedPreferences = CommonMethods.generateVideoLectureKeyForSharedPreferences(courseId, videoId);
                                    // The key combines course and video id. An absent key yields
                                    // -1, and the value read is also stored in the row.
                                    float f = PrefsHelper.getPreferences().getFloat(generateVideoLectureKeyForSharedPreferences, -1.0f);
                                    // Only a stored value of exactly 0.0 is counted. For three
                                    // lectures holding -1, 0.0 and 0.5, completedCount ends at 1.
                                    if (f != -1.0f && f == 0.0f) {
                                        completedCount++;
                                    }
                                    if (!lecture.isNull(5)) {
                                        // The field is overwritten per lecture, while arrayList is
                                        // new for each lecture, so rows never share PDF lists.
                                        VideoCourseFragment.this.pdf_info = lecture.getJSONArray(5);
                                        hasPdf = Boolean.TRUE;
                                        for (int pdfIndex = 0; pdfIndex < VideoCourseFragment.this.pdf_info.length(); pdfIndex++) {
                                            JSONArray pdf = VideoCourseFragment.this.pdf_info.getJSONArray(pdfIndex);
                                            arrayList.add(new PdfViewModals(pdf.getString(1), pdf.getString(0), videoId, courseId, courseDetails.getString(3), courseDetails.getString(1)));
                                        }
                                    }
                                    // Without a local row for this video the row gets the
                                    // not-started status, a null size and a null URI.
                                    Integer offlineDownloadStatus = C.KEY_VIDEO_DOWNLOAD_NOT_STARTED;
                                    Long videoFileSizeKb = null;
                                    String videoUri = null;
                                    if (hashMap.containsKey(lecture.getInt(0))) {
                                        offlineDownloadStatus = ((VideoAndOfflineStatusTuple) hashMap.get(lecture.getInt(0))).offline_download_status;
                                        videoFileSizeKb = ((VideoAndOfflineStatusTuple) hashMap.get(lecture.getInt(0))).video_file_size_kb;
                                        videoUri = ((VideoAndOfflineStatusTuple) hashMap.get(lecture.getInt(0))).video_uri;
                                    }
                                    VideoCourseFragment.this.videos_list.add(new VideoCourseModal(lecture.getInt(0), lecture.getString(1), f, (float) lecture.getDouble(2), courseId, Boolean.valueOf(lecture.getBoolean(4)), lecture.getString(3), Boolean.valueOf(courseDetails.getBoolean(7)), arrayList, hasPdf, courseDetails.getString(1), courseDetails.getString(3), offlineDownloadStatus, videoFileSizeKb, videoUri));
                                }
                                VideoCourseFragment.this.video_course_adapter.notifyDataSetChanged();
                                VideoCourseFragment.this.custom_image_card.setVisibility(View.VISIBLE);
                                VideoCourseFragment.this.modules_completed_layout.setVisibility(View.VISIBLE);
                                // Zero-pad the completed count when the total has two digits
                                int length = lectures.length();
                                // For 12 lectures and 3 counted the text is 03, for 12 and 11 it
                                // is 11, and for 8 and 3 it is 3. Totals of 100 or more still pad
                                // to two digits only, so 120 and 3 gives 03.
                                if (length < 10 || completedCount >= 10) {
                                    VideoCourseFragment.this.tv_completed_classes.setText(String.valueOf(completedCount));
                                } else {
                                    VideoCourseFragment.this.tv_completed_classes.setText("0" + completedCount);
                                }
                            }
                        } else {
                            CommonMethods.populateVideoSubSectionData(data, VideoCourseFragment.this.video_lecture_recycler_view, VideoCourseFragment.this.getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(VideoCourseFragment.this.getContext(), responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void reloadLectures() {
        getVideoLecturesData(courseId());
    }

    /**
     * For arguments holding 7 this returns 7, even after a later newInstance set the static field
     * to 9.
     */
    private int courseId() {
        Bundle args = getArguments();
        return args != null ? args.getInt("video_course_id", video_course_id) : video_course_id;
    }

    /**
     * The id goes into the arguments of the new instance and also into the static field.
     */
    public static VideoCourseFragment newInstance(int video_course_id) {
        VideoCourseFragment videoCourseFragment = new VideoCourseFragment();
        VideoCourseFragment.video_course_id = video_course_id;
        Bundle args = new Bundle();
        // Arguments are restored when the framework recreates the fragment, so courseId still
        // finds the id after a rebuild.
        args.putInt("video_course_id", video_course_id);
        videoCourseFragment.setArguments(args);
        return videoCourseFragment;
    }

    /**
     * Recolors the six heading and counter views only when a heading color is saved. Otherwise the
     * layout colors remain. It must run after the findViewById calls.
     */
    private void setAppDynamicColor() {
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", this.text_view);
            TextColorHelper.setTextColor("heading_text_color", this.tv_completed_classes);
            TextColorHelper.setTextColor("heading_text_color", this.tv_total_classes);
            TextColorHelper.setTextColor("heading_text_color", this.text_view_slash);
            TextColorHelper.setTextColor("heading_text_color", this.tv_validity_heading);
            TextColorHelper.setTextColor("heading_text_color", this.tv_video_validity_in_days);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video_course, viewGroup, false);
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        this.progress_dialog = progressDialog;
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        this.progress_layout = inflate.findViewById(R.id.ll_progress_layout);
        this.video_lecture_recycler_view = inflate.findViewById(R.id.video_lecture_recycler_view);
        this.swipe_refresh_layout = inflate.findViewById(R.id.swipe_refresh_layout);
        this.tv_total_classes = inflate.findViewById(R.id.total_classes);
        this.iv_custom = inflate.findViewById(R.id.iv_thumbnail);
        this.tv_completed_classes = inflate.findViewById(R.id.completed_classes);
        this.modules_completed_layout = inflate.findViewById(R.id.modules_completed_layout);
        this.custom_image_card = inflate.findViewById(R.id.custom_image_card);
        this.text_view = inflate.findViewById(R.id.textView23);
        this.text_view_slash = inflate.findViewById(R.id.textView22);
        this.video_validity_layout = inflate.findViewById(R.id.ll_video_validity);
        this.tv_video_validity_in_days = inflate.findViewById(R.id.tv_video_validity_in_days);
        this.tv_validity_heading = inflate.findViewById(R.id.tv_validity_heading);
        setAppDynamicColor();
        this.video_lecture_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        this.swipe_refresh_layout.setOnRefreshListener(new CctHttpRequestHandler(this, 1));
        Boolean bool = Boolean.TRUE;
        this.video_course_adapter = new VideoCourseAdapter(this.videos_list, getContext(), this.progress_dialog, bool, bool, this.video_lecture_recycler_view);
        this.video_lecture_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        this.video_lecture_recycler_view.setAdapter(this.video_course_adapter);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The shared flag is set and the course is fetched again on every resume, so returning to
        // this screen reloads lectures and recounts completed ones.
        activity_active = Boolean.TRUE;
        getVideoLecturesData(courseId());
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        // Dismiss has no effect when the dialog is not showing.
        this.progress_dialog.dismiss();
        activity_active = Boolean.FALSE;
    }
}
