/*
 * Base class for signed-in screens, holding three shared actions. The first is the ongoing
 * test-reminder notification, posted and cancelled under one fixed id. The second is logout, which
 * wipes the stored session and restarts at login. The third is a guard that sends a screen without
 * a chosen exam to the exam choice. The two-argument startNotificationService delegates to the
 * three-argument one with both notification types on.
 */
package com.app.EdugorillaTest1.Views;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.R;

import prefs.PrefsHelper;

/**
 * Base of the signed-in screens: the test-reminder notification and logging out.
 */
public class EduGorillaBaseAppCompatActivity extends AppCompatActivity {

    static final String TEST_NOTIFICATION_CHANNEL = "test_notification";
    /**
     * Posting and cancelling share this id, so a new post replaces the old notification rather
     * than adding one.
     */
    static final int TEST_NOTIFICATION_ID = 4101;

    public void startNotificationService(TestPercentageModel testProgress, TestPercentageModel quizProgress) {
        // new boolean[2] is {false, false}, so both lines are shown.
        startNotificationService(testProgress, quizProgress, new boolean[2]);
    }

    /**
     * Posts the test-reminder notification. offTypes[0] true turns the daily-quiz line off and
     * offTypes[1] true the practice-test line (the notification_types pref); with both off nothing
     * is posted.
     */
    public void startNotificationService(TestPercentageModel testProgress, TestPercentageModel quizProgress, boolean[] offTypes) {
        StringBuilder text = new StringBuilder();
        // The practice-test line comes first; {true, false} gives only the practice-test line, and
        // {false, true} only the daily-quiz line.
        if (!offTypes[1]) {
            text.append(getString(R.string.shared_test_notification_practice_test));
        }
        if (!offTypes[0]) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(getString(R.string.shared_test_notification_daily_quiz));
        }
        // With both types off, any existing reminder is cancelled instead of being left stale.
        if (text.length() == 0) {
            stopTestNotificationService();
            return;
        }
        // Channels exist only from Android 8, and posting there requires one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TEST_NOTIFICATION_CHANNEL,
                    getString(R.string.shared_test_notification_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TEST_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.shared_test_notification_title))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setOngoing(true);
        // The notification is ongoing, so it stays until stopTestNotificationService or logout
        // cancels it.
        NotificationManagerCompat.from(this).notify(TEST_NOTIFICATION_ID, builder.build());
    }

    public void stopTestNotificationService() {
        NotificationManagerCompat.from(this).cancel(TEST_NOTIFICATION_ID);
    }

    /**
     * Clears the session the login stored, removes the reminder notification and opens the login
     * screen as a new task.
     */
    public void initiateLogoutProcess() {
        // The cookie is overwritten with an empty string, not removed.
        PrefsHelper.putString("cookie", "");
        PrefsHelper.putBoolean("is_logged_in", false);
        PrefsHelper.remove("full_name");
        PrefsHelper.remove("email");
        PrefsHelper.remove("mobile");
        stopTestNotificationService();
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task keeps back from returning to any signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Without a chosen exam the exam choice opens instead of this screen.
     */
    public void sendToPopularExamsIfExamIdNotSet() {
        // finish only schedules closing, so the caller's code after this call still runs.
        if (CommonMethods.getExamIDBase(this) == null) {
            startActivity(new Intent(this, AllExamsPopularExamsForNewDesign.class));
            finish();
        }
    }
}
