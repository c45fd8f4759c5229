/*
 * Settings screen where the user turns daily-quiz and progress-test notifications on or off, opens
 * language and password settings, and deletes the account. The master notification_switch, the two
 * per-type switches and the checkedItems array are kept in step. In checkedItems, true means that
 * notification type is off. onCreate restores checkedItems from the "notification" preferences and
 * onPause writes it back as a comma-separated string. Each per-type switch change calls
 * getTestProgress, which loads the exam's L3 list, hands it to TestPercentageCalculator, and then
 * starts or stops the notification service depending on whether both types are off.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.TextColorHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.CustomDialogs.ChangePasswordDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.LogoutDialog;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Progress_Bar_Helper;
import com.app.EdugorillaTest1.Helpers.TestPercentageCalculator;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import timber.log.Timber;
import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import util.StringUtil;

import java.util.ArrayList;

/**
 * Clicks on rows and buttons are routed through listener objects built with this activity and a
 * numeric code; the static methods below take the activity explicitly and ignore their View
 * argument.
 */
public class SettingsActivity extends EduGorillaBaseAppCompatActivity {
   private Context context;
   /**
    * Static, so the last parsed L3 response outlives this instance and is shared by every
    * SettingsActivity.
    */
   public static L3Obj l3Obj;
   private LinearLayout settingLL;
   public TextView tv_delete_user;
   private int language_choice;
   /**
    * Created in onCreate from the "notification" preferences; onPause relies on it being set.
    */
   private SharedPreferences.Editor editor;
   @BindView(R.id.ll_language)
   public LinearLayout ll_language;
   @BindView(R.id.current_language)
   public TextView current_language;
   @BindView(R.id.title_page)
   public TextView page_title;
   @BindView(R.id.iv_close)
   public ImageView close;
   @BindView(R.id.switch_button)
   public SwitchButton mode;
   @BindView(R.id.back)
   public ConstraintLayout back;
   @BindView(R.id.tv_logout)
   public RelativeLayout tv_logout;
   @BindView(R.id.tv_change_password)
   public RelativeLayout tv_change_password;
   @BindView(R.id.tv_toggle_notification)
   public RelativeLayout tv_toggle_notification;
   @BindView(R.id.rl_daily_quiz)
   public RelativeLayout rl_daily_quiz;
   @BindView(R.id.rl_progress_test)
   public RelativeLayout rl_progress_test;
   @BindView(R.id.notification_switch)
   public SwitchCompat notification_switch;
   /**
    * Tracks the master switch state: set alongside every programmatic setChecked on
    * notification_switch, and inverted by toggleNotificationSwitch.
    */
   private boolean check;
   // [0] daily quiz, [1] progress test; true means that notification type is turned off
   public boolean[] checkedItems = {false, false};
   private ProgressBar progressBar;
   /**
    * Filled asynchronously by the getQuizCount observer in onCreate; it stays null until that
    * LiveData first emits.
    */
   private TestPercentageModel quizModel;
   @BindView(R.id.notification_switch_daily_quiz)
   public SwitchCompat switchDailyQuiz;
   @BindView(R.id.notification_switch_progress_test)
   public SwitchCompat switchProgressTest;

   public SettingsActivity() {
   }

   /**
    * Shows the progress bar, fetches the L3 list for the current exam, then decides from
    * checkedItems whether notifications run; called after every per-type switch change.
    */
   public void getTestProgress() {
      progressBar.setVisibility(View.VISIBLE);

      ArrayList<L3Obj> l3datamodels = new ArrayList<>();

      ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
      // Uses the context field, which onCreate assigns only as its last step, so this must not run
      // before onCreate finishes.
      Call<String> call = apiService.getL3(CommonMethods.getExamId(context));
      call.enqueue(new Callback<String>() {
         @Override
         public void onResponse(Call<String> call, retrofit2.Response<String> response) {
            progressBar.setVisibility(View.GONE);
            try {
               if (response.body() != null) {
                  Response responseModal = ApiClient.getResponseModal(response.body());
                  l3Obj = (new Gson().fromJson(responseModal.getResult().getData(), L3Obj.class));

                  // Copies only name and url of each L3 entry into fresh L3Obj items, the input
                  // shape getTestProgressCount takes.
                  for (int i = 0; i < l3Obj.getL3().size(); i++) {
                     L3Obj obj = new L3Obj();
                     obj.setName(((L3) l3Obj.getL3().get(i)).getName());
                     obj.setUrl(((L3) l3Obj.getL3().get(i)).getUrl());
                     l3datamodels.add(obj);
                  }

                  // Observed with this activity's lifecycle, so callbacks stop once it is
                  // destroyed; each call to getTestProgress adds another observer.
                  TestPercentageCalculator.getInstance().getTestProgressCount(l3datamodels).observe(SettingsActivity.this
                          , new Observer<TestPercentageModel>() {
                             @Override
                             public void onChanged(TestPercentageModel testPercentageModel) {
                                SharedPreferences sharedPreferences = getSharedPreferences("notification", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                Timber.d("Settings test%s", testPercentageModel);

                                // Both types off (e.g. {true, true}) clears notification_value and
                                // stops the service; any other combination, such as {true, false},
                                // stores true and starts it with the current flags.
                                if (checkedItems[0] && checkedItems[1]) {
                                   edit.putBoolean("notification_value", false);
                                   edit.apply();
                                   stopTestNotificationService();
                                } else {
                                   edit.putBoolean("notification_value", true);
                                   edit.apply();

                                   startNotificationService(testPercentageModel, quizModel, checkedItems);
                                }
                             }
                          });
               }
            } catch (Exception e) {
               // Parsing or casting errors are only printed, so a bad body leaves notifications
               // unchanged.
               e.printStackTrace();
            }

         }

         @Override
         public void onFailure(Call<String> call, Throwable t) {
            // On network failure the bar is hidden and no preference or service change happens.
            progressBar.setVisibility(View.GONE);
         }
      });
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_settings);
      settingLL = findViewById(R.id.setting_ll);
      // Must follow setContentView, since the bound ids are looked up in the inflated layout.
      ButterKnife.bind(SettingsActivity.this, SettingsActivity.this.getWindow().getDecorView());

      String title = getString(R.string.current_language_text)+" "+getString(R.string.language_name);
      current_language.setText(title);
      progressBar = findViewById(R.id.settings_progressbar);

      CommonMethods.setImageDynamicColor(close, getDrawable(R.drawable.ic_arrow_back_black_24dp));

      mode.setEnableEffect(true);
      SharedPreferences sf = getSharedPreferences("notification", Context.MODE_PRIVATE);
      // An empty string means no types were ever saved; checkedItems then keeps its {false, false}
      // default, i.e. both types on.
      String arr_checked_items = sf.getString("notification_types", "");

      // Used only when no types are stored; otherwise it is recomputed from checkedItems below.
      boolean isNotifcationHasVal = sf.getBoolean("notification_value", false);
      editor = sf.edit();

      tv_logout.setVisibility(View.GONE);

      tv_delete_user = findViewById(R.id.tv_delete_user);

      tv_delete_user.setOnClickListener(new SettingsClickListener(this, 8));

      // The stored string is written by onPause, e.g. "true,false,"; split drops the trailing
      // empty token, giving exactly two items.
      if (!arr_checked_items.equals("")) {
         String[] items = arr_checked_items.split(",");
         for (int i = 0; i < items.length; i++) {
            checkedItems[i] = Boolean.parseBoolean(items[i]);
         }

         // With saved types, the master switch is on unless both types are off: {true, false}
         // gives true, {true, true} gives false.
         isNotifcationHasVal = !checkedItems[0] || !checkedItems[1];
      }

      // Restored before the listeners below are attached, so this does not trigger getTestProgress
      // or any other change handler.
      switchDailyQuiz.setChecked(checkedItems[0] ? false : true);
      switchProgressTest.setChecked(checkedItems[1] ? false : true);

      // The master switch is also set before its change listener exists, so the background colour
      // is not applied at startup.
      if (isNotifcationHasVal) {
         notification_switch.setChecked(true);
         check = true;
         rl_daily_quiz.setVisibility(View.VISIBLE);
         rl_progress_test.setVisibility(View.VISIBLE);
      } else {
         check = false;
         notification_switch.setChecked(false);
         rl_daily_quiz.setVisibility(View.GONE);
         rl_progress_test.setVisibility(View.GONE);
      }

      notification_switch.setOnClickListener(new AnswersClickListener(this, 10));


      // Only the background colour follows the master switch here; the notification logic runs in
      // its click handler.
      notification_switch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
         if (!isChecked) {
            settingLL.setBackgroundColor(Color.WHITE);
         } else {
            settingLL.setBackgroundColor(getResources().getColor(R.color.ll_background));
         }
      });

      // Example: turning daily quiz off while progress test is on gives {true, false}, so the
      // master switch stays on; turning it off while progress test is off gives {true, true},
      // hides both rows and turns the master switch off.
      switchDailyQuiz.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
         checkedItems[0] = !isChecked;
         // Rows are hidden only when both types end up off; they are not made visible again here.
         if (checkedItems[0] && checkedItems[1]) {
            rl_daily_quiz.setVisibility(View.GONE);
            rl_progress_test.setVisibility(View.GONE);
         }

         if (!isChecked) {
            if (!checkedItems[1]) {
               notification_switch.setChecked(true);
               check = true;
            } else {
               notification_switch.setChecked(false);
               check = false;
            }

            // Re-asserting the flag and the switch state repeats what isChecked already implies;
            // setChecked with an unchanged value does not fire this listener again.
            checkedItems[0] = true;
            switchDailyQuiz.setChecked(false);
         } else {
            notification_switch.setChecked(true);
            check = true;
            checkedItems[0] = false;
            switchDailyQuiz.setChecked(true);
         }
         // Runs on every change, so the service start/stop decision follows the new flags.
         getTestProgress();
      }));

      // Mirror of the daily-quiz listener with the array indexes swapped.
      switchProgressTest.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
         checkedItems[1] = !isChecked;
         if (checkedItems[0] && checkedItems[1]) {
            rl_daily_quiz.setVisibility(View.GONE);
            rl_progress_test.setVisibility(View.GONE);
         }

         if (!isChecked) {
            if (!checkedItems[0]) {
               notification_switch.setChecked(true);
               check = true;
            } else {
               notification_switch.setChecked(false);
               check = false;
            }

            checkedItems[1] = true;
            switchProgressTest.setChecked(false);
         } else {
            notification_switch.setChecked(true);
            check = true;
            checkedItems[1] = false;
            switchProgressTest.setChecked(true);
         }
         getTestProgress();
      }));

      // Quiz counts are requested once per creation; getTestProgress passes the latest value to
      // startNotificationService.
      TestPercentageCalculator.getInstance().getQuizCount(CommonMethods.getExamId(getApplicationContext())).observe(this, new Observer<TestPercentageModel>() {
         @Override
         public void onChanged(TestPercentageModel testPercentageModel) {
            quizModel = testPercentageModel;
         }
      });

      mode.setOnCheckedChangeListener((view, isChecked) -> {

      });
      tv_change_password.setOnClickListener(new MenuClickListener(this, 13));
      tv_logout.setOnClickListener(new ToolbarClickListener(this, 10));

      ll_language.setOnClickListener(new NavigationClickListener(this, 11));

      page_title.setText(getString(R.string.settings));

      // A heading colour is applied only when one is stored in preferences.
      if (PrefsHelper.contains("heading_text_color")) {
         TextColorHelper.setTextColor("heading_text_color", page_title
         );
      }


      close.setOnClickListener(new ActivityClickListener(this, 8));
      // Assigned last; the listener-driven methods read it, and they only run once creation has
      // finished.
      context = this;
   }

   /** Delete account: asks first; confirm deletes the user on the server. */
   public static void showDeleteUserDialog(SettingsActivity activity, View view) {
      // Uses the activity's context field, so this works only after onCreate has completed.
      Context context = activity.context;
      CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
      customAlertDialog.setBody(context.getString(R.string.text_do_you_really_want_to_delete));
      customAlertDialog.setButton3(
              context.getString(R.string.text_no)
              , new AlertActionClickListener(customAlertDialog, 0)
      );
      customAlertDialog.setButton1(
              context.getString(R.string.text_confirm)
              , new ProfileSettingsClickListener(activity, customAlertDialog, 1));
      customAlertDialog.show();
   }

   /**
    * Starts the server deletion and closes the prompt at once; delete_current_user shows its own
    * progress dialog while the request runs.
    */
   public static void confirmDeleteUser(SettingsActivity activity, CustomAlertDialog customAlertDialog, View view) {
      activity.delete_current_user();
      customAlertDialog.dismiss();
   }

   public static void dismissDialog(CustomAlertDialog customAlertDialog, View view) {
      customAlertDialog.dismiss();
   }

   /**
    * onClick runs after the switch has already toggled, so isChecked() is the new state. The
    * checked-change listener has run first by then.
    */
   public static void toggleNotificationSwitch(SettingsActivity activity, View view) {
      // The check flag is flipped regardless of which branch follows.
      activity.check = !activity.check;
      // Switch already off: both types are marked off and the service is stopped directly, without
      // calling getTestProgress.
      if (!activity.notification_switch.isChecked()) {
         activity.stopTestNotificationService();
         activity.checkedItems[0] = true;
         activity.checkedItems[1] = true;
         activity.rl_daily_quiz.setVisibility(View.GONE);
         activity.rl_progress_test.setVisibility(View.GONE);
      } else {
         // Turning the master switch on with both types off re-enables both; each setChecked(true)
         // changes a sub-switch state, so its listener also runs and calls getTestProgress
         // alongside the explicit call below.
         if (activity.checkedItems[0] && activity.checkedItems[1]) {
            activity.checkedItems[0] = false;
            activity.checkedItems[1] = false;
            activity.switchDailyQuiz.setChecked(true);
            activity.switchProgressTest.setChecked(true);
            activity.getTestProgress();
         }
         // If at least one type was already on, the flags stay as they were and only the rows are
         // shown again.
         activity.rl_daily_quiz.setVisibility(View.VISIBLE);
         activity.rl_progress_test.setVisibility(View.VISIBLE);
      }
   }

   public static void showChangePasswordDialog(SettingsActivity activity, View view) {
      final ChangePasswordDialog changePassLogoutDialog_common = new ChangePasswordDialog(activity, 1, "", "", false);

      changePassLogoutDialog_common.show("");
   }

   public static void showLogoutDialog(SettingsActivity activity, View view) {
      LogoutDialog logoutDialog = new LogoutDialog();
      logoutDialog.logoutDialog(activity);
   }

   public static void openLanguageSettings(SettingsActivity activity, View view) {
      // The from_settings extra tells LanguageActivity where it was opened from.
      activity.startActivity(new Intent(activity.context, LanguageActivity.class).putExtra("from_settings", true));
   }

   public static void handleBackClick(SettingsActivity activity, View view) {
      activity.onBackPressed();
   }

   /**
    * Blocks the screen with a non-cancelable dialog until the delete request returns; the dialog
    * is dismissed on every outcome.
    */
   public void delete_current_user() {
      final ProgressDialog progress_dialog = new ProgressDialog(SettingsActivity.this);
      progress_dialog.setMessage(SettingsActivity.this.context.getString(R.string.deletion_in_progress));
      progress_dialog.setCanceledOnTouchOutside(false);
      progress_dialog.setCancelable(false);
      progress_dialog.show();
      ((ApiInterface) ApiClient.getInstance().getClient(false).create(ApiInterface.class)).deleteCurrentUser().enqueue(new Callback<String>() {
         @Override
         public void onResponse(Call<String> call, retrofit2.Response<String> response) {
            // Only a 2xx response with a body counts as deleted; anything else shows the msg1
            // string and leaves the user logged in.
            if (response.isSuccessful() && response.body() != null) {
               SettingsActivity.this.initiateLogoutProcess();
               // The stored user_id is dropped after the logout process starts.
               PrefsHelper.remove("user_id");
            } else {
               Toast.makeText(SettingsActivity.this.context, SettingsActivity.this.context.getString(R.string.msg1), Toast.LENGTH_LONG).show();
            }

            progress_dialog.dismiss();
         }

         @Override
         public void onFailure(Call<String> call, Throwable t) {
            StringUtil.showError(t, SettingsActivity.this.context, Toast.LENGTH_LONG);
            progress_dialog.dismiss();
         }
      });
   }

   @Override
   public void onBackPressed() {
      // Back always leads to MainDashboard and finishes this activity, rather than returning to
      // whatever screen was below.
      startActivity(new Intent(context, MainDashboard.class
      ));
      finish();
   }

   @Override
   public void onPause() {
      super.onPause();

      // Serialises checkedItems with a comma after each value, e.g. {false, true} becomes
      // "false,true,", the format onCreate parses.
      StringBuilder str = new StringBuilder();
      for (boolean abc : checkedItems) {
         str.append(abc).append(",");

         // Any type that is off also stores notification_value as true.
         if (abc == true) {
            editor.putBoolean("notification_value", true);
            editor.apply();
         }
      }

      editor.putString("notification_types", str.toString());
      editor.apply();
   }

   @Override
   public void onResume() {
      super.onResume();

      new Progress_Bar_Helper(SettingsActivity.this, null, new Progress_Bar_Helper.OnProgressClick() {
         @Override
         public void onClick(Object objects) {

         }
      });
   }
}
