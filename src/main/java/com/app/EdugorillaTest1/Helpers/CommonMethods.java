/*
 * Static helpers shared by the app's screens. Most methods either read and write small settings
 * through PrefsHelper and private SharedPreferences files, or send one Retrofit request, unwrap
 * the JSON envelope with ApiClient.getResponseModal and then start the next Activity. The
 * deep-link openers share one pattern: when the user counts as logged in (is_logged_in true and a
 * non-empty cookie) they fetch data and navigate, and otherwise they save the link's id under a
 * preference key and start Splash. Many callbacks cast the passed Context to Activity or to one
 * specific screen class, so callers must pass that exact screen. The OTP helpers chain resendOtp,
 * startSMSRetriever and setUpCountDownTimer, and setNewExam writes the exam that getExamIDBase,
 * getExamId and getExamName read back.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.TextColorHelper;
import com.app.EdugorillaTest1.Adapter.VideoSubSectionAdapter;
import com.app.EdugorillaTest1.Adapter.FirebaseToastHelper;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.EbookCommonClickListener;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.PostAnswer.UpdateCoi;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.TestModals.LanguageModalFull;
import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.BoughtLiveCourse;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.app.EdugorillaTest1.Views.EditProfile;
import com.app.EdugorillaTest1.Views.LanguageActivity;
import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;
import com.app.EdugorillaTest1.Views.LiveClassRecordingWebView;
import com.app.EdugorillaTest1.Views.LoginActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;
import com.app.EdugorillaTest1.Views.SignUpActivity;
import com.app.EdugorillaTest1.Views.Splash;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.app.EdugorillaTest1.Views.ZoomSession;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;

import util.StringUtil;
import timber.log.Timber;
import styling.ButtonBackgroundStyler;

/**
 * Holds no fields. Every method is static, and the state the methods share lives in PrefsHelper,
 * the exam_id and exam_name preference files, the Room cart table and the server.
 */
public class CommonMethods {

    /**
     * Builds a TapTarget around the target view with fixed text sizes, typefaces and colour
     * resources, feeds the remaining arguments into the builder's cancelable, tint, radius, icon
     * and target-colour settings as written, and shows it. The context must be an Activity, or the
     * cast throws ClassCastException. The returned view lets the caller dismiss the tooltip, and
     * the listener receives its taps.
     */
    public static TapTargetView callToToolTip(Context context, View target, String target_text, int background_color, Boolean full_height_width, Boolean is_circle, Boolean skip_bounds_creation, String top_text, Drawable drawable, int gravity, TapTargetView.Listener target_click_callback_listener) {
        Activity activity = (Activity) context;
        TapTarget target_box = TapTarget.forView(target, target_text, top_text)
                .outerCircleColor(R.color.red)
                .targetCircleColor(gravity)
                .titleTextSize(20)
                .titleTextColor(R.color.html_white)
                .descriptionTextSize(18)
                .descriptionTypeface(Typeface.DEFAULT_BOLD)
                .descriptionTextColor(R.color.html_white)
                .textColor(R.color.html_white)
                .textTypeface(Typeface.SANS_SERIF)
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(full_height_width)
                .tintTarget(is_circle)
                .targetRadius(background_color)
                .icon(drawable, skip_bounds_creation)
                .transparentTarget(false);
        // showFor attaches the overlay to this activity's window, which is why the Activity cast
        // above is required.
        return TapTargetView.showFor(activity, target_box, target_click_callback_listener);
    }

    /**
     * Packs the login results into the intent under fixed extra keys, launches it as a fresh task,
     * greets the user by name and closes the calling screen's task. It is called by
     * showPasswordSentToEmailDialog for both login and sign-up.
     */
    public static void goToNextActivity(Intent homeIntent, ProfileCardModal profileCardModal, Boolean is_live_course_over, String zoom_credentials, Data data, String exam_array_from_firebase, Context context) {
        // The constant "result" extra of 1 is sent on every call, whatever the destination screen.
        homeIntent.putExtra("result", 1);
        homeIntent.putExtra("profile_card", profileCardModal);
        homeIntent.putExtra("data", data);
        homeIntent.putExtra("to_be_show", is_live_course_over);
        homeIntent.putExtra("activity_data", zoom_credentials);
        homeIntent.putExtra("firebase_exam_data", exam_array_from_firebase);
        // NEW_TASK together with CLEAR_TASK leaves the launched screen as the only activity in its
        // task, so Back cannot return to the login or sign-up flow.
        context.startActivity(homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // profileCardModal must be non-null; its name completes the welcome toast.
        Toast.makeText(context, context.getString(R.string.welcome_text) + " " + profileCardModal.getName(), Toast.LENGTH_LONG).show();
        // finishAffinity also finishes the activities below the caller that share its affinity.
        // The context must therefore be an Activity.
        ActivityCompat.finishAffinity((Activity) context);
    }

    /**
     * Tints the left compound drawable of a drawer item with the colour saved under
     * drawer_menu_text_color. With no saved colour the icon keeps its own colours. The text view
     * must carry a left drawable, and the saved value must be a colour string Color.parseColor
     * accepts, or the call throws.
     */
    public static void setDrawerMenuIconDynamicColor(TextView drawable_tv) {
        if (PrefsHelper.contains("drawer_menu_text_color")) {
            Drawable[] drawables = drawable_tv.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right and bottom in that order, so index 0
            // is the left icon.
            Drawable drawableLeft = drawables[0];

            DrawableCompat.setTint(drawableLeft, Color.parseColor(PrefsHelper.getString("drawer_menu_text_color")));
            // The drawables are set again, with the other three passed back unchanged, so the
            // TextView redraws using the tinted left icon.
            drawable_tv.setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft,
                    drawables[1],
                    drawables[2],
                    drawables[3]
            );
        }
    }

    /**
     * Starts listening for an incoming verification SMS. The countdown is started only once the
     * retriever has actually started, so a failed start never shows a running timer.
     */
    public static void startSMSRetriever(TextView tv_otp_timer, TextView tv_resend_btn, Context context, CountDownTimer count_down_timer) {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        Task<Void> s = SmsRetriever.getClient(context).startSmsRetriever();

        s.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // auth_time is a string resource that setUpCountDownTimer reads as a whole number
                // of minutes.
                setUpCountDownTimer(context.getResources().getString(R.string.auth_time), tv_otp_timer, tv_resend_btn, count_down_timer, context);
            }
        });

        // On failure the caller's timer is handed to ForwardingCallback, and the listener runs on
        // the main thread like the success path.
        s.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ForwardingCallback(count_down_timer));
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. It returns false
     * when neither is connected, when both lookups return null, or when any exception is thrown
     * while asking the ConnectivityManager.
     */
    public static boolean InternetConnectionStatus(ConnectivityManager cm) {
        try {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Mobile data is checked first, but either network alone is enough; for example Wi-Fi
            // connected with mobile off still gives true.
            if ((datac != null && datac.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Starts the intent first and only then dismisses the dialog, so the dialog stays on screen
     * until the launch has been requested. The view argument is not read.
     */
    public static void startIntentAndDismissDialog(Context context, Intent intent, CustomAlertDialog dialog, View view) {
        context.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Inserts one cart row for the user with the item id placed in the constructor slot that
     * matches the item type. Every other slot is passed null. The DAO runs on the calling thread.
     */
    public static void addCartTableRoomDb(int user_id, int id, String key, EduGorillaDatabase eduGorillaDatabase) {
        // The key is lower-cased first, so "Book" and "BOOK" both match "book". A key matching
        // none of the six cases inserts nothing, and a null key throws NullPointerException.
        switch (key.toLowerCase()) {
            case "book":
                // book: the id goes into the first slot after user_id.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                id,
                                null,
                                null,
                                null,
                                null,
                                null
                        )
                );
                break;
            case "ebook":
                // ebook: the id goes into the fifth slot after user_id.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                null,
                                null,
                                null,
                                null,
                                id,
                                null
                        )
                );
                break;
            case "ts_pack":
                // ts_pack: the id goes into the third slot after user_id; homeSliderClickListener
                // uses this key for test packages.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                null,
                                null,
                                id,
                                null,
                                null,
                                null
                        )
                );
                break;
            case "mock_pi":
                // mock_pi: the id goes into the second slot after user_id.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                null,
                                id,
                                null,
                                null,
                                null,
                                null
                        )
                );
                break;
            case "video_course":
                // video_course: the id goes into the fourth slot after user_id.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                null,
                                null,
                                null,
                                id,
                                null,
                                null
                        )
                );
                break;
            case "live_pack_id":
                // live_pack_id: the id goes into the last slot.
                eduGorillaDatabase.dao().insertCartItemDetails(
                        new CartItemDetails(
                                user_id,
                                null,
                                null,
                                null,
                                null,
                                null,
                                id
                        )
                );
                break;
        }
    }

    /**
     * Fetches the user's exam list from the server and, when the chosen exam is not yet in it,
     * sends the list back with that exam at the front. selectedExamId must be non-null, because it
     * is unboxed when compared.
     */
    public static void addExamToCoi(Integer selectedExamId, Context context) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                String json = response.body();
                ArrayList<Integer> examList = new ArrayList<>();
                try {
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(json);
                    // The list sits at result.data.coi. Each entry is itself an array whose
                    // element 0 is the exam id and, as getCoiData shows, whose element 1 is the
                    // exam name.
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONObject("data").getJSONArray("coi");
                    Boolean isAdded = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Going through String.valueOf lets both numeric and quoted ids parse to
                        // int.
                        int id = Integer.parseInt(String.valueOf(jsonArray.getJSONArray(i).get(0)));
                        if (id == selectedExamId) {
                            isAdded = true;
                        }
                        examList.add(id);
                    }
                    // If the exam is already present, no update request is sent and the server
                    // order is left as it was.
                    if (!isAdded) {
                        UpdateCoi updateCoi = new UpdateCoi();
                        if (examList.contains(selectedExamId)) {
                            examList.remove(selectedExamId);
                        }
                        // Prepending by hand: the list grows by one, every element moves one slot
                        // to the right, and the chosen id fills slot 0. For example [5, 7, 9] with
                        // exam 3 becomes [5, 7, 9, 0], then [5, 7, 9, 9], [5, 7, 7, 9], [5, 5, 7,
                        // 9], and finally [3, 5, 7, 9].
                        examList.add(0);
                        for (int i = examList.size() - 1; i > 0; i--) {
                            examList.set(i, examList.get(i - 1));
                        }
                        examList.set(0, selectedExamId);
                        updateCoi.setCoi(examList);
                        Gson gson = new Gson();
                        // Gson turns the UpdateCoi object into the JSON body; the server reply is
                        // not read.
                        RequestBody request = RequestBody.create(MediaType.parse("application/json"), gson.toJson(updateCoi));
                        apiInterface.updateCoi(request).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the user's list stays unchanged.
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
     * Stops the given timer through stopTimer, where a null timer is ignored. The exception
     * argument is not read.
     */
    public static void cancelTimerOnFailure(CountDownTimer countDownTimer, Exception ex) {
        stopTimer(countDownTimer);
    }

    /**
     * Returns the saving as a rounded percentage followed by the discount_percentage string. For
     * example, fees 500 and offer 400 give (100 / 500) * 100 = 20, so the result is "20" plus that
     * suffix. Fees and offer both 0 give NaN, which Math.round turns into 0.
     */
    public static String calculateDiscount(float fees, float offer_fees, Context context) {
        float result = fees - offer_fees;
        result = (result / fees) * 100;
        return Math.round(result) + context.getResources().getString(R.string.discount_percentage);
    }

    /**
     * Asks the server for the user's exam list after a social sign-in and tells the SignUpActivity
     * whether this is a first login, meaning the list is empty. The context must be a
     * SignUpActivity. A wrong type throws ClassCastException inside the try, so it is only logged.
     */
    public static void checkCOIforSocialSignIn(Context context) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // HTTP errors and an empty body end the call silently, and no firstLogin callback
                // is made.
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {

                    try {
                        // getResponseModal unwraps the server envelope; its data field is itself a
                        // JSON string that contains the coi array.
                        Response response_modal = ApiClient.getResponseModal(response.body());
                        String result = response_modal.getResult().getData();
                        JSONObject obj = new JSONObject(result);
                        JSONArray array = obj.getJSONArray("coi");
                        if (array.length() == 0) {
                            ((SignUpActivity) context).firstLogin(true);
                        } else {
                            ((SignUpActivity) context).firstLogin(false);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /*check the app is international or not*/
    public static void checkInternationalAppAndDoCallback(Context context, String activity_name) {
        // Asks the server which features are on for the current exam id and reports to the calling
        // screen whether the app is international. The flag is true when the feature data carries
        // a currency key.
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getAppFeatureStatus(getExamId(context)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response responseModal = ApiClient.getResponseModal(response.body());

                    // Nothing is reported when the envelope status is false. The caller's view
                    // then stays in whatever state it already had.
                    if (responseModal.getStatus() && response.body() != null) {
                        String feature = responseModal.getResult().getData();
                        JSONObject jsonObject = new JSONObject(feature);
                        if (jsonObject.has("currency")) {
                            // matches treats the name as a regular expression over the whole
                            // string; these plain class names therefore need an exact match. Any
                            // name other than the first two falls through to the LoginActivity
                            // cast, and a wrong cast is caught below and only logged.
                            if (activity_name.matches("SignUpActivity")) {
                                ((SignUpActivity) context).updateSignupView(true);
                            } else if (activity_name.matches("LanguageActivity")) {
                                ((LanguageActivity) context).updateLanguageView(true);
                            } else {
                                ((LoginActivity) context).updateLoginView(true);
                            }
                        } else {
                            if (activity_name.matches("SignUpActivity")) {
                                ((SignUpActivity) context).updateSignupView(false);
                            } else if (activity_name.matches("LanguageActivity")) {
                                ((LanguageActivity) context).updateLanguageView(false);
                            } else {
                                ((LoginActivity) context).updateLoginView(false);
                            }
                        }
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
     * Returns true only when this build's package name equals, ignoring case, one of the fixed
     * package names listed. Unlike most helpers here, the answer comes from the package name
     * alone, not from preferences or the server.
     */
    public static boolean checkMobileOTPWLClient(Context context) {
        boolean allowOtp = false;
        if (context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient01")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient02")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient03")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient04")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.examdemo")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient05")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient06")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient07")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient08")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient09")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient10")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient11")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.otpclient12")) {
            allowOtp = true;
        }
        return allowOtp;
    }

    // Checks whether sign-up for this app is done through the API
    public static boolean checkSignUpViaApi(Context context) {
        // Works like checkMobileOTPWLClient, against its own fixed list of package names: true
        // only on a case-insensitive exact match.
        boolean isSignUp = false;
        if (context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient01")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient02")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient03")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient04")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient05")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.signupclient06")) {
            isSignUp = true;
        }

        return isSignUp;
    }

    /* Fetches which SMS provider is enabled and passes it to the calling screen */
    public static void checkSmsProviderEnabled(Context context, String activity_name) {
        // Reads the login and sign-up feature settings and passes enabled_sms_provider to the
        // checkOtpVerification method of the named screen. The context must be of the class that
        // activity_name names.
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getLoginSignUpFeature().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    try {
                        // Unlike most callers here, this one parses the raw body directly and
                        // walks result.data itself instead of using ApiClient.getResponseModal.
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONObject data = jsonObject.getJSONObject("result").getJSONObject("data");
                        // A missing key or a JSON null value means no callback at all, so the
                        // screen keeps its current OTP setup.
                        if (data.has("enabled_sms_provider")) {
                            if (!data.isNull("enabled_sms_provider")) {
                                Integer enabled_sms_provider = data.getInt("enabled_sms_provider");
                                // Objects.equals allows a null activity_name, which matches
                                // nothing; an unknown name also results in no callback.
                                if (Objects.equals(activity_name, "SignUpActivity")) {
                                    ((SignUpActivity) context).checkOtpVerification(enabled_sms_provider);
                                } else if (Objects.equals(activity_name, "LoginActivity")) {
                                    ((LoginActivity) context).checkOtpVerification(enabled_sms_provider);
                                } else if (Objects.equals(activity_name, "EditProfile")) {
                                    ((EditProfile) context).checkOtpVerification(enabled_sms_provider);
                                }
                            }
                        }
                    } catch (JSONException err) {
                        // A malformed reply is logged under the "exception" tag and leaves the
                        // screen unchanged.
                        Timber.tag("exception").e(err.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.tag("Error").e(t.getLocalizedMessage());


            }
        });
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" timestamp as "dd MMM, yyyy". Both formatters use Locale.US,
     * so the month abbreviation is English on every device. The time of day is dropped, no time
     * zone conversion is done, and input that does not parse returns null.
     */
    public static String convertDateIntoOtherFormat(String inputDate) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = inputFormatter.parse(inputDate);
            SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
            return outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts the dot-separated segments of a string, despite its name. split removes trailing
     * empty strings, so "a.b.c.d" gives 4, "a.b." gives 2 and "abc" gives 1. Null or empty input
     * returns 0.
     */
    public static int countWordsUsingSplit(String input) {
        if (input == null || input.isEmpty()) {
            return 0;
        }
        // The dot is escaped because split takes a regular expression, where an unescaped dot
        // matches any character.
        String[] words = input.split("\\.");
        return words.length;
    }

    /**
     * Downloads the file at opening_url, writes it to file_save_uri, and then opens it in
     * PdfViewerActivity in place of the current screen. The context must be an Activity, because
     * it is finished after the launch.
     */
    public static void downloadPdfInNative(Context context, String opening_url, String file_save_uri, String pdf_name_native) {

        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.downloadFileByUrl(opening_url).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                // A response with an HTTP error status is ignored without any message; only a
                // network failure shows a toast.
                if (response.isSuccessful()) {

                    // The disk write runs in an AsyncTask so the body is streamed off the main
                    // thread; onPostExecute then runs back on the main thread, where starting an
                    // activity is allowed.
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        public Boolean doInBackground(Void... voids) {

                            return DownloadEngineService.writeResponseBodyToDisk(response.body(), file_save_uri);
                        }

                        @Override
                        public void onPostExecute(Boolean result) {
                            // The viewer opens only when writeResponseBodyToDisk reports success;
                            // a false result leaves the user on the current screen.
                            if (result) {
                                Intent pdfIntent = new Intent(context, PdfViewerActivity.class);
                                // Only the file name is passed, not the full path, so the viewer
                                // must look in the same NEW_E_LIBRARY folder that openPDFFromLink
                                // uses.
                                pdfIntent.putExtra("DOWNLOADED_PDF_NAME", pdf_name_native);
                                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The flag is written before the launch so the viewer can tell it
                                // was opened from a link.
                                PrefsHelper.putBoolean("is_opening_pdf_of_video_course_from_link", true);
                                context.startActivity(pdfIntent);
                                ((Activity) context).finish();

                            }
                        }
                    }.execute();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds the preference key for a lecture's saved start time. For example, course 12 and video
     * 34 give "vid_lect_st_time_12_34". Keeping the order course then video matters, because
     * swapping the arguments gives a different key.
     */
    public static String generateVideoLectureKeyForSharedPreferences(int course_id, int video_id) {
        return "vid_lect_st_time_" + course_id + "_" + video_id;
    }

    public static String getBaseUrl() {

        // A BASE_URL saved in preferences takes priority; otherwise the BASE_URL string resource
        // is used. AppController.context must already be set when this is called.
        return PrefsHelper.getString("BASE_URL", AppController.context.getString(R.string.BASE_URL));
    }

    /**
     * Loads the user's exam list, makes its first exam the current one, and then moves to the
     * given intent and finishes the calling Activity. startZoomSession uses it to return to the
     * dashboard.
     */
    public static void getCoiData(Context context, Intent intent) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    try {
                        Response response_modal = ApiClient.getResponseModal(response.body());
                        String result = response_modal.getResult().getData();
                        JSONObject obj = new JSONObject(result);
                        JSONArray array = obj.getJSONArray("coi");
                        // With an empty list the saved exam is left unchanged, but navigation
                        // still happens.
                        if (array.length() > 0) {
                            try {
                                // Selecting the first exam of the coi array
                                CommonMethods.setNewExam(context, Integer.parseInt(array.getJSONArray(0).get(0).toString()), array.getJSONArray(0).get(1).toString());
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                        // The intent is started for any successful reply, even one with no exams.
                        context.startActivity(intent);
                        // The welcome toast appears only when the caller's class simple name is
                        // exactly LoginActivity, and uses the full_name stored in preferences.
                        if (((Activity) context).getClass().getSimpleName().equals("LoginActivity")) {
                            Toast.makeText(context, context.getString(R.string.welcome_text) + " " + PrefsHelper.getString("full_name"), Toast.LENGTH_LONG).show();
                        }
                        ((Activity) context).finish();
                    } catch (Exception ex) {
                        // A context that is not an Activity throws ClassCastException here; it is
                        // caught and logged after the intent has already been started.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure nothing is shown and the user stays on the current screen.
                t.getLocalizedMessage();

            }
        });
    }

    /**
     * Reads inputString as a UTC time in inputFormatString and writes it in the device's current
     * time zone using outputFormatString. For example, with both formats "HH:mm" and the device at
     * UTC+05:30, "10:00" becomes "15:30". A null input or one that fails to parse returns null.
     */
    public static String getDateInUtc(String inputString, String inputFormatString, String outputFormatString) {
        Date d = null;
        if (inputString != null) {
            SimpleDateFormat sdff = new SimpleDateFormat(inputFormatString, Locale.getDefault());
            // Without setting UTC, the input would be read in the device zone and no conversion
            // would happen.
            sdff.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat sdf = new SimpleDateFormat(outputFormatString, Locale.getDefault());
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            sdf.setTimeZone(timeZone);
            try {
                d = sdff.parse(inputString);
                return sdf.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the current exam id from the private exam_id preference file that setNewExam writes.
     * When nothing is saved, the Exam_id string resource is the default.
     */
    public static Integer getExamIDBase(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE);
        String base_exam_id = prefs.getString("exam_id", context.getResources().getString(R.string.Exam_id));
        // An empty stored or default value yields null, and getExamId then substitutes its
        // fallback. A non-numeric value throws NumberFormatException.
        if (base_exam_id != null && !base_exam_id.isEmpty()) {
            return Integer.parseInt(base_exam_id);
        } else {
            return null;
        }
    }

    /**
     * Same as getExamIDBase but never null: a missing or empty id becomes 555.
     */
    public static int getExamId(Context context) {
        Integer id = getExamIDBase(context);
        return (id != null) ? id : 555;
    }

    /**
     * Reads the exam name from the exam_name preference file, falling back to the exam_name string
     * resource. showPasswordSentToEmailDialog treats an empty result as no exam chosen yet.
     */
    public static String getExamName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("exam_name", null);
        if (restoredText != null) {
            return restoredText;
        } else {
            return context.getResources().getString(R.string.exam_name);
        }
    }

    /**
     * Renders a view that may never have been attached to the screen into a Bitmap.
     */
    public static Bitmap getImageFromXml(View view) {
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the view take its natural wrap-content size, and the layout call then
        // gives it those bounds; without them the drawing cache would have no size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache(true);
        // The bitmap is taken before the cache is disabled, since disabling it may release the
        // cached image.
        Bitmap bitmapWithMargins = Bitmap.createBitmap(view.getDrawingCache(true));
        view.setDrawingCacheEnabled(false);
        return bitmapWithMargins;
    }

    /**
     * Like getImageFromXml, but no layout pass is done, so the view keeps its current bounds. Any
     * exception while capturing makes it return null. isProMember is not read.
     */
    public static Bitmap getImageFromXmlBoolean(View view, boolean isProMember) {
        Bitmap returnedBitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.buildDrawingCache(true);
            returnedBitmap = Bitmap.createBitmap(view.getDrawingCache(true));
            view.setDrawingCacheEnabled(false);
        } catch (Exception ex) {
        }

        return returnedBitmap;
    }

    /**
     * Handles a live-course deep link: it first loads every language so the course's language id
     * can be turned into a name, then continues in getLiveCoursesData. When the user is not logged
     * in, the course id is stored under live_classes_course_id_deep_linking and Splash is started.
     */
    public static void getLanguageAndData(int lcco_id, Context context) {
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {

            // TreeMap keeps the languages ordered by numeric id; it is filled here and read only
            // by getLiveCoursesData.
            final TreeMap<Integer, LanguageModalFull> language_modal_full_tree_map = new TreeMap<>();

            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.getLanguages().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());

                            // Each top-level key is a language id string whose object holds
                            // fullname and lang_code. A non-numeric key throws
                            // NumberFormatException, which the catch below turns into the
                            // network-failure toast.
                            for (int i = 0; i < jsonObject.names().length(); i++) {
                                String key = jsonObject.names().getString(i);
                                JSONObject obj = jsonObject.getJSONObject(key);
                                LanguageModalFull languageObject = new LanguageModalFull();
                                languageObject.setFull_name(obj.getString("fullname"));
                                languageObject.setLang_code(obj.getString("lang_code"));
                                languageObject.setId(Integer.parseInt(key));
                                language_modal_full_tree_map.put(Integer.parseInt(key), languageObject);
                            }

                            // The second request starts only after the map is complete, because
                            // getLiveCoursesData looks up the course's language in it.
                            getLiveCoursesData(lcco_id, language_modal_full_tree_map, context);

                        } catch (Exception e) {
                            Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        FirebaseToastHelper.showToast(context, R.string.network_fail_message_one, context, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    FirebaseToastHelper.showToast(context, R.string.network_fail_message_one, context, Toast.LENGTH_SHORT);
                }
            });
        } else {
            PrefsHelper.putInt("live_classes_course_id_deep_linking", lcco_id);
            context.startActivity(new Intent(context, Splash.class));
        }
    }

    /**
     * Fetches one live course and opens either the bought-course screen or the purchase screen.
     * The course arrives as a positional array: index 0 is the id, 1, 7, 8 and 4 are strings, 6
     * and 5 are ints, 12 is the bought flag and 13 is the language id.
     */
    private static void getLiveCoursesData(int lcco_id, TreeMap<Integer, LanguageModalFull> language_modal_full_tree_map, Context context) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getLiveClassCoursesList(lcco_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (response.body() != null) {
                    try {
                        String result = responseModal.getResult().getData();
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("live_class_course_details");
                        // A language id that is missing from the map makes get return null; the
                        // call on it then throws and is caught below, so the user stays on the
                        // current screen.
                        int lang_id = jsonArray.getInt(13);
                        String language = language_modal_full_tree_map.get(lang_id).getFull_name();
                        LiveCoursesModal courses_modal = new LiveCoursesModal(
                                jsonArray.getInt(0),
                                jsonArray.getString(1),
                                jsonArray.getString(7),
                                jsonArray.getString(8),
                                jsonArray.getString(4),
                                jsonArray.getInt(6),
                                jsonArray.getInt(5),
                                language, jsonArray.getBoolean(12), false, null);

                        Intent i = null;

                        // Index 12 picks the destination: bought courses receive the full modal,
                        // and unbought ones receive only the course id and language name.
                        if (jsonArray.getBoolean(12)) {
                            i = new Intent(context, BoughtLiveCourse.class);

                            i.putExtra("live_course_details", courses_modal);

                            PrefsHelper.putBoolean("is_from_deep_linking_or_card_click", true);

                        } else {
                            i = new Intent(context, LiveClassPurchaseActivity.class);
                            i.putExtra("live_class_course_id", lcco_id);
                            i.putExtra("language", language);
                        }
                        // Unless UpcomingLiveClasses is saved in preferences, the new screen
                        // replaces the whole task and the caller is finished. With that key
                        // present, the screen is pushed on top of the existing one.
                        if (!PrefsHelper.contains("UpcomingLiveClasses")) {
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ((Activity) context).finish();
                        }
                        context.startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FirebaseToastHelper.showToast(context, R.string.network_fail_message_one, context, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failures are shown through StringUtil.showError; no navigation happens.
                StringUtil.showError(t, context, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Acts on a tap on a home slider banner. Offer type 1 opens the banner's target link. Offer
     * type 2 puts the banner's test package, book and mock-PI items into the local cart and opens
     * the cart with the coupon. Any other offer type does nothing.
     */
    public static void homeSliderClickListener(SliderModal sliderModal, Context context) {
        Intent intent = null;
        if (sliderModal.getOffer_type() == 1) {
            // The literal string "null", as well as an empty string, means no link; a Java null
            // target_url throws NullPointerException.
            if (sliderModal.getTarget_url().equalsIgnoreCase("null") || sliderModal.getTarget_url().equalsIgnoreCase("")) {
                return;
            }
            if (sliderModal.getTarget_url().contains(getBaseUrl())) {
                // A link that is just the app's base URL, with or without a trailing slash, is
                // ignored; any other link opens with ACTION_VIEW.
                if (sliderModal.getTarget_url().equals(getBaseUrl() + "/") || sliderModal.getTarget_url().equals(getBaseUrl())) {
                    return;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sliderModal.getTarget_url()));
                context.startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sliderModal.getTarget_url()));
                context.startActivity(intent);
            }
        } else if (sliderModal.getOffer_type() == 2) {
            intent = new Intent(context, CartActivity.class);
            intent.putExtra("coupon", sliderModal.getCoupan_code());
            // Every cart lookup, insert and update below runs on the calling thread.
            EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(context);
            // Becomes true when the cart already holds a different item of the same category; a
            // dialog then warns before the cart opens.
            Boolean is_user_already_bought_bundle_from_another_bundle = false;
            Integer rt_package_id = sliderModal.getPackageId();
            Integer rt_book_id = sliderModal.getBookId();
            Integer rt_pi_id = sliderModal.getPiId();

            // The same four steps repeat for the test package, the book and the PI item: add the
            // id to the intent, compare with the cart, update the existing row, or insert a new
            // row. An id of 0 skips its block.
            if (sliderModal.getPackageId() != 0) {
                intent.putExtra("ts_pack_id", String.valueOf(sliderModal.getPackageId()));
                if (eduGorillaDatabase.dao().checkRecordExist(PrefsHelper.getInt("user_id"))) {
                    // The same id already in the cart changes nothing; a different non-null id
                    // sets the warning flag, and the field is overwritten either way.
                    if (Objects.equals(eduGorillaDatabase.dao().getCartItemById("testseries", PrefsHelper.getInt("user_id")), rt_package_id)) {
                    } else {
                        if (eduGorillaDatabase.dao().getCartItemById("testseries", PrefsHelper.getInt("user_id")) != null) {
                            is_user_already_bought_bundle_from_another_bundle = true;
                        }
                    }
                    eduGorillaDatabase.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "test_series", sliderModal.getPackageId());
                } else {
                    // With no row yet for the user, one is inserted. checkRecordExist runs again
                    // in each later block, so when the package and the book are both set, the
                    // package inserts the row and the book then updates it.
                    CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), sliderModal.getPackageId(), "ts_pack", eduGorillaDatabase);
                }
            }
            if (sliderModal.getBookId() != 0) {
                intent.putExtra("book_id", String.valueOf(sliderModal.getBookId()));
                if (eduGorillaDatabase.dao().checkRecordExist(PrefsHelper.getInt("user_id"))) {
                    if (Objects.equals(eduGorillaDatabase.dao().getCartItemById("book", PrefsHelper.getInt("user_id")), rt_book_id)) {
                    } else {
                        if (eduGorillaDatabase.dao().getCartItemById("book", PrefsHelper.getInt("user_id")) != null) {
                            is_user_already_bought_bundle_from_another_bundle = true;
                        }
                    }
                    eduGorillaDatabase.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "book", sliderModal.getBookId());
                } else {
                    CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), sliderModal.getBookId(), "book", eduGorillaDatabase);
                }
            }
            if (sliderModal.getPiId() != 0) {
                intent.putExtra("pi_pack_id", String.valueOf(sliderModal.getPiId()));
                if (eduGorillaDatabase.dao().checkRecordExist(PrefsHelper.getInt("user_id"))) {
                    if (Objects.equals(eduGorillaDatabase.dao().getCartItemById("pi", PrefsHelper.getInt("user_id")), rt_pi_id)) {
                    } else {
                        if (eduGorillaDatabase.dao().getCartItemById("pi", PrefsHelper.getInt("user_id")) != null) {
                            is_user_already_bought_bundle_from_another_bundle = true;
                        }
                    }
                    eduGorillaDatabase.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "mock_pi", sliderModal.getPiId());
                } else {
                    CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), sliderModal.getPiId(), "mock_pi", eduGorillaDatabase);
                }
            }

            // The same three values are logged again in analyticsParams below, with the app name
            // and package added.
            Bundle bundle = new Bundle();
            bundle.putString("pack_id", String.valueOf(sliderModal.getPackageId()));
            bundle.putString("offer_image", sliderModal.getImage_url());
            bundle.putString("coupon", sliderModal.getCoupan_code());
            // The banner click is reported twice: once through AppController and once through
            // the engagement SDK, with extra app name and package fields.
            AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "banner_click");

            // Logging Analytics
            // Construct analytics params
            String eventName = "banner_click";
            yh.c_2 analyticsParams = new yh.c_2();
            analyticsParams.a("pack_id", String.valueOf(sliderModal.getPackageId()));
            analyticsParams.a("offer_image", sliderModal.getImage_url());
            analyticsParams.a("coupon", sliderModal.getCoupan_code());
            analyticsParams.a("app_name", context.getString(R.string.app_name));
            analyticsParams.a("app_package", context.getPackageName());

            // Log the event
            xh.a_2.a(context.getApplicationContext()).k(eventName, analyticsParams);

            // The dialog cannot be dismissed by tapping outside or pressing Back; its only button
            // hands the cart intent to EbookCommonClickListener.
            if (is_user_already_bought_bundle_from_another_bundle) {
                CustomAlertDialog dialog = new CustomAlertDialog(context);
                dialog.setCancelableTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setBody(context.getString(R.string.multiple_bundle_cart));
                dialog.setButton3(context.getString(R.string.continue_to_app), new EbookCommonClickListener(context, intent, dialog, 1));
                dialog.show();
                return;
            }
            context.startActivity(intent);
        }
    }

    /**
     * Returns false only when the package name has exactly four dot-separated segments, as counted
     * by countWordsUsingSplit; for example "a.b.c.d" is not single, while "a.b.c" and "a.b.c.d.e"
     * are.
     */
    public static boolean isSingleApp(Context context) {
        return (countWordsUsingSplit(context.getPackageName()) != 4);
    }

    public static boolean isWhiteLabelApp(Context context) {
        // The ternary applies to the whole OR, so this returns true only when the package name
        // lacks the checked substring and has exactly four segments.
        return context.getPackageName().contains("examvendor") || isSingleApp(context) ? false : true;
    }

    /**
     * Handles an e-book deep link. When logged in it fetches the course, takes the name from index
     * 1 of ebook_course_details and opens EbookActivity. Otherwise the course id is saved under
     * open_ebook_course_from_link and Splash is started.
     */
    public static void openEBookFromLink(Context context, int ebook_course_id) {
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {
            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.getEbookCoursesList(ebook_course_id).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Response response_modal = ApiClient.getResponseModal(response.body());
                    // Any unsuccessful or empty reply shows the msg1 string; the user stays on the
                    // current screen.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String result = response_modal.getResult().getData();
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray array = jsonObject.optJSONArray("ebook_course_details");
                            Intent intent = new Intent(context, EbookActivity.class);
                            intent.putExtra("ebook_course_id", ebook_course_id);
                            intent.putExtra("ebook_course_name", array.getString(1));
                            intent.putExtra("is_online", true);
                            PrefsHelper.putBoolean("is_ebook_from_deep_link", true);
                            // CLEAR_TOP finishes any activities above an existing EbookActivity;
                            // the caller is finished as well, so the context must be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        FirebaseToastHelper.showToast(context, R.string.msg1, context, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    StringUtil.showError(t, context, Toast.LENGTH_LONG);
                }
            });
        } else {
            PrefsHelper.putInt("open_ebook_course_from_link", ebook_course_id);
            context.startActivity(new Intent(context, Splash.class));
        }

    }

    /**
     * Opens a study-material PDF from a deep link, using a cached copy when one exists and
     * downloading it otherwise. The array layout depends on is_with_video: without video it is
     * [course_id, pdf_id], with video it is [course_id, video_id, pdf_id]. A missing index throws
     * JSONException to the caller.
     */
    public static void openPDFFromLink(Context context, JSONArray array, boolean is_with_video) throws JSONException {

        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {

            ProgressDialog progress_dialog = new ProgressDialog(context);
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();

            // The request body differs only in its action and field names; both variants are
            // multipart form posts to the same generic handler.
            String pdf_id = null;
            int course_id = array.getInt(0);
            MultipartBody requestBody = null;

            if (!is_with_video) {
                pdf_id = array.getString(1);

                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("action", "get_ebook_course_selected_ebook_open_url");
                builder.addFormDataPart("course_id", String.valueOf(course_id));
                builder.addFormDataPart("dropbox_ebook_file_id", String.valueOf(pdf_id));

                requestBody = builder.build();
            } else {
                pdf_id = array.getString(2);
                int video_id = array.getInt(1);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("action", "get_study_material_dropbox_file_url");
                builder.addFormDataPart("course_id", String.valueOf(course_id));
                builder.addFormDataPart("video_id", String.valueOf(video_id));
                builder.addFormDataPart("dropbox_file_id", String.valueOf(pdf_id));

                requestBody = builder.build();
            }
            // The local name drops the first three characters of the file id and adds ".pdf"; for
            // example "abcXYZ" becomes "XYZ.pdf". An id shorter than three characters throws
            // StringIndexOutOfBoundsException.
            String pdf_name_native = pdf_id.substring(3) + ".pdf";
            File outputDir = context.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE);
            File output_file = new File(outputDir, pdf_name_native);
            // The request is abandoned when the resolved file would land outside NEW_E_LIBRARY,
            // for example for a name that contains "../".
            if (!isInsideFolder(outputDir, output_file)) {
                progress_dialog.dismiss();
                return;
            }
            String filePath = outputDir + "/" + pdf_name_native;

            MultipartBody finalRequestBody = requestBody;
            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.androidGenericHandler(finalRequestBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Response response_modal = ApiClient.getResponseModal(response.body());
                    if (response.body() != null && response_modal.getStatus()) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        progress_dialog.dismiss();
                        try {
                            // The server call is made even when the file is cached, because its
                            // status decides whether the user may open the file at all.
                            if (output_file.exists()) {
                                Intent pdfIntent = new Intent(context, PdfViewerActivity.class);
                                pdfIntent.putExtra("DOWNLOADED_PDF_NAME", pdf_name_native);
                                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                PrefsHelper.putBoolean("is_opening_pdf_of_video_course_from_link", true);
                                context.startActivity(pdfIntent);
                                ((Activity) context).finish();
                            } else {
                                // Data holds the download URL. substring(5) drops the "file:"
                                // scheme from the file URI so downloadPdfInNative gets a plain
                                // path.
                                String opening_url = response_modal.getResult().getData();
                                Uri destinationUri = Uri.fromFile(new File(filePath));
                                downloadPdfInNative(context, opening_url, destinationUri.toString().substring(5), pdf_name_native);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // These server messages are matched exactly, word for word. A missing
                        // video subscription leads to the video course page, a missing e-book
                        // subscription leads to the e-book course page, and any other message
                        // returns to a fresh dashboard.
                        if (!response_modal.getStatus()) {
                            if (response_modal.getMsg().equals("Video is not free and you don't have the subscription to view.")) {
                                Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                                progress_dialog.dismiss();
                                openVideoCourseFromLink(context, course_id);
                            } else if (response_modal.getMsg().equals("Ebook is not free and you don't have the subscription to open.")) {
                                Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                                progress_dialog.dismiss();
                                openEBookFromLink(context, course_id);
                            } else {
                                Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                                progress_dialog.dismiss();
                                context.startActivity(new Intent(context, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    t.getLocalizedMessage();
                    progress_dialog.dismiss();
                    StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                }
            });
        } else {
            // Without a login, the raw array and the flag are saved so the link can be handled
            // after Splash; both are needed to rebuild the request.
            PrefsHelper.putString("open_e_book_pdf_from_link", array.toString());
            PrefsHelper.putBoolean("is_with_video", is_with_video);
            context.startActivity(new Intent(context, Splash.class));
        }
    }

    /**
     * Handles a video-course deep link. When logged in it passes the course data string unchanged
     * to VideoCourse and replaces the task; otherwise it saves the id under
     * open_video_course_from_link and starts Splash. Any failed status shows the server's message
     * as a toast.
     */
    public static void openVideoCourseFromLink(Context context, int video_course_course_id) {
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {
            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.getVideoCoursesList(video_course_course_id).enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Response response_modal = ApiClient.getResponseModal(response.body());
                    if (response_modal.getStatus() && response.isSuccessful() && response.body() != null) {
                        try {
                            String result = response_modal.getResult().getData();
                            Intent videoIntent = new Intent(context, VideoCourse.class);
                            videoIntent.putExtra("video_data", result);
                            videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            PrefsHelper.putBoolean("is_opening_video_course_from_link", true);
                            context.startActivity(videoIntent);
                            ((Activity) context).finish();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                }
            });
        } else {
            PrefsHelper.putInt("open_video_course_from_link", video_course_course_id);
            context.startActivity(new Intent(context, Splash.class));
        }

    }

    /**
     * Handles a past-class recording link. The server returns a play URL, which opens in
     * LiveClassRecordingWebView. The progress dialog is built up front but shown only in the
     * logged-in branch.
     */
    public static void playPastClassesFromDeepLink(Context context, int live_class_schedule_id) {
        ProgressDialog progress_dialog = new ProgressDialog(context);
        progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {
            progress_dialog.show();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("action", "get_dropbox_recorded_video_play_url");
            builder.addFormDataPart("live_class_schedule_id", String.valueOf(live_class_schedule_id));

            MultipartBody requestBody = builder.build();

            ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            apiInterface.androidGenericHandler(requestBody).enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    progress_dialog.dismiss();
                    Response response_modal = ApiClient.getResponseModal(response.body());
                    if (response.body() != null && response_modal.getStatus()) {
                        try {
                            String video_url = response_modal.getResult().getData();
                            Activity activity = (Activity) context;
                            Intent videoRecordingIntent = new Intent(activity, LiveClassRecordingWebView.class);
                            videoRecordingIntent.putExtra("url", video_url);
                            PrefsHelper.putBoolean("live_past_class_video_start", true);
                            // The caller is finished before the launch through the same Activity
                            // reference; the launch still happens, since finishing only marks the
                            // activity to be closed.
                            activity.finish();
                            activity.startActivity(videoRecordingIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!response_modal.getStatus()) {
                            // A false status with an empty message means the class is not bought.
                            // The reply's code is then read as the live course id, and
                            // getLanguageAndData opens that course.
                            if (response_modal.getMsg().equals("")) {
                                int live_class_id = response_modal.getCode();
                                FirebaseToastHelper.showToast(context, R.string.purchase_the_live_courses_and_start_learning, context, Toast.LENGTH_SHORT);

                                getLanguageAndData(live_class_id, context);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progress_dialog.dismiss();
                    StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                    // A network failure sends the user to the dashboard without clearing the task.
                    context.startActivity(new Intent(context, MainDashboard.class));
                }
            });
        } else {
            PrefsHelper.putInt("play_past_classes_from_deep_link", live_class_schedule_id);
            context.startActivity(new Intent(context, Splash.class));
        }

    }

    /**
     * Plays one video of a video course from a deep link; the array is [course_id, video_id]. Bad
     * array content dismisses the dialog and is rethrown unchecked. Without a login, the array is
     * saved under play_videos_of_video_course_from_link and Splash is started.
     */
    public static void playVideoFromVideoCourse(Context context, JSONArray array) {
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {
            ProgressDialog progress_dialog = new ProgressDialog(context);
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();
            try {
                int course_id = array.getInt(0);
                int video_id = array.getInt(1);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("action", "get_video_course_selected_video_play_url");
                builder.addFormDataPart("course_id", String.valueOf(course_id));
                builder.addFormDataPart("video_id", String.valueOf(video_id));
                MultipartBody requestBody = builder.build();

                // This method builds its client through ApiClient.getInstance() directly, whereas
                // the other requests here use ApiAndLogUtils.getApiService.
                ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
                apiInterface.androidGenericHandler(requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        Response response_modal = ApiClient.getResponseModal(response.body());
                        if (response.body() != null && response_modal.getStatus() && response.isSuccessful()) {
                            try {
                                progress_dialog.dismiss();
                                Intent videoIntent = new Intent(context, ShowEGUploadedVideoFullScreen.class);
                                videoIntent.putExtra("video_url", response_modal.getResult().getData());
                                videoIntent.putExtra("video_course_id", course_id);
                                videoIntent.putExtra("video_id", video_id);
                                PrefsHelper.putBoolean("is_playing_videos_of_video_course_from_link", true);
                                videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(videoIntent);
                                ((Activity) context).finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (!response_modal.getStatus() && response_modal.getMsg().equals("Video is not free and you don't have the subscription to play.")) {
                            Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                            progress_dialog.dismiss();
                            openVideoCourseFromLink(context, course_id);
                        } else {
                            Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                            progress_dialog.dismiss();
                            context.startActivity(new Intent(context, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.getLocalizedMessage();
                        StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                        progress_dialog.dismiss();
                        context.startActivity(new Intent(context, MainDashboard.class));
                    }
                });
            } catch (JSONException e) {
                progress_dialog.dismiss();
                throw new RuntimeException(e);
            }

        } else {
            PrefsHelper.putString("play_videos_of_video_course_from_link", array.toString());
            context.startActivity(new Intent(context, Splash.class));
        }
    }

    /**
     * Groups a course's videos by folder and shows one row per folder, with its name and video
     * count, in the recycler view. The whole course JSON also goes to the adapter. Malformed JSON
     * is rethrown unchecked.
     */
    public static void populateVideoSubSectionData(String video_course_data, RecyclerView recycler_view_video_sub_section, Context context) {


        try {
            JSONObject jsonObject = new JSONObject(video_course_data);
            // Index 6 of video_course_details is the list of videos; inside each video, index 6 is
            // its folder id.
            JSONArray video_details = jsonObject.getJSONArray("video_course_details").getJSONArray(6);
            Set<Integer> uniqueIds = new HashSet<>();
            HashMap<Integer, ArrayList<JSONArray>> groupedVideoData = new HashMap<>();
            if (video_details.length() != 0) {
                for (int i = 0; i < video_details.length(); i++) {
                    JSONArray videoDetail = video_details.getJSONArray(i);
                    int id = videoDetail.getInt(6);
                    ArrayList<JSONArray> groupList = null;
                    // Videos are collected per folder id. For example, videos in folders 3, 3 and
                    // 8 give {3: two videos, 8: one video}, so the rows have counts 2 and 1.
                    if (!groupedVideoData.containsKey(id)) {
                        groupList = new ArrayList<>();
                        groupList.add(videoDetail);
                    } else {
                        groupList = groupedVideoData.get(id);
                        groupList.add(videoDetail);
                    }
                    groupedVideoData.put(id, groupList);
                    uniqueIds.add(id);
                }
            }
            JSONObject folder_details = jsonObject.getJSONObject("folder_details");
            HashMap<Integer, String> uniqueFolderDetails = new HashMap<>();
            ArrayList<VideoSubSectionModal> videoSubSectionModals = new ArrayList<>();
            for (int folder_id : groupedVideoData.keySet()) {
                // Folder names are looked up by the id as a string; a folder id missing from
                // folder_details throws JSONException, which is rethrown unchecked.
                String name = folder_details.getString(String.valueOf(folder_id));
                uniqueFolderDetails.put(folder_id, name);
            }
            // Rows follow HashMap iteration order, not the order of the videos in the input.
            for (Map.Entry<Integer, String> entry : uniqueFolderDetails.entrySet()) {
                Integer key = entry.getKey();
                String value = entry.getValue();
                videoSubSectionModals.add(new VideoSubSectionModal(key, value, groupedVideoData.get(key).size()));
            }

            VideoSubSectionAdapter videoSubSectionAdapter = new VideoSubSectionAdapter(context, videoSubSectionModals, video_course_data);
            recycler_view_video_sub_section.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recycler_view_video_sub_section.setAdapter(videoSubSectionAdapter);
            videoSubSectionAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Asks the server to send a new OTP, and on success hides the resend button, shows the timer
     * and restarts SMS listening and the countdown. The progress bar is shown at once and hidden
     * on every outcome.
     */
    public static void resendOtp(ProgressBar progressbar_resend, TextView tv_resend_otp, String input, TextView timer_text, Boolean is_resend_otp, Context context, CountDownTimer count_down_timer, RequestBody request_body, Boolean is_resend_for_verify) {
        progressbar_resend.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(is_resend_otp ? "email" : "phone", input);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is chosen as follows: is_resend_for_verify takes the verify-email endpoint,
        // otherwise is_resend_otp picks email over mobile. All three post the same request_body.
        Call<String> call1 = is_resend_otp ? apiInterface.sendEmailOtp(request_body) : apiInterface.sendMobileOtp(request_body);
        Call<String> call2 = is_resend_for_verify ? apiInterface.sendEmailOtpToVerify(request_body) : call1;

        call2.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response response_modal = ApiClient.getResponseModal(response.body());
                if (response_modal.getStatus() && response.body() != null) {
                    progressbar_resend.setVisibility(View.GONE);
                    tv_resend_otp.setVisibility(View.GONE);
                    timer_text.setVisibility(View.VISIBLE);
                    Toast.makeText(context, context.getResources().getString(R.string.veri), Toast.LENGTH_SHORT).show();
                    // startSMSRetriever starts the countdown only once listening has begun.
                    startSMSRetriever(timer_text, tv_resend_otp, context, count_down_timer);
                } else {
                    progressbar_resend.setVisibility(View.GONE);
                    // On a failed status the resend button stays hidden, whereas a network failure
                    // below shows it again.
                    FirebaseToastHelper.showToast(context, R.string.network_fail_message_one, context, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressbar_resend.setVisibility(View.GONE);
                tv_resend_otp.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Registers or removes this device's FCM token on the server, sending the Firebase project id
     * as the sender id. The check defaults to true, so the call proceeds when is_logged_in has
     * never been saved.
     */
    public static void sendFCMTokenToServer(Boolean delete_token_from_server) {
        if (PrefsHelper.getBoolean("is_logged_in", true)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // If the token cannot be obtained, nothing is sent, and on the delete path the
                    // user is not logged out locally.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    String token = task.getResult();
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    String projectId = firebaseApp.getOptions().getProjectId();
                    RequestBody senderId = RequestBody.create(MediaType.parse("multipart/form-data"), projectId);
                    RequestBody registrationId = RequestBody.create(MediaType.parse("multipart/form-data"), token);
                    ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);

                    if (delete_token_from_server) {
                        apiInterface.deleteFCMTokenFromServer(registrationId, senderId).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                                // Both outcomes of the delete request clear the cookie and the
                                // logged-in flag, so logging out locally never waits on the
                                // server.
                                PrefsHelper.putString("cookie", "");
                                PrefsHelper.putBoolean("is_logged_in", false);

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                PrefsHelper.putString("cookie", "");
                                PrefsHelper.putBoolean("is_logged_in", false);
                                t.printStackTrace();

                            }
                        });
                    } else {
                        apiInterface.sendFCMTokenToServer(registrationId, senderId).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Gives the view a rounded rectangle background with a 2-pixel border. The colours come from
     * preferences, so icon_background_color, and heading_text_color when it is used, must hold
     * colour strings Color.parseColor accepts, or the call throws.
     */
    public static void setButtonBackgroundColor(Context context, View b, float radius, Boolean is_normal, Boolean is_transparent_background_and_coloured_stroke) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // make the shape Rectangle
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //set width and color of border
        gradientDrawable.setStroke(2, Color.parseColor(is_transparent_background_and_coloured_stroke ? PrefsHelper.getString("icon_background_color") : PrefsHelper.getString("heading_text_color")));
        // is_normal gives a white fill; otherwise the fill uses icon_background_color.
        gradientDrawable.setColor(is_normal ? context.getResources().getColor(R.color.html_white) : Color.parseColor(PrefsHelper.getString("icon_background_color")));
        //set corner radius
        gradientDrawable.setCornerRadius(radius);
        //set gradient Drawable as background for your element
        b.setBackground(gradientDrawable);
    }

    /**
     * When icon_background_color is saved, recolours the drawable with SRC_IN, which keeps the
     * icon's shape and replaces its colour, and sets it on the view. Without that key the image
     * view is left untouched.
     */
    public static void setImageDynamicColor(ImageView imageView, Drawable image_view_drawable) {
        if (PrefsHelper.contains("icon_background_color")) {
            image_view_drawable.setColorFilter(Color.parseColor(PrefsHelper.getString("icon_background_color")), PorterDuff.Mode.SRC_IN);
            imageView.setImageDrawable(image_view_drawable);
        }
    }

    /**
     * Saves the current exam id and name, each in its own private preference file; getExamIDBase
     * and getExamName read the same files and keys. apply writes to disk in the background, but
     * the new values can be read at once.
     */
    public static void setNewExam(Context context, Integer exam_id, String exam_name) {
        SharedPreferences.Editor editor = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE).edit();
        editor.putString("exam_id", String.valueOf(exam_id));
        editor.apply();
        SharedPreferences.Editor editor_name = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE).edit();
        editor_name.putString("exam_name", exam_name);
        editor_name.apply();
    }

    /**
     * Loads the profile card and shows its image in the circle view, with user_profile as the
     * placeholder. A network failure, a false status or unparsable data shows the fallback icon
     * instead.
     */
    public static void setProfileImage(Context context, CircleImageView circle_image_view) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                circle_image_view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                ProfileCardModal profileCardModal = null;
                Response response_modal = ApiClient.getResponseModal(response.body());

                if (response.body() != null && response_modal.getStatus()) {
                    try {
                        profileCardModal = gson.fromJson(response_modal.getResult().getData(), ProfileCardModal.class);
                        Utils.LoadImage(context, circle_image_view, profileCardModal.getProfileImage(), R.drawable.user_profile);
                    } catch (Exception ex) {
                        circle_image_view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
                    }
                } else {
                    circle_image_view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
                }

            }
        });

    }

    /**
     * Starts a countdown of resend_time minutes that updates timer_text every second and, when
     * done, swaps the timer for the resend button. The passed timer is only cancelled. resend_time
     * must be a whole number, or Integer.valueOf throws.
     */
    private static void setUpCountDownTimer(String resend_time, TextView timer_text, TextView tv_resend_otp, CountDownTimer count_down_timer, Context context) {
        if (count_down_timer != null) {
            count_down_timer.cancel();
        }
        // For example, "2" gives 2 * 1000 * 60 = 120000 milliseconds.
        long time_limit = Integer.valueOf(resend_time) * 1000 * 60;
        new CountDownTimer(time_limit, 1000) {
            public void onTick(long millisUntilFinished) {
                // With 75500 ms left, the seconds are 75 % 60 = 15 and the minutes are 1, so the
                // text shows "01:15".
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                String time = String.format("%02d:%02d", minutes, seconds);
                timer_text.setText(time);
            }

            public void onFinish() {
                tv_resend_otp.setVisibility(View.VISIBLE);
                timer_text.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Shows a dialog saying that a temporary password was emailed; its Continue button chooses the
     * next screen and calls goToNextActivity. It cannot be dismissed by tapping outside or
     * pressing Back, so Continue is the only way on.
     */
    public static void showPasswordSentToEmailDialog(JSONArray array, String email, ProfileCardModal profileCardModal, Boolean is_live_course_over, String zoom_credentials, Data data, String exam_array_from_firebase, Context context, boolean is_login) {
        Dialog dialog_to_intimate_user_temp_password_sent_into_email = new Dialog(context);
        dialog_to_intimate_user_temp_password_sent_into_email.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_to_intimate_user_temp_password_sent_into_email.setContentView(R.layout.password_sent_to_email);
        dialog_to_intimate_user_temp_password_sent_into_email.setCanceledOnTouchOutside(false);
        dialog_to_intimate_user_temp_password_sent_into_email.setCancelable(false);
        dialog_to_intimate_user_temp_password_sent_into_email.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btn_continue = dialog_to_intimate_user_temp_password_sent_into_email.findViewById(R.id.btn_continue);
        TextView tv_email = dialog_to_intimate_user_temp_password_sent_into_email.findViewById(R.id.tv_email);
        TextView textView25 = dialog_to_intimate_user_temp_password_sent_into_email.findViewById(R.id.textView25);
        tv_email.setText(email);
        btn_continue.setOnClickListener(v -> {
            dialog_to_intimate_user_temp_password_sent_into_email.dismiss();
            Intent homeIntent = null;

            // After a login, a non-empty exam array makes its first exam current and opens the
            // dashboard; an empty one opens the exam picker.
            if (is_login) {
                if (array.length() > 0) {
                    try {
                        // Selecting the first exam of the coi array
                        setNewExam(context, Integer.parseInt(array.getJSONArray(0).get(0).toString()), array.getJSONArray(0).get(1).toString());
                        homeIntent = new Intent(context, MainDashboard.class);
                        goToNextActivity(homeIntent, profileCardModal, is_live_course_over, zoom_credentials, data, exam_array_from_firebase, context);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                } else {
                    homeIntent = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                    goToNextActivity(homeIntent, profileCardModal, is_live_course_over, zoom_credentials, data, exam_array_from_firebase, context);
                }
            } else {
                // After a sign-up, a multi-exam app with an empty exam name goes to the exam
                // picker; every other case goes to the dashboard.
                if ((!isSingleApp(context))) {
                    if (getExamName(context).isEmpty()) {
                        homeIntent = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                        goToNextActivity(homeIntent, profileCardModal, is_live_course_over, zoom_credentials, data, exam_array_from_firebase, context);
                    } else {
                        homeIntent = new Intent(context, MainDashboard.class);
                        goToNextActivity(homeIntent, profileCardModal, is_live_course_over, zoom_credentials, data, exam_array_from_firebase, context);
                    }
                } else {
                    homeIntent = new Intent(context, MainDashboard.class);
                    goToNextActivity(homeIntent, profileCardModal, is_live_course_over, zoom_credentials, data, exam_array_from_firebase, context);
                }
            }
        });
        // Each colour is applied only when its preference key exists; otherwise the layout's own
        // styling stays.
        if (PrefsHelper.contains("heading_text_color")) {
            textView25.setTextColor(Color.parseColor(PrefsHelper.getString("heading_text_color")));
        }
        if (PrefsHelper.contains("description_text_color")) {
            tv_email.setTextColor(Color.parseColor(PrefsHelper.getString("description_text_color")));
        }
        if (PrefsHelper.contains("app_btn_background_color")) {
            ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", btn_continue);
        }
        if (PrefsHelper.contains("btn_text_color")) {
            TextColorHelper.setTextColor("btn_text_color", btn_continue);
        }
        dialog_to_intimate_user_temp_password_sent_into_email.show();
    }

    /**
     * Asks the server for fresh meeting credentials for a scheduled live class and opens
     * ZoomSession in place of the caller. When not logged in, the schedule id is saved under
     * live_classes_schedule_id and Splash is started.
     */
    public static void startZoomSession(Context context, int live_class_schedule_id) throws JSONException {
        if (PrefsHelper.getBoolean("is_logged_in", false) && !PrefsHelper.getString("cookie", "").isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("action", "get_renewed_zoom_meeting_credentials");
            builder.addFormDataPart("live_class_schedule_id", String.valueOf(live_class_schedule_id));
            MultipartBody requestBody = builder.build();
            ApiInterface api_jsonInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
            api_jsonInterface.androidGenericHandler(requestBody).enqueue(new Callback<String>() {
                // These fields belong to this one callback object, so each request, including a
                // retry, gets its own dialog and credentials.
                CustomAlertDialog dialog;
                String meeting_id, meeting_password;

                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                    Response response_modal = ApiClient.getResponseModal(response.body());
                    if (response.body() != null && response_modal.getStatus()) {
                        try {
                            String result = response_modal.getResult().getData();
                            JSONObject jsonObjectResult = new JSONObject(result);
                            meeting_id = jsonObjectResult.getString("meeting_id");
                            meeting_password = jsonObjectResult.getString("meeting_password");
                            // The deep-link flag is set only when the class was not reached
                            // through login.
                            if (!PrefsHelper.getBoolean("live_class_from_the_login", false)) {
                                PrefsHelper.putBoolean("live_class_for_the_logged_in_user_by_deep_link", true);
                            }
                            Activity activity = (Activity) context;
                            Intent zoomClassIntent = new Intent(context, ZoomSession.class);
                            zoomClassIntent.putExtra("zoom_meeting_id", meeting_id);
                            zoomClassIntent.putExtra("zoom_meeting_password", meeting_password);
                            zoomClassIntent.putExtra("live_class_schedule_id", live_class_schedule_id);
                            activity.finish();
                            context.startActivity(zoomClassIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A 400 reply with a message shows a blocking dialog; the three known
                        // messages are matched word for word and decide its text and button.
                        if ((response_modal.getCode() == 400) && !response_modal.getMsg().equals("")) {
                            context.getPackageManager();
                            dialog = new CustomAlertDialog(context);
                            dialog.setCancelableTouchOutside(false);
                            if (response_modal.getMsg().equals("Invalid schedule data")) {
                                dialog.setBody(context.getString(R.string.invalid_schedule_data));
                                dialog.setButton3(context.getString(R.string.close), view -> {
                                    getCoiData(context, new Intent(context, MainDashboard.class));
                                });
                            } else if (response_modal.getMsg().equals("Please wait for host to join the meeting")) {
                                dialog.setBody(context.getString(R.string.please_wait_host));
                                // Retry sends a fresh credentials request for the same schedule.
                                dialog.setButton3(context.getString(R.string.retry), view -> {
                                    try {
                                        startZoomSession(context, live_class_schedule_id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });
                            } else if (response_modal.getMsg().equals("Meeting has already ended")) {
                                dialog.setBody(context.getString(R.string.meeting_ended));
                                dialog.setButton3(context.getString(R.string.close), view -> {
                                    getCoiData(context, new Intent(context, MainDashboard.class));
                                });
                            }
                            dialog.show();
                        } else {
                            // A false status with an empty message means the course is not bought;
                            // the code is then read as the live course id and opened through
                            // getLanguageAndData. Any other message saves the schedule id and
                            // restarts at Splash.
                            if (response_modal.getMsg().equals("")) {
                                Toast.makeText(context, context.getString(R.string.purchase_the_live_courses_and_start_learning), Toast.LENGTH_SHORT).show();
                                getLanguageAndData(response_modal.getCode(), context);
                            } else {
                                PrefsHelper.putInt("live_classes_schedule_id", live_class_schedule_id);
                                context.startActivity(new Intent(context, Splash.class));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            PrefsHelper.putInt("live_classes_schedule_id", live_class_schedule_id);
            context.startActivity(new Intent(context, Splash.class));
        }
    }

    /**
     * Cancels the timer when there is one; null is ignored.
     */
    private static void stopTimer(CountDownTimer count_down_timer) {
        if (count_down_timer != null) {
            count_down_timer.cancel();
        }
    }

    /**
     * Returns true only when the file's canonical path lies under the folder. The separator is
     * appended so that a sibling folder sharing the prefix, for example /a/library against /a/lib,
     * does not match. Any IOException gives false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Cuts text longer than size characters and adds "..."; for example "Mathematics" with size 4
     * becomes "Math...". Text of exactly size characters is returned unchanged.
     */
    public static String trimStringForTextView(String category_name, int size) {
        return (category_name.length() > size) ? category_name.substring(0, size) + "..." : category_name;
    }

    /**
     * Sends the exam list as JSON, as addExamToCoi does, but with the order the caller set. The
     * reply is parsed and then dropped, and failures are ignored.
     */
    public static void updateCoi(UpdateCoi updateCoi) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Gson gson = new Gson();
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), gson.toJson(updateCoi));
        apiInterface.updateCoi(request).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ApiClient.getResponseModal(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }
}
