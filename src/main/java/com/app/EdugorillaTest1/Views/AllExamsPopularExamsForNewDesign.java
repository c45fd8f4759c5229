/*
 * Loads the list of exams from the server into a plain list. A tap makes that exam the current one
 * and adds it to the user's exams of interest. It then restarts the task on the dashboard. Ids and
 * names are kept in two lists filled side by side from each [id, name] pair.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The exam choice: the exams the server offers (getExams, [[id, name], ...]). The picked exam
 * becomes the current one and one of the user's exams of interest, and the dashboard opens.
 */
public class AllExamsPopularExamsForNewDesign extends EdugorillaAppCompatActivity {
    /**
     * exam_ids and exam_names share indexes. exam_names is the adapter's own backing list, so any
     * change to it needs notifyDataSetChanged.
     */
    private final List<Integer> exam_ids = new ArrayList<>();
    private final List<String> exam_names = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_exams);
        ListView list = findViewById(R.id.lv_exams);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, exam_names);
        list.setAdapter(adapter);
        // The tapped position indexes both lists, which stay aligned because they are filled and
        // cleared together.
        list.setOnItemClickListener((parent, view, position, id) -> {
            CommonMethods.setNewExam(this, exam_ids.get(position), exam_names.get(position));
            CommonMethods.addExamToCoi(exam_ids.get(position), this);
            // CLEAR_TASK with NEW_TASK empties the back stack, so the dashboard becomes the only
            // screen and Back cannot return here.
            startActivity(new Intent(this, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
        ApiAndLogUtils.getApiService(false, ApiInterface.class).getExams().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response responseModal = ApiClient.getResponseModal(response.body());
                    // The response's data is a JSON object whose "exams" array holds pairs; for
                    // example [7, "SSC"] adds id 7 and name "SSC".
                    JSONArray exams = new org.json.JSONObject(responseModal.getResult().getData()).getJSONArray("exams");
                    for (int i = 0; i < exams.length(); i++) {
                        exam_ids.add(exams.getJSONArray(i).getInt(0));
                        exam_names.add(exams.getJSONArray(i).getString(1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing fails partway, the entries already added are dropped from both
                    // lists, so the list never shows a partial set.
                    exam_ids.clear();
                    exam_names.clear();
                    adapter.notifyDataSetChanged();
                    ((TextView) findViewById(R.id.tv_choose_exam)).setText(R.string.could_not_reach_to_server);
                    return;
                }
                ((TextView) findViewById(R.id.tv_choose_exam)).setText(R.string.choose_your_exam);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ((TextView) findViewById(R.id.tv_choose_exam)).setText(R.string.could_not_reach_to_server);
            }
        });
    }

    /** The app-update check's answer: the update flow starts only when an update is available and allowed. */
    public static void onTaskSuccess(AllExamsPopularExamsForNewDesign activity, df.b_2 appUpdateManager, df.a_2 info) {
        if (info.o() == 2 && info.j(df.c_2.c(1)) != null) {
            try {
                appUpdateManager.b(info, 1, activity, 1212);
            } catch (IntentSender.SendIntentException e) {
                // A failure to start is only printed, and the screen carries on as before.
                e.printStackTrace();
            }
        }
    }
}
