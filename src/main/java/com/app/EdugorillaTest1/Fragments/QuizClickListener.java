package com.app.EdugorillaTest1.Fragments;

import android.view.View;

/**
 * Case 0 goes to MultipleBundles and any other id to QuizFragment. A target of another type
 * throws ClassCastException on click.
 */
public final class QuizClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public QuizClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MultipleBundles.onItemClick((MultipleBundles) this.target, view);
                return;
            default:
                QuizFragment.onQuizClick((QuizFragment) this.target, view);
                return;
        }
    }
}
