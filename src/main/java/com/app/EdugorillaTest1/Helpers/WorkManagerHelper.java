/*
 * Schedules and cancels one-shot Labour jobs through WorkManager. Each job is tagged with the
 * second element of its exam data, so deleteSchedule called with that same value cancels it.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.app.EdugorillaTest1.Labour;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WorkManagerHelper {

    public Context context;

    public void WorkInit(String preDuration,String[] a)
    {

        Map<String, Object> param = new HashMap<>();
        param.put("examData",a);
        param.put("preDuration",preDuration);

        // The exam data array and the delay string are passed to the worker as its input data.
        Data data = new Data.Builder().putAll(param).build();


        OneTimeWorkRequest.Builder  request= new OneTimeWorkRequest.Builder(Labour.class);

        // The array must have at least two elements; a[1] is the tag that deleteSchedule later
        // expects as mockId.
        String tag = a[1];
        request.addTag(tag);
        // preDuration must be a whole number of hours; a non-numeric value throws
        // NumberFormatException before anything is enqueued.
        request.setInitialDelay(Integer.parseInt(preDuration), TimeUnit.HOURS);
        request.setInputData(data);

        OneTimeWorkRequest workRequest = request.build();

        WorkManager worker= WorkManager.getInstance();


        worker.enqueue(Collections.singletonList( workRequest));

    }

    public void deleteSchedule(String mockId)
    {
        WorkManager worker2= WorkManager.getInstance();

        // Cancels every pending or running job carrying this tag, so jobs that share a tag are all
        // cancelled together.
        worker2.cancelAllWorkByTag(mockId);
    }
}
