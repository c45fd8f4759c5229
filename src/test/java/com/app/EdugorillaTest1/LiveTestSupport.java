package com.app.EdugorillaTest1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the live-class tests share: logging in through LoginActivity, and reading screens. */
public final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /** Logs in through the log-in screen (LoginSupport); returns an activity to open screens from. */
    public static Activity logIn(String email, String password) {
        LoginSupport.logIn(email, password);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible texts under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The texts of the dialog showing, or an empty list. */
    public static List<String> dialogTexts() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    public static void idle(int steps) {
        int[] n = {0};
        AppTestSupport.waitUntil(() -> n[0]++ >= steps);
    }
}
