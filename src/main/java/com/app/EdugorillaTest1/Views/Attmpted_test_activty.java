package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.ExamPauseListAdapter;
import com.app.EdugorillaTest1.Helpers.ExamPauseHelper;
import com.app.EdugorillaTest1.R;

/**
 * The tests the user has started: the paused exams kept on this device.
 */
public class Attmpted_test_activty extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.attempted_tests);
        findViewById(R.id.iv_close).setOnClickListener(new NavigationClickListener(this, 2));
        ExamPauseHelper examPauseHelper = new ExamPauseHelper();
        rows.addAll(examPauseHelper.getSavedExamList());
        // A paused test is tapped to discard it (the pause dialog's Yes and No)
        rv_list.setAdapter(new ExamPauseListAdapter(this, examPauseHelper, () -> {
            rows.clear();
            showRows();
        }));
        showRows();
    }

    public static void onCloseClick(Attmpted_test_activty activity, View view) {
        activity.finish();
    }
}
