/*
 * Runnable that, when run, either calls ExamCalendarActivity's posted task (code 0) or clears
 * MainDashboard's back-press flag (any other code), casting the stored activity to match.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;

public final class CalendarDashboardRunnable implements Runnable {
    public final int switching_field;
    public final Object activity;

    public CalendarDashboardRunnable(AppCompatActivity CalendarActivity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = CalendarActivity;
    }

    public void run() {
        // The stored activity must be the class that matches the code, or run() throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                ExamCalendarActivity.runPostedTask((ExamCalendarActivity) this.activity);
                return;
            default:
                ((MainDashboard) this.activity).clearBackPressFlag();
                return;
        }
    }
}
