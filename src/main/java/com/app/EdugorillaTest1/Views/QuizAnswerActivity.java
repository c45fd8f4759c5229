/*
 * Shows a scored quiz attempt one question per page. onCreate wires the buttons and the answer
 * grid, then fetches the report through QuizResultActivity.loadReport. show builds every page at
 * once from the report's questions, fills the pager and the grid, and opens the first question.
 * showQuestion keeps the pager, the grid's current cell, the position field and the Previous and
 * Next buttons in step, and every move between questions goes through it.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.EdugorillaTest1.Adapter.AnswersBottomSheetAdapter;
import com.app.EdugorillaTest1.Adapter.ViewPagesAdapter;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityQuizAnswerBinding;
import com.app.EdugorillaTest1.databinding.AnswerOptionListItemBinding;
import com.app.EdugorillaTest1.databinding.FragmentQuizAnswerBinding;
import com.app.EdugorillaTest1.databinding.QuizBottomSheetBinding;
import com.app.EdugorillaTest1.databinding.QuizContentAnswerBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A quiz attempt's answers (extra report_id), question by question: the options with the one
 * chosen and the right one marked, and the explanation; previous, next and the answer grid.
 */
public class QuizAnswerActivity extends AppCompatActivity {
    private ActivityQuizAnswerBinding binding;
    private QuizContentAnswerBinding content;
    private QuizBottomSheetBinding sheet;
    private AnswersBottomSheetAdapter grid;
    /**
     * One inflated view per question, in order; its size sets the bounds that showQuestion checks.
     */
    private final List<View> pages = new ArrayList<>();
    /** The question shown, from 0. */
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = QuizContentAnswerBinding.bind(binding.include3);
        sheet = QuizBottomSheetBinding.bind(findViewById(R.id.bottom_sheet));
        binding.ivClose.setOnClickListener(new NavigationClickListener(this, 9));
        sheet.btnPrevious.setOnClickListener(new SettingsClickListener(this, 7));
        sheet.btnNext.setOnClickListener(new AnswersClickListener(this, 9));
        sheet.switchBottomSheet.setOnClickListener(new DispatchClickListener(this, 9));
        grid = new AnswersBottomSheetAdapter(new ActivityCallbackRouter(this));
        // Five cells a row, so 12 questions take 3 rows.
        sheet.recyclerviewBottom.setLayoutManager(new GridLayoutManager(this, 5));
        sheet.recyclerviewBottom.setAdapter(grid);
        QuizResultActivity.loadReport(this, getIntent().getIntExtra("report_id", 0), data -> {
            // A null report means it could not be had; loadReport has already shown a toast, so
            // the screen stays empty.
            if (data != null) {
                show(data);
            }
        });
    }

    private void show(JSONObject data) throws JSONException {
        binding.titlePage.setText(data.getString("name"));
        JSONArray questions = data.getJSONArray("questions");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            // chosen and answer are 0-based option indexes, and a negative chosen counts as
            // unanswered below.
            int chosen = question.getInt("chosen");
            int answer = question.getInt("answer");
            // Inflated against the pager for its layout params but not attached; ViewPagesAdapter
            // receives the views later.
            FragmentQuizAnswerBinding page = FragmentQuizAnswerBinding.inflate(getLayoutInflater(), content.viewpager, false);
            page.questionNumber.setText(getString(R.string.quiz_question_number, i + 1));
            page.tvQuestionTest.setText(question.getString("question"));
            JSONArray options = question.getJSONArray("options");
            for (int o = 0; o < options.length(); o++) {
                AnswerOptionListItemBinding option = AnswerOptionListItemBinding.inflate(getLayoutInflater(), page.optionsAnswerQuiz, true);
                option.optionNumbering.setText(String.valueOf(o + 1));
                option.tvOptions.setText(options.getString(o));
                // The right answer wins when both match. With answer 2 and chosen 0, option 0
                // turns red as your answer and option 2 green as the right one; with chosen 2,
                // only option 2 is marked, in green. Every other option hides its status label.
                if (o == answer || o == chosen) {
                    option.card.setCardBackgroundColor(getColor(o == answer ? R.color.light_green : R.color.edugorilla_light_red));
                    option.answerStatus.setText(o == answer ? R.string.quiz_right_answer : R.string.quiz_your_answer);
                } else {
                    option.answerStatus.setVisibility(View.GONE);
                }
            }
            // Shown 1-based, so chosen 0 and answer 2 read as 1 and 3; a negative chosen shows the
            // not-answered string.
            page.tvAnswer.setText(getString(R.string.quiz_answer_summary,
                    chosen < 0 ? getString(R.string.quiz_not_answered) : String.valueOf(chosen + 1), answer + 1));
            // The explanation is rendered as HTML with no base URL.
            page.tvExplanations.loadDataWithBaseURL(null, question.getString("explanation"), "text/html", "utf-8", null);
            pages.add(page.getRoot());
            titles.add(String.valueOf(i + 1));
            // The cell keeps the question index, which handleAnswerItemClick passes to
            // showQuestion; its status is skipped, right or wrong by the same tests as the page.
            grid.add(new AnswerGridItemModal(i, chosen < 0 ? AnswerGridItemModal.STATUS_SKIPPED
                    : chosen == answer ? AnswerGridItemModal.STATUS_RIGHT : AnswerGridItemModal.STATUS_WRONG));
        }
        content.viewpager.setAdapter(new ViewPagesAdapter(pages, titles));
        // With no questions, showQuestion(0) returns at once and nothing is selected.
        showQuestion(0);
    }

    private void showQuestion(int question) {
        // Out-of-range targets are ignored, so Next on the last page or Previous on the first does
        // nothing.
        if (question < 0 || question >= pages.size()) {
            return;
        }
        position = question;
        content.viewpager.setCurrentItem(question);
        grid.setCurrent(question);
        // The buttons follow the bounds: with 10 questions, Previous is off on question 0 and Next
        // is off on question 9.
        sheet.btnPrevious.setEnabled(question > 0);
        sheet.btnNext.setEnabled(question < pages.size() - 1);
    }

    /** A cell of the answer grid: its question. */
    public static void handleAnswerItemClick(QuizAnswerActivity activity, AnswerGridItemModal item) {
        activity.showQuestion(item.getPosition());
    }

    /** The grid's switch shows or hides the answer grid. */
    public static void handleClick(QuizAnswerActivity activity, View view) {
        View cells = activity.sheet.recyclerviewBottom;
        // Toggles only the cells; the sheet and its buttons stay.
        cells.setVisibility(cells.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onBackClick(QuizAnswerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onNextClick(QuizAnswerActivity activity, View view) {
        activity.showQuestion(activity.position + 1);
    }

    public static void onPreviousClick(QuizAnswerActivity activity, View view) {
        activity.showQuestion(activity.position - 1);
    }
}
