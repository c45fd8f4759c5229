/*
 * Builds a radio list of the server's languages, with the stored one checked, and enables Continue
 * only once a button is checked. Each radio button's view id is the language id itself, so
 * onContinueClick saves getCheckedRadioButtonId straight into lang_default. In international mode
 * updateLanguageView saves id 1 and continues at once, and no list is built. Continue picks the
 * next screen from from_settings, the log-in state, first launch and single-app mode, then clears
 * the task.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.LanguageModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONObject;

import java.util.Iterator;

import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The app language: the server's languages ({"id": {"fullname", "lang_code"}}), the chosen id
 * stored as lang_default (the codes Splash reads) with is_lang_default_set. Continue goes on as
 * Splash would, or back to the dashboard when opened from settings (extra from_settings).
 */
public class LanguageActivity extends EdugorillaAppCompatActivity {
    private RadioGroup rg_languages;
    private Button btn_continue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        rg_languages = findViewById(R.id.rg_languages);
        btn_continue = findViewById(R.id.btn_continue_language);
        // Continue starts disabled; the listener below enables it for any checked id and disables
        // it again when the group is cleared back to NO_ID.
        btn_continue.setEnabled(false);
        btn_continue.setOnClickListener(new AnswersClickListener(this, 4));
        rg_languages.setOnCheckedChangeListener((group, id) -> btn_continue.setEnabled(id != View.NO_ID));
        CommonMethods.checkInternationalAppAndDoCallback(this, "LanguageActivity");
    }

    /** International apps run in English only, so the choice is made for the user. */
    public void updateLanguageView(boolean international_enable) {
        if (international_enable) {
            // No button is checked on this path, so onContinueClick skips its own save and this
            // value of 1 is the one kept.
            PrefsHelper.putInt("lang_default", 1);
            PrefsHelper.putBoolean("is_lang_default_set", true);
            onContinueClick(this, btn_continue);
            return;
        }
        ApiAndLogUtils.getApiService(false, ApiInterface.class).getLanguages().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    JSONObject languages = new JSONObject(response.body());
                    // -1 is the default when nothing is stored yet.
                    int current = PrefsHelper.getInt("lang_default", -1);
                    Iterator<String> ids = languages.keys();
                    while (ids.hasNext()) {
                        String id = ids.next();
                        RadioButton button = new RadioButton(LanguageActivity.this);
                        // The JSON key becomes the view id: key "2" gives id 2, and that is the
                        // number Continue saves. A key that is not a number throws here and lands
                        // in the catch, and any buttons added before it stay in the list.
                        button.setId(Integer.parseInt(id));
                        button.setText(languages.getJSONObject(id).getString("fullname"));
                        rg_languages.addView(button);
                        // The button is checked only after addView, so the group tracks the check
                        // and runs its listener, which enables Continue.
                        if (button.getId() == current) {
                            button.setChecked(true);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, including an error response whose body is null, ends
                    // here; the list stays partly built or empty.
                    Toast.makeText(LanguageActivity.this, getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the list stays empty, so Continue stays disabled.
                Toast.makeText(LanguageActivity.this, getString(R.string.could_not_reach_to_server), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A language chosen in a list allows continuing. */
    public static void onLanguageClicked(LanguageActivity activity, LanguageModal language) {
        // Continue is enabled here without checking a radio button, so onContinueClick then saves
        // nothing and the earlier lang_default stays.
        activity.btn_continue.setEnabled(true);
    }

    public static void onContinueClick(LanguageActivity activity, View view) {
        // Saves only when a button is checked, so a value saved earlier is not overwritten with
        // NO_ID.
        if (activity.rg_languages.getCheckedRadioButtonId() != View.NO_ID) {
            PrefsHelper.putInt("lang_default", activity.rg_languages.getCheckedRadioButtonId());
            PrefsHelper.putBoolean("is_lang_default_set", true);
        }
        Intent intent;
        // Checks run in order: from_settings wins over the log-in state, and the log-in state over
        // first launch.
        if (activity.getIntent().getBooleanExtra("from_settings", false)) {
            intent = new Intent(activity, MainDashboard.class);
        } else if (PrefsHelper.getBoolean("is_logged_in", false)) {
            // A logged-in user with no exam id yet goes to the exam picker instead of the
            // dashboard.
            intent = new Intent(activity, CommonMethods.getExamIDBase(activity) == null ? AllExamsPopularExamsForNewDesign.class : MainDashboard.class);
        } else if (PrefsHelper.getBoolean("is_first_launch", true)) {
            intent = new Intent(activity, SliderActivity.class);
        } else if (CommonMethods.isSingleApp(activity)) {
            intent = new Intent(activity, IntroActivity.class);
        } else {
            intent = new Intent(activity, LoginActivity.class);
        }
        // CLEAR_TASK with NEW_TASK drops every earlier screen, so Back from the next screen does
        // not return here.
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
