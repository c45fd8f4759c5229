/*
 * Runs the sign-up screen. It builds the form at runtime from a server field list, fills the
 * state, district, city and country dropdowns, checks what was typed, and registers the user
 * either directly or after an OTP sent to e-mail or phone, then logs in and loads the profile
 * card. Typed and picked values meet in edit_text_map, which validateFields turns into
 * sign_up_modal before sendOtp or signUpViaApi reads it. Google and Facebook sign-in feed
 * loginFromSocial, which, like the password path through TestLoginA, ends in getProfileCard. The
 * flags is_from_social_login and is_international_enable must be set before the steps that read
 * them.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.Retrofit.ApiClient.getResponseModal;

import android.accounts.Account;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextColorHelper;
import androidx.compose.ui.platform.q_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ActionClickListener;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.CustomSpinnerAdapter;
import com.app.EdugorillaTest1.Adapter.ScreenPairClickListener;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.CityModal;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SignUpModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import gc.GoogleSignInAccount;
import gc.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.mukesh.OtpView;
import com.razorpay.CheckoutPresenterImpl;
import com.tuyenmonkey.mkloader.MKLoader;

import ic.b_2;

import j9.x_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.bundle.l_2;

import n8.k_2;

import oc.p_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;
import prefs.PrefsHelper;

public class SignUpActivity extends EdugorillaAppCompatActivity {
    @BindView(R.id.link_to_login) public ConstraintLayout link_to_login;
    @BindView(R.id.sign_up) public Button sign_up;
    @BindView(R.id.check_box_user_agreement) public CheckBox check_box_user_agreement;
    @BindView(R.id.btn_verify_referral_code) public Button btn_verify_referral_code;
    @BindView(R.id.login_google) public ImageButton login_google;
    @BindView(R.id.tv_login) public TextView tv_login;
    @BindView(R.id.tv_fill_detail) public TextView tv_fill_detail;
    @BindView(R.id.tv_terms_and_privacy) public TextView tv_terms_and_privacy;
    @BindView(R.id.tv_already_a_member) public TextView tv_already_a_member;
    @BindView(R.id.tv_hello) public TextView tv_hello;
    @BindView(R.id.login_facebook) public ImageButton login_facebook;
    @BindView(R.id.signup_main_container) public ConstraintLayout signup_main_container;
    @BindView(R.id.root_container_signup) public ConstraintLayout root_container_signup;
    @BindView(R.id.main_app_background_layout_signup) public ConstraintLayout main_app_background_layout_signup;
    @BindView(R.id.linear_layout_signup_extra_fields) public LinearLayout linear_layout_signup_extra_fields;
    @BindView(R.id.signup_extra_fields_country) public LinearLayout signup_extra_fields_country;
    @BindView(R.id.signup_extra_fields_state) public LinearLayout signup_extra_fields_state;
    @BindView(R.id.signup_extra_fields_district) public LinearLayout signup_extra_fields_district;
    @BindView(R.id.signup_extra_fields_cities) public LinearLayout signup_extra_fields_cities;
    @BindView(R.id.signup_extra_fields_referral_code) public LinearLayout signup_extra_fields_referral_code;
    @BindView(R.id.terms_and_conditions_container) public LinearLayout terms_and_conditions_container;
    @BindView(R.id.single_app_background_layout_signup) public ConstraintLayout single_app_background_layout_signup;
    @BindView(R.id.ll_content_social_login) public ConstraintLayout ll_content_social_login;
    @BindView(R.id.white_label_logo_signup) public ImageView white_label_logo_signup;
    @BindView(R.id.mkLoader) public MKLoader mkLoader;
    @BindView(R.id.signup_loader) public MKLoader signup_loader;
    @BindView(R.id.city_loader) public MKLoader city_loader;
    @BindView(R.id.spinner_country) public Spinner spinner_country;
    @BindView(R.id.spinner_state) public Spinner spinner_state;
    @BindView(R.id.spinner_district) public Spinner spinner_district;
    @BindView(R.id.spinner_cities) public Spinner spinner_cities;
    @BindView(R.id.et_referral_code) public TextInputEditText et_referral_code;
    /**
     * A boxed Integer, so that "not yet known" can be null. onSignUpClick compares it with
     * Objects.equals, which tolerates that null; comparing an unboxed int with == would throw
     * instead.
     */
    public Integer is_mobile_otp_enable;
    private Map<String, ArrayList<CityModal>> cityMap;
    public CountryCodePicker country_code_picker;
    /**
     * One progress dialog shared by several flows. The Facebook button, signIn for Google and the
     * OTP verify button each replace it with a new instance. The Facebook callbacks,
     * onActivityResult and the verify callbacks dismiss whichever instance is current at that
     * moment.
     */
    private ProgressDialog social_progress;
    Context context;
    /**
     * Request code for the Google sign-in activity. onActivityResult uses it to tell that result
     * apart from all others, which go to callbackManager instead.
     */
    private final int RC_SIGN_IN = 7;
    private j9.v_2 loginManager;
    public mc.e_2 mGoogleApiClient;
    public l_2 callbackManager;
    private ProfileCardModal profileCardModal;
    public EditText edit_text_phone;
    /**
     * Rebuilt by validateFields on every sign-up press and also replaced by verifyReferralCode.
     * sendOtp, signUpViaApi and the OTP verify button read it after that.
     */
    private SignUpModal sign_up_modal;
    private androidx.appcompat.app.AlertDialog permission_alert;
    public String text_key, text_name;
    /**
     * Pixel size read once in onCreate from the _10ssp dimension. Every generated field and
     * dropdown row applies it with COMPLEX_UNIT_PX, so the already-converted value is not scaled a
     * second time.
     */
    public float text_size;
    /**
     * The signup_steps_fields array from the form-layout response. It stays null until
     * getSignUpExtraFields parses it, and validateFields walks it in order.
     */
    JSONArray json_array;
    public Data data = null;
    /**
     * Social sign-in keys, where "" means unused. onCreate fills them from the intent, or
     * getSocialSigningKeys fills them from the server, and link_to_login hands them on to the
     * login screen.
     */
    public String fb_key = "", google_key = "";
    /**
     * These pass-through values go unchanged to the navigation helpers that firstLogin and
     * CommonMethods use. onCreate reads them from the intent only when activity_data is present.
     */
    public Boolean to_be_show = false;
    public String activity_data = "";
    public String fire_base_exam_data = "";
    /**
     * Set to "facebook" or "google" just before loginFromSocial runs, so its analytics events can
     * name where the sign-in came from.
     */
    public String social_login_source = "";
    private String class_of_students = null;
    private String school_college_name = null;
    private String selected_state = null;
    private String selected_country = null;
    private String selected_district = null;
    private String selected_preference = null;
    private String selected_cities = null;
    /**
     * Holds a referral code only after the server has accepted it. It is cleared at the start of
     * each check, so a failed or pending check leaves no code for validateFields to carry into
     * sign-up.
     */
    private String verified_referrer_code = null;
    /**
     * Current value of each form field, keyed by the field's server key; "" means empty. Text
     * watchers, spinner listeners and the date picker write to it, and the state, district, city
     * and country loaders reset their own keys. validateFields reads it.
     */
    HashMap<String, String> edit_text_map = new HashMap<>();
    String drop_down_text = null;
    /**
     * Scratch flag for validateFields, overwritten for each empty field it meets.
     */
    boolean is_text_mandatory_field = false;
    /**
     * Presence and mandatory flags read from the academic_and_demographic group. A mandatory flag
     * adds a * to that dropdown's hint. is_city_present and is_district_present decide what a
     * state pick loads, and they are read at pick time, not when the list arrives.
     */
    boolean is_state_present = false;
    boolean is_country_mandatory = false;
    boolean is_city_present = false;
    boolean is_district_present = false;
    boolean is_state_mandatory = false;
    boolean is_city_mandatory = false;
    /**
     * Set by updateSignupView. When true, the phone row gets a country-code picker, sendOtp adds
     * country_code to the form, and validateFields checks the number through the picker instead of
     * applying the ten-character rule.
     */
    boolean is_international_enable = false;
    boolean is_date_mandatory = false;
    boolean is_district_mandatory = false;
    public String drop_down_key;
    public String dropdown_name;
    LinearLayout linear_layout_states_city = null;
    LinearLayout linear_layout_states_district = null;
    /**
     * Chooses the branch in firstLogin. TestLoginA sets it to false and loginFromSocial sets it to
     * true, each just before calling getProfileCard.
     */
    public boolean is_from_social_login;
    /**
     * Login name used after sign-up: the e-mail when the modal has one, otherwise the phone.
     */
    public String user_name = "";
    /**
     * Dial code without '+', for example "91". It is set by the country-code picker listener, or
     * forced to "91" by validateFields when no picker is used. onSignUpClick reads it to choose
     * between e-mail and phone OTP.
     */
    String selected_country_code ;
    /**
     * Kept in a field so relayDismissTruecallerClick and onDestroy can close the dialog that
     * showTruecallerDialog opened.
     */
    private Dialog truecallerDialog;
    private String truecaller_number = "";

    /**
     * Encodes bytes as Base64 text. From API 26 (Android O), where java.util.Base64 first exists,
     * it uses that class; below API 26 it uses android.util.Base64. Example: the UTF-8 bytes of
     * ["A","B"] encode to WyJBIiwiQiJd.
     */
    private static String Base64StringConversion(byte[] data) {
        String base_64_string;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            base_64_string = java.util.Base64.getEncoder().encodeToString(data);
        } else {
            base_64_string = Base64.encodeToString(data, Base64.DEFAULT);
        }
        return base_64_string;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        context = SignUpActivity.this;
        // Binding must follow setContentView, because ButterKnife looks up each @BindView id in
        // the inflated layout. Binding against the decor view covers the whole window.
        ButterKnife.bind(SignUpActivity.this, this.getWindow().getDecorView());
        PrefsHelper.putBoolean( "is_first_launch" ,false);
        AppController scr_application = (AppController) getApplication();
        text_size = context.getResources().getDimension(R.dimen._10ssp);
        // Builds the digest for the data-policy link. The app name and a developer name (the
        // white-label one when applicable) form a JSON array, which is UTF-8 encoded and then
        // Base64 encoded. Example: names "Quiz" and "Dev" give ["Quiz","Dev"] before encoding, and
        // the result is appended as the digest query value.
        ArrayList<String> detail = new ArrayList<>();
        detail.add(getResources().getString(R.string.app_name));
        if (CommonMethods.isWhiteLabelApp(context)){
            detail.add(getResources().getString(R.string.whitelabel_developer_name));
        }else{
            detail.add(getResources().getString(R.string.developer_name));
        }
        JSONArray jsonArray = new JSONArray(detail);
        String jsonString = jsonArray.toString();
        byte[] byteCurPage = jsonString.getBytes(StandardCharsets.UTF_8);
        String base_64_app_name_developer_name = Base64StringConversion(byteCurPage);
        // Apps that are not white-label get both a terms link and a data-policy link in
        // i_agree_with. White-label apps, in the else branch, get only the data-policy link,
        // inside a different sentence.
        if (!(CommonMethods.isWhiteLabelApp(context))) {
            String i_agree_with = getString(R.string.i_agree_with);
            String terms_and_conditions = getString(R.string.terms_and_conditions);
            String data_policy = getString(R.string.data_policy);
            SpannableString ss = new SpannableString(i_agree_with);
            int start_index_terms_and_conditions = i_agree_with.indexOf(terms_and_conditions);
            int end_index_terms_and_conditions = start_index_terms_and_conditions + terms_and_conditions.length();
            int start_index_data_policy = i_agree_with.indexOf(data_policy);
            int end_index_data_policy = start_index_data_policy + data_policy.length();
            ClickableSpan terms_and_conditions_click_listener = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.terms_and_conditions));
                    intent.putExtra("url", "https://learnhub.example/terms-and-conditions/");
                    startActivity(intent);
                }
            };
            ClickableSpan data_policy_click_listener = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.data_policy));
                    // The white-label branch below builds the same data-policy target, so both
                    // branches open one page for the data policy. Only this branch also links the
                    // terms page.
                    intent.putExtra("url", CommonMethods.getBaseUrl() + "/static/media/android-wl-privacy-policy.html?digest=" + base_64_app_name_developer_name);
                    startActivity(intent);
                }
            };
            ss.setSpan(terms_and_conditions_click_listener, start_index_terms_and_conditions, end_index_terms_and_conditions, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(data_policy_click_listener, start_index_data_policy, end_index_data_policy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_terms_and_privacy.setText(ss);
            // LinkMovementMethod is what passes taps on the ClickableSpans to their onClick.
            // Without it the spans are drawn but do not respond to taps.
            tv_terms_and_privacy.setMovementMethod(LinkMovementMethod.getInstance());
            terms_and_conditions_container.setVisibility(View.VISIBLE);
            // Exactly one of the two background layouts is made visible, chosen by
            // CommonMethods.isSingleApp.
            if (CommonMethods.isSingleApp(context)) {
                single_app_background_layout_signup.setVisibility(View.VISIBLE);
            } else {
                main_app_background_layout_signup.setVisibility(View.VISIBLE);
            }
        } else {
            String terms_and_conditions_whitelabel = getString(R.string.terms_and_privacy_policy_whitelabel);
            String data_policy = getString(R.string.data_policy);
            SpannableString ss = new SpannableString(terms_and_conditions_whitelabel);

            // Same precondition as in the branch above: terms_and_privacy_policy_whitelabel must
            // contain the data_policy string word for word.
            int start_index_data_policy = terms_and_conditions_whitelabel.indexOf(data_policy);
            int end_index_data_policy = start_index_data_policy + data_policy.length();

            ClickableSpan data_policy_click_listener = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.data_policy));
                    intent.putExtra("url", CommonMethods.getBaseUrl() + "/static/media/android-wl-privacy-policy.html?digest=" + base_64_app_name_developer_name);
                    startActivity(intent);
                }
            };
            ss.setSpan(data_policy_click_listener, start_index_data_policy, end_index_data_policy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);          tv_terms_and_privacy.setText(ss);
            tv_terms_and_privacy.setMovementMethod(LinkMovementMethod.getInstance());
            terms_and_conditions_container.setVisibility(View.VISIBLE);
            // ADJUST_PAN makes the window pan, instead of resizing, when the keyboard opens. This
            // applies to white-label builds only.
            this.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Two specific package names show the rectangular logo. Every other white-label build
            // instead centres the root container.
            if (context.getPackageName().equals("com.app.testseries.partnerone") || context.getPackageName().equals("com.app.testseries.partnertwo")) {
                white_label_logo_signup.setVisibility(View.VISIBLE);
                white_label_logo_signup.setImageResource(R.drawable.logo_rect);
            }else {
                // FrameLayout.LayoutParams with CENTER gravity takes effect only if
                // root_container_signup sits in a FrameLayout parent. The width fills the parent
                // and the height wraps the content.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                root_container_signup.setLayoutParams(params);
            }
        }
        // May be null when the caller passed no "data" extra. It is only handed on to the
        // navigation helpers.
        data = (Data) getIntent().getSerializableExtra("data");

        // The three pass-through extras are read only when activity_data is present. Otherwise
        // to_be_show stays false and the two strings stay "".
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("activity_data") != null) {
                to_be_show = getIntent().getBooleanExtra("to_be_show", false);
                activity_data = getIntent().getStringExtra("activity_data");
                fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
            }
        }
        try {

            // Keys from the intent take priority. When either key is present, setUpSocialLogin
            // runs 2000 ms later with both values read again from the intent. Only when both are
            // absent does getSocialSigningKeys fetch them from the server.
            fb_key = getIntent().getStringExtra("fb");
            google_key = getIntent().getStringExtra("google");
            if (fb_key == null && google_key == null){
                getSocialSigningKeys();
            }else {
                // A Handler created on the UI thread is bound to the main looper, so the delayed
                // setUpSocialLogin call also runs on the UI thread, after the views have been
                // bound.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUpSocialLogin(getIntent().getStringExtra("fb"), getIntent().getStringExtra("google"));
                    }
                }, 2000);
            }

        } catch (Exception ignored) {
            System.out.print(ignored);
        }
        // A Facebook sign-in begun on the intro screen ends here, as this screen's own does
        if (getIntent().getStringExtra("facebook_profile") != null) {
            // The profile JSON goes through getFacebookData, the same parser the Facebook callback
            // uses. It is then passed with the token from the facebook_token extra.
            try {
                loginFromFacebook(getFacebookData(new JSONObject(getIntent().getStringExtra("facebook_profile"))), getIntent().getStringExtra("facebook_token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean is_true_caller_app_install = Utils.appInstalledOrNot("com.truecaller", context);
        btn_verify_referral_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three outcomes: empty text asks for a code first, up to 10 characters is checked
                // with the server, and anything longer is refused with a toast. The length test
                // uses the raw text, but the trimmed text is sent, so "AB12 " (5 characters) sends
                // "AB12".
                if (et_referral_code.getText().toString().isEmpty()) {
                    Toast.makeText(scr_application, getResources().getString(R.string.please_fill_referral_code_first), Toast.LENGTH_SHORT).show();
                } else if (et_referral_code.getText().toString().length() <= 10){
                    verifyReferralCode(et_referral_code.getText().toString().trim());
                }else  {
                    Toast.makeText(scr_application, getResources().getString(R.string.referral_code_length_should_be_ten_digit), Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Only these two package names show the referral-code row. Every other build keeps the
        // visibility set in the layout.
        if (context.getPackageName().equals("com.app.testseries.partnerthree") ||
                context.getPackageName().equals("com.app.testseries.partnerfour")) {
            signup_extra_fields_referral_code.setVisibility(View.VISIBLE);
        }

        CommonMethods.checkSmsProviderEnabled(SignUpActivity.this, "SignUpActivity");
        // The form container stays invisible until a reply reveals it: the state list in
        // getStates, the extra-field handling in getSignUpExtraFields, or that method's failure
        // path.
        signup_main_container.setVisibility(View.INVISIBLE);
        CommonMethods.checkInternationalAppAndDoCallback(SignUpActivity.this,"SignUpActivity");
        // Applies the colours stored in preferences to the static views of the screen.
        setAppDynamicColor();
        sign_up.setOnClickListener(new ActionClickListener(this, scr_application, 5));
        // Drops any typed input that contains whitespace
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        link_to_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the social keys on under the same extra names ("fb" and "google") that
                // this screen reads in onCreate. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                // LoginActivity in the task to the front instead of stacking a new one, and
                // finish() removes this screen from the back stack.
                Intent login_intent = new Intent(context, LoginActivity.class);
                login_intent.putExtra("fb", fb_key);
                login_intent.putExtra("google", google_key);
                login_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(login_intent);
                finish();
                finish();
            }
        });
    }
    /**
     * Checks a referral code with the server and, on success, records it in two places: the custom
     * fields of a fresh sign_up_modal, and verified_referrer_code. validateFields later replaces
     * the modal, so verified_referrer_code is what actually carries the code into sign-up.
     */
    private void verifyReferralCode(String recode) {
        sign_up_modal = new SignUpModal();
        // Cleared first, so a rejected or failed check leaves no earlier accepted code behind.
        verified_referrer_code = null;
        JsonObject custom_fields = new JsonObject();
        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        JSONObject jsonParams = new JSONObject();
        // The multipart body holds a part with no headers containing "{}" (jsonParams is empty),
        // followed by the form field referrer_code.
        MultipartBody.Builder requestBody1 = new MultipartBody.Builder();
        requestBody1.setType(MultipartBody.FORM);
        requestBody1.addPart(MultipartBody.Part.create(null, RequestBody.create(MediaType.get("application/json"), jsonParams.toString())));
        requestBody1.addFormDataPart("referrer_code", recode);
        apiService.verifyReferralCode(requestBody1.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                // On success the code is read from the text field again at reply time, not taken
                // from recode, and the trimmed form is not applied here.
                if (responseModal.getStatus()){
                    Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                    custom_fields.addProperty("referrer_code", et_referral_code.getText().toString());
                    sign_up_modal.setCustomFields(custom_fields);
                    // This value is the one validateFields copies into every later sign_up_modal.
                    verified_referrer_code = et_referral_code.getText().toString();
                }else {
                    Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Each colour key is optional: a view keeps its layout colour unless the matching key is
     * stored. The sign-up button gets both background and text colours, tv_fill_detail gets the
     * description colour, and the three heading views share the heading colour.
     */
    private void setAppDynamicColor(){

        if (PrefsHelper.contains("app_btn_background_color")){
            styling.ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", sign_up);
        }

        if (PrefsHelper.contains("btn_text_color")) {
            TextColorHelper.setTextColor("btn_text_color",sign_up);
        }

        if (PrefsHelper.contains("description_text_color")){
            TextColorHelper.setTextColor("description_text_color", tv_fill_detail);
        }

        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_login);
            TextColorHelper.setTextColor("heading_text_color", tv_already_a_member);
            TextColorHelper.setTextColor("heading_text_color", tv_hello);
        }
    }


    /**
     * Stores the OTP mode that onSignUpClick reads for white-label apps. It starts no request of
     * its own.
     */
    public void checkOtpVerification(Integer is_mobile_otp_enable){
        this.is_mobile_otp_enable = is_mobile_otp_enable;
    }


    /**
     * Logs in with the given name and password, sent as a JSON body, and calls getProfileCard
     * after any reply. Result data "1", together with the X-Device-Logged-In-Auth header, stores
     * that header as the session cookie and marks the user as logged in. Data "0" shows the
     * wrong-credentials toast. A transport failure only hides the loader.
     */
    public void TestLoginA(String userName, String userPwd) {
        mkLoader.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        LoginParameter login_param = new LoginParameter();
        login_param.setUsername(userName);
        login_param.setPassword(userPwd);
        Gson gson = new Gson();
        // Gson serialises LoginParameter's fields into the JSON body, and the server reads the
        // name and password from it.
        Call<String> call = apiService.Login(RequestBody.create(MediaType.get("application/json"), gson.toJson(login_param)));
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                mkLoader.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mkLoader.setVisibility(View.INVISIBLE);
                Timber.d("Response success:   %s", response.body());
                Response responseModal = getResponseModal(response.body());
                if (Integer.valueOf(responseModal.getResult().getData()) == 0){
                    Toast.makeText(context, context.getString(R.string.wrong_user_name_password), Toast.LENGTH_SHORT).show();
                }else if (Integer.valueOf(responseModal.getResult().getData()) == 1){
                    // Only a header that is present is stored. A "1" reply without the header
                    // leaves any earlier cookie and login flag untouched.
                    String cookie = response.headers().get("X-Device-Logged-In-Auth");
                    if (cookie != null){
                        PrefsHelper.putString("cookie", cookie);
                        PrefsHelper.putBoolean("is_logged_in",true);
                    }
                }
                // Marks this as the password path, so firstLogin takes its non-social branch.
                is_from_social_login = false;
                getProfileCard();
            }
        });
    }

    /**
     * Loads the profile card, stores the name, e-mail and phone in PrefsHelper, passes the same
     * values to the xh.a_2 calls, then hands over to CommonMethods.checkCOIforSocialSignIn.
     * profileCardModal is kept in a field because firstLogin reads it afterwards. Any error on the
     * success path lands in the catch, which brings back the sign-up button and shows a network
     * toast.
     */
    public void getProfileCard() {
        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.getProfileCard();
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                sign_up.setVisibility(View.VISIBLE);
                Timber.e("Error profilecard: " + t.getLocalizedMessage(), new Object[0]);
                mkLoader.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                // getResponseModal unwraps the body. The profile itself is a JSON string inside
                // result data, which Gson turns into ProfileCardModal.
                Response responseModal = getResponseModal(response.body());
                try {
                    Timber.d("response profile card: " + response.body());
                    profileCardModal = gson.fromJson(responseModal.getResult().getData(), ProfileCardModal.class);
                    PrefsHelper.putString("full_name", profileCardModal.getName());
                    PrefsHelper.putString("email", profileCardModal.getEmail());
                    PrefsHelper.putString("mobile", profileCardModal.getPhoneNo());
                    String full_name = profileCardModal.getName();
                    String first_name, last_name;
                    // A split limit of 2 cuts at the first space only. "X Y Z" gives first name
                    // "X" and last name "Y Z"; a one-word name gives an empty last name.
                    String[] parts = full_name.split(" ", 2);
                    if (parts.length == 1) {
                        first_name = parts[0];
                        last_name = "";
                    } else {
                        first_name = parts[0];
                        last_name = parts[1];
                    }
                    // This local hides the activity's context field and holds the application
                    // context for the calls below.
                    Context context = getApplicationContext();
                    xh.a_2.a(context).f(full_name);
                    xh.a_2.a(context).g(last_name);
                    xh.a_2.a(context).e(first_name);
                    xh.a_2.a(context).d(profileCardModal.getEmail());
                    xh.a_2.a(context).j("address", profileCardModal.getAddress());
                    xh.a_2.a(context).i(profileCardModal.getUserId().toString());
                    // The phone value is passed on only when the card has one; the other values
                    // are passed on as they are.
                    if (profileCardModal.getPhoneNo() != null) {
                        xh.a_2.a(context).h(profileCardModal.getPhoneNo());
                    }
                    // user_id is written only when absent, so an id stored earlier is never
                    // overwritten here.
                    if (!PrefsHelper.contains("user_id")) {
                        PrefsHelper.putInt("user_id", profileCardModal.getUserId());
                    }
                    // Joins the getCoi() list with commas and then drops the trailing comma.
                    // ["A","B"] builds "A,B," and becomes "A,B"; an empty list stays "".
                    StringBuilder cois = new StringBuilder("");
                    for (String str : profileCardModal.getCoi()) {
                        cois.append(str).append(",");
                    }
                    String coi = cois.toString();
                    if (coi.length() > 0) {
                        coi = coi.substring(0, coi.length() - 1);
                    }
                    xh.a_2.a(context).j("coi", coi);
                    CommonMethods.checkCOIforSocialSignIn(SignUpActivity.this);
                } catch (Exception e) {
                    mkLoader.setVisibility(View.INVISIBLE);
                    sign_up.setVisibility(View.VISIBLE);
                    Toast.makeText(SignUpActivity.this, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses the next screen once the profile card has loaded. It relies on profileCardModal and
     * is_from_social_login already being set. A new social user stops at the password-sent dialog.
     * A returning social user goes to MainDashboard. On the password path, a single app or one
     * with an exam name already set goes to MainDashboard, and any other goes to
     * AllExamsPopularExamsForNewDesign.
     */
    public void firstLogin(boolean is_new_user) {
        Intent intent = null;
        // For a new social user the dialog receives the profile card and the pass-through values,
        // and the method returns without starting an activity itself.
        if (is_from_social_login) {
            if (is_new_user) {
                CommonMethods.showPasswordSentToEmailDialog(null, profileCardModal.getEmail(), profileCardModal, to_be_show, activity_data, data, fire_base_exam_data, this, false);
                return;
            }
            intent = new Intent(context, MainDashboard.class);
        } else {
            // On the password path, MainDashboard is chosen when either condition holds: the app
            // is a single app, or CommonMethods.getExamName returns a non-empty name.
            if (CommonMethods.isSingleApp(context) || !CommonMethods.getExamName(context).isEmpty()) {
                intent = new Intent(context, MainDashboard.class);
            } else {
                CommonMethods.goToNextActivity(new Intent(context, AllExamsPopularExamsForNewDesign.class), profileCardModal, to_be_show, activity_data, data, fire_base_exam_data, context);
                return;
            }
        }
        CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data, fire_base_exam_data, context);
    }

    /**
     * Fills the state dropdown from the server list. Adapter position 0 is the hint ("State" or
     * "State*"), so position p matches state_json_array index p - 1. A real pick stores the state
     * name in edit_text_map and uses the state's id to load cities and/or districts, as the flags
     * say at pick time.
     */
    public void getStates() {
        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.getStates();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                List<String> categories = new ArrayList<String>();
                try {
                    if (is_state_present) {
                        signup_main_container.setVisibility(View.VISIBLE);
                        linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                        signup_loader.setVisibility(View.GONE);
                    }
                    // Reset to "" on every load, so validateFields treats the state as missing
                    // until the user picks one.
                    edit_text_map.put("state", "");
                    JSONArray state_json_array = new JSONArray(response.body());
                    // The hint row carries a * only when the demographic cell marked state as
                    // mandatory.
                    categories.add(is_state_mandatory ? "State*" : "State");
                    for (int i = 0; i < state_json_array.length(); i++) {
                        JSONObject state_object = state_json_array.getJSONObject(i);
                        categories.add(state_object.getString("name"));
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new CustomSpinnerAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            // Greys the hint row and draws the other rows in black at text_size,
                            // so the hint looks disabled in the open list.
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                            return view;
                        }
                    };
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    spinner_state.setAdapter(dataAdapter);

                    spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            TextView tv = (TextView) view;

                            // Position 0 is the hint: picking it stores nothing and only greys the
                            // closed spinner's text. Example: picking position 3 stores that row's
                            // name and reads the id from JSON index 2.
                            if (position != 0) {
                                selected_state = spinner_state.getSelectedItem().toString();
                                edit_text_map.put("state", selected_state);
                                String state_id = null;
                                // A missing id is logged and leaves state_id null, in which case
                                // neither cities nor districts load.
                                try {
                                    state_id = state_json_array.getJSONObject(position - 1).getString("id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Cities and districts are fetched independently, so both requests
                                // can be in flight at once. Each one shows city_loader until its
                                // own reply arrives.
                                if (state_id != null) {
                                    if (is_city_present) {
                                        linear_layout_states_city.setVisibility(View.VISIBLE);
                                        getCities(state_id);
                                    }
                                    if (is_district_present) {
                                        linear_layout_states_district.setVisibility(View.VISIBLE);
                                        getDistricts(state_id);
                                    }
                                }

                            } else {
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.GRAY);
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (Exception e) {
                    // A body that is not a JSON array, or an entry without a name, ends up here
                    // with the network toast. If that happens before setAdapter, the spinner keeps
                    // its previous adapter.
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Hides the loader but leaves every container as it was, so the form may stay
                // invisible after a failed state load.
                signup_loader.setVisibility(View.GONE);
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the whole district list and keeps only the entry whose state_id equals the picked
     * state, adding each name from its "districts" array after the hint. The match compares
     * strings: org.json's getString turns a numeric 12 into "12", so either form matches state_id
     * "12".
     */
    private void getDistricts(String state_id) {
        city_loader.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.getDistricts();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                city_loader.setVisibility(View.GONE);
                List<String> categories = new ArrayList<String>();
                categories.add(String.valueOf(R.string.select_district));

                try {
                    // Cleared on every load, so a district picked for an earlier state does not
                    // survive a change of state.
                    edit_text_map.put("district", "");
                    categories.set(0, is_district_mandatory ? "District*" : "District");
                    JSONArray districs_json_array = new JSONArray(response.body());

                    for (int i = 0; i < districs_json_array.length(); i++) {
                        JSONObject districts_object = districs_json_array.getJSONObject(i);

                        // Every entry for the state is used, so if the list had two entries with
                        // the same state_id, their names would be appended one after the other.
                        if (Objects.equals(state_id, districts_object.getString("state_id"))) {
                            categories.remove(String.valueOf(R.string.select_district));
                            JSONArray districsNameArray = districts_object.getJSONArray("districts");
                            for (int j = 0; j < districsNameArray.length(); j++) {
                                String district_name = districsNameArray.getString(j);
                                categories.add(district_name);
                            }
                        }
                    }

                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new CustomSpinnerAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._10ssp));
                            return view;
                        }
                    };
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    spinner_district.setAdapter(dataAdapter);

                    spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            TextView tv = (TextView) view;
                            if (position != 0) {
                                selected_district = spinner_district.getSelectedItem().toString();
                                edit_text_map.put("district", selected_district);
                            } else {
                                tv = (TextView) parent.getChildAt(0);
                                tv.setTextColor(Color.GRAY);
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._10ssp));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                city_loader.setVisibility(View.GONE);
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the country dropdown from a raw JSON resource named countries, adding each entry's
     * "text" value after the hint. Unlike the other lists it needs no network and runs
     * synchronously on the calling thread. The stream is closed in finally, whether parsing
     * succeeds or not.
     */
    final void getCountries() {
        edit_text_map.put("country", "");
        List<String> categories = new ArrayList();
        // getIdentifier looks the resource up by name at runtime, so the file must be packaged as
        // a raw resource called countries in this app's package.
        int resourceCountries = getResources().getIdentifier("countries", "raw", getPackageName());
        InputStream is = getResources().openRawResource(resourceCountries);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined without separators. This is harmless for valid JSON, because line
            // breaks can only fall between tokens, never inside a string value.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            String jsonString = builder.toString();
            JSONArray countries = new JSONArray(jsonString);
            categories.add(0, is_country_mandatory ? "Country*" : "Country");

            for (int i = 0; i < countries.length(); i++) {
                String country_object = countries.getJSONObject(i).getString("text");
                categories.add(country_object);
            }
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new CustomSpinnerAdapter(this, android.R.layout.simple_spinner_item, categories) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        // Set the hint text color gray
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                    return view;
                }
            };
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spinner_country.setAdapter(dataAdapter);

            spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView tv = (TextView) view;
                    // selected_country is also written by the country-code picker's listener, so
                    // it holds whichever of the two changed last. edit_text_map keeps the
                    // dropdown's own value under "country".
                    if (position != 0) {
                        selected_country = spinner_country.getSelectedItem().toString();
                        edit_text_map.put("country", selected_country);
                    } else {
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.GRAY);
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like getDistricts: it fetches all cities and keeps those whose state_id equals the
     * picked one, each object giving one name. Example: with state_id "12",
     * {"name":"A","state_id":"12"} is listed and {"name":"B","state_id":"13"} is not.
     */
    private void getCities(String state_id) {
        city_loader.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.getCities();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    city_loader.setVisibility(View.GONE);
                    // Reset before the list is filled, so a city picked under another state is
                    // forgotten.
                    edit_text_map.put("city", "");

                    List<String> categories = new ArrayList<String>();
                    categories.add(is_city_mandatory ? "City*" : "City");

                    JSONArray city_json_array = new JSONArray(response.body());

                    for (int i = 0; i < city_json_array.length(); i++) {
                        JSONObject city_object = city_json_array.getJSONObject(i);
                        // Objects.equals also covers an entry whose state_id is null, which simply
                        // does not match.
                        if (Objects.equals(state_id, city_object.getString("state_id"))) {
                            categories.add(city_object.getString("name"));
                        }
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new CustomSpinnerAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);

                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                            return view;
                        }
                    };
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    spinner_cities.setAdapter(dataAdapter);

                    spinner_cities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            TextView tv = (TextView) view;
                            if (position != 0) {
                                selected_cities = spinner_cities.getSelectedItem().toString();
                                edit_text_map.put("city", selected_cities);

                            } else {
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.GRAY);
                            }

                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                city_loader.setVisibility(View.GONE);
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Timer reference handed to CommonMethods when the OTP pop-up starts the SMS retriever and
     * when resend is pressed.
     */
    private CountDownTimer count_down_timer;

    /**
     * Sends the sign-up details to the e-mail or the phone OTP endpoint and, on success, opens the
     * OTP pop-up. The request body is passed along so that resend can post the same form again.
     * The sign-up button stays hidden while the request runs and comes back on a rejection or a
     * transport failure.
     */
    private void sendOtp(SignUpModal sign_up_modal, Boolean send_verification_code_on_email) {
        sign_up.setVisibility(View.INVISIBLE);
        mkLoader.setVisibility(View.VISIBLE);
        // custom_fields is always sent as JSON text, so a missing object is replaced with an empty
        // one, which is sent as "{}".
        if (sign_up_modal.getCustomFields() == null)
            sign_up_modal.setCustomFields(new JsonObject());

        String email;
        // A missing e-mail is sent as an empty form field rather than left out.
        if (sign_up_modal.getEmail() == null)
            email = "";
        else
            email = sign_up_modal.getEmail();
        final RequestBody request_body;

            // Only international builds send country_code; all other builds send the same fields
            // without it.
            if (is_international_enable) {
                request_body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("full_name", sign_up_modal.getFull_name())
                        .addFormDataPart("phone", sign_up_modal.getPhone())
                        .addFormDataPart("country_code", sign_up_modal.getCountry_code())
                        .addFormDataPart("email", email)
                        .addFormDataPart("password", sign_up_modal.getPassword())
                        .addFormDataPart("custom_fields", sign_up_modal.getCustomFields().toString())
                        .build();
            } else {
                request_body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("full_name", sign_up_modal.getFull_name())
                        .addFormDataPart("phone", sign_up_modal.getPhone())
                        .addFormDataPart("email", email)
                        .addFormDataPart("password", sign_up_modal.getPassword())
                        .addFormDataPart("custom_fields", sign_up_modal.getCustomFields().toString())
                        .build();
            }


        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call;
        // The same body goes to either endpoint. Only the endpoint changes with
        // send_verification_code_on_email.
        if (send_verification_code_on_email) {
            call = apiService.sendEmailOtp(request_body);
        } else {
            call = apiService.sendMobileOtp(request_body);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                // The X-Device-Signup-Auth header from this reply is the one the verify call must
                // send back, so it is passed into showOtpPopUp.
                String signup_auth = response.headers().get("X-Device-Signup-Auth");
                if (responseModal.getStatus()) {
                    showOtpPopUp(signup_auth, send_verification_code_on_email, sign_up_modal, request_body);
                    mkLoader.setVisibility(View.INVISIBLE);
                } else {
                    Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                    mkLoader.setVisibility(View.INVISIBLE);
                    sign_up.setVisibility(View.VISIBLE);
                    sign_up.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mkLoader.setVisibility(View.INVISIBLE);
                sign_up.setVisibility(View.VISIBLE);
                sign_up.setEnabled(true);
            }
        });
    }

    /** Resend in the OTP pop-up: the code goes again to the e-mail or the phone it went to. */
    public static void relayShowOtpPopUpClick(SignUpActivity activity, Boolean send_verification_code_on_email, ProgressBar progressbar_resend, TextView tv_resend_code,
                                              SignUpModal sign_up_modal, TextView tv_timer, RequestBody request_body, View view) {
        // The target comes from the sign_up_modal passed in, which is the one sendOtp used, not
        // from the activity's current sign_up_modal field.
        String email_or_phone_number = send_verification_code_on_email ? sign_up_modal.getEmail() : sign_up_modal.getPhone();
        // The first code's SMS ended its receiver: the new code's SMS is read into the field anew
        new CheckoutPresenterImpl(activity, ((OtpView) tv_resend_code.getRootView().findViewById(R.id.et_otp))::setText);
        CommonMethods.resendOtp(progressbar_resend, tv_resend_code, email_or_phone_number, tv_timer, send_verification_code_on_email, activity, activity.count_down_timer, request_body, Boolean.FALSE);
    }

    /**
     * Assumes showTruecallerDialog has already run, because truecallerDialog is null before that.
     */
    public static void relayDismissTruecallerClick(SignUpActivity activity, View view) {
        activity.truecallerDialog.dismiss();
    }

    public static void relayDismissDialogClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Facebook sign-in asks for the permission given. */
    public static void relayFacebookLoginClick(SignUpActivity activity, String permission, View view) {
        // The dialog is stored in social_progress so that whichever Facebook callback runs
        // (success, cancel or error) can dismiss it. loginManager is created in setUpSocialLogin,
        // so that method must have run before this.
        activity.social_progress = new ProgressDialog(activity.context);
        activity.social_progress.setMessage(activity.getString(R.string.getting_data_test));
        activity.social_progress.show();
        activity.loginManager.c(activity, Arrays.asList(permission));
    }

    public static void relayGoogleSignInClick(SignUpActivity activity, View view) {
        activity.signIn();
    }

    public static void relaySignUpClick(SignUpActivity activity, AppController scr_application, View view) {
        activity.onSignUpClick(scr_application);
    }

    /** Sign up: validated fields and the accepted agreement go to the OTP or straight to the server. */
    private void onSignUpClick(AppController scr_application) {
        // validateFields rebuilds sign_up_modal and shows its own toast on failure, so a false
        // result ends the press here.
        if (validateFields()) {
            if (!check_box_user_agreement.isChecked()) {
                Toast.makeText(scr_application, getString(R.string.terms_conditions_not_accepted), Toast.LENGTH_SHORT).show();
            } else {
                // sign_up_modal cannot be null after validateFields returns true, because that
                // method creates a new one first. Apps that are not white-label always post
                // directly through signUpViaApi.
                if ((check_box_user_agreement.isChecked()) && (sign_up_modal != null)) {
                    // White-label apps choose the route from is_mobile_otp_enable, which
                    // checkOtpVerification sets. A value of 1 sends the OTP to the phone for
                    // country code 91 and to the email otherwise. A value of 2 always sends it
                    // to the email, and 3 skips OTP and signs up directly. Any other value,
                    // or none yet, does nothing.
                    if (CommonMethods.isWhiteLabelApp(context)) {
                        if (Objects.equals(is_mobile_otp_enable, 1)) {
                            //Send email OTP if country is not India
                            sendOtp(sign_up_modal, !selected_country_code.equals("91"));
                        } else if (Objects.equals(is_mobile_otp_enable, 2)) {
                            sendOtp(sign_up_modal, Boolean.TRUE);
                        }
                        else if (Objects.equals(is_mobile_otp_enable, 3)) {
                            signUpViaApi(sign_up_modal);
                        }

                    } else {
                        signUpViaApi(sign_up_modal);
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancellable OTP dialog and checks the typed code together with the signup auth
     * header from sendOtp. E-mail codes go to verifyOtp with the e-mail and the code; phone codes
     * go to verifyMobileOtp with the code only. A match logs in through TestLoginA with the
     * sign-up password. A mismatch clears the field and marks it red.
     */
    private void showOtpPopUp(String signup_auth, Boolean send_verification_code_on_email, SignUpModal sign_up_modal, RequestBody request_body) {
        Dialog otp_dialog_box = new Dialog(context);
        otp_dialog_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otp_dialog_box.setCancelable(false);
        otp_dialog_box.setContentView(R.layout.otp_pop_up_design);
        otp_dialog_box.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Back presses and outside taps are both disabled, so the dialog can be left only through
        // iv_close or a successful verify.
        otp_dialog_box.setCanceledOnTouchOutside(false);
        otp_dialog_box.setCancelable(false);

        TextView email_or_phone = otp_dialog_box.findViewById(R.id.txt_email_or_phone_number);
        TextView tv_verify_its_you = otp_dialog_box.findViewById(R.id.tv_verify_its_you);
                 TextView tv_enter_the_otp = otp_dialog_box.findViewById(R.id.tv_enter_the_otp);
        Button  btn_verify = otp_dialog_box.findViewById(R.id.btn_verify);

        ImageView iv_close = otp_dialog_box.findViewById(R.id.iv_close);

        TextView tv_resend_code = otp_dialog_box.findViewById(R.id.tv_resend_code);

        ProgressBar progressbar_resend = otp_dialog_box.findViewById(R.id.progressbar_resend);

        TextView tv_timer = otp_dialog_box.findViewById(R.id.tv_time);

        OtpView edt_otp = otp_dialog_box.findViewById(R.id.et_otp);

        otp_dialog_box.show();

        // The resend link starts hidden and the timer starts visible.
        // CommonMethods.startSMSRetriever is given both views and the timer.
        tv_resend_code.setVisibility(View.GONE);
        progressbar_resend.setVisibility(View.GONE);
        tv_timer.setVisibility(View.VISIBLE);

        CommonMethods.startSMSRetriever(tv_timer, tv_resend_code, this, count_down_timer);
        // The code of the SMS that the retriever reads is put into the field.
        new CheckoutPresenterImpl(this, edt_otp::setText);

        tv_resend_code.setOnClickListener(new SignUpClickListener(this, send_verification_code_on_email, progressbar_resend, tv_resend_code, sign_up_modal, tv_timer, request_body));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otp_dialog_box.dismiss();
                // Closing the dialog brings back and re-enables the sign-up button that sendOtp
                // hid.
                sign_up.setVisibility(View.VISIBLE);
                sign_up.setEnabled(true);
            }
        });
        if (send_verification_code_on_email){
            email_or_phone.setText(sign_up_modal.getEmail());
        }else {
            email_or_phone.setText(sign_up_modal.getPhone());
        }

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp;
                otp = edt_otp.getText().toString();
                // Codes shorter than 6 characters are refused on the device: "12345" shows
                // invalid_otp and turns the line red. Codes of 6 or more characters are sent to
                // the server.
                if (otp.length() < 6) {

                    Toast.makeText(context, getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
                    edt_otp.setLineColor(getResources().getColor(R.color.edugorilla_light_red));
                } else {
                    social_progress = new ProgressDialog(context);
                    social_progress.setMessage(getResources().getString(R.string.verifying_otp));
                    social_progress.setCancelable(false);
                    social_progress.show();
                    final HashMap<String, String> headers = new HashMap<>();
                    // Sends back the X-Device-Signup-Auth value captured when the OTP was sent.
                    headers.put("X-Device-Signup-Auth", signup_auth);
                    ApiInterface apiService =
                            ApiClient.getInstance().getClient(false).create(ApiInterface.class);
                    Call<String> call;
                    // The e-mail route sends the e-mail and the code; the phone route sends the
                    // code alone, with the header tying it to this sign-up.
                    if (send_verification_code_on_email) {
                        RequestBody request_body = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("email", SignUpActivity.this.sign_up_modal.getEmail())
                                .addFormDataPart("otp", otp)
                                .build();

                        call = apiService.verifyOtp(headers, request_body);
                    } else {
                        RequestBody request_body = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("otp", otp)
                                .build();

                        call = apiService.verifyMobileOtp(headers, request_body);
                    }
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                            Response responseModal = getResponseModal(response.body());
                            // On success the OTP dialog and the progress dialog close after the
                            // login request has been queued.
                            if (responseModal.getStatus()) {
                                Toast.makeText(context, getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                                if (sign_up_modal.getEmail() == null) {
                                    user_name = sign_up_modal.getPhone();
                                } else {
                                    user_name = sign_up_modal.getEmail();
                                }

                                // Reuses the sign-up password for the login, so the user is not
                                // asked for it a second time.
                                SignUpActivity.this.TestLoginA(user_name, sign_up_modal.getPassword());
                                social_progress.dismiss();
                                otp_dialog_box.dismiss();
                            } else {
                                social_progress.dismiss();
                                // A wrong code is cleared so the user can type a new one; the
                                // dialog stays open.
                                edt_otp.getText().clear();
                                edt_otp.setLineColor(getResources().getColor(R.color.edugorilla_light_red));
                                Toast.makeText(context, getResources().getString(R.string.otp_not_match), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                            social_progress.dismiss();
                        }
                    });

                }
            }
        });

        // Applies the same optional colour keys as setAppDynamicColor to the dialog's views.
        CommonMethods.setImageDynamicColor(iv_close, getDrawable(R.drawable.ic_close_white_24dp));
        if (PrefsHelper.contains("app_btn_background_color")){
            styling.ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", btn_verify);
        }
        if (PrefsHelper.contains("btn_text_color")){
            TextColorHelper.setTextColor("btn_text_color", btn_verify);
        }
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_verify_its_you);
        }
        if (PrefsHelper.contains("description_text_color")) {
            // Color.parseColor expects a colour string such as "#RRGGBB" stored under
            // description_text_color.
            tv_enter_the_otp.setTextColor(Color.parseColor(PrefsHelper.getString("description_text_color")));
            email_or_phone.setTextColor(Color.parseColor(PrefsHelper.getString("description_text_color")));
        }

    }

    /**
     * Builds a dialog from its own layout, stretched to full width with wrap-content height. It is
     * kept in truecallerDialog so it can be dismissed later, and then shown.
     */
    private void showTruecallerDialog() {
        truecallerDialog = new Dialog(context);
        truecallerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        truecallerDialog.setContentView(R.layout.truecaller_dialog_design);
        truecallerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        q_2.c(truecallerDialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        truecallerDialog.getWindow().setAttributes(params);
        Button btn_truecaller = truecallerDialog.findViewById(R.id.btn_truecaller);
        Button btn_dismiss = truecallerDialog.findViewById(R.id.btn_dismiss);
        btn_dismiss.setOnClickListener(new ActivityClickListener(this, 9));
        truecallerDialog.show();
    }

    /**
     * Posts sign_up_modal as JSON, with no OTP step. On success it stores the phone, logs in with
     * the e-mail or else the phone plus the same password, and records a success event. A
     * rejection shows the server message in a snackbar and records a fail event with that message.
     * A transport failure records a fail event with the exception text.
     */
    private void signUpViaApi(SignUpModal sign_up_modal) {
        mkLoader.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Gson gson = new Gson();

        // By default Gson leaves out null fields, so any modal field the form never set is missing
        // from the body.
        RequestBody request_body = RequestBody.create(MediaType.get("application/json"), gson.toJson(sign_up_modal));
        Call<String> call = apiService.SignUp(request_body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mkLoader.setVisibility(View.INVISIBLE);
                sign_up.setVisibility(View.VISIBLE);
                sign_up.setEnabled(true);
                Timber.e("response error: %s", new Object[]{t.getLocalizedMessage()});

                // Each outcome is reported twice: once through the yh.c_2 object, which also
                // carries the app name and package, and once as a Bundle passed to
                // AppController.logFacebookAndGoogleAnalyticsEvent.
                yh.c_2 analytics_parmas = new yh.c_2();
                analytics_parmas.a("type", "fail");
                analytics_parmas.a("error", t.getLocalizedMessage());
                analytics_parmas.a("source", "learnhub");
                analytics_parmas.a("app_name", getString(R.string.app_name));
                analytics_parmas.a("app_package", getPackageName());

                Bundle params = new Bundle();
                params.putString("type", "fail");
                params.putString("error", t.getLocalizedMessage());
                params.putString("source", "learnhub");
                AppController.logFacebookAndGoogleAnalyticsEvent(params, "signup");

                xh.a_2.a(getApplicationContext()).k("signup", analytics_parmas);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                // The app id comes from the AnalyticsEssentials preferences. The m8.z_2 and k_2
                // calls run only when it is stored, and any error they raise is logged without
                // affecting the sign-up result.
                String app_id = getApplicationContext().getSharedPreferences("AnalyticsEssentials", Context.MODE_PRIVATE).getString("fb_app_id", null);
                if (app_id != null) {
                    try {
                        m8.z_2.p(app_id);
                        m8.z_2.o(true);
                        k_2.c(getApplication().getApplicationContext()).a("LearnhubSignUp");
                    } catch (Exception e) {
                        Timber.e("Error in facebook analytics : %s", new Object[]{e.toString()});
                    }
                }

                // The button is restored on every reply, success or not, before the body is
                // examined.
                mkLoader.setVisibility(View.INVISIBLE);
                sign_up.setVisibility(View.VISIBLE);
                Timber.d("SignUp Response: %s", response.body());
                sign_up.setEnabled(true);
                Response responseModal = getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    Toast.makeText(context, getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                    // The typed phone is stored as the mobile preference before login;
                    // getProfileCard overwrites it later with the card's value.
                    PrefsHelper.putString("mobile", sign_up_modal.getPhone());
                    String cookie = response.headers().get("X-Device-Signup-Auth");
                    if (sign_up_modal.getEmail() == null) {
                        user_name = sign_up_modal.getPhone();
                    } else {
                        user_name = sign_up_modal.getEmail();
                    }
                    SignUpActivity.this.TestLoginA(user_name, sign_up_modal.getPassword());

                    yh.c_2 analytics_parmas = new yh.c_2();
                    analytics_parmas.a("type", "success");
                    analytics_parmas.a("source", "learnhub");
                    analytics_parmas.a("app_name", getString(R.string.app_name));
                    analytics_parmas.a("app_package", getPackageName());

                    Bundle params = new Bundle();
                    params.putString("type", "success");
                    params.putString("source", "learnhub");
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "signup");
                    xh.a_2.a(getApplicationContext()).k("signup", analytics_parmas);
                } else {
                    // A snackbar anchored on the sign-up button shows the server's reason for
                    // rejecting the sign-up.
                    Utils.showSnackBarLong(sign_up, responseModal.getMsg());

                    yh.c_2 analytics_parmas = new yh.c_2();
                    analytics_parmas.a("type", "fail");
                    analytics_parmas.a("error", responseModal.getMsg());
                    analytics_parmas.a("source", "learnhub");
                    analytics_parmas.a("app_name", getString(R.string.app_name));
                    analytics_parmas.a("app_package", getPackageName());

                    Bundle params = new Bundle();
                    params.putString("type", "fail");
                    params.putString("error", responseModal.getMsg());
                    params.putString("source", "learnhub");
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "signup");

                    xh.a_2.a(getApplicationContext()).k("signup", analytics_parmas);
                }
            }
        });
    }

    /**
     * Walks json_array in order and stops at the first problem, showing a toast and returning
     * false. True means every checked key passed and sign_up_modal holds the values. Each entry is
     * read as a cell: index 0 is the key, 1 the label and 3 the mandatory flag. Only keys present
     * in edit_text_map are checked; any other key is skipped.
     */
    private boolean validateFields() {
        // Starts from a new modal and a new custom-fields object on every press. Whatever an
        // earlier call put into sign_up_modal is replaced here, apart from a verified referral
        // code, which is carried into the new custom fields.
        sign_up_modal = new SignUpModal();
        JsonObject customFields = new JsonObject();
        if (verified_referrer_code != null) {
            customFields.addProperty("referrer_code", verified_referrer_code);
            sign_up_modal.setCustomFields(customFields);
        }
        for (int i = 0; i < json_array.length(); i++) {
            // An error inside one entry is swallowed by the catch below, so that entry is skipped
            // and the next one is still checked.
            try {
                JSONArray jsonArray = json_array.getJSONArray(i);
                String key = jsonArray.getString(0);
                if (edit_text_map.containsKey(key)) {
                    String value = edit_text_map.get(key);
                    // An empty value fails only when the cell marks it as mandatory, and the toast
                    // names the cell's label. Example: label "School" gives "School" followed by a
                    // space and the is_missing text.
                    if (value.isEmpty()) {
                        is_text_mandatory_field = jsonArray.getBoolean(3);
                        if (is_text_mandatory_field) {
                            Toast.makeText(context, jsonArray.getString(1) + " " + getString(R.string.is_missing), Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        // key.matches takes a regular expression, but these plain words match only
                        // themselves, so here it behaves like equals.
                        if (key.matches("full_name")) {
                            String full_name = edit_text_map.get("full_name");
                            sign_up_modal.setFull_name(full_name);
                        }
                        if (key.matches("email")) {
                            if (isValidEmail(edit_text_map.get("email"))) {
                                String email = edit_text_map.get("email");
                                sign_up_modal.setEmail(email);
                            } else {
                                Toast.makeText(this, getString(R.string.text_email_not_valid), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        if (key.matches("phone")) {
                            // With the picker, a country must have been chosen and
                            // CountryCodePicker must judge the full number valid. Without it,
                            // exactly 10 characters are required and the code is fixed at "91".
                            // Example: "9876543210" passes and "987654321" fails.
                            if (is_international_enable) {
                                if (selected_country_code == null) {
                                    Toast.makeText(this, getString(R.string.select_country_code), Toast.LENGTH_SHORT).show();
                                    return false;
                                } else if (!country_code_picker.isValidFullNumber()) {
                                    Toast.makeText(this, getString(R.string.invalid_mobile_no), Toast.LENGTH_SHORT).show();
                                    return false;
                                } else {
                                    sign_up_modal.setCountry_code(selected_country_code);
                                    String phone = edit_text_map.get("phone");
                                    sign_up_modal.setPhone(phone);
                                }
                            } else if (value.length() != 10) {
                                Toast.makeText(this, getString(R.string.invalid_mobile_no), Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                String phone = edit_text_map.get("phone");
                                sign_up_modal.setPhone(phone);
                                selected_country_code = "91";
                            }
                        }
                        if (key.matches("password")) {
                            // The password needs at least 6 characters and a confirm_password
                            // entry equal to it. "abc12" fails as too short; "abc123" with the
                            // confirmation "abc124" fails as not matching.
                            if (value.length() >= 6) {
                                String password = edit_text_map.get("password");
                                sign_up_modal.setPassword(password);
                                String confirm_password = edit_text_map.get("confirm_password");
                                if (confirm_password == null || confirm_password.isEmpty()) {
                                    Toast.makeText(this, getString(R.string.text_confirm_password_missing), Toast.LENGTH_SHORT).show();
                                    return false;
                                } else if (password.equals(confirm_password)) {
                                    sign_up_modal.setConf_pass(confirm_password);
                                } else {
                                    Toast.makeText(this, getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else {
                                Toast.makeText(this, getString(R.string.too_short), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        // Every other key that has a value goes into the custom fields under its
                        // own key. Example: a cell "school" holding "ABC" adds {"school":"ABC"}
                        // next to any verified referrer_code.
                        if (!(key.matches("full_name") ||
                                key.matches("password") ||
                                key.matches("email") ||
                                key.matches("phone"))) {
                            customFields.addProperty(key, value);
                            sign_up_modal.setCustomFields(customFields);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    /**
     * Asks the server for the social sign-in ids. An empty object "{}" means none, and the social
     * row is left as it is. Otherwise an absent id becomes "", and the row is shown and set up
     * when at least one id is non-empty. A parse error or a transport failure hides the row.
     */
    private void getSocialSigningKeys() {
        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.getSocial();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    Timber.d("**social %s", response.body());
                    Response responseModal = getResponseModal(response.body());
                    String responseData = responseModal.getResult().getData();
                    // The data is compared as text, so only exactly "{}" counts as empty; "{ }"
                    // goes on to be parsed and yields two empty ids.
                    if (responseData.equals("{}")) {
                        return;
                    }
                    try {
                        JSONObject responseJsonData = new JSONObject(responseData);
                        String fb_app_id, google_client_id;
                        if (responseJsonData.has("fb_app_id")) {
                            fb_app_id = responseJsonData.get("fb_app_id").toString();
                        } else {
                            fb_app_id = "";
                        }
                        if (responseJsonData.has("google_client_id")) {
                            google_client_id = responseJsonData.get("google_client_id").toString();
                        } else {
                            google_client_id = "";
                        }
                        // Both ids empty means no social button to offer, so nothing is set up.
                        if (!google_client_id.equals("") || !fb_app_id.equals("")) {
                            ll_content_social_login.setVisibility(View.VISIBLE);
                            // Stored so that link_to_login can pass the keys on to the login
                            // screen.
                            fb_key = fb_app_id;
                            google_key = google_client_id;
                            setUpSocialLogin(fb_app_id, google_client_id);
                        }
                    } catch (JSONException e) {
                        ll_content_social_login.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ll_content_social_login.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prepares Google sign-in when google_key is non-empty and Facebook when fb_key is non-empty,
     * showing each button only in that case. The Facebook callback and both click listeners are
     * registered whatever the keys are. Both keys must be non-null, because each is compared with
     * "" by calling equals on it.
     */
    private void setUpSocialLogin(String fb_key, String google_key) {
        Timber.d("social ids facebood:  %s \n Google: %s", fb_key, google_key);
        if (!google_key.equals("")) {
            //Configure google sign in start
            String g_client = google_key + ".apps.googleusercontent.com";
            // The options are rebuilt field by field from GoogleSignInOptions.C. Scope E and the
            // client id are added, and scope F is added when the account is null or the scope set
            // is non-empty. Scope G is removed only when H is present.
            GoogleSignInOptions default_sign_in = GoogleSignInOptions.C;
            Objects.requireNonNull(default_sign_in, "null reference");
            Set<Scope> scopes = new HashSet<>(default_sign_in.s);
            boolean server_auth_code_requested = default_sign_in.v;
            boolean force_code_for_refresh_token = default_sign_in.w;
            String server_client_id = default_sign_in.x;
            Account account = default_sign_in.t;
            String hosted_domain = default_sign_in.y;
            Map<Integer, jc.a_2> extensions = GoogleSignInOptions.v(default_sign_in.z);
            String log_session_id = default_sign_in.A;
            scopes.add(GoogleSignInOptions.E);
            p_2.f(g_client);
            // p_2.b is given the condition that the copied options set no server client id other
            // than g_client, together with the message about two different ids.
            p_2.b(server_client_id == null || server_client_id.equals(g_client), "two different server client ids provided");
            if (scopes.contains(GoogleSignInOptions.H)) {
                Scope scope = GoogleSignInOptions.G;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.F);
            }
            GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                    server_auth_code_requested, force_code_for_refresh_token, g_client, hosted_domain, extensions,
                    log_session_id);
            mc.e_2.a_2 api_client_builder = new mc.e_2.a_2(SignUpActivity.this);
            // A failed connection only shows a toast; the Google button is still made visible
            // below.
            api_client_builder.c(SignUpActivity.this, connectionResult ->
                    Toast.makeText(context, getString(R.string.google_sign_in_not_available), Toast.LENGTH_SHORT).show());
            api_client_builder.a(gc.a_2.b, gso);
            mGoogleApiClient = api_client_builder.b();
            login_google.setVisibility(View.VISIBLE);
        }
        // An empty Facebook key leaves login_facebook hidden, and the m8.z_2 call is skipped.
        if (!fb_key.equals("")) {
            m8.z_2.p(fb_key);
            login_facebook.setVisibility(View.VISIBLE);
        }
        // callbackManager is created whatever the keys are, so once this method has run,
        // onActivityResult can pass every result that is not from Google to it.
        callbackManager = new a9.d_2();
        loginManager = j9.v_2.a();
        // All three outcomes close social_progress. On success the token is captured before the
        // profile request, so the lambda can pass it to loginFromFacebook together with the parsed
        // profile.
        loginManager.e(callbackManager, new m8.n_2<x_2>() {
            @Override
            public void onSuccess(x_2 loginResult) {
                if (social_progress != null) {
                    social_progress.dismiss();
                }
                m8.a_2 ac = loginResult.a;
                String fb_token = ac.v;
                m8.d0_2 request = m8.d0_2.k(loginResult.a, (object, response) -> {
                    Timber.d("LoginActivity %s ", response.toString());
                    Bundle bFacebookData = getFacebookData(object);
                    loginFromFacebook(bFacebookData, fb_token);
                });
                Bundle parameters = new Bundle();
                // The requested fields match what getFacebookData reads: id, names, e-mail,
                // gender, birthday and location.
                parameters.putString("fields", "id, first_name, last_name, email," +
                        "gender, birthday, location");
                request.m(parameters);
                request.d();
            }

            @Override
            public void onCancel() {
                if (social_progress != null) {
                    social_progress.dismiss();
                }
            }

            @Override
            public void onError(m8.p_2 exception) {
                if (social_progress != null) {
                    social_progress.dismiss();
                }
                System.out.println("onError");
                exception.printStackTrace();
            }
        });
        // The listeners are set even when a button stays hidden; a hidden button cannot be tapped,
        // so its listener never fires.
        login_facebook.setOnClickListener(new ScreenPairClickListener(this, "email", 5));
        login_google.setOnClickListener(new MultiActivityClickListener(this, 7));
        // The intro screen's Google button opens this screen to sign in with Google at once
        if (!google_key.equals("") && "google".equals(getIntent().getStringExtra("sign_in_with"))) {
            signIn();
        }
    }

    /**
     * Shows a non-cancellable wait dialog and starts the sign-in activity built from
     * mGoogleApiClient, with RC_SIGN_IN as the request code. onActivityResult dismisses the
     * dialog. mGoogleApiClient is set only in setUpSocialLogin, and only for a non-empty Google
     * key.
     */
    private void signIn() {
        social_progress = new ProgressDialog(context);
        social_progress.setMessage("Please wait....");
        social_progress.setCancelable(false);
        social_progress.show();
        ic.a_2 signInApi = gc.a_2.c;
        mc.e_2 apiClient = mGoogleApiClient;
        startActivityForResult(((jc.e_2) signInApi).a(apiClient), RC_SIGN_IN);
    }

    /**
     * Inside this method the data parameter is the result Intent; it hides the activity's data
     * field of type Data. For RC_SIGN_IN results, social_progress is dismissed first, because
     * signIn showed it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            social_progress.dismiss();
            ic.a_2 signInApi = gc.a_2.c;
            b_2 result = ((jc.e_2) signInApi).b(data);
            handleSignInResult(result);
        } else {
            // Pass the activity result back to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * result.a() chooses the branch. Either the account from result.s goes to loginFromGoogle, or
     * two values from result.r are logged and an alert with a single OK button says Google sign-in
     * is not available.
     */
    private void handleSignInResult(b_2 result) {
        Timber.d("handleSignInResult: %s", result.a());
        if (result.a()) {
            GoogleSignInAccount acct = result.s;
            loginFromGoogle(acct);
        } else {
            Timber.d("Google response: %s  %s", result.r.t, result.r.s);
            CustomAlertDialog alertDialog = new CustomAlertDialog(context);
            alertDialog.setBody(getString(R.string.google_signin_is_not_available_now));
            alertDialog.setButton3(getString(R.string.text_ok), v -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    /**
     * Sends the Facebook profile to the shared social endpoint only when the bundle has an e-mail;
     * without one, an error dialog is shown instead. A null bundle, which getFacebookData returns
     * on a parse error, throws inside the try and ends in the error toast.
     */
    private void loginFromFacebook(Bundle bFacebookData, String idToken) {
        // A TreeMap keeps the form fields in key order: email, from, id, idToken, imgURL, name.
        Map<String, String> jsonObject = new TreeMap<>();
        try {
            jsonObject.put("from", "fb");
            jsonObject.put("id", bFacebookData.getString("idFacebook"));
            jsonObject.put("name", bFacebookData.getString("first_name") + " " + bFacebookData.getString("last_name"));
            jsonObject.put("email", bFacebookData.getString("email"));
            jsonObject.put("idToken", idToken);
            jsonObject.put("imgURL", bFacebookData.getString("profile_pic"));
            // Bundle.getString returns null for a key that getFacebookData did not copy, which is
            // how a missing e-mail is detected here.
            if (bFacebookData.getString("email") != null) {
                social_login_source = "facebook";
                loginFromSocial(jsonObject);
            } else {
                new Dialogs(context);
                Dialogs.showErrorDialog(context, getResources().getString(R.string.emalinotfound_error_message));
            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_by_social), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", new Object[]{e.getLocalizedMessage()});
            e.printStackTrace();
        }
    }

    /**
     * Fills the same six keys as loginFromFacebook, with "google" under from, then sets
     * social_login_source before posting. Any exception while reading the account shows a toast
     * suggesting e-mail login.
     */
    private void loginFromGoogle(GoogleSignInAccount acct) {
        TreeMap<String, String> jsonObject = new TreeMap<>();
        try {
            jsonObject.put("from", "google");
            jsonObject.put("id", acct.s);
            jsonObject.put("name", acct.v);
            jsonObject.put("email", acct.u);
            jsonObject.put("idToken", acct.t);
            // imgURL is sent as "" when acct.w is null; otherwise it is sent as its string form.
            jsonObject.put("imgURL", acct.w == null ? "" : acct.w.toString());
            social_login_source = "google";
            loginFromSocial(jsonObject);

        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_please_Login_by_email), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", new Object[]{e.getLocalizedMessage()});
            e.printStackTrace();
        }
    }

    /**
     * Posts the social profile to the same form endpoint for Google and Facebook. A reply with a
     * non-empty message carries a numeric code in its data: "1" logs in, any other code shows a
     * toast. A reply with an empty message carries a JSON object whose type picks the analytics
     * event before logging in. A false status or a missing result shows the no-connection toast.
     */
    private void loginFromSocial(Map<String, String> jsonObject) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.loggin_in));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService =
                (ApiInterface) ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.makePostRequestForm("/api/v2/auth/loginsignup/fb/go/st1", jsonObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The dialog is dismissed only while the activity is not finishing, so a late
                // failure does not touch a window that is being torn down.
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                Timber.e("Social Login Error %s", new Object[]{t.getLocalizedMessage()});

            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response login social: %s", response.body());
                // Unlike the failure path, this dismisses the dialog without checking whether the
                // activity is finishing.
                progressDialog.dismiss();
                Timber.d("Social Login response:   %s", response.body());
                Response responseModal = getResponseModal(response.body());
                try {
                    // Same optional analytics step as in signUpViaApi, recorded under a different
                    // event name.
                    String app_id = getApplicationContext().getSharedPreferences("AnalyticsEssentials", Context.MODE_PRIVATE).getString("fb_app_id", null);
                    if (app_id != null) {
                        try {
                            m8.z_2.p(app_id);
                            m8.z_2.o(true);
                            k_2.c(getApplication().getApplicationContext()).a("SoicalLogin");
                        } catch (Exception e) {
                            Timber.e("Error in facebook analytics : %s", new Object[]{e.toString()});
                        }
                    }

                    // Status true, a result and a body are all required; otherwise the else branch
                    // below restores the button and shows the connection toast.
                    if (responseModal.getResult() != null && responseModal.getStatus() && response.body() != null) {
                        yh.c_2 analytics_parmas = new yh.c_2();
                        analytics_parmas.a("type", "success");
                        analytics_parmas.a("source", social_login_source);
                        analytics_parmas.a("app_name", getString(R.string.app_name));
                        analytics_parmas.a("app_package", getPackageName());

                        Bundle params = new Bundle();
                        params.putString("type", "success");
                        params.putString("source", social_login_source);
                        // Example: the message "ok" with data "1" stores the cookie and loads the
                        // profile; data "2" shows the live-class message; data "0" shows wrong
                        // credentials and marks the event as failed.
                        if (!responseModal.getMsg().isEmpty()) {
                            if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                                analytics_parmas.a("type", "fail");
                                analytics_parmas.a("error", "");
                                params.putString("type", "fail");
                                params.putString("error", "Wrong Credentials");
                                Toast.makeText(SignUpActivity.this, context.getResources().getString(R.string.wrong_credentials), Toast.LENGTH_SHORT).show();
                                mkLoader.setVisibility(View.INVISIBLE);
                                sign_up.setVisibility(View.VISIBLE);
                            } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {
                                String cookie = response.headers().get("X-Device-Logged-In-Auth");
                                if (cookie != null) {
                                    PrefsHelper.putString("cookie", cookie);
                                    PrefsHelper.putBoolean("is_logged_in", true);
                                }
                                is_from_social_login = true;
                                getProfileCard();
                                analytics_parmas.a("type", "success");
                                params.putString("type", "success");
                            } else {
                                mkLoader.setVisibility(View.INVISIBLE);
                                sign_up.setVisibility(View.VISIBLE);
                                // Codes other than 0 and 1 end here: "2" has its own message, and
                                // anything else gets the network toast.
                                if (responseModal.getResult().getData().equals("0")) {
                                    Toast.makeText(SignUpActivity.this, context.getResources().getString(R.string.wrong_credentials), Toast.LENGTH_SHORT).show();
                                } else if (responseModal.getResult().getData().equals("2")) {
                                    Toast.makeText(SignUpActivity.this, context.getString(R.string.user_hosting_live_class), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SignUpActivity.this, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Example: {"type":"signup"} sends the signup events and
                            // {"type":"login"} sends the login ones; either way the cookie is
                            // stored and the profile card is loaded.
                            JSONObject data = new JSONObject(responseModal.getResult().getData());

                            if (data.get("type").toString().equals("login")) {
                                AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");
                                xh.a_2.a(getApplicationContext()).k("login", analytics_parmas);
                            } else {
                                AppController.logFacebookAndGoogleAnalyticsEvent(params, "signup");
                                xh.a_2.a(getApplicationContext()).k("signup", analytics_parmas);
                            }

                            String cookie = response.headers().get("X-Device-Logged-In-Auth");
                            if (cookie != null) {
                                PrefsHelper.putString("cookie", cookie);
                                PrefsHelper.putBoolean("is_logged_in", true);
                            }
                            is_from_social_login = true;
                            getProfileCard();
                        }
                        // This final login event is recorded whatever the code above decided,
                        // including a fail from data "0", and it carries the app name and package.
                        analytics_parmas.a("app_name", getString(R.string.app_name));
                        analytics_parmas.a("app_package", getPackageName());
                        xh.a_2.a(getApplicationContext()).k("login", analytics_parmas);
                    } else {
                        // Also reached when getResult is null, which the condition checks before
                        // calling getStatus.
                        mkLoader.setVisibility(View.INVISIBLE);
                        sign_up.setVisibility(View.VISIBLE);
                        Toast.makeText(SignUpActivity.this, getString(R.string.no_int_connections), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the profile JSON into a Bundle for loginFromFacebook. The other fields are copied only
     * when present, and location takes its nested name. A missing id or a location without a name
     * makes it return null.
     */
    private Bundle getFacebookData(JSONObject object) {
        try {
            Bundle bundle = new Bundle();
            String id = object.getString("id");
            URL profile_pic;
            // The picture address is built from the id on the Graph API host, with width 200 and
            // height 150. new URL only checks its form and makes no request.
            profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
            Timber.d("profile_pic %s", profile_pic);
            bundle.putString("profile_pic", profile_pic.toString());
            bundle.putString("idFacebook", id);
            if (object.has("first_name"))
                bundle.putString("first_name", object.getString("first_name"));
            if (object.has("last_name"))
                bundle.putString("last_name", object.getString("last_name"));
            if (object.has("email"))
                bundle.putString("email", object.getString("email"));
            if (object.has("gender"))
                bundle.putString("gender", object.getString("gender"));
            if (object.has("birthday"))
                bundle.putString("birthday", object.getString("birthday"));
            // location is expected to be an object with a name field; a plain string there throws
            // and the method returns null.
            if (object.has("location"))
                bundle.putString("location", object.getJSONObject("location").getString("name"));
            return bundle;
        } catch (Exception e) {
            Timber.d("Error while getting facebook data: %s", e.getLocalizedMessage());
        }
        return null;
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        }
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog's window from outliving the activity that
     * owns it.
     */
    @Override
    public void onDestroy() {
        if (truecallerDialog != null) {
            truecallerDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the international flag first, then requests the form layout and hands the reply to
     * SignUpFormCallback together with this activity. The phone-row code and validateFields read
     * the flag later.
     */
    public void updateSignupView(Boolean international_enable) {
        is_international_enable = international_enable;
        ApiAndLogUtils.getApiService(false, ApiInterface.class).getLoginSignUpFeature().enqueue(new SignUpFormCallback(this));
    }

    /**
     * Builds the form from signup_steps_fields, an array of groups in which element 0 is the group
     * key and the rest are cells. In academic_and_demographic a cell is [key, label, present,
     * mandatory]; in P3 it is [key, label, data type, mandatory], with options at index 4 for
     * dropdowns. Example: ["P3", ["full_name","Name","text",true]] adds one text field hinted
     * "Name*". Other groups are ignored.
     */
    private void getSignUpExtraFields() {
        ApiInterface apiService =
                ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.getLoginSignUpFeature();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                String responseData = response.body();
                Response responseModal = getResponseModal(responseData);
                responseData = responseModal.getResult().getData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseData);
                    // Kept in a field because validateFields walks the same array later.
                    json_array = jsonObject.getJSONArray("signup_steps_fields");
                    for (int i = 0; i < json_array.length(); i++) {
                        JSONArray cell_array = json_array.getJSONArray(i);
                        drop_down_key = cell_array.getString(0);

                        // Groups are handled in the order the server sends them, so fields appear
                        // in that order in linear_layout_signup_extra_fields.
                        switch (drop_down_key) {
                            case "academic_and_demographic": {
                                for (int j = 1; j < cell_array.length(); j++) {
                                    JSONArray cell = cell_array.getJSONArray(j);
                                    String key = cell.getString(0);
                                    boolean is_mandatory_field = cell.getBoolean(3);
                                    switch (key) {
                                        case "is_state": {
                                            // When state is off, the form is revealed at once;
                                            // when it is on, getStates reveals the form after the
                                            // list arrives.
                                            is_state_present = cell.getBoolean(2);
                                            is_state_mandatory = cell.getBoolean(3);
                                            if (!is_state_present) {
                                                signup_extra_fields_state.setVisibility(View.GONE);
                                                linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                                                signup_main_container.setVisibility(View.VISIBLE);
                                                signup_loader.setVisibility(View.GONE);
                                            } else {
                                                signup_extra_fields_state.setVisibility(View.VISIBLE);
                                                getStates();
                                            }
                                        }
                                        break;
                                        // The country cell's present flag is not read: the country
                                        // row is shown whenever the cell exists.
                                        case "is_country": {
                                            is_country_mandatory = cell.getBoolean(3);
                                            signup_extra_fields_country.setVisibility(View.VISIBLE);
                                            getCountries();
                                            break;
                                        }
                                        case "is_city": {
                                            // Cities and districts only show their rows here;
                                            // their lists load when a state is picked in
                                            // getStates.
                                            is_city_present = cell.getBoolean(2);
                                            is_city_mandatory = cell.getBoolean(3);
                                            if (!is_city_present) {
                                                signup_extra_fields_cities.setVisibility(View.GONE);
                                                signup_loader.setVisibility(View.GONE);
                                            } else {
                                                signup_main_container.setVisibility(View.VISIBLE);
                                                linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                                                signup_extra_fields_cities.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        }
                                        case "is_district": {
                                            is_district_present = cell.getBoolean(2);
                                            is_district_mandatory = cell.getBoolean(3);
                                            if (!is_district_present) {
                                                signup_extra_fields_district.setVisibility(View.GONE);
                                                signup_loader.setVisibility(View.GONE);
                                            } else {
                                                signup_main_container.setVisibility(View.VISIBLE);
                                                linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                                                signup_extra_fields_district.setVisibility(View.VISIBLE);
                                                signup_loader.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                            case "P3": {
                                // Index 0 holds the group key and is skipped; each later index is
                                // one field cell.
                                for (int j = 0; j < cell_array.length(); j++) {
                                    if (j == 0) continue;
                                    JSONArray cell_array_p3 = cell_array.getJSONArray(j);
                                    String cell_key_p3 = cell_array_p3.getString(0);
                                    String cell_data_type = cell_array_p3.getString(2);
                                    String cell_data_name = cell_array_p3.getString(1);
                                    boolean is_text_field_mandatory = cell_array_p3.getBoolean(3);
                                    switch (cell_key_p3) {
                                        // full_name, email and password get no edit_text_map entry
                                        // until something is typed, while phone and the generic
                                        // types start with "". validateFields checks only keys it
                                        // finds in the map.
                                        case "full_name": {
                                            EditText full_name_edit_text = new EditText(SignUpActivity.this);
                                            full_name_edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                            full_name_edit_text.setHintTextColor(Color.GRAY);
                                            full_name_edit_text.setInputType(InputType.TYPE_CLASS_TEXT);
                                            full_name_edit_text.setSingleLine();
                                            full_name_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                            full_name_edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                            lp.setMargins(0, 0, 0, margin_bottom);
                                            full_name_edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                            full_name_edit_text.setLayoutParams(lp);
                                            linear_layout_signup_extra_fields.addView(full_name_edit_text);
                                            full_name_edit_text.addTextChangedListener(new AfterTextChanged(full_name_edit_text, cell_key_p3, cell_data_type));
                                            break;
                                        }
                                        case "email": {
                                            EditText email_edit_text = new EditText(SignUpActivity.this);
                                            email_edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                            email_edit_text.setHintTextColor(Color.GRAY);
                                            email_edit_text.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                            email_edit_text.setSingleLine();
                                            email_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                            email_edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                            LinearLayout.LayoutParams eParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                            eParam.setMargins(0, 0, 0, margin_bottom);
                                            email_edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                            email_edit_text.setLayoutParams(eParam);
                                            linear_layout_signup_extra_fields.addView(email_edit_text);
                                            email_edit_text.addTextChangedListener(new AfterTextChanged(email_edit_text, cell_key_p3, cell_data_type));
                                            break;
                                        }
                                        case "phone": {
                                            // Horizontal row holding the phone field and, in
                                            // international builds, a CountryCodePicker placed
                                            // before it. The weight sum is 3, lowered to 2 when
                                            // the picker is added.
                                            LinearLayout linear_form_mobile_and_country_code_layout = new LinearLayout(SignUpActivity.this);
                                            linear_form_mobile_and_country_code_layout.setOrientation(LinearLayout.HORIZONTAL);
                                            linear_form_mobile_and_country_code_layout.setWeightSum(3f);
                                            linear_form_mobile_and_country_code_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                            lp.setMargins(0, 0, 0, margin_bottom);
                                            linear_layout_signup_extra_fields.addView(linear_form_mobile_and_country_code_layout);
                                            EditText phone_edit_text = new EditText(SignUpActivity.this);
                                            phone_edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                            phone_edit_text.setInputType(InputType.TYPE_CLASS_PHONE);
                                            phone_edit_text.setSingleLine();
                                            phone_edit_text.setHintTextColor(Color.GRAY);
                                            phone_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                            phone_edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                            LinearLayout.LayoutParams phone_edit_text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int top_margin = (int) getResources().getDimension(R.dimen.margin_top);
                                            phone_edit_text_param.setMargins(0, top_margin, 0, 0);
                                            phone_edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                            phone_edit_text.setLayoutParams(phone_edit_text_param);
                                            phone_edit_text.addTextChangedListener(new AfterTextChanged(phone_edit_text, cell_key_p3, cell_data_type));
                                            if (is_international_enable) {
                                                country_code_picker = new CountryCodePicker(SignUpActivity.this);
                                                LinearLayout.LayoutParams ccp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                country_code_picker.setNumberAutoFormattingEnabled(false);
                                                // Registering the phone field lets the picker read
                                                // the typed number, which validateFields then checks
                                                // with isValidFullNumber.
                                                country_code_picker.registerCarrierNumberEditText(phone_edit_text);
                                                country_code_picker.setCountryPreference("IN,US,UK");
                                                country_code_picker.setAutoDetectedCountry(true);
                                                country_code_picker.setPadding((int) getResources().getDimension(R.dimen.margin_very_large), (int) getResources().getDimension(R.dimen.margin_right), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.margin_top));
                                                edit_text_map.put("country_code_picker", "");
                                                ccp.gravity = Gravity.CENTER;
                                                ccp.setMargins(0, 0, 0, 0);
                                                country_code_picker.setLayoutParams(ccp);
                                                linear_form_mobile_and_country_code_layout.addView(country_code_picker);
                                                linear_form_mobile_and_country_code_layout.setWeightSum(2f);
                                                country_code_picker.setCcpClickable(true);
                                                // Keeps selected_country_code (digits without '+')
                                                // and selected_country in step with the picker.
                                                // Until the first change event they keep their old
                                                // values, so validateFields may find the code null
                                                // and ask the user to pick one.
                                                country_code_picker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                                                    @Override
                                                    public void onCountrySelected() {
                                                        selected_country_code = country_code_picker.getSelectedCountryCode();
                                                        selected_country = country_code_picker.getSelectedCountryName();
                                                    }
                                                });
                                            }
                                            // The phone field is added after the picker, so the
                                            // picker sits on its left in the row.
                                            edit_text_map.put("phone", "");
                                            linear_form_mobile_and_country_code_layout.addView(phone_edit_text);
                                            break;
                                        }
                                        case "password": {
                                            EditText password_edit_text = new EditText(SignUpActivity.this);
                                            password_edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                            password_edit_text.setHintTextColor(Color.GRAY);
                                            password_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                            password_edit_text.setSingleLine();
                                            password_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                            password_edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                            password_edit_text.setTransformationMethod(new PasswordTransformationMethod());
                                            LinearLayout.LayoutParams pParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                            pParam.setMargins(0, 0, 0, margin_bottom);
                                            password_edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                            password_edit_text.setLayoutParams(pParam);
                                            linear_layout_signup_extra_fields.addView(password_edit_text);
                                            password_edit_text.addTextChangedListener(new AfterTextChanged(password_edit_text, cell_key_p3, cell_data_type));


                                            // Each password cell also adds a confirmation field,
                                            // stored under the fixed key confirm_password, which
                                            // validateFields compares with the password.
                                            EditText confirm_password_edit_text = new EditText(SignUpActivity.this);
                                            confirm_password_edit_text.setHint(getString(R.string.text_confirm_password) + (is_text_field_mandatory ? "*" : ""));
                                            confirm_password_edit_text.setHintTextColor(Color.GRAY);
                                            confirm_password_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                            confirm_password_edit_text.setSingleLine();
                                            confirm_password_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                            confirm_password_edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                            confirm_password_edit_text.setTransformationMethod(new PasswordTransformationMethod());
                                            LinearLayout.LayoutParams ppParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            int margin_bottom_pp = (int) getResources().getDimension(R.dimen.margin_bottom);
                                            ppParam.setMargins(0, 0, 0, margin_bottom_pp);
                                            confirm_password_edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                            confirm_password_edit_text.setLayoutParams(ppParam);
                                            linear_layout_signup_extra_fields.addView(confirm_password_edit_text);
                                            confirm_password_edit_text.addTextChangedListener(new AfterTextChanged(confirm_password_edit_text, "confirm_password", cell_data_type));
                                            break;
                                        }
                                        // Any other key is built from its data type: text, number,
                                        // a dropdown or a date. An unknown type adds nothing.
                                        default: {
                                            switch (cell_data_type) {
                                                case "text": {
                                                    EditText edit_text = new EditText(SignUpActivity.this);
                                                    edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                                    edit_text.setHintTextColor(Color.GRAY);
                                                    edit_text.setInputType(InputType.TYPE_CLASS_TEXT);
                                                    edit_text.setSingleLine();
                                                    edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                                    edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                    int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                                    lp.setMargins(0, 0, 0, margin_bottom);
                                                    edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                                    edit_text.setLayoutParams(lp);
                                                    linear_layout_signup_extra_fields.addView(edit_text);
                                                    edit_text.addTextChangedListener(new AfterTextChanged(edit_text, cell_key_p3, cell_data_type));
                                                    edit_text_map.put(cell_key_p3, "");
                                                }
                                                break;
                                                // Same as the text case except for the numeric
                                                // keyboard; the value is still stored as the typed
                                                // string.
                                                case "number": {
                                                    EditText edit_text = new EditText(SignUpActivity.this);
                                                    edit_text.setHint(cell_data_name + (is_text_field_mandatory ? "*" : ""));
                                                    edit_text.setHintTextColor(Color.GRAY);
                                                    edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                    edit_text.setSingleLine();
                                                    edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                                    edit_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                    int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                                    p.setMargins(0, 0, 0, margin_bottom);
                                                    edit_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                                    edit_text.setLayoutParams(p);
                                                    linear_layout_signup_extra_fields.addView(edit_text);
                                                    edit_text.addTextChangedListener(new AfterTextChanged(edit_text, cell_key_p3, cell_data_type));
                                                    edit_text_map.put(cell_key_p3, "");
                                                }
                                                break;
                                                // multi_select is built exactly like single_select,
                                                // so only one option is kept.
                                                case "multi_select":
                                                case "single_select": {
                                                    // The options follow the cell's four fields.
                                                    JSONArray drop_down_row_array = cell_array_p3.getJSONArray(4);
                                                    Timber.d(drop_down_row_array.toString());
                                                    Spinner spinner = new Spinner(SignUpActivity.this);
                                                    spinner.setId(View.generateViewId());
                                                    spinner.setVisibility(View.VISIBLE);
                                                    List<String> drop_down_array = new ArrayList<String>();
                                                    String hint = cell_data_name;
                                                    boolean isMandatory = is_text_field_mandatory;

                                                    if (isMandatory) {
                                                        hint += "*";
                                                    }
                                                    // The hint sits at position 0 and the options
                                                    // follow, so position p stores option p - 1 as text.
                                                    // Example: options ["X","Y"] on a mandatory cell
                                                    // give ["Label*","X","Y"], and picking 2 stores "Y".
                                                    drop_down_array.add(hint);
                                                    for (int k = 0; k < drop_down_row_array.length(); k++) {
                                                        drop_down_array.add(drop_down_row_array.getString(k));
                                                    }

                                                    spinner.setAdapter(new CustomSpinnerAdapter(SignUpActivity.this, R.layout.spinner_layout, drop_down_array) {
                                                        @Override
                                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                            View view = super.getDropDownView(position, convertView, parent);

                                                            TextView tv = (TextView) view;

                                                            if (position == 0) {
                                                                // Set the hint text color gray
                                                                tv.setTextColor(Color.GRAY);
                                                            } else {
                                                                tv.setTextColor(Color.BLACK);
                                                            }
                                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                                            return view;
                                                        }
                                                    });
                                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            TextView tv = (TextView) view;
                                                            if (position != 0) {
                                                                try {
                                                                    // selected_preference is shared by every generated
                                                                    // dropdown; only the edit_text_map entry belongs to
                                                                    // this key.
                                                                    selected_preference = parent.getItemAtPosition(position).toString();
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                edit_text_map.put(cell_key_p3, selected_preference);
                                                            } else {
                                                                tv = (TextView) parent.getChildAt(0);
                                                                tv.setTextColor(Color.GRAY);
                                                            }
                                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                        }
                                                    });
                                                    LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    linear_layout_signup_extra_fields.addView(spinner, spinnerParams);
                                                    break;
                                                }
                                                // The label is written as the field's text before
                                                // the watcher is attached, so it never reaches
                                                // edit_text_map, which is then set to "". Only a
                                                // picked date, or later typing, fills it.
                                                case "date": {
                                                    EditText date_text = new EditText(SignUpActivity.this);
                                                    String hint = cell_data_name;
                                                    boolean is_date_mandatory = is_text_field_mandatory;
                                                    date_text.setText(hint + (is_date_mandatory ? "*" : ""));
                                                    date_text.setHintTextColor(Color.GRAY);
                                                    date_text.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE | InputType.TYPE_DATETIME_VARIATION_TIME);
                                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                    imm.hideSoftInputFromWindow(date_text.getWindowToken(), 0);
                                                    // Opens a date picker when the field is tapped
                                                    date_text.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The picker opens on today's date each time the
                                                            // field is tapped.
                                                            final Calendar mCalendar = Calendar.getInstance();
                                                            int mYear, mMonth, mDay;
                                                            mYear = mCalendar.get(Calendar.YEAR);
                                                            mMonth = mCalendar.get(Calendar.MONTH);
                                                            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                                                            // date picker dialog
                                                            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                                                    new DatePickerDialog.OnDateSetListener() {
                                                                        @Override
                                                                        public void onDateSet(DatePicker view, int year,
                                                                                              int monthOfYear, int dayOfMonth) {
                                                                            // DatePicker counts months from 0, hence the + 1. 5
                                                                            // March 2001 arrives as month 2 and is stored as
                                                                            // "3/5/2001" (month/day/year). Setting the text also
                                                                            // triggers the watcher, which stores the same
                                                                            // string.
                                                                            String dob = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                                                                            date_text.setText(dob);
                                                                            edit_text_map.put(cell_key_p3, dob);
                                                                        }
                                                                    }, mYear, mMonth, mDay);
                                                            datePickerDialog.show();
                                                        }
                                                    });
                                                    date_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                                                    date_text.setBackgroundResource(R.drawable.curved_edit_text_normal);
                                                    LinearLayout.LayoutParams pParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                    int margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom);
                                                    pParam.setMargins(0, 0, 0, margin_bottom);
                                                    date_text.setPadding((int) getResources().getDimension(R.dimen.padding_very_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_large));
                                                    date_text.setLayoutParams(pParam);
                                                    linear_layout_signup_extra_fields.addView(date_text);
                                                    date_text.addTextChangedListener(new AfterTextChanged(date_text, cell_key_p3, cell_data_type));
                                                    edit_text_map.put(cell_key_p3, "");
                                                    date_text.setSingleLine();
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the dropdown rows are hidden and the form container is shown, so the
                // fixed part of the screen is still reachable.
                mkLoader.setVisibility(View.INVISIBLE);
                signup_extra_fields_state.setVisibility(View.GONE);
                signup_extra_fields_country.setVisibility(View.GONE);
                signup_extra_fields_district.setVisibility(View.GONE);
                signup_extra_fields_cities.setVisibility(View.GONE);
                linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                signup_main_container.setVisibility(View.VISIBLE);
                signup_loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Mirrors one generated field into edit_text_map under its key. The View is kept only so its
     * background can be reset once it holds text.
     */
    private class AfterTextChanged implements TextWatcher {
        private View v;
        private String data_type;
        private String key;

        public AfterTextChanged(View v, String key, String data_type) {
            this.v = v;
            this.key = key;
            this.data_type = data_type;
        }

        public void afterTextChanged(Editable s) {
            // Both data types take the same path: the text is stored, or "" when the field is
            // cleared, so validateFields sees a cleared field as missing.
            if (data_type.matches("number")) {
                if (s.length() != 0)
                    edit_text_map.put(key, s.toString());
                else
                    edit_text_map.put(key, "");

            } else {
                if (s.length() != 0)
                    edit_text_map.put(key, s.toString());
                else
                    edit_text_map.put(key, "");
            }

            // Once text is present the background is set back to the normal drawable; nothing
            // changes it when the field is cleared.
            if (s.length() != 0) {
                v.setBackgroundResource(R.drawable.curved_edit_text_normal);
            }

        }


        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

}
