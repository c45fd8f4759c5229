/*
 * Collects the upcoming classes of the current exam's bought live courses in two rounds of
 * requests and shows them sorted by start time. getBoughtCourses asks for the exam's live courses
 * and keeps only those marked as bought. It then sends one request per bought course, and
 * pending_courses counts the answers still due. Every answer, whether success or failure, calls
 * onCourseAnswered, and the list is shown once the count reaches zero; with no bought courses it
 * is shown at once. Every per-course callback adds to upcoming_classes_list, which each reload
 * replaces.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityMyScheduledLiveClassesBinding;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import util.StringUtil;

/**
 * The upcoming classes of every bought live course, soonest first, opened from a notification.
 * Swipe reloads; the empty card shows when there are none.
 */
public class MyScheduledLiveClasses extends EduGorillaBaseAppCompatActivity {
    ActivityMyScheduledLiveClassesBinding binding;
    ArrayList<UpcomingEventsModal> upcoming_classes_list = new ArrayList<>();
    /**
     * Set once per load to the number of bought courses and decremented as each of their requests
     * answers.
     */
    int pending_courses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyScheduledLiveClassesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.allClassRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.swipeRefreshLayout.setOnRefreshListener(new ListenerForwarder(this));
        binding.closeLiveClass.setOnClickListener(new AnswersClickListener(this, 8));
        getBoughtCourses();
    }

    /**
     * Each swipe starts a full reload, beginning again from the course list.
     */
    public static void onSwipeRefresh(MyScheduledLiveClasses activity) {
        activity.getBoughtCourses();
    }

    public static void onBackClick(MyScheduledLiveClasses activity, View view) {
        activity.finish();
    }

    private void getBoughtCourses() {
        // The spinner also shows on the first load, and only showClasses turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        // A new list, so the adapter showing the last one is not changed under it.
        upcoming_classes_list = new ArrayList<>();

        // The endpoint takes a multipart form whose action field names the operation.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", "get_live_class_courses_with_l2_id");
        // The exam id scopes the returned live courses.
        builder.addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(this)));
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiService.androidGenericHandler(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                ArrayList<JSONArray> bought_courses = new ArrayList<>();
                if (responseModal.getStatus()) {
                    try {
                        // Course row: 0 id, 1 name, 10 bought flag.
                        JSONArray courses = new JSONObject(responseModal.getResult().getData()).optJSONArray("live_class_course_details");
                        // If the key is missing, optJSONArray gives null and length() throws; the
                        // catch below swallows it, no course counts as bought, and the empty list
                        // is shown.
                        for (int i = 0; i < courses.length(); i++) {
                            if (courses.getJSONArray(i).getBoolean(10)) {
                                bought_courses.add(courses.getJSONArray(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Set before any per-course request is sent, so every answer decrements a count
                // that already covers all the courses.
                pending_courses = bought_courses.size();
                // With no course requests there will be no answers to trigger showing the list, so
                // it is shown here.
                if (bought_courses.isEmpty()) {
                    showClasses();
                }
                for (JSONArray course : bought_courses) {
                    // optInt and optString fall back to 0 and an empty string when a column is
                    // missing.
                    getScheduledClasses(course.optInt(0), course.optString(1));
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                showClasses();
                StringUtil.showError(t, getApplicationContext(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Adds the course's classes whose column 9 (not yet over) is true, read as BoughtLiveCourse
     * reads them; the list is shown once every course has answered.
     */
    private void getScheduledClasses(int course_id, String course_name) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", "get_scheduled_classes_in_course");
        builder.addFormDataPart("course_id", String.valueOf(course_id));
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiService.androidGenericHandler(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    try {
                        JSONObject result = new JSONObject(responseModal.getResult().getData());
                        // course_description holds JSON inside a string, so it is parsed a second
                        // time; subjects maps a subject key to an array holding two values.
                        JSONObject subjects = new JSONObject(result.getString("course_description")).getJSONObject("subjects");
                        JSONArray rows = result.getJSONArray("scheduled_classes_in_course");
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray row = rows.getJSONArray(i);
                            // Rows whose column 9 is false are skipped.
                            if (!row.getBoolean(9)) {
                                continue;
                            }
                            String notes = row.getString(10);
                            // A JSON null in this column reads back as the text "null", which is
                            // turned into an empty note.
                            if (Objects.equals(notes, "null")) {
                                notes = "";
                            }
                            // The subject is found by the row's column 1; an unknown key gives
                            // null for the two subject values below.
                            JSONArray subject = subjects.optJSONArray(row.getString(1));
                            upcoming_classes_list.add(new UpcomingEventsModal(
                                    course_name,
                                    subject != null ? subject.getString(0) : null,
                                    row.getString(2),
                                    subject != null ? subject.getString(1) : null,
                                    row.getString(5),
                                    true,
                                    row.getBoolean(7),
                                    row.getInt(8),
                                    row.getInt(6),
                                    row.getString(3),
                                    row.getString(4),
                                    row.getInt(0),
                                    null,
                                    course_id,
                                    row.getString(1),
                                    false,
                                    false,
                                    C.KEY_VIDEO_DOWNLOAD_NOT_STARTED,
                                    null,
                                    null,
                                    null,
                                    null,
                                    notes));
                        }
                    } catch (Exception e) {
                        // Classes added before the failing row stay in the list.
                        e.printStackTrace();
                    }
                }
                // Counted whether the status was true or false, so one failed course cannot keep
                // the list hidden.
                onCourseAnswered();
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // A network failure also counts as an answer, for the same reason.
                onCourseAnswered();
            }
        });
    }

    private void onCourseAnswered() {
        // For example, with 3 bought courses the list is shown on the third answer, in whatever
        // order the answers arrive.
        pending_courses--;
        if (pending_courses == 0) {
            showClasses();
        }
    }

    private void showClasses() {
        // Stops the spinner started in getBoughtCourses, also on the failure paths.
        binding.swipeRefreshLayout.setRefreshing(false);
        // Start dates all come in the server's one "yyyy-MM-dd HH:mm:ssX" shape, so text order is
        // time order.
        upcoming_classes_list.sort((a, b) -> a.getStartdate().compareTo(b.getStartdate()));
        // A new adapter over the current list instance; the previous adapter keeps the list it was
        // given.
        binding.allClassRecyclerView.setAdapter(new UpcomingEventsAdapter(this, upcoming_classes_list, 2, binding.allClassRecyclerView, false));
        // The empty card shows only when no upcoming class was collected.
        binding.noScheduledClasses.setVisibility(upcoming_classes_list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
