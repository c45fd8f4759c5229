package com.app.EdugorillaTest1.Views;

import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

/**
 * A test's answers, question by question, with only the members that its listeners call (nothing
 * in these files starts it, and its layout is not among them).
 */
public class ActivityAnswers extends AppCompatActivity {
    /** The question shown, from 0. */
    public int position;

    public static void handleActionClick(ActivityAnswers activity, View view) {
        activity.onBackPressed();
    }

    /** The answer chosen in the grid. */
    public AnswerGridItemModal answer_item;

    public static void onAnswerItemClick(ActivityAnswers activity, AnswerGridItemModal item) {
        activity.answer_item = item;
    }

    public static void onBackClick(ActivityAnswers activity, View view) {
        activity.onBackPressed();
    }

    public static void onNextClick(ActivityAnswers activity, View view) {
        activity.position++;
    }

    public static void onPreviousClick(ActivityAnswers activity, View view) {
        if (activity.position > 0) {
            activity.position--;
        }
    }

    /** Touches on the answer pane are not consumed. */
    public static boolean handleTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
