package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/**
 * The question grid of a test, with only the member that its click listener calls (nothing in
 * these files builds it).
 */
public class QuestionsGridAdapter {
    /** The question last tapped. */
    public int selected_position = -1;

    public static void onQuestionClick(QuestionsGridAdapter adapter, int position, View view) {
        adapter.selected_position = position;
    }
}
