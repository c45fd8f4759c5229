/*
 * Binds the activity_settings layout to typed fields. The fields are a ConstraintLayout root, two
 * nested include bindings, and a set of switches, rows, labels and a progress bar. inflate creates
 * the tree, and bind looks up each child id in a fixed order, so the first absent one aborts the
 * whole bind with an exception that names it. On success every public field is non-null. The field
 * back is the root view itself, stored alongside the private rootView that getRoot returns.
 */
package com.app.EdugorillaTest1.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.suke.widget.SwitchButton;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, after
 * all lookups have succeeded.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and stores it here. It is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout back;

  /**
   * Holds a ConnectionNotifyBinding made from the view with id connection_notify, not the raw
   * view.
   */
  @NonNull
  public final ConnectionNotifyBinding connectionNotify;

  @NonNull
  public final TextView currentLanguage;

  /**
   * Holds the binding made from the custom_toolbar_simple view. Its fields are reached through
   * this object, not through this class.
   */
  @NonNull
  public final CustomToolbarSimpleBinding customToolbarSimple;

  @NonNull
  public final LinearLayout llDeleteUser;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * notificationSwitch and the two SwitchCompat fields after it are separate views, found by three
   * different ids in the order declared here.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat notificationSwitchDailyQuiz;

  @NonNull
  public final SwitchCompat notificationSwitchProgressTest;

  @NonNull
  public final RelativeLayout rlDailyQuiz;

  @NonNull
  public final RelativeLayout rlProgressTest;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final ProgressBar settingsProgressbar;

  /**
   * This is a third-party SwitchButton, not a SwitchCompat. The lookup result is cast to that
   * class, so the layout must use that widget for switch_button.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textView14;

  /**
   * tvChangePassword, tvLogout and tvToggleNotification are typed as RelativeLayout, not TextView.
   * The cast on lookup follows these declared types, so the layout views must match them.
   */
  @NonNull
  public final RelativeLayout tvChangePassword;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final RelativeLayout tvLogout;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final RelativeLayout tvToggleNotification;

  /**
   * Takes the twenty-one views in the same order as the fields. bind's constructor call must keep
   * that order, because many arguments share a type and a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout back, @NonNull ConnectionNotifyBinding connectionNotify,
      @NonNull TextView currentLanguage, @NonNull CustomToolbarSimpleBinding customToolbarSimple,
      @NonNull LinearLayout llDeleteUser, @NonNull LinearLayout llLanguage,
      @NonNull SwitchCompat notificationSwitch,
      @NonNull SwitchCompat notificationSwitchDailyQuiz,
      @NonNull SwitchCompat notificationSwitchProgressTest, @NonNull RelativeLayout rlDailyQuiz,
      @NonNull RelativeLayout rlProgressTest, @NonNull LinearLayout settingLl,
      @NonNull ProgressBar settingsProgressbar, @NonNull SwitchButton switchButton,
      @NonNull TextView textView14, @NonNull RelativeLayout tvChangePassword,
      @NonNull TextView tvDeleteUser, @NonNull RelativeLayout tvLogout, @NonNull TextView tvNight,
      @NonNull RelativeLayout tvToggleNotification) {
    this.rootView = rootView;
    this.back = back;
    this.connectionNotify = connectionNotify;
    this.currentLanguage = currentLanguage;
    this.customToolbarSimple = customToolbarSimple;
    this.llDeleteUser = llDeleteUser;
    this.llLanguage = llLanguage;
    this.notificationSwitch = notificationSwitch;
    this.notificationSwitchDailyQuiz = notificationSwitchDailyQuiz;
    this.notificationSwitchProgressTest = notificationSwitchProgressTest;
    this.rlDailyQuiz = rlDailyQuiz;
    this.rlProgressTest = rlProgressTest;
    this.settingLl = settingLl;
    this.settingsProgressbar = settingsProgressbar;
    this.switchButton = switchButton;
    this.textView14 = textView14;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteUser = tvDeleteUser;
    this.tvLogout = tvLogout;
    this.tvNight = tvNight;
    this.tvToggleNotification = tvToggleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater, so the root is added to the
    // parent at most once. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast unchecked into back before the first lookup,
   * so a wrong root type throws ClassCastException at once.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    @SuppressLint("ResourceType")
    ConstraintLayout back = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.connection_notify;
      View connectionNotify = ViewBindings.findChildViewById(rootView, id);
      if (connectionNotify == null) {
        break missingId;
      }
      // Only a found include view reaches ConnectionNotifyBinding.bind, and that call runs before
      // current_language is looked up.
      ConnectionNotifyBinding binding_connectionNotify = ConnectionNotifyBinding.bind(connectionNotify);

      id = R.id.current_language;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_simple;
      View customToolbarSimple = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSimple == null) {
        break missingId;
      }
      // The toolbar include is bound the same way: first the null check, then
      // CustomToolbarSimpleBinding.bind on the found view.
      CustomToolbarSimpleBinding binding_customToolbarSimple = CustomToolbarSimpleBinding.bind(customToolbarSimple);

      id = R.id.ll_delete_user;
      LinearLayout llDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteUser == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      // Each lookup's generic result is cast to the declared type on assignment. A view with this
      // id but of another class throws ClassCastException, not the missing-view error.
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_switch_daily_quiz;
      SwitchCompat notificationSwitchDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchDailyQuiz == null) {
        break missingId;
      }

      id = R.id.notification_switch_progress_test;
      SwitchCompat notificationSwitchProgressTest = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchProgressTest == null) {
        break missingId;
      }

      id = R.id.rl_daily_quiz;
      RelativeLayout rlDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyQuiz == null) {
        break missingId;
      }

      id = R.id.rl_progress_test;
      RelativeLayout rlProgressTest = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressTest == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.settings_progressbar;
      ProgressBar settingsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsProgressbar == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // A failure here means the fourteen earlier ids were all found and bound. Lookups after this
      // one never run.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      RelativeLayout tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_delete_user;
      TextView tvDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteUser == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RelativeLayout tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_toggle_notification;
      RelativeLayout tvToggleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleNotification == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast again here and passed as
      // rootView, and back holds the same object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, back,
          binding_connectionNotify, currentLanguage, binding_customToolbarSimple, llDeleteUser,
          llLanguage, notificationSwitch, notificationSwitchDailyQuiz, notificationSwitchProgressTest,
          rlDailyQuiz, rlProgressTest, settingLl, settingsProgressbar, switchButton, textView14,
          tvChangePassword, tvDeleteUser, tvLogout, tvNight, tvToggleNotification);
    }
    // id still holds the lookup that failed. For example, if tv_night is absent, every earlier
    // lookup has passed, id equals R.id.tv_night, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
