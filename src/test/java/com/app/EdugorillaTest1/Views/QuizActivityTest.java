/*
 * Exercises the quiz screens end to end in Robolectric. Pages are built after server replies, so
 * private helpers look up the pager page whose printed question number matches the pager's current
 * item, and the tests wait on these helpers before clicking. The tests cover a quiz answered,
 * submitted and scored from the home tab, a failed question load retried, a quiz destroyed while
 * loading that starts no timer, and a timer that runs out, followed by paging through the answers.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitForCalls;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.logIn;
import static com.app.EdugorillaTest1.LiveTestSupport.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Taking a quiz: its questions from the server, the answers it scores, the result and the answers shown. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Per test rather than static, because the retry test stops this server and starts another,
     * and stopServer must stop whichever instance is current.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The page the screen's pager shows: the one numbered as its current item, once laid out. */
    private static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // A ViewPager keeps neighbouring pages as children too, and child order need not follow
        // item order, so the page is picked by its printed number. Example: current item 1 formats
        // number 2 into quiz_question_number, and the child whose question_number shows that text
        // is returned.
        String number = activity.getString(R.string.quiz_question_number, pager.getCurrentItem() + 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (number.equals(((TextView) pager.getChildAt(i).findViewById(R.id.question_number)).getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        // Null means the current page is not laid out yet; callers wait on this before touching
        // the page.
        return null;
    }

    /** Whether the pager shows the page of question number (from 1), laid out. */
    private static boolean showsQuestion(Activity quiz, int number) {
        // The item index counts from 0, so question 3 is item 2. page() must also be non-null, so
        // the page exists before callers click into it.
        return page(quiz) != null && ((ViewPager) quiz.findViewById(R.id.viewpager)).getCurrentItem() == number - 1;
    }

    private static View option(Activity quiz, int index) {
        // Only options on the current page are reached, indexed from 0 in layout order.
        return ((ViewGroup) page(quiz).findViewById(R.id.options_quiz)).getChildAt(index);
    }

    private static String answerShown(QuizAnswerActivity answers) {
        View page = page(answers);
        // Gives null instead of throwing while no page is laid out, so it can sit inside
        // waitUntil.
        return page == null ? null : ((TextView) page.findViewById(R.id.tv_answer)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aQuizFromTheHomeTabIsAnsweredSubmittedAndScored() {
        // The dashboard's home tab must list exactly two quizzes from the server before the first
        // is opened.
        MainDashboard dashboard = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123")).get();
        RecyclerView home = dashboard.findViewById(R.id.quiz_list);
        waitUntil(() -> home.getChildCount() == 2);
        home.getChildAt(0).findViewById(R.id.button_start_test).performClick();
        ActivityController<MainQuizEngine> list = Robolectric.buildActivity(MainQuizEngine.class, nextStartedActivity()).setup();
        RecyclerView quizzes = list.get().findViewById(R.id.recyclerQuizList);
        waitUntil(() -> quizzes.getChildCount() == 2);
        // Before any attempt the first quiz's results button is hidden; the same button is checked
        // again after submitting.
        assertEquals(View.GONE, quizzes.getChildAt(0).findViewById(R.id.button_results).getVisibility());
        quizzes.getChildAt(0).findViewById(R.id.button_start_test).performClick();

        QuizActivity quiz = start(QuizActivity.class, nextStartedActivity());
        waitUntil(() -> page(quiz) != null);
        assertEquals("What is 15% of 240?", text(quiz, R.id.tv_question));
        // Answers question 1 with option 1 and question 2 with option 0, moves to question 3, then
        // steps back twice to check that the choice on question 1 was kept.
        option(quiz, 1).performClick();
        page(quiz).findViewById(R.id.ll_button_save_next).performClick();
        waitUntil(() -> showsQuestion(quiz, 2));
        option(quiz, 0).performClick();
        page(quiz).findViewById(R.id.ll_button_save_next).performClick();
        waitUntil(() -> showsQuestion(quiz, 3));
        page(quiz).findViewById(R.id.ll_button_previous).performClick();
        waitUntil(() -> showsQuestion(quiz, 2));
        page(quiz).findViewById(R.id.ll_button_previous).performClick();
        waitUntil(() -> showsQuestion(quiz, 1));
        // Only option 1, the one chosen earlier, may be checked on question 1.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, ((CheckedTextView) option(quiz, i).findViewById(R.id.option_radio)).isChecked());
        }

        quiz.findViewById(R.id.submit_quiz).performClick();
        // The confirm dialog reports 2 of 10 answered, matching the two choices made above.
        assertTrue(dialogTexts().contains(quiz.getString(R.string.quiz_submit_body, 2, 10)));
        // button3 closes the dialog without submitting, so the quiz stays open; button1 on the
        // second attempt submits.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button3).performClick();
        assertTrue(dialogTexts().isEmpty());
        assertFalse(quiz.isFinishing());
        quiz.findViewById(R.id.submit_quiz).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button1).performClick();

        Intent shown = nextStartedActivity();
        assertTrue(quiz.isFinishing());
        QuizResultActivity result = start(QuizResultActivity.class, shown);
        waitUntil(() -> !text(result, R.id.tv_score_you).isEmpty());
        assertEquals("Daily Quant Quiz", text(result, R.id.title_page));
        // Of the two answers, one is right and one wrong: score 1 of 10, and accuracy 1 of 2,
        // which is 50%.
        assertEquals("1 / 10", text(result, R.id.txtProgress_score));
        assertEquals("1", text(result, R.id.tv_correct_you));
        assertEquals("1", text(result, R.id.tv_wrong_you));
        assertEquals("50%", text(result, R.id.tv_accuracy_you));
        assertEquals("1", text(result, R.id.tv_score_topper));

        // Pausing and resuming the list screen lets it reload, after which the results button of
        // the quiz just taken must become visible.
        list.pause().resume();
        waitUntil(() -> quizzes.getChildAt(0).findViewById(R.id.button_results).getVisibility() == View.VISIBLE);
        quizzes.getChildAt(0).findViewById(R.id.button_results).performClick();
        // The different defaults, 0 and -1, make the check fail if either intent lacks report_id.
        assertEquals(shown.getIntExtra("report_id", 0), nextStartedActivity().getIntExtra("report_id", -1));
    }

    @Test
    public void questionsThatFailToLoadAreLoadedAgainOnRetry() throws Exception {
        Activity home = logIn("student@example.test", "secret123");
        // With the server stopped before the quiz starts, the question request fails and the retry
        // dialog appears.
        server.stop();
        QuizActivity quiz = start(QuizActivity.class, new Intent(home, QuizActivity.class).putExtra("quiz_id", 2));
        waitUntil(() -> dialogTexts().contains(quiz.getString(R.string.quiz_load_failed)));
        // Submitting stays disabled while no questions are loaded.
        assertFalse(quiz.findViewById(R.id.submit_quiz).isEnabled());
        Dialog retry = ShadowDialog.getLatestDialog();
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        // Logs in again against the new server instance before retry is pressed, so the reload is
        // made with a session the new server holds.
        LoginSupport.logIn("student@example.test", "secret123");
        retry.findViewById(R.id.custom_alert_button1).performClick();
        waitUntil(() -> page(quiz) != null);
        assertFalse(retry.isShowing());
        assertEquals("What comes next: 2, 6, 12, 20, 30, ?", text(quiz, R.id.tv_question));
        assertTrue(quiz.findViewById(R.id.submit_quiz).isEnabled());
    }

    @Test
    public void aQuizLeftWhileItsQuestionsLoadStartsNoTimer() {
        Activity home = logIn("student@example.test", "secret123");
        // Only create runs, so the question request is still pending when the activity is
        // destroyed.
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, new Intent(home, QuizActivity.class).putExtra("quiz_id", 1)).create();
        String timer = text(quiz.get(), R.id.tv_timer);
        quiz.destroy();
        // Lets the pending request finish after destroy. Five seconds of main-looper time then
        // pass, and the timer text must still equal its value at create.
        waitForCalls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(timer, text(quiz.get(), R.id.tv_timer));
    }

    @Test
    public void theTimerSubmitsAtZeroAndTheAnswersShowEachQuestion() {
        Activity home = logIn("student@example.test", "secret123");
        QuizActivity quiz = start(QuizActivity.class, new Intent(home, QuizActivity.class).putExtra("quiz_id", 1));
        waitUntil(() -> page(quiz) != null);
        // Quiz 1 starts at ten minutes. Idling the main looper for exactly 10 minutes runs the
        // countdown to 00:00, which submits with the one answer given.
        assertEquals("10:00", text(quiz, R.id.tv_timer));
        option(quiz, 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("00:00", text(quiz, R.id.tv_timer));

        QuizResultActivity result = start(QuizResultActivity.class, nextStartedActivity());
        waitUntil(() -> !text(result, R.id.tv_time_you).isEmpty());
        assertEquals("10:00", text(result, R.id.tv_time_you));
        // The single answer given was right, so no wrong answers are counted.
        assertEquals("0", text(result, R.id.tv_wrong_you));
        result.findViewById(R.id.include3).performClick();

        QuizAnswerActivity answers = start(QuizAnswerActivity.class, nextStartedActivity());
        // Question 1 was answered with option index 1, which is shown counting from 1 as answer 2.
        waitUntil(() -> "Your answer: 2 · Right answer: 2".equals(answerShown(answers)));
        // The explanation is loaded into a WebView, so its text is read from the shadow's last
        // loadDataWithBaseURL call.
        assertEquals("240 × 15 / 100 = 36.", shadowOf((WebView) page(answers).findViewById(R.id.tv_explanations)).getLastLoadDataWithBaseURL().data);
        answers.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> "Your answer: none · Right answer: 2".equals(answerShown(answers)));
        answers.findViewById(R.id.switch_bottom_sheet).performClick();
        RecyclerView grid = answers.findViewById(R.id.recyclerview_bottom);
        // The bottom sheet grid has one cell per question, ten here. Cell 9 is the last question,
        // and Previous from it must land on position 8.
        waitUntil(() -> grid.getChildCount() == 10);
        grid.getChildAt(9).performClick();
        waitUntil(() -> "Your answer: none · Right answer: 3".equals(answerShown(answers)));
        answers.findViewById(R.id.btn_previous).performClick();
        waitUntil(() -> "Your answer: none · Right answer: 1".equals(answerShown(answers)) && answers.position == 8);
    }
}
