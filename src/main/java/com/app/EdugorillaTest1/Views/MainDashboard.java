/*
 * Runs the main screen after login: a bottom-tab ViewPager whose tabs come from a server
 * feature-status response, and a side drawer whose entries open other screens. onCreate binds
 * views, shows a no-internet dialog if offline and registers a network callback. The first time a
 * network becomes available, that callback calls setBottomNavigationIconsAndSetContactDetails,
 * which stores contact details, fills the availability fields and calls setTablayout to build
 * fragments, tab views and one of two tab listeners. Fragments report attachment through
 * callBackFromFragmentOnAttach, which applies a "tab" intent extra once all have reported.
 * onResume refreshes the cart button and the profile card every time the screen returns.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TextColorHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.BlankFragmentForHandleInvalidAction;
import com.app.EdugorillaTest1.Fragments.EbookCourseFragment;
import com.app.EdugorillaTest1.Fragments.EbookFragment;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.LiveClasses;
import com.app.EdugorillaTest1.Fragments.MultipleVideoCourseFragment;
import com.app.EdugorillaTest1.Fragments.MyTestFragment;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.JavaScriptInterface;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ContactDetails;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.Result;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import mf.m_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;
import prefs.PrefsHelper;

public class MainDashboard extends EduGorillaBaseAppCompatActivity {

    @BindView(R.id.iv_notification)
    public ImageView iv_notification;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.unread_notification)
    public TextView unread_notification;
    @BindView(R.id.rl_notification)
    public RelativeLayout rl_notification;


    /**
     * Gates the one-time server fetches. onAvailable calls
     * setBottomNavigationIconsAndSetContactDetails before incrementing this, so the first
     * available network triggers the fetch and every later callback finds a value of 1 or more and
     * returns at once.
     */
    public int network_request_count = 0;

    /**
     * Looked up by id in onCreate rather than bound, and read by setAppDynamicColor, so that
     * lookup must come before the colour call.
     */
    public TextView exam_title_toolbar;

    private Toolbar toolbar;

    @BindView(R.id.vp_dashbord)
    public NonSwipeableViewPager vp_dashbord;

    @BindView(R.id.tl_bottom_nav)
    public TabLayout tl_bottom_nav;
    /**
     * Custom tab views taken from the bottom-nav layout inflated in setTablayout; only
     * ll_my_videos and ll_live are assigned in the layout without a tests tab.
     */
    public LinearLayout ll_home, ll_my_tset, ll_my_ebooks, ll_my_videos, ll_live;

    /**
     * Holds the URL-decoded popup HTML from a notification payload; if decoding throws, it keeps
     * its earlier value, which starts as null.
     */
    public String result;

    /*To handle side navigation bar*/
    @BindView(R.id.nav_view)
    public NavigationView nav_view;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    /**
     * Set by the first back press and cleared by clearBackPressFlag after 2000 ms; a second press
     * while it is true exits to the home screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Replaced by a new adapter each time setTablayout runs, so the instance created here is not
     * the one the pager ends up using.
     */
    private DashBoardAdapter dashBoardAdapter = new DashBoardAdapter(getSupportFragmentManager());

    /**
     * Set by getUpcomingTest to the length of the "list" array in the upcoming-test response.
     */
    public int new_test_count;

    /**
     * Set by parseFirebasejson to the payload's "ga_analytics_code" plus "_Open", or to
     * "NotificationOpen" when that key cannot be read.
     */
    public String keydata;
    /**
     * These three are filled from intent extras in onCreate, and only when an "activity_data"
     * extra is present.
     */
    public Boolean to_be_show = false;
    public String activity_data = "";
    public String fire_base_exam_data = "";
    /**
     * Set to the tab count in setTablayout and decremented by callBackFromFragmentOnAttach; the
     * pending tab switch runs once it drops below 1.
     */
    private int countOfFragmentsToAttach = 0;

    @BindView(R.id.main_loader)
    public MKLoader main_loader;

    /**
     * Decides the tab layout: true gives five tabs starting with Home and Tests, false gives
     * three. onBackPressed also reads it to decide whether back returns to the first tab.
     */
    private Boolean tests_availability = false;
    public Boolean about_exam_availability = false;
    public Boolean quiz_availability = false;
    /**
     * Null when "ft_allow_e_library" was absent or JSON null; 0 means no e-library tab, 1 uses
     * EbookFragment, and more than 1 uses EbookCourseFragment.
     */
    public Integer total_ebook_available = null;
    public Boolean daily_news_and_current_affairs_availability = false;
    public Boolean live_classes_availability = false;

    /**
     * When true, onResume calls getUpcomingTest on each return to the screen; it is set from the
     * feature-status response.
     */
    public Boolean active_classroom_assistant = false;

    /**
     * Video course ids from the feature-status response. One id opens VideoCourseFragment for that
     * id, several open MultipleVideoCourseFragment, and none puts a blank fragment in the video
     * slot.
     */
    public JSONArray video_courses_array = new JSONArray();

    public HomeFragment homeFragment;

    public Data data;

    @BindView(R.id.profile_image)
    public
    CircleImageView profile_image;

    @BindView(R.id.user_name)
    public TextView user_name;
    /**
     * The activity itself, assigned early in onCreate; checkInternetConnectivity and the dialogs
     * depend on it, so it must be set before they run.
     */
    private Context context;

    private SharedPreferences sharedPreferences;
    /**
     * Read from the "ShowCase" preferences with a default of true.
     */
    private Boolean traverseFlag;

    @BindView(R.id.rate_us)
    public TextView rate_us;
    @BindView(R.id.ll_internet_main_dashboard)
    public ConstraintLayout ll_internet_main_dashboard;

    @BindView(R.id.tv_settings)
    public TextView tv_settings;
    @BindView(R.id.tv_my_downloads)
    public TextView tv_my_downloads;
    @BindView(R.id.tv_my_profile)
    public TextView tv_my_profile;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_promo_code)
    public TextView tv_promo_code;

    @BindView(R.id.tv_my_package)
    public TextView tv_my_package;

    @BindView(R.id.tv_attemted_test)
    public TextView tv_attemted_test;

    @BindView(R.id.tv_enquiry)
    public TextView tv_enquiry;

    @BindView(R.id.tv_exam_calendar)
    public TextView tv_exam_calendar;

    @BindView(R.id.tv_contact_us)
    public TextView tv_contact_us;
    @BindView(R.id.logout)
    public TextView logout;

    @BindView(R.id.tv_start_live_classes)
    public TextView tv_start_live_classes;

    @BindView(R.id.header_background)
    public ImageView header_background;

    @BindView(R.id.drawer_icon)
    public ImageView drawer_icon;

    public FirebaseAnalytics firebase_analytics;
    /**
     * Static, so the name from the last profile-card response is visible to other classes without
     * a reference to this activity.
     */
    public static String profile_user_name;


    private ImageView imageView_menubar;
    private ImageView imageView_dropdown;

    /**
     * Created lazily by showNoInternetConnectionDialog and reused while it is showing; onAvailable
     * dismisses it inside a try block, because it is still null if no dialog has been shown yet.
     */
    private Dialog no_internet_dialog;
    /**
     * Registered in checkInternetConnectivity and unregistered in onDestroy; it is kept as a field
     * so the same instance can be unregistered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Null until setViewLogin's profile response is parsed; openEditProfileScreen passes whatever
     * it holds at that moment to EditProfile.
     */
    public ProfileCardModal profileCardModal;
    private String heading;

    @BindView(R.id.fab_added_course_cart)
    public FloatingActionButton fab_added_course_cart;

    @BindView(R.id.tv_cart_counter)
    public TextView tv_cart_counter;

    /**
     * Lets only one tooltip show at a time: callToToolTip sets it before showing a tooltip, and
     * the tooltip's onTargetClick clears it before looking for the next one.
     */
    public Boolean is_finished = false;

    private View view_Selected;
    /**
     * Pending tooltip keys; each key is removed once its target is tapped. HashMap defines no
     * iteration order, so the map itself does not fix which of "menu" and "drop_down" appears
     * first.
     */
    public HashMap<String, Boolean> tooltip = new HashMap<String, Boolean>() {
        {
            put("menu", true);
            put("drop_down", true);

        }
    };

    private TextView tv_ebook, tv_videos, tv_mytest, tv_home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which binds against the decor view and
        // would otherwise find none of the ids.
        setContentView(R.layout.activity_main_dashboard);
        context = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        sendToPopularExamsIfExamIdNotSet();
        // Runs right after context is assigned, since the connectivity service is obtained through
        // it.
        checkInternetConnectivity();
        // Called while network_request_count is still 0, so its status request is always sent from
        // here.
        enableStartLiveClasses();
        exam_title_toolbar = findViewById(R.id.exam_name);
        // Needs exam_title_toolbar, found just above, and the nav_view and drawer views bound by
        // ButterKnife.
        setAppDynamicColor();

        setFirebaseProperties();

        // The in-app update check is posted with a 1000 ms delay, so it runs after onCreate and
        // the first frame have finished.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                inAppUpdateController();

            }
        }, 1000);


        // These two are also looked up inside setAppDynamicColor, which has already run at this
        // point; both lookups return the same views.
        imageView_menubar = findViewById(R.id.menu_bar);
        imageView_dropdown = findViewById(R.id.logo1);
        imageView_menubar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                else
                    drawer.openDrawer(GravityCompat.START);
            }
        });

        // Non-white-label builds get the default drawer icon, header image and drawer background
        // colour. This runs after setAppDynamicColor, so it comes after any drawer tint set there.
        if (!CommonMethods.isWhiteLabelApp(context)) {
            drawer_icon.setImageResource(R.drawable.drawer_icon);
            header_background.setImageResource(R.drawable.nav_header_image);
            nav_view.setBackgroundColor(getResources().getColor(R.color.navigation_drawer_background));
        }

        // For one specific package the promo code entry is hidden, but the email check further
        // down runs afterwards and can make it visible again.
        if (context.getPackageName().equals("com.app.testseries.speed16")) {
            tv_promo_code.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The drawer gets a transparent scrim and zero elevation, so the content moved and scaled
        // in onDrawerSlide is not covered by a shadow or dimming.
        drawer = findViewById(R.id.drawer_layout);
        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0f);

        sharedPreferences = getSharedPreferences("ShowCase", Context.MODE_PRIVATE);
        traverseFlag = sharedPreferences.getBoolean("MainDasboard-traverse", true);


        // All three extras are read only when "activity_data" is present; firebase_exam_data is
        // read as it is and may be null.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("activity_data") != null) {
            to_be_show = getIntent().getBooleanExtra("to_be_show", false);
            activity_data = getIntent().getStringExtra("activity_data");
            fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
        }


        // finish() does not end onCreate, so the rest of this method still runs after the package
        // screen is started with a cleared task.
        if (getIntent().getBooleanExtra("show_bought_packages", false)) {
            startActivity(new Intent(context, MyPackageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }


        // onDrawerSlide moves the main container right by the header width times the slide offset
        // and scales it down by up to 10%. For example, a 300 px header at offset 0.5 gives an x
        // of 150 and a scale of 1 - 0.5 * 0.1 = 0.95; fully open gives 300 and 0.90.
        toggle = new ActionBarDrawerToggle(MainDashboard.this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Move the content along with the drawer header
                final int xOffset = (int) (drawerView.findViewById(R.id.main_header_rl).getWidth() * slideOffset);
                findViewById(R.id.main_container).setX(xOffset);

                // Shrink the content slightly as the drawer opens
                final float offsetScale = 1 - slideOffset * (1 - .90f);
                findViewById(R.id.main_container).setScaleX(offsetScale);
                findViewById(R.id.main_container).setScaleY(offsetScale);

                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        // The hamburger indicator is turned off, because the menu_bar image's click listener opens
        // and closes the drawer instead.
        toggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        /*Code to handle side navigation bar end*/

        String strCurrentLanguage = Locale.getDefault().getDisplayLanguage();
        // The display language is read once here; shareAppWithLanguage matches it against native
        // language names, so any other language falls through to English.
        tv_share.setOnClickListener(v -> shareAppWithLanguage(strCurrentLanguage, v));
        tv_exam_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ExamCalendarActivity.class));
            }
        });

        tv_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactUsBottomSheet(view);
            }
        });

        // Saves the base URL from CommonMethods into preferences under "base_url".
        PrefsHelper.putString("base_url", CommonMethods.getBaseUrl());

        String exam_name = CommonMethods.getExamName(this);
        exam_title_toolbar.setText(exam_name);

        findViewById(R.id.open_coi_activity).setOnClickListener(v -> openCoiScreen(v));
        logout.setOnClickListener(v -> buildLogoutDialog(v));
        rate_us.setOnClickListener(v -> showPlayStoreRating(v));
        tv_settings.setOnClickListener(v -> openSettingsScreen(v));
        tv_my_downloads.setOnClickListener(v -> openDownloadsScreen(v));
        tv_start_live_classes.setOnClickListener(v -> launchLiveClassesWebView(v));

        // The promo code and package entries are shown and wired only for a stored email other
        // than the demo account's; with no email, or the demo email, their visibility is left as
        // it was.
        String email = PrefsHelper.getString("email", null);
        if (email != null && !email.equals("demo.account@app.example")) {
            tv_promo_code.setVisibility(View.VISIBLE);
            tv_my_package.setVisibility(View.VISIBLE);
            tv_promo_code.setOnClickListener(v -> openActivationKeyScreen(v));
            tv_my_package.setOnClickListener(v -> openMyPackageScreen(v));
        }
        tv_my_profile.setOnClickListener(v -> openEditProfileScreen(v));

        // White-label builds hide the enquiry entry; other builds open LeadsActivity from it.
        if(CommonMethods.isWhiteLabelApp(context)){
            tv_enquiry.setVisibility(View.GONE);
        }
        else {
            tv_enquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, LeadsActivity.class));
                }
            });
        }
        tv_attemted_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Attmpted_test_activty.class));
                closeDrawer();
            }
        });

        // The FCM token is sent on every creation of this screen, with false as its argument.
        CommonMethods.sendFCMTokenToServer(false);
        // A notification payload in "extra_data" goes to IntroActivity when the user is not logged
        // in, carried as "firebase_exam_data" with "activity_data" set to "none", and this screen
        // finishes. A logged-in user's payload is parsed here.
        if ((getIntent().getExtras() != null && getIntent().getStringExtra("extra_data") != null)) {
            if (!PrefsHelper.getBoolean("is_logged_in", false)) {
                Intent intent = new Intent(context, IntroActivity.class);
                intent.putExtra("to_be_show", true);
                intent.putExtra("firebase_exam_data", getIntent().getStringExtra("extra_data"));
                intent.putExtra("activity_data", "none");
                startActivity(intent);
                finish();
            } else {
                parseFirebasejson(getIntent().getStringExtra("extra_data"));
            }
        } else if (to_be_show && !fire_base_exam_data.equalsIgnoreCase("")) {
            parseFirebasejson(fire_base_exam_data);
        }
    }

    /**
     * Gets an object from vc.a_2.p with the application context and takes a task from its a()
     * method. A failure listener on that task prints the exception, and a success listener gets an
     * info object and may call b on it with this activity.
     */
    public void inAppUpdateController() {
        df.b_2 appUpdateManager = vc.a_2.p(getApplicationContext());

        m_2<df.a_2> appUpdateInfoTask = appUpdateManager.a();
        appUpdateInfoTask.b(mf.d_2.a, e -> e.printStackTrace());
        appUpdateInfoTask.c(mf.d_2.a, info -> {
            // Start the update flow only when an update is available and allowed
            if (info.o() == 2 && info.j(df.c_2.c(1)) != null) {
                // b declares IntentSender.SendIntentException, so it is caught here and only
                // printed.
                try {
                    appUpdateManager.b(info, 1, MainDashboard.this, 1212);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Walks the map and shows the first true entry it reaches while is_finished is false; every
     * later entry is skipped. For example, with both keys pending, one is shown; tapping it
     * removes that key and calls this again, which shows the other; after the second tap the map
     * is empty and nothing more is shown.
     */
    private void callToToolTip(HashMap<String, Boolean> tooltip) {
        for (Map.Entry<String, Boolean> entry : tooltip.entrySet()) {
            if (entry.getValue()) {
                if (!is_finished) {
                    String key = entry.getKey();
                    is_finished = true;
                    toolTipFunctionality(key);
                }
            }
        }
    }

    /**
     * Wraps CommonMethods.callToToolTip with a listener that moves through the tooltip chain. Once
     * "drop_down" is tapped, it also calls callToolTip on the current HomeFragment instance, if
     * there is one.
     */
    private void callToolTipFromCommonMethod(View view, String title, String description, Drawable drawable, final String key, Boolean isDismissable, Boolean duration, int color, int size) {
        CommonMethods.callToToolTip(MainDashboard.this, view, title, size, false, isDismissable, duration, description, drawable, color, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                is_finished = false;
                tooltip.remove(key);
                callToToolTip(tooltip);
                // String.matches tests the whole string against the pattern, so this works as an
                // equality check on "drop_down".
                if (key.matches("drop_down")) {
                    HomeFragment homeFragment = HomeFragment.getInstance();
                    if (homeFragment != null) {
                        homeFragment.callToolTip();
                    }
                }
            }
        });
    }

    /**
     * Closes the start drawer only if it is open; the drawer entries call this after starting
     * their screens.
     */
    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Posts the current period as a two-digit month, a colon and a four-digit year, and stores how
     * many upcoming tests come back. The response is nested: the outer result's data is itself a
     * response string, and the inner result's data is a JSON object with a "list" array. Any
     * parsing error is printed, and network failures are ignored.
     */
    private void getUpcomingTest() {
        try {
            ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            JSONObject jsonObject = new JSONObject();

            try {
                // SimpleDateFormat with no locale argument uses the device default locale, so
                // digit shapes follow that locale.
                SimpleDateFormat format1 = new SimpleDateFormat("MM:yyyy");
                String monthyear = format1.format(new Date());
                jsonObject.put("period", monthyear);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Call<String> call = apiInterface.getUpcomingTest(RequestBody.create(
                    MediaType.get("application/json"),
                    jsonObject.toString()));
            call.enqueue(new Callback<String>() {
                JSONObject result_object;
                Response result_response, result_result;

                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                    try {
                        String responseData = response.body();
                        result_response = ApiClient.getResponseModal(responseData);
                        // Both an HTTP success code and a true status in the parsed body are
                        // required before the nested data is read.
                        if (response.isSuccessful() && result_response.getStatus()) {
                            Result result = result_response.getResult();
                            result_result = ApiClient.getResponseModal(result.getData());
                            result_object = new JSONObject(result_result.getResult().getData());
                            JSONArray all_tests = result_object.getJSONArray("list");
                            new_test_count = all_tests.length();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs from the delayed handler in onBackPressed, which closes the two-second window for the
     * second back press.
     */
    public void clearBackPressFlag() {
        doubleBackToExitPressedOnce = false;
    }

    /**
     * Builds the share text from the display language passed in: Hindi, Kannada and Spanish native
     * names get their own text, and anything else gets English. Non-white-label single apps get an
     * extra brand word in the first sentence. Every variant ends with a store link built from the
     * package name. The language code is logged to two analytics sinks, then a chooser is opened.
     */
    public void shareAppWithLanguage(String lang, View view) {
        LocaleHelper.onAttach(context);
        final String appPackageName = this.context.getPackageName();
        String text = "";
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.try_this));
        yh.c_2 analyticParams = new yh.c_2();
        Bundle params = new Bundle();

        if (lang.equals("हिन्दी")) {
            analyticParams.a("lang", "hi");
            params.putString("lang", "hi");
            String line1;
            if (!CommonMethods.isWhiteLabelApp(this.context)) {
                if (CommonMethods.isSingleApp(this.context))
                    line1 = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, ExamPrep ";
                else
                    line1 = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, ";
            } else
                line1 = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, ";
            text = line1 + getString(R.string.app_name) +
                    " ऐप डाउनलोड करें। हम आपको " + getString(R.string.app_name) +
                    " के लिए आपकी तैयारी में सहायता करने हेतु " + getString(R.string.app_name) +
                    " मॉक टेस्ट, अनुभागीय परीक्षण और पिछले वर्षों के प्रश्नपत्र का प्रदान करते हैं।" +
                    "\nhttps://play.google.com/store/apps/details?id=" + appPackageName;
        } else if (lang.equals("ಕನ್ನಡ")) {
            analyticParams.a("lang", "kn");
            params.putString("lang", "kn");
            String line1;
            if (!CommonMethods.isWhiteLabelApp(this.context)) {
                if (CommonMethods.isSingleApp(this.context))
                    line1 = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು ,ExamPrep \n";
                else
                    line1 = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು , \n";
            } else
                line1 = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು ,\n";

            String line2 = " ನಿಮ್ಮ  ತಯಾರಿಕೆಯಲ್ಲಿ ನಿಮಗೆ ಸಹಾಯ ಮಾಡಲು ಅಣಕು ಪರೀಕ್ಷೆಗಳು , ";
            String line3 = " ಅಪ್ಲಿಕೇಶನ್ ಡೌನ್\u200cಲೋಡ್ ಮಾಡಿಕೊಡಿ ನಾವು ನಿಮಗೆ ಸಮರ್ಧಿಯನ್ನು ಒದಗಿಸುತ್ತವೆ ";
            String line4 = " ವಿಭಾಗಯ ಪರೀಕ್ಷೆಗಳು ಮತ್ತುಹಿಂದಿನ ವರ್ಶದ ಪತ್ರಿಕೆಗಳು.\nhttps://play.google.com/store/apps/details?id=";
            // The parts are joined in a different order than declared: line1, name, line3, name,
            // line2, name, line4, then the package name.
            text = line1 + getString(R.string.app_name) + line3 + getString(R.string.app_name) + line2 + getString(R.string.app_name) + line4 + appPackageName;
        } else if (lang.equals("español")) {
            analyticParams.a("lang", "es");
            params.putString("lang", "es");

            String line1;
            String line2 = " pruebas simuladas, pruebas seccionales y documentos del" +
                    " año anterior para ayudarlo en su preparación para ";
            String line3 = " App.\nPonemos a su disposición una gran cantidad de ";
            if (!CommonMethods.isWhiteLabelApp(this.context)) {
                if (CommonMethods.isSingleApp(this.context))
                    line1 = "Para mejorar tu " + getString(R.string.app_name) + " puntuación, descarga la ExamPrep ";
                else
                    line1 = "Para mejorar tu " + getString(R.string.app_name) + " partitura, descarga la ";
            } else
                line1 = "Para mejorar tu " + getString(R.string.app_name) + " partitura, descarga la ";

            text = line1 + getString(R.string.app_name) + line3 +
                    getString(R.string.app_name) +
                    line2 + getString(R.string.app_name)
                    + "\n" +
                    "https://play.google.com/store/apps/details?id=" + appPackageName;

        } else {
            analyticParams.a("lang", "en");
            params.putString("lang", "en");
            String line1;
            String line2 = " mock tests, sectional tests and previous year papers to aid you in your preparation for ";
            String line3 = " App.\nWe provide you with a plethora of ";
            if (!CommonMethods.isWhiteLabelApp(this.context)) {
                if (CommonMethods.isSingleApp(this.context))
                    line1 = "To improve your " + getString(R.string.app_name) + " score, download the ExamPrep ";
                else
                    line1 = "To improve your " + getString(R.string.app_name) + " score, download the ";
            } else
                line1 = "To improve your " + getString(R.string.app_name) + " score, download the ";
            text = line1 + getString(R.string.app_name) + line3 +
                    getString(R.string.app_name) +
                    line2 + getString(R.string.app_name)
                    + "\n" +
                    "https://play.google.com/store/apps/details?id=" + appPackageName;
        }
        // app_name and app_package go only into analyticParams; the Bundle passed to
        // logFacebookAndGoogleAnalyticsEvent carries just "lang".
        analyticParams.a("app_name", context.getString(R.string.app_name));
        analyticParams.a("app_package", context.getPackageName());
        AppController.logFacebookAndGoogleAnalyticsEvent(params, "share_app");
        xh.a_2.a(context.getApplicationContext()).k("share_app", analyticParams);
        sendIntent.putExtra("android.intent.extra.TEXT", text);
        startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via_text)));
    }

    /**
     * Shows ContactUsBottomSheet under the tag "Contact Us", then closes the drawer.
     */
    public void showContactUsBottomSheet(View v) {
        ContactUsBottomSheet contactUsBottomSheet = new ContactUsBottomSheet();
        contactUsBottomSheet.show(getSupportFragmentManager(), "Contact Us");
        closeDrawer();
    }

    /**
     * Opens ActivationKeyActivity with "show" set to true.
     */
    public void openActivationKeyScreen(View v) {
        startActivity(new Intent(context, ActivationKeyActivity.class).putExtra("show", true));
        closeDrawer();
    }

    /**
     * Finishes the dashboard after starting the package screen, so back from there does not come
     * back here.
     */
    public void openMyPackageScreen(View v) {
        startActivity(new Intent(context, MyPackageActivity.class));
        closeDrawer();
        finish();
    }

    /**
     * Passes profileCardModal, which is null if the profile response has not been parsed yet.
     */
    public void openEditProfileScreen(View v) {
        Intent editProfileIntent = new Intent(context, EditProfile.class);
        editProfileIntent.putExtra("profile_card", profileCardModal);
        startActivity(editProfileIntent);
        closeDrawer();
    }

    public void openCoiScreen(View view) {
        startActivity(new Intent(getApplicationContext(), CoiView.class));
    }
    /**
     * Used as the "no" button handler in buildLogoutDialog; the view argument is ignored.
     */
    public static void dismissAlertDialog(CustomAlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /** The package-detail dialog's cancel button. */
    public static void onDialogButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * user_id is removed before the dialog closes and before the inherited initiateLogoutProcess
     * runs.
     */
    public void performLogout(CustomAlertDialog alertDialog, View view) {
        PrefsHelper.remove("user_id");
        alertDialog.dismiss();
        initiateLogoutProcess();
    }

    /**
     * Button1 dismisses the dialog and button3 logs out through performLogout.
     */
    public void buildLogoutDialog(View v) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setBody(getString(R.string.text_do_u_really_want_logout));
        alertDialog.setButton1(getString(R.string.text_no), view -> dismissAlertDialog(alertDialog, view));
        alertDialog.setButton3(getString(R.string.text_logout), view -> performLogout(alertDialog, view));
        alertDialog.show();
    }

    /**
     * Closes the drawer, then shows the rating dialog with an empty string argument.
     */
    public void showPlayStoreRating(View v) {
        closeDrawer();
        new PlayStoreRatingDialog(context).show("");
    }

    /**
     * Like openMyPackageScreen, this finishes the dashboard after starting the next screen.
     */
    public void openSettingsScreen(View v) {
        startActivity(new Intent(context, SettingsActivity.class));
        closeDrawer();
        finish();
    }

    /**
     * Finishes the dashboard, unlike openOfflineDownloads, which opens the same screen from the
     * no-internet dialog and keeps the dashboard.
     */
    public void openDownloadsScreen(View v) {
        startActivity(new Intent(context, DownloadLiveClassOrVideos.class));
        closeDrawer();
        finish();
    }

    public void openCartScreen(View view) {
        startActivity(new Intent(MainDashboard.this, CartActivity.class));
    }

    public void openOfflineDownloads(View view) {
        startActivity(new Intent(context, DownloadLiveClassOrVideos.class));
    }

    /**
     * Parses the payload twice, so a missing analytics code only changes keydata and does not stop
     * the popup. For example, {"ga_analytics_code":"X"} gives "X_Open". The popup HTML is
     * URL-decoded as UTF-8, so "%20" and "+" both become spaces. A missing
     * "updated_test_popup_html" throws inside the second try, and no dialog is shown.
     */
    private void parseFirebasejson(String s) {
        String data;
        JSONObject response;
        try {
            response = new JSONObject(s);
            keydata = response.getString("ga_analytics_code") + "_Open";
        } catch (Exception e) {
            keydata = "NotificationOpen";
        }
        try {
            response = new JSONObject(s);
            data = response.getString("updated_test_popup_html");
            String encodedKey = data;
            try {
                result = URLDecoder.decode(encodedKey, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showPackageDetailDialog(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the base URL without a trailing slash in l8.a_2.a, then builds a JSON of name, email,
     * mobile and a user token. These go with a path to l8.a_2.a together with AppWebView.class.
     * The token is the second ";"-separated part of the stored cookie: "a=1;b=2" gives "b=2".
     */
    public void launchLiveClassesWebView(View view) {
        final String baseUrl = getResources().getString(R.string.BASE_URL);
        int i = getResources().getIdentifier("private_key", "raw", getApplicationContext().getPackageName());


        // Drop the trailing slash from the base url
        String charater = String.valueOf(baseUrl.charAt(baseUrl.length() - 1));
        // charAt(length - 1) assumes BASE_URL is not empty; "base/" becomes "base", and "base" is
        // kept as it is.
        if (charater.equals("/"))
            l8.a_2.a = baseUrl.substring(0, baseUrl.length() - 1);
        else
            l8.a_2.a = baseUrl;

        JSONObject userObject = new JSONObject();
        try {
            userObject.put("name", PrefsHelper.getString("full_name", ""));
            userObject.put("email", PrefsHelper.getString("email", ""));
            userObject.put("mobile", PrefsHelper.getString("mobile", ""));
            String cookie = PrefsHelper.getString("cookie", "");
            // A cookie with no ";" yields a one-element array, so arr[1] throws; the catch below
            // prints it and nothing is launched.
            String[] arr = cookie.split(";");
            userObject.put("user_token", arr[1]);

            String urlToLaunch = "/wl_admin/live_classes?x_device_webview_identifier=web_view_android";
            l8.a_2.a(context, AppWebView.class, String.valueOf(userObject), urlToLaunch, arr[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the colours stored in preferences. The toolbar title, drawer background and drawer
     * text colours are each applied only when their key exists, while the drawer icons and the
     * toolbar images are always passed through the CommonMethods helpers.
     */
    private void setAppDynamicColor() {
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", this.exam_title_toolbar);
        }
        if (PrefsHelper.contains("drawer_menu_color")) {
            nav_view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PrefsHelper.getString("drawer_menu_color"))));
        }
        if (PrefsHelper.contains("drawer_menu_text_color")) {
            setTextColor(tv_my_profile);

            setTextColor(tv_my_downloads);
            setTextColor(tv_my_package);
            setTextColor(tv_promo_code);
            setTextColor(tv_enquiry);
            setTextColor(tv_attemted_test);
            setTextColor(tv_settings);
            setTextColor(tv_share);
            setTextColor(rate_us);
            setTextColor(tv_contact_us);
            setTextColor(logout);
            setTextColor(tv_exam_calendar);
            setTextColor(user_name);
            setTextColor(tv_start_live_classes);
        }
        CommonMethods.setDrawerMenuIconDynamicColor(tv_my_profile);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_my_downloads);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_my_package);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_promo_code);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_enquiry);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_attemted_test);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_settings);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_share);
        CommonMethods.setDrawerMenuIconDynamicColor(rate_us);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_contact_us);
        CommonMethods.setDrawerMenuIconDynamicColor(logout);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_exam_calendar);
        CommonMethods.setDrawerMenuIconDynamicColor(tv_start_live_classes);
        // Runs before onCreate assigns these two fields, so these lookups are what keep them from
        // being null in the calls below.
        imageView_menubar = findViewById(R.id.menu_bar);
        imageView_dropdown = findViewById(R.id.logo1);
        CommonMethods.setImageDynamicColor(imageView_menubar, getResources().getDrawable(R.drawable.ic_baseline_menu_24));
        CommonMethods.setImageDynamicColor(imageView_dropdown, getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        CommonMethods.setImageDynamicColor(iv_notification, getResources().getDrawable(R.drawable.ic_call_black_24dp));
        // Gives the counter badge a background only when "icon_background_color" is stored; 40 is
        // passed as is to the CommonMethods helper.
        if (PrefsHelper.contains("icon_background_color")) {
            CommonMethods.setButtonBackgroundColor(context, tv_count, 40, false, true);
        }
    }

    /**
     * Sets the Firebase user property "user_purchase_status" from the server's group-type
     * response. Boolean.parseBoolean returns true only for "true" in any letter case, so any other
     * data, including null, gives "Not Purchased". Failures leave the property unchanged.
     */
    private void setFirebaseProperties() {
        firebase_analytics = FirebaseAnalytics.getInstance(context);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiInterface.getUserFirebaseGroupType();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Response result_response = ApiClient.getResponseModal(response.body());
                if (response.isSuccessful() && result_response.getStatus()) {
                    if (response.body() != null) {
                        boolean isPaid = Boolean.parseBoolean(result_response.getResult().getData());
                        if (isPaid)
                            firebase_analytics.setUserProperty("user_purchase_status", "Purchased");
                        else
                            firebase_analytics.setUserProperty("user_purchase_status", "Not Purchased");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });

    }

    /**
     * Applies the colour stored under "drawer_menu_text_color" to one drawer entry.
     */
    private void setTextColor(TextView textView) {
        TextColorHelper.setTextColor("drawer_menu_text_color", textView);
    }

    /**
     * Shows the cart count and makes the cart button draggable. Both views show if the cart has an
     * item of any of six types for the stored user id, and are gone otherwise. It runs on each
     * resume and after the profile loads, and each run replaces the touch and click listeners.
     */
    private void showCartFloatingButton() {
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(context);
        tv_cart_counter.setText(eduGorillaDatabase.dao().countNonNullFields(PrefsHelper.getInt("user_id")) + "");
        tv_cart_counter.bringToFront();
        if ((eduGorillaDatabase.dao().getCartItemById("testseries", PrefsHelper.getInt("user_id")) != null) || (eduGorillaDatabase.dao().getCartItemById("book", PrefsHelper.getInt("user_id")) != null) || (eduGorillaDatabase.dao().getCartItemById("pi", PrefsHelper.getInt("user_id")) != null) || (eduGorillaDatabase.dao().getCartItemById("video_course", PrefsHelper.getInt("user_id")) != null) || (eduGorillaDatabase.dao().getCartItemById("ebook", PrefsHelper.getInt("user_id")) != null) || (eduGorillaDatabase.dao().getCartItemById("live_pack_id", PrefsHelper.getInt("user_id")) != null)) {
            fab_added_course_cart.setVisibility(View.VISIBLE);
            tv_cart_counter.setVisibility(View.VISIBLE);
        } else {
            fab_added_course_cart.setVisibility(View.GONE);
            tv_cart_counter.setVisibility(View.GONE);
        }
        // The listener keeps its start positions and its last newX and newY between events, and
        // between gestures too, since one instance serves the button until it is replaced.
        fab_added_course_cart.setOnTouchListener(new View.OnTouchListener() {
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;
            private int screenWidth, screenHeight;
            private int fabMargin;
            private TextView counterTextView;

            private int newX = 0, newY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The start position, screen size and bottom margin are read on each press, so
                    // later moves are measured against this gesture's start.
                    case MotionEvent.ACTION_DOWN:
                        initialX = (int) fab_added_course_cart.getX();
                        initialY = (int) fab_added_course_cart.getY();
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        screenWidth = getResources().getDisplayMetrics().widthPixels;
                        screenHeight = getResources().getDisplayMetrics().heightPixels;
                        fabMargin = (int) getResources().getDimension(R.dimen._100sdp);
                        counterTextView = findViewById(R.id.tv_cart_counter); // Find the TextView by its ID

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // For example, with a 1080 px wide screen and a 150 px wide button, x is
                        // limited to 0..930. With a 1920 px tall screen, a 150 px tall button and
                        // a 200 px margin, y is limited to 0..1570.
                        newX = initialX + (int) (event.getRawX() - initialTouchX);
                        newY = initialY + (int) (event.getRawY() - initialTouchY);

                        newX = Math.max(0, newX);
                        newX = Math.min(screenWidth - fab_added_course_cart.getWidth(), newX);

                        newY = Math.max(0, newY);
                        newY = Math.min(screenHeight - fab_added_course_cart.getHeight() - fabMargin, newY);

                        // The counter follows the button, centred on its top-right corner by
                        // taking half the counter's width and height off that point.
                        fab_added_course_cart.setX(newX);
                        fab_added_course_cart.setY(newY);

                        // Update the counterTextView position along with the fab_added_course_cart
                        counterTextView.setX(newX + fab_added_course_cart.getWidth() - counterTextView.getWidth() / 2);
                        counterTextView.setY(newY - counterTextView.getHeight() / 2);

                        return true;
                    case MotionEvent.ACTION_UP:
                        counterTextView.bringToFront(); // Bring the counterTextView to the front
                        // The touch listener returns true, so a normal click never fires, and
                        // performClick has to be called here. A press with no move counts as a
                        // click, because newX and newY still hold the button's position from the
                        // last drag, or 0 and 0 before any drag.
                        if ((initialX == newX && initialY == newY) || (newX == 0 && newY == 0)) {
                            fab_added_course_cart.performClick();
                        }
                        return true;
                }
                return false;
            }
        });
        fab_added_course_cart.setOnClickListener(v -> openCartScreen(v));
    }

    /**
     * Shows notification HTML in a WebView inside a dialog with a transparent window background.
     * JavaScript is on, file and content access are off, and the content is loaded with a null
     * base URL. JavaScriptInterface is exposed to the page as "JSInterface", and the close image
     * dismisses the dialog.
     */
    private void showPackageDetailDialog(String result) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.fire_base_dialog, null);
        AlertDialog packageDetailDialog = new AlertDialog.Builder(this).create();
        packageDetailDialog.setView(dialogView);
        WebView wv = dialogView.findViewById(R.id.html_text);
        ImageView cancel_dailog_btn = dialogView.findViewById(R.id.cancel_dailog_btn);
        wv.getSettings().setDefaultTextEncodingName("utf-8");
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebChromeClient(new WebChromeClient());
        packageDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wv.getSettings().setAllowContentAccess(false);

        wv.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        JavaScriptInterface javaScriptInterface = new JavaScriptInterface(MainDashboard.this);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.addJavascriptInterface(javaScriptInterface, "JSInterface");
        packageDetailDialog.show();
        cancel_dailog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                packageDetailDialog.dismiss();
            }
        });


    }

    /**
     * Listener for the five-tab layout, with positions Home, Tests, e-library, videos and live. A
     * selected tab gets the red drawable and colour, or the stored "icon_background_color" tint
     * when present; an unselected tab goes back to the plain drawable and light gray. Selecting
     * Home or Tests also logs an analytics event.
     */
    private void tabBehaviourClick() {
        tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_Selected = tab.getCustomView();
                int position = tab.getPosition();

                if (position == 0) {
                    ImageView img = view_Selected.findViewById(R.id.ic_home);
                    TextView tv = view_Selected.findViewById(R.id.tv_home);
                    if (!PrefsHelper.contains("icon_background_color")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_red));
                        tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        CommonMethods.setImageDynamicColor(img, getResources().getDrawable(R.drawable.ic_home));
                        tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                    }
                    yh.c_2 analyticParams = new yh.c_2();
                    analyticParams.a("app_name", getString(R.string.app_name));
                    analyticParams.a("app_package", getPackageName());

                    Bundle params = new Bundle();
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "main_dashboard");
                    xh.a_2.a(context).k("main_dashboard", analyticParams);
                } else if (position == 1) {
                    ImageView img = view_Selected.findViewById(R.id.ic_assessment);
                    TextView tv = view_Selected.findViewById(R.id.tv_mytest);
                    if (!PrefsHelper.contains("icon_background_color")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests_red));
                        tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        CommonMethods.setImageDynamicColor(img, getResources().getDrawable(R.drawable.ic_tests));
                        tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                    }

                    yh.c_2 analyticParams = new yh.c_2();
                    analyticParams.a("action", "tab click");
                    analyticParams.a("app_name", getString(R.string.app_name));
                    analyticParams.a("app_package", getPackageName());
                    Bundle params = new Bundle();
                    params.putString("action", "tab click");
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "my_tests");
                    xh.a_2.a(getApplicationContext()).k("my_tests", analyticParams);
                } else if (position == 2) {
                    ImageView img = view_Selected.findViewById(R.id.ic_my_ebook);
                    TextView tv = view_Selected.findViewById(R.id.tv_ebook);
                    if (!PrefsHelper.contains("icon_background_color")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                        tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        CommonMethods.setImageDynamicColor(img, getResources().getDrawable(R.drawable.ic_ebook));
                        tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                    }
                } else if (position == 3) {
                    ImageView img = view_Selected.findViewById(R.id.ic_my_videos);
                    TextView tv = view_Selected.findViewById(R.id.tv_my_videos);
                    if (!PrefsHelper.contains("icon_background_color")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                        tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        CommonMethods.setImageDynamicColor(img, getResources().getDrawable(R.drawable.ic_home_video));
                        tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                    }

                } else if (position == 4) {
                    ImageView img = view_Selected.findViewById(R.id.ic_live);
                    TextView tv = view_Selected.findViewById(R.id.tv_live);
                    if (!PrefsHelper.contains("icon_background_color")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                        tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        CommonMethods.setImageDynamicColor(img, getResources().getDrawable(R.drawable.ic_live));
                        tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                    }
                }
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view_unselected = tab.getCustomView();
                int position = tab.getPosition();

                if (position == 0) {
                    ImageView img = view_unselected.findViewById(R.id.ic_home);
                    TextView tv = view_unselected.findViewById(R.id.tv_home);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_home));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 1) {
                    ImageView img = view_unselected.findViewById(R.id.ic_assessment);
                    TextView tv = view_unselected.findViewById(R.id.tv_mytest);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 2) {
                    ImageView img = view_unselected.findViewById(R.id.ic_my_ebook);
                    TextView tv = view_unselected.findViewById(R.id.tv_ebook);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 3) {
                    ImageView img = view_unselected.findViewById(R.id.ic_my_videos);
                    TextView tv = view_unselected.findViewById(R.id.tv_my_videos);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_video));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 4) {
                    ImageView img = view_unselected.findViewById(R.id.ic_live);
                    TextView tv = view_unselected.findViewById(R.id.tv_live);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_live));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Listener for the three-tab layout with e-library, videos and live. Which view ids it reads
     * for positions 1 and 2 depends on total_ebook_available and video_courses_array, because
     * setTablayout picks the matching custom view for each tab from those same values.
     */
    private void tabBehaviourClickWithoutTestSeries() {
        tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_Selected = tab.getCustomView();
                int position = tab.getPosition();

                if (position == 0) {
                    ImageView img = view_Selected.findViewById(R.id.iv_ebook_red);
                    TextView tv = view_Selected.findViewById(R.id.tv_ebook_red);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                    tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                } else if (position == 1) {
                    ImageView img;
                    TextView tv;
                    // Must match setTablayout: with e-books present, tab 1 uses the ll_my_videos
                    // view, and otherwise the red variant.
                    if (total_ebook_available != null && total_ebook_available != 0) {
                        img = view_Selected.findViewById(R.id.iv_my_videos);
                        tv = view_Selected.findViewById(R.id.tv_my_videos);
                    } else {
                        img = view_Selected.findViewById(R.id.iv_my_videos_red);
                        tv = view_Selected.findViewById(R.id.tv_my_videos_red);
                    }
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                    tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                } else if (position == 2) {
                    ImageView img;
                    TextView tv;
                    // With no videos and no e-books, setTablayout gives tab 2 the red live view,
                    // so its ids are looked up here.
                    if (video_courses_array.length() == 0 && (total_ebook_available == null || total_ebook_available == 0)) {
                        img = view_Selected.findViewById(R.id.ic_live_red);
                        tv = view_Selected.findViewById(R.id.tv_live_red);
                    } else {
                        img = view_Selected.findViewById(R.id.ic_live);
                        tv = view_Selected.findViewById(R.id.tv_live);
                    }
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                    tv.setTextColor(getResources().getColor(R.color.edugorilla_red));
                }
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view_unselected = tab.getCustomView();
                int position = tab.getPosition();

                if (position == 0) {
                    ImageView img = view_unselected.findViewById(R.id.iv_ebook_red);
                    TextView tv = view_unselected.findViewById(R.id.tv_ebook_red);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 1) {
                    ImageView img;
                    TextView tv;
                    if (total_ebook_available != null && total_ebook_available != 0) {
                        img = view_unselected.findViewById(R.id.iv_my_videos);
                        tv = view_unselected.findViewById(R.id.tv_my_videos);
                    } else {
                        img = view_unselected.findViewById(R.id.iv_my_videos_red);
                        tv = view_unselected.findViewById(R.id.tv_my_videos_red);
                    }
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_video));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (position == 2) {
                    ImageView img = view_unselected.findViewById(R.id.ic_live);
                    TextView tv = view_unselected.findViewById(R.id.tv_live);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_live));
                    tv.setTextColor(getResources().getColor(R.color.light_gray1));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Builds a tooltip for one of two keys from a bitmap of the target view, plus a label and
     * description; the drop-down text differs for white-label apps. Any other key returns without
     * showing anything.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void toolTipFunctionality(String key) {
        Drawable drawable;
        View viewToATTach;
        String label, description;
        Boolean isDismissable, duration;
        switch (key) {
            case "menu":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXml(findViewById(R.id.menu_bar)));
                viewToATTach = imageView_menubar;
                label = getResources().getString(R.string.menu);
                description = getResources().getString(R.string.tooltip_access_profile);
                isDismissable = true;
                duration = false;
                break;
            case "drop_down":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXmlBoolean(findViewById(R.id.logo1), true));

                if (CommonMethods.isWhiteLabelApp(this)) {
                    description = getResources().getString(R.string.tooltip_choose_from_exam_for_wl_client);
                } else {
                    description = getResources().getString(R.string.tooltip_choose_from_exam);
                }
                viewToATTach = imageView_dropdown;
                label = getResources().getString(R.string.select_your_exam);
                isDismissable = true;
                duration = false;
                break;
            default:
                return;
        }
        callToolTipFromCommonMethod(viewToATTach, label, description, drawable, key, isDismissable, duration, R.color.html_white, 40);
    }

    /**
     * Each fragment attach takes one off the count. For five tabs, the fifth call takes it to 0
     * and posts the tab switch onto the pager's queue, so it runs after the pending layout. Later
     * calls post again, but by then the "tab" extra is gone, so those calls only log the dashboard
     * event.
     */
    public void callBackFromFragmentOnAttach() {
        countOfFragmentsToAttach--;
        if (countOfFragmentsToAttach < 1) {
            vp_dashbord.post(this::checkIntentExtraForTabSwitchingAndSwitch);
        }
    }

    /**
     * Applies a 1-based "tab" intent extra once, then removes it: "3" selects position 2, and
     * out-of-range values are ignored but still removed. A non-numeric value throws before the
     * removal, so it is tried again on the next call. Without the extra, the dashboard analytics
     * event is logged.
     */
    public void checkIntentExtraForTabSwitchingAndSwitch() {
        try {
            if (getIntent().getExtras() != null && getIntent().getStringExtra("tab") != null) {
                int position = (Integer.parseInt(getIntent().getStringExtra("tab"))) - 1;
                boolean cond1 = position >= 0;
                boolean cond2 = position < tl_bottom_nav.getTabCount();
                if (cond1 & cond2) {
                    tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(position));
                }
                getIntent().removeExtra("tab");
            } else {
                yh.c_2 analyticParams = new yh.c_2();
                analyticParams.a("app_name", getString(R.string.app_name));
                analyticParams.a("app_package", getPackageName());
                Bundle params = new Bundle();
                AppController.logFacebookAndGoogleAnalyticsEvent(params, "main_dashboard");
                xh.a_2.a(context).k("main_dashboard", analyticParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-internet dialog at once if the device is offline, then watches networks that
     * have internet and are not restricted. Callbacks arrive off the main thread, so both handlers
     * switch to the UI thread.
     */
    public void checkInternetConnectivity() {
        final ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);


        if (!CommonMethods.InternetConnectionStatus(connectivityManager)) {
            showNoInternetConnectionDialog();
        }

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The feature fetch comes before the counter increment, so only the first
                        // available network triggers it; a dismiss that throws is caught after the
                        // counter has already moved.
                        try {
                            setBottomNavigationIconsAndSetContactDetails();
                            network_request_count++;
                            no_internet_dialog.dismiss();
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Losing one network does not show the dialog while another network still
                        // gives a connection.
                        if (!CommonMethods.InternetConnectionStatus(connectivityManager))
                            showNoInternetConnectionDialog();
                    }
                });


            }
        };
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    /**
     * Shows the start-live-classes entry when "ft_allow_live_classes" is true and the user level
     * is 7 or less, or exactly 10. For example, level 8 leaves it hidden and level 10 shows it. It
     * is never hidden here, and missing keys throw and are printed.
     */
    public void enableStartLiveClasses() {

        if (network_request_count >= 1) {
            return;
        }
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.getStartLiveClassesStatus();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    if (result_response.getStatus()) {
                        Result result = result_response.getResult();

                        String exam_details = result.getData();
                        if (exam_details != null) {
                            JSONObject obj = new JSONObject(exam_details);
                            Boolean ft_allow_live_classes = obj.getBoolean("ft_allow_live_classes");

                            if (ft_allow_live_classes) {
                                String user_details = result.getUser();
                                JSONObject jsonObject = new JSONObject(user_details);
                                int level = jsonObject.getInt("level");

                                if (level <= 7 || level == 10)
                                    tv_start_live_classes.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                t.printStackTrace();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("*****In Result %s", data);
    }

    @Override
    public void onBackPressed() {
        // With the five-tab layout, back on any tab other than the first goes to the first tab
        // instead of exiting.
        if (tl_bottom_nav.getSelectedTabPosition() != 0 && tests_availability)
            tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(0));
        else {
            // The second press within two seconds runs the default back handling, starts the home
            // screen in a new task and finishes.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                this.finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, context.getString(R.string.tap_back_message), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> clearBackPressFlag(), 2000);
        }
    }

    /**
     * Fetches feature flags for the current exam id once per activity, guarded by
     * network_request_count. The flags, the e-library count, the video ids and tests_available
     * fill fields that setTablayout reads. The contact details and currency are saved to
     * preferences.
     */
    public void setBottomNavigationIconsAndSetContactDetails() {
        if (network_request_count >= 1)
            return;
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.getAppFeatureStatus(CommonMethods.getExamId(context));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    if (result_response.getStatus()) {
                        // The loader is hidden on a true status or on failure; a false status, or
                        // an exception before this call, leaves it showing.
                        main_loader.setVisibility(View.GONE);
                        String val = result_response.getResult().getData();
                        if (val != null) {
                            JSONObject obj = new JSONObject(val);

                            Gson gson = new Gson();
                            // The JSON goes through ContactDetails and back, so only the fields
                            // that Gson maps onto that class are stored.
                            ContactDetails contactDetails = gson.fromJson(String.valueOf(obj), ContactDetails.class);

                            String contact_details_value = gson.toJson(contactDetails);
                            SharedPreferences preferences = getApplicationContext().getSharedPreferences("contact_details", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("contact_details_value", contact_details_value);
                            editor.apply();

                            // getBoolean throws for a missing key, so a response without any of
                            // these required flags skips setTablayout; only ft_exam_calendar,
                            // ft_test_security_mechanisms, currency and ft_allow_e_library are
                            // optional.
                            Boolean ft_daily_news_and_current_affairs = obj.getBoolean("ft_show_news_and_current_affairs");
                            if (ft_daily_news_and_current_affairs) {
                                Boolean active_current_affairs = obj.getBoolean("active_current_affairs");
                                if (active_current_affairs) {
                                    daily_news_and_current_affairs_availability = true;
                                }
                            }
                            Boolean ft_show_quizes = obj.getBoolean("ft_show_quizes");
                            if (ft_show_quizes) {
                                quiz_availability = true;
                            }

                            if (obj.has("ft_exam_calendar")) {
                                boolean isFtExamCalendar = obj.getBoolean("ft_exam_calendar");
                                if (isFtExamCalendar) {
                                    tv_exam_calendar.setVisibility(View.VISIBLE);
                                }
                            }

                            if (obj.has("ft_test_security_mechanisms")) {
                                boolean issmallpdf = obj.getBoolean("ft_test_security_mechanisms");
                                if (issmallpdf) {
                                    PrefsHelper.putBoolean("proctor_feature", true);
                                }
                            }
                            // optString falls back to the app's rupee symbol string when
                            // "currency" is absent.
                            PrefsHelper.putString("currency_symbol", obj.optString("currency", getString(R.string.rupee_symbol)));

                            Boolean is_about_exam = obj.getBoolean("ft_allow_l2_single");
                            if (is_about_exam)
                                about_exam_availability = true;

                            Boolean ft_allow_live_classes = obj.getBoolean("ft_allow_live_classes");
                            if (ft_allow_live_classes)
                                live_classes_availability = true;

                            // The local variable hides the field of the same name, which is why
                            // the field is set through MainDashboard.this.
                            Boolean active_classroom_assistant = obj.getBoolean("active_classroom_assistant");
                            if (active_classroom_assistant) {
                                MainDashboard.this.active_classroom_assistant = true;
                                getUpcomingTest();

                            }
                            if (!obj.isNull("ft_allow_e_library"))
                                total_ebook_available = obj.getInt("ft_allow_e_library");

                            video_courses_array = obj.getJSONArray("video_course_ids");
                            tests_availability = obj.getBoolean("tests_available");
                            setTablayout(tests_availability);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                main_loader.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }


    /**
     * Builds the adapter with one fragment for every slot, using a blank fragment when a feature
     * is off, so tab positions never shift; unwanted tabs are hidden by their view instead. With
     * tests there are five slots, Home, Tests, e-library, video and live; without tests there are
     * three.
     */
    private void setTablayout(boolean test) throws JSONException {

        String email = PrefsHelper.getString("email", null);
        dashBoardAdapter = new DashBoardAdapter(getSupportFragmentManager());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;


        if (test) {
            view = inflater.inflate(R.layout.custom_bottom_nav, null, false);
            dashBoardAdapter.addFragment(new HomeFragment(), getString(R.string.home));
            dashBoardAdapter.addFragment(new MyTestFragment(), getString(R.string.tests));
        } else
            view = inflater.inflate(R.layout.custom_bottom_nav_videos, null, false);


        // A positive count of exactly 1 picks EbookFragment and anything larger picks
        // EbookCourseFragment; null, 0 or a negative value gets the blank fragment.
        if (total_ebook_available != null && total_ebook_available != 0) {
            if (total_ebook_available == 1)
                dashBoardAdapter.addFragment(new EbookFragment(), getString(R.string.e_libraries));
            else if (total_ebook_available > 1)
                dashBoardAdapter.addFragment(new EbookCourseFragment(), getString(R.string.e_libraries));
        } else
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.e_libraries));

        if (video_courses_array.length() == 1) {
            // A single course id is passed to VideoCourseFragment.newInstance.
            VideoCourseFragment videoCourseFragment = VideoCourseFragment.newInstance(video_courses_array.getInt(0));
            dashBoardAdapter.addFragment(videoCourseFragment, getString(R.string.video));
        } else if (video_courses_array.length() > 1) {
            dashBoardAdapter.addFragment(new MultipleVideoCourseFragment(), getString(R.string.video));
        } else
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.video));

        if (live_classes_availability) {
            dashBoardAdapter.addFragment(new LiveClasses(), getString(R.string.live));
        } else
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.live));

        vp_dashbord.setAdapter(dashBoardAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can be set only
        // after this call.
        tl_bottom_nav.setupWithViewPager(vp_dashbord);

        ViewGroup mainLayout = view.findViewById(R.id.rl_root);
        TransitionManager.beginDelayedTransition(mainLayout);

        if (test) {
            ll_home = view.findViewById(R.id.home);
            TransitionManager.beginDelayedTransition(ll_home, new TransitionSet().addTransition(new ChangeBounds()));

            ll_my_tset = view.findViewById(R.id.my_test);
            TransitionManager.beginDelayedTransition(ll_my_tset, new TransitionSet().addTransition(new ChangeBounds()));

            ll_my_ebooks = view.findViewById(R.id.my_ebook);
            TransitionManager.beginDelayedTransition(ll_my_ebooks, new TransitionSet().addTransition(new ChangeBounds()));

            ll_my_videos = view.findViewById(R.id.ll_my_videos);
            TransitionManager.beginDelayedTransition(ll_my_videos, new TransitionSet().addTransition(new ChangeBounds()));

            ll_live = view.findViewById(R.id.ll_live);
            TransitionManager.beginDelayedTransition(ll_live, new TransitionSet().addTransition(new ChangeBounds()));

            // The five custom views come from the single inflated custom_bottom_nav layout and are
            // moved into the tabs one by one.
            Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).setCustomView(ll_home);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_tset);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_my_ebooks);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(3)).setCustomView(ll_my_videos);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(4)).setCustomView(ll_live);


            // The demo account email hides the e-library, video and live tabs even when those
            // features are on.
            if (total_ebook_available == null || total_ebook_available == 0 || "demo.account@app.example".equals(email))
                Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).view.setVisibility(View.GONE);

            if (video_courses_array.length() == 0 || "demo.account@app.example".equals(email))
                Objects.requireNonNull(tl_bottom_nav.getTabAt(3)).view.setVisibility(View.GONE);

            if (!live_classes_availability || "demo.account@app.example".equals(email))
                Objects.requireNonNull(tl_bottom_nav.getTabAt(4)).view.setVisibility(View.GONE);

            if (PrefsHelper.contains("icon_background_color")) {
                // These ids are found through the activity, which works only because the home view
                // was just attached to the tab layout.
                ImageView iv = findViewById(R.id.ic_home);
                TextView tv = findViewById(R.id.tv_home);
                tv.setTextColor(Color.parseColor(PrefsHelper.getString("icon_background_color")));
                CommonMethods.setImageDynamicColor(iv, getResources().getDrawable(R.drawable.ic_home));

            }

            tabBehaviourClick();
        } else {
            LinearLayout ll_ebook_red = view.findViewById(R.id.ll_ebook_red);
            TransitionManager.beginDelayedTransition(ll_ebook_red, new TransitionSet().addTransition(new ChangeBounds()));
            Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).setCustomView(ll_ebook_red);

            ll_my_videos = view.findViewById(R.id.ll_my_videos);
            TransitionManager.beginDelayedTransition(ll_my_videos, new TransitionSet().addTransition(new ChangeBounds()));
            LinearLayout ll_my_videos_red = view.findViewById(R.id.ll_my_videos_red);
            TransitionManager.beginDelayedTransition(ll_my_videos_red, new TransitionSet().addTransition(new ChangeBounds()));

            ll_live = view.findViewById(R.id.ll_live);
            TransitionManager.beginDelayedTransition(ll_live, new TransitionSet().addTransition(new ChangeBounds()));
            Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_live);
            LinearLayout ll_live_red = view.findViewById(R.id.ll_live_red);
            TransitionManager.beginDelayedTransition(ll_live_red, new TransitionSet().addTransition(new ChangeBounds()));

            // Example: no e-books and two videos hides tab 0, gives tab 1 the red video view and
            // opens page 1.
            if (total_ebook_available != null && total_ebook_available != 0)
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos);
            else {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).view.setVisibility(View.GONE);
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos_red);
                vp_dashbord.setCurrentItem(1);
            }


            // With no videos, tab 1 is hidden too. If there are also no e-books, tab 2 gets the
            // red live view and page 2 opens; if live classes are also off, tab 2 is hidden as
            // well and no tab is visible.
            if (video_courses_array.length() == 0) {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).view.setVisibility(View.GONE);
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos_red);
                if (total_ebook_available == null || total_ebook_available == 0) {
                    Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(null);
                    Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_live_red);
                    vp_dashbord.setCurrentItem(2);
                }
            }

            if (!live_classes_availability) {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).view.setVisibility(View.GONE);
            }

            tabBehaviourClickWithoutTestSeries();
        }
        // A limit of 4 keeps every page alive: from page 0, pages 1 to 4 are retained, which
        // covers all five tabs.
        vp_dashbord.setOffscreenPageLimit(4);
        // Set after the adapter is attached, and it is what callBackFromFragmentOnAttach counts
        // down from.
        countOfFragmentsToAttach = tl_bottom_nav.getTabCount();
        TransitionManager.beginDelayedTransition(vp_dashbord);
        TransitionManager.beginDelayedTransition(tl_bottom_nav);
        // The first-visit flag is cleared before the tooltips start, so they show once even if
        // this screen closes mid-chain.
        if (PrefsHelper.getBoolean("isMainDashboardFirstVisit", true)) {
            PrefsHelper.putBoolean("isMainDashboardFirstVisit", false);
            callToToolTip(tooltip);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the connectivity service would keep the callback, and with it this
        // activity, after destruction.
        if (networkCallback != null) {
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        // Resets "notification_value" to false in the "notification" preferences every time this
        // activity is destroyed.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("notification_value", false);
        editor.apply();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cart count is read again on each resume, so changes made on other screens show when
        // the user comes back.
        showCartFloatingButton();

        if (active_classroom_assistant) {
            getUpcomingTest();

        }

        drawer.setBackground(new ColorDrawable(Color.TRANSPARENT));

        setViewLogin();

        // Each extra is removed once it is used, so later resumes of the same intent do not select
        // the tests tab or open the quiz again.
        if(getIntent().getBooleanExtra("attemptTest",false)){
            getIntent().removeExtra("attemptTest");
            tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(1));
        }
        if(getIntent().getBooleanExtra("attemptQuiz",false)){
            getIntent().removeExtra("attemptQuiz");
            startActivity(new Intent(context,MainQuizEngine.class));
        }
    }

    /**
     * For a logged-in user, fetches the profile card and stores the name, email and phone that
     * other methods read from preferences. Any exception while reading the result logs the user
     * out and shows a toast. A logged-out user gets a placeholder image and greeting.
     */
    public void setViewLogin() {
        if (PrefsHelper.getBoolean("is_logged_in", false)) {
            ApiInterface apiService =
                    ApiClient.getInstance().getClient(false).create(ApiInterface.class);

            Call<String> call = apiService.getProfileCard();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                    // A 5xx code, or a successful response with a null or empty body, returns
                    // without changing anything; this early return keeps those cases away from the
                    // logout in the catch.
                    if (response.code() >= 500 || (response.isSuccessful() && (response.body() == null || response.body().isEmpty()))) {
                        return;
                    }
                    Gson gson = new Gson();
                    final Response result_response = ApiClient.getResponseModal(response.body());
                    try {
                        Timber.d("response profile card:  %s", response.body());
                        Result result = result_response.getResult();
                        // The result's data is a JSON string that Gson maps onto ProfileCardModal;
                        // if it is null or cannot be parsed, the catch below logs out.
                        profileCardModal = gson.fromJson(result.getData(), ProfileCardModal.class);
                        PrefsHelper.putString("full_name", profileCardModal.getName());
                        PrefsHelper.putString("email", profileCardModal.getEmail());
                        PrefsHelper.putString("mobile", profileCardModal.getPhoneNo());
                        profile_user_name = profileCardModal.getName();
                        Utils.LoadImage(context, profile_image, profileCardModal.getProfileImage(), R.drawable.user_profile);
                        user_name.setText(profileCardModal.getName());

                        // The user id in preferences is now confirmed, so the cart is counted
                        // again for that user.
                        showCartFloatingButton();
                    } catch (Exception e) {
                        initiateLogoutProcess();
                        Toast.makeText(context, getString(R.string.logged_in_somewhere_else), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    Timber.e("Error profilecard: %s", new Object[]{t.getLocalizedMessage()});

                }
            });
        } else {
            profile_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
            user_name.setText(getString(R.string.heythere));
        }
    }

    /**
     * Shows a full-screen, non-cancelable offline dialog with a button to the offline downloads. A
     * second call while it is showing does nothing, and a new dialog is not shown if the activity
     * is finishing.
     */
    public void showNoInternetConnectionDialog() {

        if (no_internet_dialog != null && no_internet_dialog.isShowing()) {
            return;
        }
        // custom dialog
        no_internet_dialog = new Dialog(context);
        Activity activity = (Activity) context;
        no_internet_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        no_internet_dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        no_internet_dialog.setContentView(R.layout.main_dashboard_no_connection);
        Button btn_my_downloaded_videos = no_internet_dialog.findViewById(R.id.btn_my_downloaded_videos);

        btn_my_downloaded_videos.setOnClickListener(v -> openOfflineDownloads(v));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        no_internet_dialog.getWindow().setLayout(lp.width, lp.height);
        no_internet_dialog.setCancelable(false);
        no_internet_dialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            // show dialog
            no_internet_dialog.show();
        } else {
            // dismiss dialog
            no_internet_dialog.dismiss();
        }
        // Returning true consumes every key. Back, on key up, still reaches the activity's
        // onBackPressed, so the two-press exit works while the dialog is open.
        no_internet_dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;

        });
    }

}
