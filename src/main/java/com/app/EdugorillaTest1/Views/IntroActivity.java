package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.EntityPairClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityIntroBinding;

import org.json.JSONObject;

/**
 * Welcome screen of a single-exam app: the exam, its figures passed by Splash (extras student,
 * test_taken, test_avail) and the ways in, log-in or sign-up.
 */
public class IntroActivity extends EdugorillaAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvExam.setText(getString(R.string.exam_name));
        binding.std.setText(String.valueOf(getIntent().getIntExtra("student", 0)));
        binding.tstTakn.setText(String.valueOf(getIntent().getIntExtra("test_taken", 0)));
        binding.tstAvail.setText(String.valueOf(getIntent().getIntExtra("test_avail", 0)));
        binding.btnLogin.setOnClickListener(new EntityPairClickListener(this, "login", 5));
        binding.btnSignup.setOnClickListener(new EntityPairClickListener(this, "sign_up", 5));
    }

    /** The ways in: "login" opens the log-in, any other value the sign-up. */
    public static void handleClickWithValue(IntroActivity activity, String way_in, View view) {
        activity.startActivity(new Intent(activity, "login".equals(way_in) ? LoginActivity.class : SignUpActivity.class));
    }

    /** Skip goes straight to the log-in. */
    public static void onSkipClick(IntroActivity activity, View view) {
        handleClickWithValue(activity, "login", view);
    }

    /** The welcome screen is one page, so no slide follows it. */
    public static void showNextSlide(IntroActivity activity) {
    }

    public static void onDialogButtonClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Once the Facebook profile has answered, the way in that field names opens, as in handleClickWithValue. */
    public static void onJsonResponse(IntroActivity activity, String field, JSONObject object, m8.i0 response) {
        handleClickWithValue(activity, field, null);
    }
}
