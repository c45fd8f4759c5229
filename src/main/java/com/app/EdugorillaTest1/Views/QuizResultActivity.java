/*
 * Shows the server's scoring of one quiz attempt on two pages, a report and a score board, in a
 * pager tied to the tab strip. loadReport, which QuizAnswerActivity also uses, fetches the report
 * and hands its JSON, or null on failure, to a listener. Here the listener hides the progress bar
 * and calls show, which fills both pages. handleActionClick tells View answers from the close
 * arrow by view identity and passes report_id on.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Adapter.ViewPagesAdapter;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityQuizResultBinding;
import com.app.EdugorillaTest1.databinding.FragmentQuizScoreBoardBinding;
import com.app.EdugorillaTest1.databinding.QuizReportBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * A quiz attempt's result (extra report_id) as the server scored it: the report (score, accuracy,
 * percentage) and the score board (score, correct, wrong, accuracy and time, beside the topper's);
 * View answers opens the answers.
 */
public class QuizResultActivity extends AppCompatActivity {
    private ActivityQuizResultBinding binding;
    private QuizReportBinding report;
    private FragmentQuizScoreBoardBinding score_board;
    private int report_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both pages are inflated unattached and given to the pager adapter as views, report first
        // and score board second, matching the order of the titles.
        report = QuizReportBinding.inflate(getLayoutInflater(), binding.llContainer, false);
        score_board = FragmentQuizScoreBoardBinding.inflate(getLayoutInflater(), binding.llContainer, false);
        // 0 when the extra is missing; kept so that it can be passed on to the answers screen.
        report_id = getIntent().getIntExtra("report_id", 0);
        binding.ivClose.setOnClickListener(new MultiActivityClickListener(this, 6));
        binding.include3.setOnClickListener(new MultiActivityClickListener(this, 6));
        binding.llContainer.setAdapter(new ViewPagesAdapter(Arrays.asList(report.getRoot(), score_board.getRoot()),
                Arrays.asList(getString(R.string.quiz_report), getString(R.string.quiz_score_board))));
        binding.navigation.setupWithViewPager(binding.llContainer);
        loadReport(this, report_id, data -> {
            // Hidden whether or not a report came.
            binding.progressBar4.setVisibility(View.GONE);
            if (data != null) {
                show(data);
            }
        });
    }

    /** Receives a quiz attempt's report, or null when it could not be had (a toast said why). */
    interface ReportListener {
        void onReport(JSONObject report) throws JSONException;
    }

    /** Asks the server for the report of the attempt report_id and hands it to shown. */
    static void loadReport(AppCompatActivity activity, int report_id, ReportListener shown) {
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getQuizReport(report_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response result = ApiClient.getResponseModal(response.body());
                try {
                    if (result.getStatus()) {
                        // If the listener throws JSONException, the catch below runs, so the
                        // message is shown and the listener is called again with null.
                        shown.onReport(new JSONObject(result.getResult().getData()));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on a false status or unreadable data; the server's msg is shown before
                // the null report is handed on.
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_LONG).show();
                // Reuses the failure path with t null, so no second error toast appears but the
                // listener still gets null.
                onFailure(call, null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (t != null) {
                    util.StringUtil.showError(t, activity, Toast.LENGTH_SHORT);
                }
                try {
                    shown.onReport(null);
                } catch (JSONException e) {
                    // A JSONException thrown while handling the null report is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private void show(JSONObject data) throws JSONException {
        binding.titlePage.setText(data.getString("name"));
        int marks = data.getInt("marks");
        JSONObject you = data.getJSONObject("you");
        // For example, a score of 7.5 of 10 marks gives 75.0 and the bar gets 75; a score of 2 of
        // 3 marks gives 66.67, the bar gets 67 and the text reads 66.7.
        double percentage = 100 * you.getDouble("score") / marks;
        report.progressBarScore.setProgress((int) Math.round(percentage));
        report.txtProgressScore.setText(getString(R.string.quiz_score_of, number(you.getDouble("score")), marks));
        // Accuracy arrives from the server already as a percent and is only rounded for the bar.
        report.progressBarAccuracy.setProgress((int) Math.round(you.getDouble("accuracy")));
        report.txtProgressAccuracy.setText(getString(R.string.quiz_percent, number(you.getDouble("accuracy"))));
        report.progressBarPercentage.setProgress((int) Math.round(percentage));
        report.txtProgressPercentage.setText(getString(R.string.quiz_percent, number(percentage)));
        // The same five figures are filled for the user and for the topper, in matching columns.
        showFigures(you, score_board.tvScoreYou, score_board.tvCorrectYou, score_board.tvWrongYou, score_board.tvAccuracyYou, score_board.tvTimeYou);
        showFigures(data.getJSONObject("topper"), score_board.tvScoreTopper, score_board.tvCorrectTopper, score_board.tvWrongTopper,
                score_board.tvAccuracyTopper, score_board.tvTimeTopper);
    }

    private void showFigures(JSONObject figures, TextView score, TextView correct, TextView wrong, TextView accuracy, TextView time) throws JSONException {
        score.setText(number(figures.getDouble("score")));
        correct.setText(String.valueOf(figures.getInt("correct")));
        wrong.setText(String.valueOf(figures.getInt("wrong")));
        accuracy.setText(getString(R.string.quiz_percent, number(figures.getDouble("accuracy"))));
        // Formatted by Utils.convertDuration, the same helper the quiz timer uses for its seconds
        // left.
        time.setText(Utils.convertDuration(figures.getInt("time_taken")));
    }

    /** A figure with at most one decimal: 7, 7.5, 66.7. */
    private static String number(double value) {
        // The pattern 0.# drops a zero fraction and keeps at most one digit, with DecimalFormat's
        // default half-even rounding: 2.25 gives 2.2 and 2.75 gives 2.8. US symbols keep the
        // decimal point a dot on any device locale.
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** View answers opens the answers; the back arrow closes the result. */
    public static void handleActionClick(QuizResultActivity activity, View view) {
        // An identity check: the View answers view opens the answers, and any other view, such as
        // the close arrow, closes the screen.
        if (view == activity.binding.include3) {
            Intent intent = new Intent(activity, QuizAnswerActivity.class);
            intent.putExtra("report_id", activity.report_id);
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }
}
