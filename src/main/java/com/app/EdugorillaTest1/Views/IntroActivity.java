package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.EntityPairClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityIntroBinding;

import java.util.Arrays;

import j9.x_2;
import org.json.JSONObject;

/**
 * Welcome screen of a single-exam app: the exam, its figures passed by Splash (extras student,
 * test_taken, test_avail) and the ways in, log-in or sign-up, or Google and Facebook sign-in when
 * the server gives their keys; the sign-up screen signs their accounts in.
 */
public class IntroActivity extends EdugorillaAppCompatActivity {
    private ActivityIntroBinding binding;
    private String fb_key = "", google_key = "";
    private final a9.d_2 callbackManager = new a9.d_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvExam.setText(getString(R.string.exam_name));
        binding.std.setText(String.valueOf(getIntent().getIntExtra("student", 0)));
        binding.tstTakn.setText(String.valueOf(getIntent().getIntExtra("test_taken", 0)));
        binding.tstAvail.setText(String.valueOf(getIntent().getIntExtra("test_avail", 0)));
        binding.btnLogin.setOnClickListener(new EntityPairClickListener(this, "login", 5));
        binding.btnSignup.setOnClickListener(new EntityPairClickListener(this, "sign_up", 5));
        // The Google and Facebook buttons show when the server gives their keys
        LoginActivity.getSocialSigningKeys((fb, google) -> {
            fb_key = fb;
            google_key = google;
            if (!fb_key.isEmpty()) {
                m8.z_2.p(fb_key);
            }
            binding.loginGoogle.setVisibility(TextUtils.isEmpty(google_key) ? View.GONE : View.VISIBLE);
            binding.loginFacebook.setVisibility(TextUtils.isEmpty(fb_key) ? View.GONE : View.VISIBLE);
        });
        // The Facebook account's profile is asked for, and onJsonResponse gets it
        j9.v_2.a().e(callbackManager, new m8.n_2<x_2>() {
            @Override
            public void onSuccess(x_2 loginResult) {
                m8.d0_2 request = m8.d0_2.k(loginResult.a, new CallbackForwarder(IntroActivity.this, loginResult.a.v));
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
                request.m(parameters);
                request.d();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(m8.p_2 exception) {
                exception.printStackTrace();
            }
        });
        binding.loginFacebook.setOnClickListener(v -> j9.v_2.a().c(this, Arrays.asList("email")));
        binding.loginGoogle.setOnClickListener(v -> startActivity(signUpIntent().putExtra("sign_in_with", "google")));
    }

    /** The sign-up screen, which signs a Google or Facebook account in, with the keys known here. */
    private Intent signUpIntent() {
        return new Intent(this, SignUpActivity.class).putExtra("fb", fb_key).putExtra("google", google_key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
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

    /** The Facebook profile's answer, field the account's token: the sign-up screen signs it in. */
    public static void onJsonResponse(IntroActivity activity, String field, JSONObject object, m8.i0 response) {
        activity.startActivity(activity.signUpIntent().putExtra("facebook_profile", object.toString()).putExtra("facebook_token", field));
    }
}
