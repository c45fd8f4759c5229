/*
 * Shows the current exam's quizzes in a list and fetches them again from the server each time the
 * screen resumes. onCreate gives the adapter the quizzes list once. Each load then clears and
 * refills that same list inside the network callback and notifies the adapter, rather than
 * building a new list. The quiz_id extra is read on every resume and chooses which row the list
 * scrolls to after loading.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.QuizListAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityMainQuizEngineBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import util.StringUtil;

/**
 * Every quiz of the exam; with extra quiz_id the list opens at that quiz. It loads again each time
 * it shows, so a quiz just taken offers its Results.
 */
public class MainQuizEngine extends AppCompatActivity {

    private ActivityMainQuizEngineBinding binding;
    /**
     * Final and shared with the adapter, so it is changed in place and never replaced.
     */
    private final ArrayList<QuizList> quizzes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainQuizEngineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerQuizList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerQuizList.setAdapter(new QuizListAdapter(this, quizzes));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no extra, -1 is passed; unless some quiz has that id, the scroll position stays 0,
        // the top of the list.
        loadQuizzes(getIntent().getIntExtra("quiz_id", -1));
    }

    private void loadQuizzes(int quiz_id) {
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getL3(CommonMethods.getExamId(this)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    JSONArray quizes = new JSONObject(result_response.getResult().getData()).getJSONArray("quizes");
                    // Row to scroll to; it stays 0 when no quiz matches the requested id.
                    int position = 0;
                    // Cleared before refilling so that repeated resumes do not add the same
                    // quizzes again.
                    quizzes.clear();
                    for (int i = 0; i < quizes.length(); i++) {
                        JSONObject quiz = quizes.getJSONObject(i);
                        QuizList item = new QuizList();
                        item.setName(quiz.getString("name"));
                        item.setQ_count(quiz.getInt("q_count"));
                        item.setMarks(quiz.getInt("marks"));
                        item.setDuration(quiz.getInt("duration"));
                        item.setLang(quiz.getString("lang"));
                        item.setId(quiz.getInt("id"));
                        // isNull is true both for a missing key and for a JSON null, so quizzes
                        // without a report leave report_id unset.
                        if (!quiz.isNull("report_id")) {
                            item.setReport_id(quiz.getInt("report_id"));
                        }
                        // If several quizzes share the id, the loop keeps overwriting position, so
                        // the last match wins.
                        if (item.getId() == quiz_id) {
                            position = i;
                        }
                        quizzes.add(item);
                    }
                    binding.recyclerQuizList.getAdapter().notifyDataSetChanged();
                    binding.recyclerQuizList.scrollToPosition(position);
                } catch (Exception e) {
                    // The list was already cleared, so the notify below shows only the quizzes
                    // added before the failing entry, or none at all.
                    e.printStackTrace();
                    binding.recyclerQuizList.getAdapter().notifyDataSetChanged();
                    StringUtil.showError(e, MainQuizEngine.this, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request leaves the list as it was last shown.
                StringUtil.showError(t, MainQuizEngine.this, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void onCloseClick(MainQuizEngine activity, View view) {
        activity.finish();
    }
}
