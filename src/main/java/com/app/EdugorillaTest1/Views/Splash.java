/*
 * Splash screen that runs the app's startup chain through a series of asynchronous network
 * callbacks, each of which starts the next step. onCreate posts a client-domain lookup, and its
 * success and failure paths both go on to fetchLocalDataAndWorkOffline. That method applies
 * branding and starts the app-update check, which either shows an update dialog or calls
 * getAllData. getAllData then opens a notification target or cleans up the downloads database. The
 * cleanup ends in a theme-colour fetch that finally calls gotoNextActivity. The steps share state
 * through PrefsHelper keys, several SharedPreferences files, the Room database instance and the
 * progressbar field, which is only assigned partway through the chain.
 */
package com.app.EdugorillaTest1.Views;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ci.s_2;
import ci.x_2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.AppUpdateAvailableDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Shuffle;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.LiveClassPackageAndL2Tuple;
import com.app.EdugorillaTest1.Modals.VideoPackageAndL2Tuple;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tuyenmonkey.mkloader.MKLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import n8.k_2;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

import ui.o_2;
import prefs.PrefsHelper;

/**
 * The activity is not finished on the notification route through getAllData; it is finished only
 * in gotoNextActivity, which also clears the task.
 */
public class Splash extends AppCompatActivity {
    private static final int SPLASH_DISPLAY_TIME = 3500;
    @BindView(R.id.splash_container)
    public ConstraintLayout splash_container;
    @BindView(R.id.mkLoaderEdugorilla)
    public MKLoader mkLoaderEdugorilla;
    @BindView(R.id.mkLoaderWhiteLabel)
    public MKLoader mkLoaderWhiteLabel;
    /**
     * Unbound alias set in fetchLocalDataAndWorkOffline to one of the two bound loaders, chosen by
     * branding; gotoNextActivity and the update-check failure path use it, so they depend on that
     * assignment having run first.
     */
    public MKLoader progressbar;
    /**
     * Wall-clock time in milliseconds captured at the very start of onCreate, before the layout is
     * inflated.
     */
    public long init_mili_time;
    @BindView(R.id.logo)
    public ImageView logo;
    private Context context;
    private Data data;
    private int Students;
    private int Test_taken;
    private int Test_avail;
    /**
     * Filled by the topic-subscription callback with the raw data string, which is also saved
     * under "key" in the "apicheck" preferences.
     */
    public String exam_key;
    /**
     * Room database handle opened in onCreate; every cleanup query in showAlertDialogForBadEntries
     * and deleteBadEntriesFromDatabase goes through its dao().
     */
    public EduGorillaDatabase downloaded_video_database;
    @BindView(R.id.gfs_splash)
    public LottieAnimationView gfs_splash;

    static {
        // Lets AppCompat inflate vector drawables from resources; it runs once when the class
        // loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Runs after the domain lookup has answered or failed. Its first two calls only enqueue
     * requests, so the branding and update-check steps do not wait for them. Any exception from
     * these steps ends the method silently, and storeFacebookAppID is then skipped for this
     * launch.
     */
    private void fetchLocalDataAndWorkOffline() {
        try {
            checkapicalldate();
            loadlanguage();
            // The non-white-label branch uses the dark logo, the loader and the background colour
            // meant for the main brand, then starts the update check at once.
            if (!CommonMethods.isWhiteLabelApp(context)) {
                logo.setImageDrawable(getDrawable(R.drawable.gorilla_white));
                logo.setVisibility(View.VISIBLE);
                progressbar = mkLoaderEdugorilla;
                splash_container.setBackgroundColor(getResources().getColor(R.color.splash_background_edugorilla));
                progressbar.setVisibility(View.VISIBLE);
                hitApiToCheckAppUpdate();
            } else {
                progressbar = mkLoaderWhiteLabel;
                // For this one package the update check is started from onAnimationEnd instead of
                // directly, so startup waits until the animation finishes. The loader is assigned
                // but never made visible on this path.
                if (context.getPackageName().equals("com.app.testseries.demoacademy")) {
                    gfs_splash.setVisibility(View.VISIBLE);
                    gfs_splash.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            hitApiToCheckAppUpdate();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                } else {
                    logo.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.VISIBLE);
                    hitApiToCheckAppUpdate();
                }
            }
            // Placed after the branching so the ID fetch is attempted on every branch; it returns
            // early when an ID is already cached.
            storeFacebookAppID();
        } catch (Exception e) {

        }
    }

    /**
     * Subscribes the device to a messaging topic; the success listener is a static method with an
     * empty body, so nothing is recorded about the outcome.
     */
    private void topicSubscribe(String topic) {
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
                .addOnSuccessListener(Splash::onTopicSubscribed);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before setContentView, so the value includes layout inflation time.
        init_mili_time = System.currentTimeMillis();
        setContentView(R.layout.activity_splash);
        // Views must be bound here, before any branding code in fetchLocalDataAndWorkOffline
        // touches logo, splash_container or the loaders.
        ButterKnife.bind(this, getWindow().getDecorView());

        downloaded_video_database = EduGorillaDatabase.getDBInstance(this);
        topicSubscribe("eg_1_general_channel");
        // context is assigned before getBaseUrlCheckAppUpdateAndLoadLanguage because that method
        // reads context.getPackageName() synchronously while it builds the request.
        context = this;

        // When there is no connection and no BASE_URL has ever been stored, the bundled resource
        // value is written, so the key exists even though the domain lookup below cannot succeed.
        // An existing stored value is never overwritten here.
        if (!CommonMethods.InternetConnectionStatus((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))) {
            if (!PrefsHelper.contains("BASE_URL")) {
                PrefsHelper.putString("BASE_URL", getString(R.string.BASE_URL));
            }
        }
        // Starts the asynchronous chain. Everything below this call in onCreate runs before that
        // chain's first callback.
        getBaseUrlCheckAppUpdateAndLoadLanguage();
        // These two keys are cleared on every launch, so values left over from a previous session
        // do not carry into this one.
        PrefsHelper.remove("email_id_ts_pack_bought");
        PrefsHelper.remove("user_email_from_deep_linking");
        yh.c_2 logAppOpenEventAnalyticsParams = new yh.c_2();
        logAppOpenEventAnalyticsParams.a("appOpenDate", new Date());
        logAppOpenEventAnalyticsParams.a("app_name", getString(R.string.app_name));
        logAppOpenEventAnalyticsParams.a("app_package", getPackageName());
        AppController.logFacebookAndGoogleAnalyticsEvent(new Bundle(), "app_open");
        xh.a_2.a(context).k("app_open", logAppOpenEventAnalyticsParams);
        xh.a_2.a(context).j("last_app_package_name", getPackageName());
        xh.a_2.a(context).j("last_app_name", getString(R.string.app_name));
        xh.a_2.a(context).j("last_app_version_name", "01.01.159");
        xh.a_2.a(context).j("last_app_version_code", 159);
        if (CommonMethods.isSingleApp(context)) {
            xh.a_2.a(context).j("last_app_l2_id_used", getString(R.string.Exam_id));
        }
        // listener on the default SDK instance that logs the session exit event
        rj.a_2 appSessionExitListener = (listenerContext, sessionData) -> {
            yh.c_2 logAppEndEventAnalyticsParams = new yh.c_2();
            logAppEndEventAnalyticsParams.a("app_name", getString(R.string.app_name));
            logAppEndEventAnalyticsParams.a("app_package", getPackageName());
            AppController.logFacebookAndGoogleAnalyticsEvent(new Bundle(), "app_session_exit");
            xh.a_2.a(getApplicationContext()).k("app_session_exit", logAppEndEventAnalyticsParams);
        };
        // The listener is registered only when the static instance is already non-null; otherwise
        // no exit event listener is added for this session.
        o_2 defaultSdkInstance = x_2.d_4;
        if (defaultSdkInstance != null) {
            s_2.b(defaultSdkInstance).a.add(appSessionExitListener);
        }
        // Reads the ID that storeFacebookAppID caches. On a first launch it is absent, this block
        // is skipped, and the async fetch later performs the same initialisation once the ID
        // arrives.
        String facebook_app_id = this.getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0).getString("fb_app_id", null);

        if (facebook_app_id != null) {
            try {
                m8.z_2.p(facebook_app_id);
                m8.z_2.o(true);
                k_2.c(this).a("AppOpen");
            } catch (Exception error) {
                Timber.e("Error in facebook analytics : %s", error.toString());
                // After a failed initialisation this asks for the ID again, but storeFacebookAppID
                // returns at once while a cached ID is present, so no new request is made in that
                // case.
                storeFacebookAppID();
            }
        }
        PrefsHelper.putString("base_url", CommonMethods.getBaseUrl());
        PrefsHelper.putString("domain_salt", new Shuffle().getDomainSalt(context));
        // Language code of the device locale, used only when no language preference is stored yet.
        String default_language = Locale.getDefault().getLanguage();
        PrefsHelper.putString("package_name", "com.app.testseries.democlient");
        // -34 acts as the "never set" marker. On a device set to Hindi, for example, getLanguage()
        // returns "hi" and lang_default becomes 2. A locale outside en, hi, kn and es matches no
        // case, so the key stays unset and this branch runs again on the next launch.
        if (PrefsHelper.getInt("lang_default", -34) == -34) {
            switch (default_language) {
                case "en":
                    PrefsHelper.putInt("lang_default", 1);
                    break;
                case "hi":
                    PrefsHelper.putInt("lang_default", 2);
                    break;
                case "kn":
                    PrefsHelper.putInt("lang_default", 3);
                    break;
                case "es":
                    PrefsHelper.putInt("lang_default", 6);
                    break;
            }
        } else {
            // When a choice is already stored, its numeric code is mapped back to a locale and
            // applied through LocaleHelper: 1 en, 2 hi, 3 kn, 6 es. Any other stored number
            // applies nothing.
            if (PrefsHelper.getInt("lang_default", -24) == 1) {
                LocaleHelper.onAttach(context, "en");
            } else if (PrefsHelper.getInt("lang_default", -24) == 2) {
                LocaleHelper.onAttach(context, "hi");
            } else if (PrefsHelper.getInt("lang_default", -24) == 3) {
                LocaleHelper.onAttach(context, "kn");
            } else if (PrefsHelper.getInt("lang_default", -24) == 6) {
                LocaleHelper.onAttach(context, "es");
            }
        }
    }

    /**
     * Limits the topic fetch to the first launch and then to once every three days or more. The
     * flag and date it reads are written only by the success path of getopicforsubscribe.
     */
    private void checkapicalldate() {
        SharedPreferences sharedPreferences = getSharedPreferences("apicheck", 0);
        // Getting the boolean flag value
        boolean shared_is_created = sharedPreferences.getBoolean("shared_is_created", false);
        if (shared_is_created) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
                // If the stored string does not parse in the "dd MM yyyy" pattern, the catch below
                // swallows the error and no fetch happens on this launch.
                String string_stored_datetime = sharedPreferences.getString("api_call_date", "01/12/2020");
                String string_current_date = format.format(new Date());
                Date model_date_object_fetched_date = format.parse(string_stored_datetime);
                long difference = format.parse(string_current_date).getTime() - model_date_object_fetched_date.getTime();
                // Both dates are parsed back from the day-only pattern, so the difference is a
                // whole number of days in milliseconds. For example, a date stored three days
                // earlier gives 259,200,000 ms, divided by 86,400,000 is 3, which meets the
                // threshold and fetches again.
                long difference_days = Math.round(difference / (1000 * 60 * 60 * 24));

                if (difference_days >= 3) {
                    getopicforsubscribe();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getopicforsubscribe();

        }

    }

    /**
     * Reads two intent extras that a notification sets. Without the "eg_x" type the normal startup
     * cleanup runs. With it, the code picks the screen to open: "1" opens the scheduled live
     * classes and "2" opens the session screen. Any other or empty code starts nothing.
     */
    private void getAllData() {
        String splash_type = getIntent().getStringExtra("eg_notif_type");
        String splash_activity_code = getIntent().getStringExtra("eg_activity_code");
        if (TextUtils.isEmpty(splash_type) || !splash_type.equals("eg_x")) {
            showAlertDialogForBadEntries();
        } else {
            if (!TextUtils.isEmpty(splash_activity_code)) {
                if (splash_activity_code.equals("1")) {
                    startActivity(new Intent(this, MyScheduledLiveClasses.class));
                } else if (splash_activity_code.equals("2")) {
                    Intent intent = new Intent(context, ZoomSession.class);
                    // The four meeting extras are forwarded unchanged from the launching intent.
                    // The schedule ID falls back to 0 when absent, and coming_from_splash is set
                    // to "1" as a marker for the target screen.
                    intent.putExtra("zoom_meeting_id", this.getIntent().getStringExtra("zoom_meeting_id"));
                    intent.putExtra("zoom_meeting_password", this.getIntent().getStringExtra("zoom_meeting_password"));
                    intent.putExtra("live_class_lecture_name", this.getIntent().getStringExtra("live_class_lecture_name"));
                    intent.putExtra("live_class_schedule_id", this.getIntent().getIntExtra("live_class_schedule_id", 0));
                    intent.putExtra("coming_from_splash", "1");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Last network step before navigation. Every path, including success, unexpected data, parse
     * errors and failure, ends in gotoNextActivity, so theme colours are optional for startup.
     */
    @SuppressLint("NewApi")
    private void getAppDynamicColorsAndGotoNextActivity(Data data) {
        final ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getAppFeatureStatus(CommonMethods.getExamId(context))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        try {
                            Response result = ApiClient.getResponseModal(response.body());
                            if (result.getStatus() && response.body() != null) {
                                String result_data = result.getResult().getData();
                                JSONObject object = new JSONObject(result_data);
                                // The colour set arrives as a JSON string nested inside the data
                                // object, so it is parsed a second time. If any one of the seven
                                // keys is missing, getString throws and the catch navigates with a
                                // toast. Keys already written before the throw remain stored.
                                if (object.has("ft_app_theme_color_codes")) {
                                    JSONObject app_theme_color_codes = new JSONObject(object.getString("ft_app_theme_color_codes"));
                                    PrefsHelper.putString("app_btn_background_color", app_theme_color_codes.getString("app_btn_background_color"));
                                    PrefsHelper.putString("btn_text_color", app_theme_color_codes.getString("btn_text_color"));
                                    PrefsHelper.putString("heading_text_color", app_theme_color_codes.getString("heading_text_color"));
                                    PrefsHelper.putString("description_text_color", app_theme_color_codes.getString("description_text_color"));
                                    PrefsHelper.putString("drawer_menu_color", app_theme_color_codes.getString("drawer_menu_color"));
                                    PrefsHelper.putString("drawer_menu_text_color", app_theme_color_codes.getString("drawer_menu_text_color"));
                                    PrefsHelper.putString("icon_background_color", app_theme_color_codes.getString("icon_background_color"));
                                }
                            }
                            // Reached when the call succeeded, including when the status is false
                            // or the colour object is absent; in those cases the previously stored
                            // colours stay as they are.
                            gotoNextActivity(data);
                        } catch (Exception e) {
                            gotoNextActivity(data);
                            Toast.makeText(Splash.this, getString(R.string.could_not_reach_to_server), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable e) {
                        gotoNextActivity(data);
                        Toast.makeText(Splash.this, getString(R.string.could_not_reach_to_server), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts a multipart form carrying the action name and the client ID from resources, through a
     * client built from this package name. A successful answer replaces BASE_URL with the returned
     * domain. The failure path, and a success with a false status, still continue to
     * fetchLocalDataAndWorkOffline, so startup never stalls on this lookup.
     */
    private void getBaseUrlCheckAppUpdateAndLoadLanguage() {
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("action", "get_client_domain_with_id");
        formBuilder.addFormDataPart("client_id", AppController.context.getString(R.string.client_id));
        MultipartBody formBody = formBuilder.build();
        ApiClient.getInstance().getClientSplash(false, context.getPackageName().toString())
                .create(ApiInterface.class)
                .androidGenericHandler(formBody)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        Response result = ApiClient.getResponseModal(response.body());
                        if (response.body() != null && result.getStatus()) {
                            String data = result.getResult().getData();
                            PrefsHelper.putString("BASE_URL", data);
                        }
                        fetchLocalDataAndWorkOffline();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable error) {
                        fetchLocalDataAndWorkOffline();
                        Toast.makeText(Splash.this, context.getString(R.string.something_wrong_reload), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Only single-exam builds fetch topics; for other builds nothing is requested or stored, and
     * checkapicalldate will call this again on every launch because the flag is never set.
     */
    private String getopicforsubscribe() {
        if (CommonMethods.isSingleApp(context)) {
            String exam_id = String.valueOf(CommonMethods.getExamId(this));
            String level3_id = this.getResources().getString(R.string.L3_id);
            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.getSubscribe(exam_id, level3_id).enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Timber.e("Error profile card: %s", "failed" + t.getLocalizedMessage());

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Timber.d("Response: %s", response.body());

                    Response result = ApiClient.getResponseModal(response.body());
                    if (!result.getStatus()) {
                        Timber.d(result.getMsg());
                    } else {
                        try {
                            exam_key = result.getResult().getData();
                            String current_date = new SimpleDateFormat("dd MM yyyy").format(new Date());
                            SharedPreferences sharedPreferences = getSharedPreferences("apicheck", 0);
                            //Creating editor to store values to shared preferences
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Records the fetch date in the same "dd MM yyyy" pattern that
                            // checkapicalldate parses, together with the flag that switches it to
                            // the three-day check. commit() writes synchronously.
                            editor.putBoolean("shared_is_created", true);
                            editor.putString("api_call_date", current_date);
                            editor.putString("key", exam_key);
                            editor.commit();

                            String data = result.getResult().getData();
                            // The data is a JSON-style list of topic names flattened by plain text
                            // replacement, not by a JSON parser. For example, ["x","y"] becomes "x
                            // y" and then two topics, x and y. A topic name that contains a space
                            // or comma would be split into separate topics.
                            String myData = data.replace("\"", "").replace(",", " ").replace("[", "").replace("]", "");
                            String[] testData = myData.split(" ");
                            for (String s : testData) {
                                topicSubscribe(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        return exam_key;
    }

    /**
     * Can be reached from several callbacks. The isFinishing() guard makes every call after
     * finish() return before any second screen is started.
     */
    private void gotoNextActivity(Data data1) {
        if (isFinishing()) {
            return;
        }
        Intent intent = null;
        // The checks run in order and each later match overwrites the earlier choice, so "logged
        // in" beats "language not set", which beats the first-launch, single-exam and login
        // choices. For example, a logged-in user who never set a language still goes to the
        // dashboard or exam picker.
        if (PrefsHelper.getBoolean("is_first_launch", true)) {
            intent = new Intent(this, SliderActivity.class);
        } else if (CommonMethods.isSingleApp(context)) {
            intent = new Intent(this, IntroActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        if (!PrefsHelper.getBoolean("is_lang_default_set", false)) {
            intent = new Intent(this, LanguageActivity.class);
        }
        if (PrefsHelper.getBoolean("is_logged_in", false)) {
            // A logged-in user with no exam ID yet is sent to exam selection instead of the
            // dashboard.
            if (CommonMethods.getExamIDBase(context) == null) {
                intent = new Intent(this, AllExamsPopularExamsForNewDesign.class);
            } else {
                intent = new Intent(this, MainDashboard.class);
            }
        }
        intent.putExtra("data", data1);
        intent.putExtra("student", Students);
        intent.putExtra("test_taken", Test_taken);
        intent.putExtra("test_avail", Test_avail);
        progressbar.setVisibility(View.GONE);
        // Clearing the task removes the splash from the back stack, so pressing back on the next
        // screen does not return here.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    public static void onTopicSubscribed(Void unused) {

    }

    /**
     * Compares the built-in version string "01.01.159" with latest_version from the server, part
     * by part as integers, so leading zeros do not matter. When an update exists the dialog is
     * shown and this method does not continue to getAllData. Every other outcome continues
     * startup.
     */
    private void hitApiToCheckAppUpdate() {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.makeGetRequest("/api/v1/android/app_update_version").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response result = ApiClient.getResponseModal(response.body());
                if (result.getStatus()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getResult().getData());
                        JSONArray what_new_list_array = jsonObject.getJSONArray("features_updated");
                        int build_number = jsonObject.getInt("build_number");
                        String latest_version = jsonObject.getString("latest_version");
                        StringBuilder what_new_list_string_builder = new StringBuilder();
                        // Builds the "what's new" text as a numbered list with one entry per line,
                        // "1. first" then "\n2. second", with no newline before the first entry.
                        for (int i = 0; i < what_new_list_array.length(); i++) {
                            if (i == 0) {
                                what_new_list_string_builder.append(i + 1).append(". ").append(what_new_list_array.getString(i));
                            } else {
                                what_new_list_string_builder.append("\n").append(i + 1).append(". ").append(what_new_list_array.getString(i));
                            }
                        }

                        String[] split_current_version = "01.01.159".split("\\.");
                        int current_version_major = Integer.parseInt(split_current_version[0]);
                        int current_version_minor = Integer.parseInt(split_current_version[1]);
                        int current_version_patch = Integer.parseInt(split_current_version[2]);

                        String[] split_latest_version = latest_version.split("\\.");
                        int latest_version_major = Integer.parseInt(split_latest_version[0]);
                        int latest_version_minor = Integer.parseInt(split_latest_version[1]);
                        int latest_version_patch = Integer.parseInt(split_latest_version[2]);

                        // Ordered comparison of major, then minor, then patch. With the current
                        // version 1, 1, 159, a server major of 2 or a minor of 2 shows the dialog
                        // whatever the patch, while an equal major and minor only shows it when
                        // the server patch exceeds 159.
                        if (current_version_major < latest_version_major || ((current_version_major == latest_version_major) && (current_version_minor < latest_version_minor)) || ((current_version_major == latest_version_major) && (current_version_minor == latest_version_minor) && (current_version_patch < latest_version_patch))) {
                            new AppUpdateAvailableDialog(Splash.this).show(latest_version, what_new_list_string_builder.toString());
                        } else {
                            getAllData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getAllData();
                    }
                } else {
                    getAllData();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Hides the loader before continuing, yet the rest of the chain still runs;
                // gotoNextActivity hides it again later.
                progressbar.setVisibility(View.GONE);
                getAllData();
                Toast.makeText(Splash.this, "Could not reach to server!", Toast.LENGTH_LONG).show();
                Timber.e(t.getLocalizedMessage());
            }
        });
    }

    /** Yes in the cancelled-downloads dialog: their files and rows are deleted and the dialog closes. */
    public static void onDeleteBadEntriesConfirmed(Splash splash, List<VideoPackageAndL2Tuple> all_null_status_videos,
                                                   List<LiveClassPackageAndL2Tuple> all_null_status_live_videos, CustomAlertDialog dialog, View view) {
        // Passes true for both flags, so rows are removed and navigation follows, the same as the
        // inline Yes button in showAlertDialogForBadEntries.
        splash.deleteBadEntriesFromDatabase(all_null_status_videos, all_null_status_live_videos, true, true);
        dialog.dismiss();
    }

    /** go_on moves on to the next screen afterwards; an expired course's cleanup passes false. */
    private void deleteBadEntriesFromDatabase(List<VideoPackageAndL2Tuple> all_null_status_videos, List<LiveClassPackageAndL2Tuple> all_null_status_live_videos, Boolean delete_entries_from_DB, boolean go_on) {
        for (int i = 0; i < all_null_status_videos.size(); i++) {
            String videoUri = all_null_status_videos.get(i).getVideoUri().replace("file://", "");
            String videoThumbUri = all_null_status_videos.get(i).getVideoThumbnailUrl().replace("file://", "");

            FileUtil.deleteDownloadedFile(context, videoUri);
            FileUtil.deleteDownloadedFile(context, videoThumbUri);
            if (delete_entries_from_DB) {
                downloaded_video_database.dao().deleteVideoInTransaction(all_null_status_videos.get(i).getVideoId(), all_null_status_videos.get(i).getVideoPackageId(), all_null_status_videos.get(i).getL2Id());
            } else {
                // The final argument marks the download type: false here for course videos and
                // true below for live-class recordings.
                DownloadEngineService.downloadVideosForSplash(context, all_null_status_videos.get(i).getVideoUrl(), all_null_status_videos.get(i).getVideoId(), all_null_status_videos.get(i).getVideoUri(), false);
            }
        }
        // The live-class list may be null; the expired-course cleanup passes null because it
        // handles only course videos.
        if (all_null_status_live_videos != null) {
            for (int i = 0; i < all_null_status_live_videos.size(); i++) {
                String videoUri = all_null_status_live_videos.get(i).getVideoUri().replace("file://", "");

                FileUtil.deleteDownloadedFile(context, videoUri);
                if (delete_entries_from_DB) {
                    downloaded_video_database.dao().deleteLiveVideoInTransaction(all_null_status_live_videos.get(i).getLcId(), all_null_status_live_videos.get(i).getLcCourseeId(), all_null_status_live_videos.get(i).getL2Id());
                } else {
                    DownloadEngineService.downloadVideosForSplash(context, all_null_status_live_videos.get(i).getVideoUrl(), all_null_status_live_videos.get(i).getLcId(), all_null_status_live_videos.get(i).getVideoUri(), true);
                }
            }
        }
        if (go_on) {
            getAppDynamicColorsAndGotoNextActivity(new Data());
        }
    }

    /**
     * First removes expired video courses one by one, with no prompt. It then looks for downloads
     * whose status is null. If any exist it asks whether to restart them: Yes deletes the files
     * and rows, and No deletes the files and queues the downloads again. If there are none it
     * navigates at once.
     */
    private void showAlertDialogForBadEntries() {
        try {
            List<VideoCourseDetails> videoCourseDetails = downloaded_video_database.dao().getAllVideoCourses();
            for (int i = 0; i < videoCourseDetails.size(); i++) {
                try {
                    if (videoCourseDetails.get(i).validity != null) {
                        // The current time is formatted and then parsed back in the same UTC
                        // pattern, so both values are compared at second precision in one time
                        // zone. kk is the 1–24 hour field.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date currentDate = sdf.parse(sdf.format(new Date()));
                        Date givenDate = sdf.parse(videoCourseDetails.get(i).validity);
                        if (currentDate.getTime() > givenDate.getTime()) {
                            List<VideoPackageAndL2Tuple> allVideosFromVideoCourse = downloaded_video_database.dao().getAllVideosFromVideoCourse(videoCourseDetails.get(i).video_package_id);
                            Toast.makeText(context, videoCourseDetails.get(i).video_package_name + " " + this.getResources().getString(R.string.video_course_expired), Toast.LENGTH_SHORT).show();
                            // go_on is false, so this cleanup does not navigate; navigation is
                            // left to the null-status check that follows.
                            deleteBadEntriesFromDatabase(allVideosFromVideoCourse, null, true, false);
                        }
                    }
                } catch (ParseException e) {
                    // A validity string that does not match the pattern becomes an unchecked
                    // exception. The catch below handles only IllegalStateException, so this
                    // exception is not handled there.
                    throw new RuntimeException(e);
                }
            }
            List<VideoPackageAndL2Tuple> all_null_status_videos = downloaded_video_database.dao().getAllNullStatusVideos();
            List<LiveClassPackageAndL2Tuple> all_null_status_live_videos = downloaded_video_database.dao().getAllNullStatusLiveVideos();
            String dialog_body;
            // The dialog appears when either list is non-empty. For example, zero course videos
            // and one live recording give a sum of 1, so the user is still asked.
            if (all_null_status_videos.size() + all_null_status_live_videos.size() > 0) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setTitle(context.getResources().getString(R.string.some_downloads_are_cancelled));
                dialog_body = context.getResources().getString(R.string.do_you_want_to_restart);
                customAlertDialog.setBody(dialog_body);
                customAlertDialog.setButton1(context.getResources().getString(R.string.text_yes), view -> {
                    deleteBadEntriesFromDatabase(all_null_status_videos, all_null_status_live_videos, true, true);
                    customAlertDialog.dismiss();
                });
                customAlertDialog.setButton3(context.getResources().getString(R.string.text_no), view -> {
                    deleteBadEntriesFromDatabase(all_null_status_videos, all_null_status_live_videos, false, true);
                    customAlertDialog.dismiss();
                });
                customAlertDialog.show();
            } else {
                getAppDynamicColorsAndGotoNextActivity(new Data());
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
            if (context.getDatabasePath("EGDatabase").exists()) {
                if (Objects.requireNonNull(illegalStateException.getLocalizedMessage()).contains("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number")) {
                    context.deleteDatabase("EGDatabase");
                }
            }
            getAppDynamicColorsAndGotoNextActivity(new Data());
        }
    }


    /**
     * fetching facebook app id from server for the useds
     * facebook analytics initialisation
     */
    private void storeFacebookAppID() {
        // The cache check makes this a one-time fetch per install. Once an ID is stored, no
        // request is made again.
        String facebook_app_id = this.getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0).getString("fb_app_id", null);

        if (facebook_app_id != null) {
            return;
        }

        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getSocial().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    Response baseResponse = ApiClient.getResponseModal(response.body());
                    String data = baseResponse.getResult().getData();
                    // An empty object "{}" or a missing "fb_app_id" key leaves nothing cached, so
                    // the next launch will request the ID again.
                    if (data.equals("{}"))
                        return;
                    JSONObject dataObject;
                    try {
                        dataObject = new JSONObject(data);
                        String keyName = "fb_app_id";
                        if (!dataObject.has(keyName)) {
                            return;
                        }
                        // The ID is cached before initialisation is attempted, so a failure in the
                        // calls below still leaves the ID available to onCreate on later launches.
                        String fetched_app_id = dataObject.get(keyName).toString();
                        SharedPreferences.Editor sharedPreferencesEditor = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0).edit();
                        sharedPreferencesEditor.putString("fb_app_id", fetched_app_id);
                        sharedPreferencesEditor.apply();

                        if (fetched_app_id == null) {
                            return;
                        }
                        try {
                            m8.z_2.p(fetched_app_id);
                            m8.z_2.o(true);
                            k_2.c(Splash.this).a("AppOpen");
                        } catch (Exception error) {
                            Timber.e("Error in facebook analytics : %s", error.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Caches each language's code in its own SharedPreferences file named after the language key.
     * For example, {"hindi":{"symbol":"hi"}} writes lang_code "hi" into the file "hindi". A body
     * that is not JSON or an entry without "symbol" ends the loop early, and entries written
     * before that point are kept.
     */
    public void loadlanguage() {
        final ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getLanguages().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    JSONObject data = new JSONObject(response.body());
                    // data.names() returns null for an empty object, so an empty response throws
                    // here and is swallowed by the catch below.
                    for (int i = 0; i < data.names().length(); i++) {
                        String lang_name = data.names().getString(i);
                        JSONObject single_lang_object = data.getJSONObject(lang_name);
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(lang_name, 0);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("lang_code", single_lang_object.getString("symbol"));
                        editor.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The three lifecycle overrides only delegate to the superclass. All startup work is driven
     * from onCreate and the callbacks, not from resume or pause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
