package com.app.EdugorillaTest1.Views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

/**
 * A quiz's answers, question by question, with only the members that its listeners call (nothing
 * in these files starts it, and its layout is not among them).
 */
public class QuizAnswerActivity extends AppCompatActivity {
    /** The question shown, from 0. */
    public int position;

    /** The answer chosen in the grid. */
    public AnswerGridItemModal answer_item;

    public static void handleAnswerItemClick(QuizAnswerActivity activity, AnswerGridItemModal item) {
        activity.answer_item = item;
    }

    public static void handleClick(QuizAnswerActivity activity, View view) {
        activity.finish();
    }

    public static void onBackClick(QuizAnswerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onNextClick(QuizAnswerActivity activity, View view) {
        activity.position++;
    }

    public static void onPreviousClick(QuizAnswerActivity activity, View view) {
        if (activity.position > 0) {
            activity.position--;
        }
    }
}
