/*
 * Binds the settings screen's views to the public fields of SettingsActivity by looking each one
 * up by id under a root view, and clears those fields again on unbind. A binding object holds its
 * target from construction until unbind, which may run only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.suke.widget.SwitchButton;

/**
 * ButterKnife.bind(target, view) finds this class by the target's class name and calls the
 * two-argument constructor.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as root, the same root SettingsActivity.onCreate passes to
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must exist in source and match the field's declared type; findRequiredView fails,
     * naming the field, when a view is missing, so a layout change that drops an id breaks
     * creation.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.ll_language = Utils.castView(Utils.findRequiredView(source, R.id.ll_language, "field 'll_language'"), R.id.ll_language, "field 'll_language'", LinearLayout.class);
        target.current_language = Utils.castView(Utils.findRequiredView(source, R.id.current_language, "field 'current_language'"), R.id.current_language, "field 'current_language'", TextView.class);
        target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
        target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
        target.mode = Utils.castView(Utils.findRequiredView(source, R.id.switch_button, "field 'mode'"), R.id.switch_button, "field 'mode'", SwitchButton.class);
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ConstraintLayout.class);
        target.tv_logout = Utils.castView(Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout'"), R.id.tv_logout, "field 'tv_logout'", RelativeLayout.class);
        target.tv_change_password = Utils.castView(Utils.findRequiredView(source, R.id.tv_change_password, "field 'tv_change_password'"), R.id.tv_change_password, "field 'tv_change_password'", RelativeLayout.class);
        target.tv_toggle_notification = Utils.castView(Utils.findRequiredView(source, R.id.tv_toggle_notification, "field 'tv_toggle_notification'"), R.id.tv_toggle_notification, "field 'tv_toggle_notification'", RelativeLayout.class);
        target.rl_daily_quiz = Utils.castView(Utils.findRequiredView(source, R.id.rl_daily_quiz, "field 'rl_daily_quiz'"), R.id.rl_daily_quiz, "field 'rl_daily_quiz'", RelativeLayout.class);
        target.rl_progress_test = Utils.castView(Utils.findRequiredView(source, R.id.rl_progress_test, "field 'rl_progress_test'"), R.id.rl_progress_test, "field 'rl_progress_test'", RelativeLayout.class);
        target.notification_switch = Utils.castView(Utils.findRequiredView(source, R.id.notification_switch, "field 'notification_switch'"), R.id.notification_switch, "field 'notification_switch'", SwitchCompat.class);
        target.switchDailyQuiz = Utils.castView(Utils.findRequiredView(source, R.id.notification_switch_daily_quiz, "field 'switchDailyQuiz'"), R.id.notification_switch_daily_quiz, "field 'switchDailyQuiz'", SwitchCompat.class);
        target.switchProgressTest = Utils.castView(Utils.findRequiredView(source, R.id.notification_switch_progress_test, "field 'switchProgressTest'"), R.id.notification_switch_progress_test, "field 'switchProgressTest'", SwitchCompat.class);
    }


    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding view references after unbind; any
        // later use of them in SettingsActivity would fail.
        target.ll_language = null;
        target.current_language = null;
        target.page_title = null;
        target.close = null;
        target.mode = null;
        target.back = null;
        target.tv_logout = null;
        target.tv_change_password = null;
        target.tv_toggle_notification = null;
        target.rl_daily_quiz = null;
        target.rl_progress_test = null;
        target.notification_switch = null;
        target.switchDailyQuiz = null;
        target.switchProgressTest = null;
    }
}
