/*
 * Shows a log-in form and, when their keys are known, social sign-in buttons; the keys come from
 * the intent or, if both are absent, from the server. The form stays invisible until
 * updateLoginView shows it. A log-in posts the name and password as JSON and, when the server
 * accepts, stores the session, then getProfileCard saves the user's details and chooses the next
 * screen. Each failure on the way enables the button again and hides the loader.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityLoginBinding;
import com.google.gson.Gson;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.function.BiConsumer;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Log-in with user name and password. A session is stored as SignUpActivity stores it (cookie
 * from X-Device-Logged-In-Auth, is_logged_in), then the profile card is saved and the exams of
 * interest choose the next screen.
 */
public class LoginActivity extends EdugorillaAppCompatActivity {
    private ActivityLoginBinding binding;
    /**
     * The activity itself, used by the callbacks of getProfileCard.
     */
    private Context context;
    private String fb_key;
    private String google_key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        fb_key = getIntent().getStringExtra("fb");
        google_key = getIntent().getStringExtra("google");
        // The server is asked only when both extras are absent; if either one is passed, even
        // empty, the keys are taken as given.
        if (fb_key == null && google_key == null) {
            getSocialSigningKeys((fb, google) -> {
                fb_key = fb;
                google_key = google;
                showSocialLogin();
            });
        } else {
            showSocialLogin();
        }
        // Hidden until updateLoginView makes it visible.
        binding.loginMainContainer.setVisibility(View.INVISIBLE);
        binding.btnLogin.setOnClickListener(new ActivationLoginClickListener(this, binding.editTextEmail, binding.btnLogin, binding.mkLoader, binding.editTextPassword, 1));
        binding.tvSignup.setOnClickListener(new AnswersClickListener(this, 5));
        // Both social buttons get the same listener class and code as the sign-up link.
        binding.loginGoogle.setOnClickListener(new AnswersClickListener(this, 5));
        binding.loginFacebook.setOnClickListener(new AnswersClickListener(this, 5));
        CommonMethods.checkSmsProviderEnabled(this, "LoginActivity");
        CommonMethods.checkInternationalAppAndDoCallback(this, "LoginActivity");
    }

    /** The keys the sign-up screen needs for Google and Facebook sign-in, which runs there: keys gets them (Facebook's, Google's). */
    static void getSocialSigningKeys(BiConsumer<String, String> keys) {
        // Results come back only through keys; a parse error or network failure is dropped, so
        // keys is never called and the buttons stay as they are.
        ApiAndLogUtils.getApiService(false, ApiInterface.class).getSocial().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    JSONObject data = new JSONObject(ApiClient.getResponseModal(response.body()).getResult().getData());
                    // optString gives "" for a missing key, so callers get empty strings, not
                    // null: data {"fb_app_id":"x"} gives ("x", "").
                    keys.accept(data.optString("fb_app_id"), data.optString("google_client_id"));
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void showSocialLogin() {
        // TextUtils.isEmpty treats null and "" alike, so a key that never arrives also hides its
        // button.
        binding.loginGoogle.setVisibility(TextUtils.isEmpty(google_key) ? View.GONE : View.VISIBLE);
        binding.loginFacebook.setVisibility(TextUtils.isEmpty(fb_key) ? View.GONE : View.VISIBLE);
    }

    /** Phone numbers may be typed with a country code only in international apps. */
    public void updateLoginView(boolean international_enable) {
        // This call is what makes the form visible, whatever the flag.
        binding.ccp.setVisibility(international_enable ? View.VISIBLE : View.GONE);
        binding.loginMainContainer.setVisibility(View.VISIBLE);
    }

    /** With a mobile OTP provider (1) users may log in with their phone number too. */
    public void checkOtpVerification(Integer enabled_sms_provider) {
        // Any value other than 1, such as 0, keeps the e-mail hint; the argument must not be null,
        // because comparing it unboxes it.
        binding.editTextEmail.setHint(enabled_sms_provider == 1 ? R.string.email_or_phone : R.string.email);
    }

    public static void handleClick(LoginActivity activity, EditText user_name, Button login, MKLoader loader, EditText password, View view) {
        // The user name is trimmed but the password is not, so spaces in the password are kept.
        String name = user_name.getText().toString().trim();
        String pwd = password.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            Toast.makeText(activity, activity.getString(R.string.enter_user_name_and_password), Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while the request runs, so a second tap cannot send it twice.
        login.setEnabled(false);
        loader.setVisibility(View.VISIBLE);
        LoginParameter login_param = new LoginParameter();
        login_param.setUsername(name);
        login_param.setPassword(pwd);
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiService.Login(RequestBody.create(MediaType.get("application/json"), new Gson().toJson(login_param))).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                String cookie = response.headers().get("X-Device-Logged-In-Auth");
                // All three must hold: status true, data exactly "1", and the session header
                // present; data "0" or a missing header shows the wrong-password dialog.
                if (responseModal.getStatus() && "1".equals(responseModal.getResult().getData()) && cookie != null) {
                    PrefsHelper.putString("cookie", cookie);
                    PrefsHelper.putBoolean("is_logged_in", true);
                    // With is_logged_in set, LanguageActivity sends this user to the dashboard or
                    // the exam picker, and is_first_launch false keeps the slider from showing
                    // later.
                    PrefsHelper.putBoolean("is_first_launch", false);
                    // The button stays disabled and the loader visible until the profile step
                    // finishes.
                    activity.getProfileCard(login, loader);
                } else {
                    login.setEnabled(true);
                    loader.setVisibility(View.INVISIBLE);
                    CustomAlertDialog dialog = new CustomAlertDialog(activity);
                    dialog.setBody(activity.getString(R.string.wrong_user_name_password));
                    dialog.setButton3(activity.getString(R.string.text_ok), new ToolbarClickListener(dialog, 4));
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                login.setEnabled(true);
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, activity.getString(R.string.could_not_reach_to_server), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Log in with the e-mail and password typed. */
    public static void onLoginClick(LoginActivity activity, View view) {
        // Reads the same fields that the log-in button's listener is built with.
        handleClick(activity, activity.binding.editTextEmail, activity.binding.btnLogin, activity.binding.mkLoader, activity.binding.editTextPassword, view);
    }

    /** Forgot password: the password field is emptied for a new one to be typed. */
    public static void onForgotPasswordClick(LoginActivity activity, View view) {
        activity.binding.editTextPassword.setText("");
        activity.binding.editTextPassword.requestFocus();
    }

    /** A link of the screen (terms, privacy) opens in the app's web view. */
    public static void onActionClick(LoginActivity activity, String url, View view) {
        activity.startActivity(new Intent(activity, AppWebView.class).putExtra("url", url));
    }

    public static void onBackClick(LoginActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The screen's close button. */
    public static void onViewClick(LoginActivity activity, View view) {
        activity.finish();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSignUpClick(LoginActivity activity, View view) {
        // The keys are passed on as they are, null included, and finish removes this screen from
        // the back stack.
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("fb", activity.fb_key);
        intent.putExtra("google", activity.google_key);
        activity.startActivity(intent);
        activity.finish();
    }

    private void getProfileCard(Button login, MKLoader loader) {
        ApiAndLogUtils.getApiService(false, ApiInterface.class).getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response responseModal = ApiClient.getResponseModal(response.body());
                    // A missing result or data that is not a profile throws here and lands in the
                    // catch below.
                    ProfileCardModal profileCardModal = new Gson().fromJson(responseModal.getResult().getData(), ProfileCardModal.class);
                    PrefsHelper.putString("full_name", profileCardModal.getName());
                    PrefsHelper.putString("email", profileCardModal.getEmail());
                    PrefsHelper.putString("mobile", profileCardModal.getPhoneNo());
                    PrefsHelper.putInt("user_id", profileCardModal.getUserId());
                    Intent next;
                    // getCoiData makes the first exam of interest the current one, if there is one.
                    if (CommonMethods.isSingleApp(context) || !CommonMethods.getExamName(context).isEmpty() || !profileCardModal.getCoi().isEmpty()) {
                        next = new Intent(context, MainDashboard.class);
                    } else {
                        // Reached only in a multi-exam app with no stored exam name and an empty
                        // exams-of-interest list.
                        next = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                    }
                    // next is not started here; it is handed to getCoiData.
                    CommonMethods.getCoiData(LoginActivity.this, next);
                } catch (Exception e) {
                    // The cookie and is_logged_in stored before stay set even though the profile
                    // step failed.
                    login.setEnabled(true);
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As in the catch above, the session stays stored and only the button and loader
                // are reset.
                login.setEnabled(true);
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
