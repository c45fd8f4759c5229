/*
 * Runs a timed quiz attempt. loadQuestions fetches the quiz, and showQuiz fills the pages, the
 * chosen array and the countdown. Each question page gets only its index and works with the public
 * questions and chosen fields of this activity. onConfirmClick or the timer reaching zero calls
 * submit, which posts the chosen options and the time taken; on success it opens
 * QuizResultActivity with the returned report_id and closes. The dialog field holds whichever of
 * the retry and submit dialogs is open, and the static click handlers dismiss it through that
 * field.
 */
package com.app.EdugorillaTest1.Views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.EdugorillaTest1.Adapter.EntityPairClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Fragments.QuizFragment;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityQuizBinding;
import com.app.EdugorillaTest1.databinding.QuizContentMainTestEngineBinding;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Takes a quiz (extra quiz_id): its questions come from the server, one a page; the timer counts
 * the quiz's duration down and submits at zero; Submit asks to confirm. The server scores the
 * answers and the result screen opens.
 */
public class QuizActivity extends AppCompatActivity {
    private ActivityQuizBinding binding;
    private QuizContentMainTestEngineBinding content;
    /**
     * 0 when the extra is missing; the same id goes into both the questions request and the submit
     * request.
     */
    private int quiz_id;
    /** The questions, each with its options, as the server sent them. */
    public JSONArray questions = new JSONArray();
    /** The option chosen for each question, -1 where none is. */
    public int[] chosen = new int[0];
    /**
     * The quiz length in seconds, the server's duration times 60; time_taken is measured against
     * it.
     */
    private int duration_seconds;
    /**
     * Whole seconds left, rounded up by onTick and set to 0 by onFinish.
     */
    private int seconds_left;
    private CountDownTimer timer;
    /**
     * The retry or submit-confirm dialog that is open; the static handlers dismiss it through this
     * field, so it must be set before they run.
     */
    private CustomAlertDialog dialog;
    /** Whether the answers are being sent. */
    public boolean submitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The questions load afresh, so no pages of an earlier instance are restored before them.
        super.onCreate(null);
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = QuizContentMainTestEngineBinding.bind(findViewById(R.id.quiz_content));
        quiz_id = getIntent().getIntExtra("quiz_id", 0);
        binding.submitQuiz.setOnClickListener(new ActivityClickListener(this, 7));
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        // Null when the questions never loaded, since only showQuiz creates a timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private static ApiInterface api() {
        return ApiClient.getInstance().getClient(false).create(ApiInterface.class);
    }

    /**
     * A failed call, a false status or unreadable data each end in the retry dialog, and Retry
     * calls this again, so it can run more than once.
     */
    private void loadQuestions() {
        api().getQuizQuestions(quiz_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // A quiz left while it loaded starts no timer.
                if (isDestroyed()) {
                    return;
                }
                Response result = ApiClient.getResponseModal(response.body());
                try {
                    if (result.getStatus()) {
                        showQuiz(new JSONObject(result.getResult().getData()));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on a false status and on a JSONException alike.
                showRetry();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The same destroyed check as in onResponse, so no dialog opens for a closed
                // screen.
                if (!isDestroyed()) {
                    showRetry();
                }
            }
        });
    }

    private void showRetry() {
        dialog = new CustomAlertDialog(this);
        dialog.setBody(getString(R.string.quiz_load_failed));
        dialog.setButton1(getString(R.string.retry), new QuizClickListener(this, 1));
        dialog.setButton3(getString(R.string.close), new ViewClickDispatcher(this, 0));
        // Not cancelable, so the dialog can be left only through Retry or Close.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showQuiz(JSONObject quiz) throws JSONException {
        binding.tvQuizTitle.setText(quiz.getString("name"));
        questions = quiz.getJSONArray("questions");
        // One slot for each question, all -1 at first: a quiz of 3 questions starts as [-1, -1,
        // -1].
        chosen = new int[questions.length()];
        Arrays.fill(chosen, -1);
        // With this behaviour only the page on screen is resumed; the adapter reports
        // questions.length() pages and builds each one from its index alone.
        content.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return QuizFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return questions.length();
            }
        });
        // Enabled only here, once questions and chosen are in place for the confirm dialog to
        // count.
        binding.submitQuiz.setEnabled(true);
        // For example, a duration of 30 gives 1800 seconds and a countdown of 1,800,000 ms; the
        // millisecond figure is computed as a long.
        duration_seconds = quiz.getInt("duration") * 60;
        timer = new CountDownTimer(duration_seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,001 ms left gives (59,001 + 999) / 1000 = 60, and
                // 59,000 ms gives 59.
                seconds_left = (int) ((millisUntilFinished + 999) / 1000);
                binding.tvTimer.setText(Utils.convertDuration(seconds_left));
            }

            @Override
            public void onFinish() {
                seconds_left = 0;
                binding.tvTimer.setText(Utils.convertDuration(0));
                // When time runs out, the answers are sent without the confirm dialog.
                submit();
            }
        }.start();
    }

    /** Shows the question at position (from 0). */
    public void showQuestion(int position) {
        content.viewpager.setCurrentItem(position);
    }

    private void submit() {
        // The submitted flag keeps the timer's end and a confirmed Submit from sending twice while
        // a request is out; showSubmitFailed clears it so that a later Submit can try again.
        if (submitted) {
            return;
        }
        submitted = true;
        JSONObject answers = new JSONObject();
        try {
            // The body is {"answers": [...], "time_taken": n}: the chosen array in question order,
            // with -1 for unanswered questions, and the seconds used, for example 1800 - 1200 =
            // 600.
            answers.put("answers", new JSONArray(chosen));
            answers.put("time_taken", duration_seconds - seconds_left);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        api().submitQuiz(quiz_id, RequestBody.create(MediaType.get("application/json"), answers.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response result = ApiClient.getResponseModal(response.body());
                try {
                    if (result.getStatus()) {
                        // Stops the countdown before leaving; otherwise it would run on until
                        // onDestroy.
                        timer.cancel();
                        Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                        // The result screen loads the attempt by this report_id.
                        intent.putExtra("report_id", new JSONObject(result.getResult().getData()).getInt("report_id"));
                        startActivity(intent);
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showSubmitFailed();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showSubmitFailed();
            }
        });
    }

    private void showSubmitFailed() {
        // Cleared so the answers can be sent again; a timer that had not finished keeps running.
        submitted = false;
        new AlertDialog.Builder(this)
                .setMessage(R.string.quiz_submit_failed)
                .setPositiveButton(R.string.ok, DialogClickDispatcher.DIALOG_CLICK_0)
                .show();
    }

    /** Back asks whether to leave the quiz unsubmitted. */
    @Override
    public void onBackPressed() {
        // A local alert rather than the dialog field, so a retry or submit dialog held there stays
        // referenced; the Leave and Stay listeners are given this alert directly.
        CustomAlertDialog alert = new CustomAlertDialog(this);
        alert.setTitle(getString(R.string.quiz_leave_title));
        alert.setBody(getString(R.string.quiz_leave_body));
        alert.setButton1(getString(R.string.quiz_leave), new EntityPairClickListener(this, alert, 7));
        alert.setButton3(getString(R.string.quiz_stay), new AlertConfirmClickListener(alert, 1));
        alert.show();
    }

    /** Stay, in the alert that back shows. */
    public static void onAlertButtonClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Cancel in the submit dialog: the quiz goes on. */
    public static void onCancelClick(QuizActivity activity, View view) {
        // The dialog field here is the submit dialog that onSubmitClick set.
        activity.dialog.dismiss();
    }

    /** Confirm in the submit dialog: the answers are sent. */
    public static void onConfirmClick(QuizActivity activity, View view) {
        activity.dialog.dismiss();
        // submit returns at once if a send is already pending.
        activity.submit();
    }

    /** Leave, in the alert that back shows: the quiz closes unsubmitted. */
    public static void onDialogClick(QuizActivity activity, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }

    /** OK, in the alert that the answers could not be sent. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Has the shape of DialogInterface.OnClickListener, which the submit-failed AlertDialog's
        // button uses.
        dialog.dismiss();
    }

    /** Retry, when the questions could not be loaded. */
    public static void onRetryClick(QuizActivity activity, View view) {
        activity.dialog.dismiss();
        // Starts a fresh load; a later success builds the pages and the timer just as a first load
        // would.
        activity.loadQuestions();
    }

    /** Submit: asks to confirm, telling how many questions are answered. */
    public static void onSubmitClick(QuizActivity activity, View view) {
        int answered = 0;
        // Counts the options that are 0 or more: chosen [2, -1, 0] gives 2 answered, and the body
        // string shows that against the total of 3.
        for (int option : activity.chosen) {
            answered += option >= 0 ? 1 : 0;
        }
        // Replaces the dialog field, so Confirm and Cancel act on this dialog.
        activity.dialog = new CustomAlertDialog(activity);
        activity.dialog.setTitle(activity.getString(R.string.quiz_submit_title));
        activity.dialog.setBody(activity.getString(R.string.quiz_submit_body, answered, activity.chosen.length));
        activity.dialog.setButton1(activity.getString(R.string.submit), new MenuClickListener(activity, 2));
        activity.dialog.setButton3(activity.getString(R.string.quiz_cancel), new PhoneClickListener(activity, 1));
        activity.dialog.show();
    }

    /** Close, when the questions could not be loaded. */
    public static void onViewClick(QuizActivity activity, View view) {
        // The dialog field here is the retry dialog from showRetry.
        activity.dialog.dismiss();
        activity.finish();
    }
}
