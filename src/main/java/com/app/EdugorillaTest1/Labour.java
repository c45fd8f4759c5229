/*
 * A WorkManager worker that posts one notification reminding the user of a paused exam. The title
 * is the reminder string and the text is the exam's name, taken from the "examData" input. On
 * Android O and later a notification needs a channel, so the worker creates it before posting.
 */
package com.app.EdugorillaTest1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Work scheduled for a paused exam: when it runs, it reminds the user to resume that exam.
 * Its input is "examData" (the exam's strings, the first being its name) and "preDuration".
 */
public class Labour extends Worker {

    private static final String CHANNEL_ID = "paused_exam_reminder";

    public Labour(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String[] examData = getInputData().getStringArray("examData");
        // A missing or empty examData array gives an empty name, so the notification is still
        // posted, just without text.
        String examName = examData != null && examData.length > 0 ? examData[0] : "";
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.paused_exam_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tests)
                .setContentTitle(context.getString(R.string.paused_exam_reminder))
                .setContentText(examName)
                .setAutoCancel(true);
        // The id comes from the name's hash, so a later reminder for the same exam replaces the
        // shown one instead of stacking beside it.
        manager.notify(examName.hashCode(), builder.build());
        return Result.success();
    }
}
