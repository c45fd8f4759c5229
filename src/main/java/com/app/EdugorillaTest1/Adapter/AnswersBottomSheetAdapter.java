package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

/**
 * The answer grid of a test's bottom sheet, with only the member that its click listener calls
 * (nothing in these files builds it).
 */
public class AnswersBottomSheetAdapter {
    /** Receives the answer tapped in the grid. */
    public AnswerGridItemModal.OnItemClickListener listener;

    public static void onAnswerGridItemClick(AnswersBottomSheetAdapter adapter, int position, AnswerGridItemModal item, View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(item);
        }
    }
}
