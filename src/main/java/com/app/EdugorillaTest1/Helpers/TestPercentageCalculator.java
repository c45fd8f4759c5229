package com.app.EdugorillaTest1.Helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;

import java.util.ArrayList;

/**
 * Hands the test-progress and quiz models to the screens that schedule the progress
 * notifications, each as LiveData that holds its model once it is made.
 */
public class TestPercentageCalculator {
    private static TestPercentageCalculator instance;

    public static synchronized TestPercentageCalculator getInstance() {
        if (instance == null) {
            instance = new TestPercentageCalculator();
        }
        return instance;
    }

    public LiveData<TestPercentageModel> getTestProgressCount(ArrayList<L3Obj> l3List) {
        return new MutableLiveData<>(new TestPercentageModel());
    }

    public LiveData<TestPercentageModel> getQuizCount(int examId) {
        return new MutableLiveData<>(new TestPercentageModel());
    }
}
