/*
 * Builds the home dashboard screen: onCreateView binds the layout, creates the test-progress list,
 * adapter and layout managers, then calls refreshHomeFragmentComponents, which onResume and the
 * swipe-to-refresh gesture also call. That refresh starts separate network requests for the offer
 * slider, the first page of current affairs and the L3 data, whose single response string feeds
 * both getTestProgress and getQuizList. Live-class events need language codes, so
 * getLanguagesAndData fills the language tree map first and only then calls
 * getUpcomingClassesData. The tooltip map, the per-course maps and the static instance and l3Obj
 * fields are state shared across these callbacks.
 */
package com.app.EdugorillaTest1.Fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextColorHelper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.CurrentaffairAdapter;
import com.app.EdugorillaTest1.Adapter.ImageSliderAdapter;
import com.app.EdugorillaTest1.Adapter.L3TestProgrssAdapter;
import com.app.EdugorillaTest1.Adapter.QuizListAdapter;
import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.TestPercentageCalculator;
import com.app.EdugorillaTest1.Modals.CurrentaffairModals;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.ExamupdatesModel;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.Modals.Offer_Pack_Details;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.Result;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.TestModals.LanguageModalFull;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.AboutExamActivity;
import com.app.EdugorillaTest1.Views.CurrentaffairActivity;
import com.app.EdugorillaTest1.Views.DailyNewsActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MainQuizEngine;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import prefs.PrefsHelper;

import timber.log.Timber;

/**
 * The host activity must be a MainDashboard: onAttach casts to it, and the sections read its
 * availability flags (quiz, about exam, daily news and current affairs) to decide what to show.
 */
public class HomeFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which stores the Data argument under it, and
     * prepareSlider, which stores each Offer_Pack_Details under it.
     */
    private static final String KEY_PARAM = "data";
    /**
     * Points at the fragment whose view was created most recently, because onCreateView assigns
     * it; getInstance returns null until the first view is built.
     */
    private static HomeFragment instance;

    /**
     * Static, so every instance shares it; prepareSlider swaps in a new list on each slider
     * refresh instead of appending to the old one.
     */
    public static ArrayList<Offer_Pack_Details> offer_pack_details = new ArrayList<>();
    @BindView(R.id.tv_daily_news)
    public TextView tv_daily_news;
    @BindView(R.id.tv_current_affairs_description)
    public TextView tv_current_affairs_description, current_affair;
    @BindView(R.id.iv_daily_news)
    public ImageView iv_daily_news, click_current_affair;
    @BindView(R.id.button_get_details)
    public Button button_get_details;
    @BindView(R.id.latest_quiz_layout)
    public LinearLayout latest_quiz_layout;
    @BindView(R.id.rv_video_lectures)
    public RecyclerView rv_video_lectures;
    @BindView(R.id.tv_current_affairs)
    public TextView tv_current_affairs, live_classes;
    @BindView(R.id.tv_test_series)
    public TextView tv_test_series;
    @BindView(R.id.tv_test_series_description)
    public TextView tv_test_series_description;
    @BindView(R.id.tv_latest_quiz)
    public TextView tv_latest_quiz;
    @BindView(R.id.tv_latest_quiz_description)
    public TextView tv_latest_quiz_description;
    @BindView(R.id.tv_about_exam)
    public TextView tv_about_exam;
    @BindView(R.id.tv_about_exam_description)
    public TextView tv_about_exam_description;
    @BindView(R.id.bottom_about_exam_layout)
    public LinearLayout bottom_about_exam_layout;
    @BindView(R.id.exam_name_tv_about)
    public TextView exam_name_tv_about;
    @BindView(R.id.current_affairs_quick_action)
    public LinearLayout current_affairs_quick_action;
    @BindView(R.id.daily_news_click)
    public LinearLayout daily_news_quick_action;
    @BindView(R.id.video_lectures_quick_action)
    public LinearLayout video_lectures_quick_action;
    @BindView(R.id.current_affair_layout)
    public LinearLayout current_affair_layout;
    @BindView(R.id.cl_video_lectures)
    public ConstraintLayout videoLectures;
    @BindView(R.id.viewall_current_affair)
    public TextView view_all_current_affair, viewall_quiz, tv_view_all_latest_quiz, live_classes_description, view_all_live_classes;
    @BindView(R.id.quick_actions_layout)
    public CardView quick_actions_layout;
    @BindView(R.id.current_affairlist)
    public RecyclerView recyclerView, quiz_list, test_progress_list;
    @BindView(R.id.home_swipe_refresh)
    public SwipeRefreshLayout home_swipe_refresh;
    @BindView(R.id.placeholder_quiz_layout)
    public ShimmerFrameLayout placeholder_quiz_layout, placeholder_progress_test_layout;
    @BindView(R.id.scroll_arrow_left)
    public ImageView imageViewLeftArrow, imageViewRightArrow, custome_image;
    @BindView(R.id.test_progress_layout)
    public LinearLayout test_progress_layout;
    @BindView(R.id.custome_card)
    public CardView custome_card;
    public ImageSliderAdapter slider_adapter;
    public MaterialCardView slider_image_card;
    public SliderView slider_view;
    public int test_progress_hit_no = 0;
    public TabLayout tl_bottom_nav;
    public ViewPager viewPager;
    public TabLayout mytab;
    public LinearLayoutManager linear_layout_manager;
    public L3TestProgrssAdapter l3TestProgrssAdapter;
    /**
     * Keys are tooltip names and values say whether that tooltip may be shown;
     * checkCurrentAffairAndDailyNewsStatus sets both to true, and a key is removed once the user
     * taps its target, so that tooltip is not shown again unless the key is put back.
     */
    public HashMap<String, Boolean> tooltip = new HashMap<String, Boolean>() {{
        put("daily_news_availability", false);
        put("current_affairs_availability", false);
    }};
    /**
     * True while a tooltip is on screen; callToToolTip sets it before showing one and the
     * target-click listener clears it, which makes the tooltips appear one after another rather
     * than together.
     */
    public Boolean is_finished = false;
    /**
     * The course maps are keyed by live-class course id (element 0 of each course row) and filled
     * in getUpcomingClassesData; nothing here clears them, so a refresh overwrites entries with
     * the same id and keeps the rest.
     */
    public Map<Integer, String> course_name_map = new HashMap<>();
    public Map<Integer, Map<String, JSONArray>> subjects_map = new HashMap<>();
    public Map<Integer, String> course_lang_map = new HashMap<>();
    public Map<Integer, Boolean> course_demo_is_available = new HashMap<>();
    public int quiz_hit_no = 0;
    public List<QuizList> quizlistmodels;
    public boolean is_loading = false;
    private ArrayList<ArrayList<L4>> fullData;
    private int exam_id;
    private Context context;
    private CurrentaffairAdapter currentaffairAdapter;
    private ArrayList<CurrentaffairModals> currentaffairModals;
    private LinearLayoutManager ll_test_progress;
    /**
     * Static holder of the last L3 response parsed by getTestProgress, replaced on every
     * successful parse.
     */
    public static L3Obj l3Obj;
    /**
     * Created once in onCreateView and handed to the test-progress adapter; getTestProgress clears
     * and refills this same list object rather than replacing it, then notifies the adapter.
     */
    private ArrayList<L3Obj> l3datamodels;
    private ArrayList<UpcomingEventsModal> upcoming_events_list;
    private boolean is_last_page = false;
    private MainDashboard mainDashboard;
    private Handler sliderHandler = new Handler();
    private TestPercentageModel quizModel;
    /**
     * Filled from the about-exam URL response in the non-white-label branch of updateAboutExamUI;
     * until that response arrives it stays null, and openAboutExamDetail passes whatever value it
     * holds at tap time.
     */
    private String exam_detail_url = null;
    //video lecture adapter
    private UpcomingEventsAdapter upcoming_events_adapter;
    private Boolean flagLoaded = false;

    /**
     * Language id to language details, filled by getLanguagesAndData; getUpcomingClassesData looks
     * up each course's language here, which is why that request starts only after the languages
     * are parsed.
     */
    private TreeMap<Integer, LanguageModalFull> language_modal_full_tree_map = new TreeMap<>();

    /**
     * The events list is created here so getUpcomingClassesData can call clear on it even on the
     * very first response.
     */
    public HomeFragment() {
        upcoming_events_list = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is attached to any other activity;
        // the stored reference is read later for availability flags and to start the notification
        // service.
        this.mainDashboard = (MainDashboard) context;
        LocaleHelper.onAttach(context);
        super.onAttach(context);
        // Stored for the network callbacks, toasts and adapters below, which run after attach and
        // use this field rather than getContext.
        this.context = context;
        op.c_2<ArrayList<ArrayList<L4>>> tt = new op.c_2<ArrayList<ArrayList<L4>>>() {
            @Override
            public ArrayList<ArrayList<L4>> doWork() {
                return fullData;
            }

            @Override
            public void thenDoUiRelatedWork(ArrayList<ArrayList<L4>> fullData) {
            }
        };

        new op.b_2.c_2().execute(tt);

        // After attaching, the host activity is told about it; any exception from that callback is
        // printed and swallowed so attaching still completes.
        try {
            if (getActivity() != null)
                ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most one tooltip per call: the first entry whose value is true claims is_finished,
     * and every later entry is skipped because the flag is now set. HashMap iteration order is
     * unspecified, so which tooltip appears first is not fixed. Example: both keys true, one is
     * shown; tapping it removes that key and calls this again, which then shows the other.
     */
    private void callToToolTip(HashMap<String, Boolean> tooltip) {
        for (Map.Entry<String, Boolean> entry : tooltip.entrySet()) {
            if (entry.getValue() && !is_finished) {
                String key = entry.getKey();
                is_finished = true;
                toolTipFunctionality(key);
            }
        }
    }

    /**
     * Forwards the tooltip settings to CommonMethods.callToToolTip with a listener; when the
     * target is tapped the listener frees is_finished, drops this key from the shared tooltip map
     * and re-runs callToToolTip so the next pending tooltip appears.
     */
    private void callToolTipFromCommonMethod(View view, String title, String description, Drawable drawable, String key, Boolean is_rounded_rect, Boolean is_top_position, Boolean auto_dismiss, int inner_circle_color, int radius) {
        CommonMethods.callToToolTip(getContext(), view, title, radius, is_rounded_rect, is_top_position, auto_dismiss, description, drawable, inner_circle_color, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                is_finished = false;
                tooltip.remove(key);
                callToToolTip(tooltip);
            }
        });
    }

    public static HomeFragment getInstance() {
        return instance;
    }

    /**
     * Factory that stores the Data argument, passed as a Serializable, in the fragment's arguments
     * under KEY_PARAM.
     */
    public static HomeFragment newInstance(Data data) {
        HomeFragment myFragment = new HomeFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM, data);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Loads the language list and, only once it is parsed, starts getUpcomingClassesData; on a
     * parse or network failure a toast is shown and the live-class section is not loaded in this
     * refresh.
     */
    private void getLanguagesAndData() {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.getLanguages().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    // The body is one JSON object keyed by numeric language id, each value
                    // carrying fullname and lang_code; for example key "2" becomes tree-map entry
                    // 2. A null body, an empty object (names() then returns null) or a non-numeric
                    // key throws inside the try and ends in the toast.
                    JSONObject jsonObj = new JSONObject(response.body());
                    for (int i = 0; i < jsonObj.names().length(); i++) {
                        String id = jsonObj.names().getString(i);
                        JSONObject obj = jsonObj.getJSONObject(id);
                        LanguageModalFull full_lang = new LanguageModalFull();
                        full_lang.setFull_name(obj.getString("fullname"));
                        full_lang.setLang_code(obj.getString("lang_code"));
                        full_lang.setId(Integer.parseInt(id));
                        language_modal_full_tree_map.put(Integer.parseInt(id), full_lang);
                    }
                    getUpcomingClassesData();

                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Parses the same L3 response string given to getTestProgress and, when the dashboard reports
     * quizzes as available, lists at most three quizzes. Example: eight entries in quizes gives
     * Math.min(8, 3) = 3 rows. With an empty array nothing changes, so the shimmer placeholder
     * stays visible; a missing key throws JSONException, which is printed.
     */
    private void getQuizList(String result) {
        try {
            if (result != null) {
                if (mainDashboard.quiz_availability) {

                    JSONObject response = new JSONObject(result);
                    JSONArray quizes = response.getJSONArray("quizes");

                    if (response != null && quizes.length() > 0) {
                        quizlistmodels = new ArrayList<>();
                        for (int i = 0; i < Math.min(quizes.length(), 3); i++) {
                            QuizList quizListModal = new QuizList();
                            JSONObject quiz = quizes.getJSONObject(i);

                            quizListModal.setName(quiz.getString("name"));
                            quizListModal.setQ_count(quiz.getInt("q_count"));
                            quizListModal.setMarks(quiz.getInt("marks"));
                            quizListModal.setDuration(quiz.getInt("duration"));
                            quizListModal.setLang(quiz.getString("lang"));
                            quizListModal.setId(quiz.getInt("id"));
                            // report_id is optional; when it is JSON null the setter is skipped
                            // and the model keeps its default value.
                            if (!quiz.isNull("report_id")) {
                                quizListModal.setReport_id(quiz.getInt("report_id"));
                            }
                            quizlistmodels.add(quizListModal);

                        }
                        latest_quiz_layout.setVisibility(View.VISIBLE);
                        placeholder_quiz_layout.setVisibility(View.GONE);
                        // A new layout manager and adapter are built on each call, replacing
                        // whatever the quiz list showed before.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        quiz_list.setLayoutManager(layoutManager);
                        QuizListAdapter adapter = new QuizListAdapter(context, quizlistmodels);
                        adapter.notifyDataSetChanged();
                        quiz_list.setAdapter(adapter);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests live-class courses and upcoming events for the current exam id as a multipart form
     * whose action field selects the server handler; it is started only after getLanguagesAndData
     * has filled the language map.
     */
    private void getUpcomingClassesData() {

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("action", "get_live_class_courses_with_l2_id");
        multipartBuilder.addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(getContext())));

        MultipartBody requestBody = multipartBuilder.build();

        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        apiInterface.androidGenericHandler(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response example = ApiClient.getResponseModal(response.body());
                if (response.body() != null) {
                    if (example.getStatus()) {
                        try {
                            String result = example.getResult().getData();
                            JSONObject jsonObject = new JSONObject(result);
                            // Each course row is positional: index 0 course id, 1 course name, 2 a
                            // JSON string holding subjects, 3 language id, 11 demo flag. A
                            // language id absent from the tree map gives a null modal and the next
                            // call throws; the catch below then skips the remaining courses and
                            // all events, so the events list keeps its previous contents.
                            JSONArray jsonArray = jsonObject.optJSONArray("live_class_course_details");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONArray course_data = jsonArray.getJSONArray(i);
                                HashMap<String, JSONArray> subject_map_data = new HashMap<>();
                                LanguageModalFull lan_modal = language_modal_full_tree_map.get(course_data.getInt(3));
                                course_lang_map.put(course_data.getInt(0), lan_modal.getLang_code());
                                course_name_map.put(course_data.getInt(0), course_data.getString(1));
                                course_demo_is_available.put(course_data.getInt(0), course_data.getBoolean(11));

                                String subjects = course_data.getString(2);
                                JSONObject subj_obj = new JSONObject(subjects);
                                JSONObject subject_holder = subj_obj.getJSONObject("subjects");
                                // Courses without subjects still get name, language and demo
                                // entries above but no subjects_map entry, so an event of such a
                                // course that names a subject fails the lookup below.
                                if (subject_holder.length() == 0) {
                                    continue;
                                }
                                // Maps each subject key to its JSON array; in the event branch
                                // below, elements 0 and 1 of that array are passed into
                                // UpcomingEventsModal.
                                Iterator<String> key_itr = subject_holder.keys();
                                while (key_itr.hasNext()) {
                                    String key = key_itr.next();
                                    JSONArray data = subject_holder.getJSONArray(key);
                                    subject_map_data.put(key, data);
                                }
                                subjects_map.put(course_data.getInt(0), subject_map_data);
                            }

                            // Cleared only after course parsing succeeded, so a failure above
                            // leaves the previous events in place.
                            upcoming_events_list.clear();
                            JSONArray events_array = jsonObject.optJSONArray("upcoming_events");
                            // Reads exactly the first three events. With fewer, getJSONArray
                            // throws once the index passes the end and the catch keeps the events
                            // added so far; with two events, index 2 throws and the list ends with
                            // two. A missing upcoming_events key makes optJSONArray return null,
                            // leaving the list empty.
                            for (int index = 0; index < 3; index++) {
                                JSONArray events = events_array.getJSONArray(index);
                                UpcomingEventsModal upcomingEventsModal;
                                // Event rows are positional too: indices 0 and 7 are ints, 1 is a
                                // subject key or JSON null, 2 is the course id used to look up the
                                // course maps, 3 to 6 are strings, 8 and 9 are booleans. With a
                                // subject, its array from subjects_map supplies two fields;
                                // without one those two arguments are null.
                                if (!events.isNull(1)) {
                                    JSONArray curr_subject_ar = subjects_map.get(events.get(2)).get(events.get(1));
                                    upcomingEventsModal = new UpcomingEventsModal(course_name_map.get(events.get(2)), curr_subject_ar.getString(0),
                                            events.getString(3), curr_subject_ar.getString(1), events.getString(6), events.getBoolean(8), false, 0,
                                            events.getInt(7), events.getString(4), events.getString(5), events.getInt(0),
                                            course_lang_map.get(events.get(2)), events.getInt(2), events.getString(1), course_demo_is_available.get(events.get(2)), events.getBoolean(9),
                                            C.KEY_VIDEO_DOWNLOAD_NOT_STARTED, null, null, null, null, null);
                                } else {
                                    upcomingEventsModal = new UpcomingEventsModal(course_name_map.get(events.get(2)), null,
                                            events.getString(3), null, events.getString(6), events.getBoolean(8), false, 0,
                                            events.getInt(7), events.getString(4), events.getString(5), events.getInt(0),
                                            course_lang_map.get(events.get(2)), events.getInt(2), events.getString(1), course_demo_is_available.get(events.get(2)), events.getBoolean(9),
                                            C.KEY_VIDEO_DOWNLOAD_NOT_STARTED, null, null, null, null, null);
                                }
                                upcoming_events_list.add(upcomingEventsModal);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try whether or not parsing finished, so events gathered
                        // before an exception are still displayed; an empty list leaves the
                        // section's visibility as it was.
                        if (upcoming_events_list.size() != 0) {
                            videoLectures.setVisibility(View.VISIBLE);
                            rv_video_lectures.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            upcoming_events_adapter = new UpcomingEventsAdapter(context, upcoming_events_list, 4, null, false);
                            rv_video_lectures.setAdapter(upcoming_events_adapter);
                            // Restores a scroll position into the horizontal list when one is
                            // stored under position in PrefsHelper.
                            if (PrefsHelper.contains("position")) {
                                rv_video_lectures.scrollToPosition(PrefsHelper.getInt("position"));
                            }
                            PrefsHelper.putBoolean("isFromHomeFragment", true);
                            upcoming_events_adapter.notifyDataSetChanged();

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                util.StringUtil.showError(t, getContext(), Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * LiveData observer registered in onCreateView; keeps the latest quiz-count model, which
     * forwardQuizModelUpdate reads and which is null until the first emission.
     */
    private void updateQuizModel(TestPercentageModel quizModel) {
        this.quizModel = quizModel;
    }


    /** The test-progress figures arrived: the test notifications start once, as the stored types allow. */
    public static void forwardQuizModelUpdate(HomeFragment fragment, TestPercentageModel model) {
        // The flag is read and then set to true straight away, so only a call that finds it false
        // goes on to start notifications, and because it lives in SharedPreferences this holds
        // across app runs. Example: the first call reads false, writes true and starts; a later
        // call reads true and stops after the write.
        SharedPreferences re = fragment.getContext().getSharedPreferences("notification", Context.MODE_PRIVATE);
        boolean is_notification_triggered = re.getBoolean("notification_value", false);

        SharedPreferences.Editor notification_trigger_check_editor = re.edit();
        notification_trigger_check_editor.putBoolean("notification_value", true);
        notification_trigger_check_editor.apply();

        if (! is_notification_triggered) {
            // Both types default to false. A stored value such as "true,false" parses to {true,
            // false}; since not both are true, the service is started with the stored types. When
            // both stored values are true the service is not started.
            boolean[] notification_types = new boolean[2];
            SharedPreferences notification_check_pref = fragment.context.getSharedPreferences("notification", Context.MODE_PRIVATE);

            String values = notification_check_pref.getString("notification_types", "");
            SharedPreferences.Editor editor = notification_check_pref.edit();

            if (!values.equals("")) {
                String[] notifications = values.split(",");
                for (int i=0; i<notifications.length; i++) {
                    notification_types[i] = Boolean.parseBoolean(notifications[i]);
                }

                if (!(notification_types[0] && notification_types[1])) {
                    fragment.mainDashboard.startNotificationService(model, fragment.quizModel, notification_types);
                }

            } else {
                // Nothing stored yet: the loop writes the two defaults, each followed by a comma,
                // giving "false,false,". String.split drops the trailing empty field, so reading
                // it back yields two entries, matching the two-slot array above.
                StringBuilder builder = new StringBuilder();
                for (int i=0; i<2; i++) {
                    if (notification_types[i] == true) {
                        builder.append("true");
                    } else {
                        builder.append("false");
                    }

                    builder.append(",");
                }
                editor.putString("notification_types", builder.toString());
                editor.apply();

                // This branch uses the two-argument overload, without the types array.
                fragment.mainDashboard.startNotificationService(model, fragment.quizModel);
            }
        }
    }

    /**
     * The View parameter lets this serve as a click-listener method reference; it is not read.
     */
    public void openQuizEngine(View view) {
        Intent startQuizEngineIntent = new Intent(getActivity(), MainQuizEngine.class);
        startActivity(startQuizEngineIntent);
    }

    /**
     * The list reaches the activity as a Serializable extra; because it is filled asynchronously,
     * a tap before the branding response arrives sends whatever entries exist at that moment,
     * possibly none.
     */
    public void openAboutExamUpdates(ArrayList exam_updates_list, View view) {
        Intent i = new Intent(getActivity(), AboutExamActivity.class);
        i.putExtra("exam_updates_list", exam_updates_list);
        startActivity(i);
    }

    public void openAboutExamDetail(View view) {
        Intent i = new Intent(getActivity(), AboutExamActivity.class);
        i.putExtra("exam_detail_url", exam_detail_url);
        startActivity(i);
    }

    /**
     * Each color group is applied only when its preference key exists; the helpers receive the key
     * name rather than a color value.
     */
    private void setAppDynamicColor() {
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_test_series);
            TextColorHelper.setTextColor("heading_text_color", tv_latest_quiz);
            TextColorHelper.setTextColor("heading_text_color", tv_about_exam);
            TextColorHelper.setTextColor("heading_text_color", tv_current_affairs);
            TextColorHelper.setTextColor("heading_text_color", current_affair);
            TextColorHelper.setTextColor("heading_text_color", tv_daily_news);
            TextColorHelper.setTextColor("heading_text_color", view_all_current_affair);
            TextColorHelper.setTextColor("heading_text_color", tv_view_all_latest_quiz);
            TextColorHelper.setTextColor("heading_text_color", viewall_quiz);
            TextColorHelper.setTextColor("heading_text_color", live_classes);
            TextColorHelper.setTextColor("heading_text_color", view_all_live_classes);
        }
        if (PrefsHelper.contains("description_text_color")) {
            TextColorHelper.setTextColor("description_text_color", tv_test_series_description);
            TextColorHelper.setTextColor("description_text_color", tv_latest_quiz_description);
            TextColorHelper.setTextColor("description_text_color", tv_about_exam_description);
            TextColorHelper.setTextColor("description_text_color", tv_current_affairs_description);
            TextColorHelper.setTextColor("description_text_color", live_classes_description);
        }
        if (PrefsHelper.contains("app_btn_background_color")) {
            styling.ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", button_get_details);
        }
        if (PrefsHelper.contains("btn_text_color")) {
            TextColorHelper.setTextColor("btn_text_color", button_get_details);
        }
    }

    /**
     * Maps a tooltip key to its target view, an icon bitmap taken from the matching image view, a
     * title and a description; any other key returns without showing anything. Both known keys
     * pass top position false, auto dismiss false, rounded rect false, white inner color and
     * radius 45.
     */
    private void toolTipFunctionality(String key) {
        BitmapDrawable drawable = null;
        View view = null;
        String description = null, title = null;
        boolean top_position = false, auto_dismiss = false, is_rounded_rect = false;
        // color holds a color resource id, not an ARGB value.
        int color = R.color.html_white, radius = 45;
        switch (key) {

            case "daily_news_availability":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXmlBoolean(iv_daily_news, true));
                view = daily_news_quick_action;
                title = getResources().getString(R.string.daily_news);
                description = getResources().getString(R.string.tooltip_daily_news_description);
                top_position = false;
                auto_dismiss = false;
                is_rounded_rect = false;
                color = R.color.html_white;
                break;
            case "current_affairs_availability":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXmlBoolean(click_current_affair, true));
                view = current_affairs_quick_action;
                title = getResources().getString(R.string.current_affair_title);
                description = getResources().getString(R.string.tooltip_current_affair_description);
                top_position = false;
                auto_dismiss = false;
                is_rounded_rect = false;
                color = R.color.html_white;
                break;
            default:
                return;
        }

        callToolTipFromCommonMethod(view, title, description, drawable, key, is_rounded_rect, top_position, auto_dismiss, color, radius);
    }

    /**
     * Fills the about-exam card. The exam name label depends on the dashboard flag, but the
     * content request below is sent in every case, and what the details button opens depends on
     * whether the app is white-label.
     */
    private void updateAboutExamUI(String examId) {

        if (mainDashboard.about_exam_availability) {

            String exam_name = CommonMethods.getExamName(context);
            // Names longer than 28 characters are cut to their first 29 and given an ellipsis.
            // Example: a 40-character name becomes 29 characters plus "...", 32 in all; a
            // 29-character name keeps all 29 and still gets "...".
            if (exam_name.length() > 28) {
                exam_name = exam_name.substring(0, 29) + "...";
            }
            exam_name_tv_about.setText(exam_name);
        }
        ArrayList exam_updates_list = new ArrayList<>();
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        if (CommonMethods.isWhiteLabelApp(getContext())) {
            // White-label apps read static JSON whose path combines the client_id string resource
            // and the exam id; each page_data entry supplies card_title and card_desc.
            String brandingUrl = "/static/json/l2_single_pages/" + context.getResources().getString(R.string.client_id) + "/" + CommonMethods.getExamId(context) + ".json";
            apiInterface.makeGetRequest(brandingUrl).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    try {
                        if (response.body() != null) {
                            // The card becomes visible as soon as any body arrives, before
                            // parsing, so a parse failure leaves it visible with fewer or no
                            // entries.
                            bottom_about_exam_layout.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray array = jsonObject.getJSONArray("page_data");
                            for (int i = 0; i < array.length(); i++) {
                                ExamupdatesModel modal = new ExamupdatesModel();
                                JSONObject examuodate_obj = array.getJSONObject(i);
                                modal.setTitle(examuodate_obj.getString("card_title"));
                                modal.setDescription(examuodate_obj.getString("card_desc"));
                                exam_updates_list.add(modal);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }

            });
            // The listener captures the list object now, so a tap sees the entries appended later
            // by the response above.
            button_get_details.setOnClickListener(view -> openAboutExamUpdates(exam_updates_list, view));

        } else {

            // Other apps send two multipart parts, an action value and the exam id, and show the
            // card only when the response status is true and its data, the detail URL, is
            // non-null.
            RequestBody requestBody =
                    RequestBody.create(MediaType.get("multipart/form-data"), " get_about_exam_url");
            RequestBody examIdBody = RequestBody.create(MediaType.get("multipart/form-data"), examId);

            apiInterface.getAboutExamUrl(requestBody, examIdBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    if (response.isSuccessful()) {
                        Response example = ApiClient.getResponseModal(response.body());
                        if (example.getStatus()) {
                            Result result = example.getResult();
                            exam_detail_url = result.getData();
                            if (exam_detail_url != null) {
                                bottom_about_exam_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }

            });
            button_get_details.setOnClickListener(this::openAboutExamDetail);
        }
    }

    /**
     * Public entry point for the tooltip chain; it shows something only after
     * checkCurrentAffairAndDailyNewsStatus has marked keys available.
     */
    public void callToolTip() {
        callToToolTip(tooltip);
    }

    /**
     * When the dashboard reports daily news and current affairs as available, reveals those
     * sections and marks both tooltips pending; otherwise nothing changes, the map keeps its false
     * values and callToolTip shows nothing.
     */
    public void checkCurrentAffairAndDailyNewsStatus() {
        if (mainDashboard.daily_news_and_current_affairs_availability) {
            quick_actions_layout.setVisibility(View.VISIBLE);
            daily_news_quick_action.setVisibility(View.VISIBLE);
            current_affairs_quick_action.setVisibility(View.VISIBLE);
            current_affair_layout.setVisibility(View.VISIBLE);
            tooltip.put("daily_news_availability", true);
            tooltip.put("current_affairs_availability", true);
        }
    }

    /**
     * Loads page 1 of current affairs and shows at most its first three entries in the vertical
     * list.
     */
    public void getCurrentaffair(int id) {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        String params_url = "/api/v1/currentAffairs?action=get_all_current_affairs&page=1";
        apiService.makeGetRequest(params_url).enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Object[] format_data = {t.getLocalizedMessage()};
                Timber.e("Error Attempted: %s", format_data);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response example = ApiClient.getResponseModal(response.body());
                String result;
                try {
                    Object[] format_data = {response.body()};
                    Timber.d("Response Attempted:  %s", format_data);

                    result = example.getResult().getData();
                    // The result data is a JSON object whose data array holds positional rows:
                    // index 0 id, 1 title, 3 date. Exceptions while parsing are printed and leave
                    // the list as it was.
                    JSONObject result_json = new JSONObject(result);
                    JSONArray data = result_json.getJSONArray("data");
                    currentaffairModals = new ArrayList<>();
                    for (int i = 0; i < data.length() && i < 3; i++) {
                        CurrentaffairModals ca = new CurrentaffairModals();
                        JSONArray data_json = data.getJSONArray(i);
                        ca.setId(data_json.getInt(0));
                        ca.setTitle(data_json.getString(1));
                        ca.setDate(data_json.getString(3));
                        currentaffairModals.add(ca);
                    }
                    if (currentaffairModals.size() > 0) {
                        currentaffairAdapter = new CurrentaffairAdapter(currentaffairModals, context);
                        // Relies on the vertical manager that onCreateView creates before its
                        // first refresh.
                        recyclerView.setLayoutManager(linear_layout_manager);
                        recyclerView.setAdapter(currentaffairAdapter);
                        currentaffairAdapter.list = currentaffairModals;
                        currentaffairAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        is_loading = false;
                        currentaffairAdapter.stopLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Turns the L3 response into name and URL pairs for the progress cards. The shared list is
     * cleared first, so a parse failure after that point leaves it empty and skips the layout
     * changes below.
     */
    public void getTestProgress(String result) {
        if(result != null) {
            try {
                Gson gson = new Gson();
                l3datamodels.clear();
                l3Obj = gson.fromJson(result, L3Obj.class);
                for (int i = 0; i < l3Obj.getL3().size(); i++) {
                    L3Obj l3datamodel = new L3Obj();
                    l3datamodel.setName(l3Obj.getL3().get(i).getName());
                    l3datamodel.setUrl(l3Obj.getL3().get(i).getUrl());
                    l3datamodels.add(l3datamodel);
                }
                // Progress counts for these entries come from TestPercentageCalculator through
                // LiveData tied to the view lifecycle; a new observer object is attached on each
                // call.
                TestPercentageCalculator.getInstance().getTestProgressCount(l3datamodels).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
                placeholder_progress_test_layout.setVisibility(View.GONE);
                test_progress_layout.setVisibility(View.VISIBLE);
                home_swipe_refresh.setRefreshing(false);
                l3TestProgrssAdapter.notifyDataSetChanged();
                // With three or fewer cards the arrows are hidden here; otherwise they keep their
                // current visibility until the scroll listener in onCreateView updates them.
                if (l3datamodels.size() <= 3) {
                    imageViewLeftArrow.setVisibility(View.INVISIBLE);
                    imageViewRightArrow.setVisibility(View.INVISIBLE);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        // The exam id is kept as text for the about-exam request and as an int for the L3 and
        // quiz-count requests.
        String examIdText = String.valueOf(CommonMethods.getExamId(context));
        exam_id = Integer.parseInt(examIdText);
        // Lists, adapters and layout managers are created before refreshHomeFragmentComponents
        // runs, because its callbacks fill l3datamodels and reuse linear_layout_manager.
        fullData = new ArrayList<>();
        viewPager = view.findViewById(R.id.pager);
        slider_view = view.findViewById(R.id.slider);
        slider_image_card = view.findViewById(R.id.slider_image_card);
        // Taken from the activity's layout, not this fragment's view; the broadcast receiver
        // selects its tabs.
        tl_bottom_nav = requireActivity().findViewById(R.id.tl_bottom_nav);
        mytab = view.findViewById(R.id.dot);
        l3datamodels = new ArrayList<>();


        ll_test_progress = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        l3TestProgrssAdapter = new L3TestProgrssAdapter(l3datamodels, context);
        test_progress_list.setLayoutManager(ll_test_progress);
        test_progress_list.setAdapter(l3TestProgrssAdapter);

        // Set on every view creation, so getInstance tracks the latest one.
        instance = this;
        linear_layout_manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        updateAboutExamUI(examIdText);
        setAppDynamicColor();
        checkCurrentAffairAndDailyNewsStatus();
        refreshHomeFragmentComponents();
        // Quiz counts for the exam arrive through LiveData bound to the view lifecycle and land in
        // updateQuizModel.
        TestPercentageCalculator.getInstance().getQuizCount(exam_id).observe(getViewLifecycleOwner(), this::updateQuizModel);
        click_current_affair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CurrentaffairActivity.class);
                startActivity(intent);
            }
        });
        view_all_current_affair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CurrentaffairActivity.class);
                startActivity(intent);
            }
        });

        viewall_quiz.setOnClickListener(this::openQuizEngine);

        view_all_live_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rather than switching tabs directly, broadcasts card position 4 on
                // data_for_swipe; this fragment's own receiver, registered below, handles it and
                // selects tab 4.
                Intent swipeIntent = new Intent("data_for_swipe");
                swipeIntent.putExtra("card_position", 4);
                LocalBroadcastManager.getInstance(context).sendBroadcast(swipeIntent);
            }
        });
        daily_news_quick_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DailyNewsActivity.class);
                startActivity(intent);
            }
        });
        // Pull-to-refresh reruns the whole refresh; getTestProgress stops the spinner once the L3
        // data is displayed.
        home_swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshHomeFragmentComponents();
            }
        });
        // Registered once per view creation and unregistered in onDestroyView, so the receiver
        // lives as long as the view.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(ProgressPositionReciver, new IntentFilter("data_for_swipe"));

        test_progress_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Hides the left arrow at the first card and the right arrow when the last card is
                // visible. Example: with 5 cards, a last visible position of 4 equals 5 - 1, so
                // the right arrow is hidden.
                if (ll_test_progress.findFirstVisibleItemPosition() == 0) {
                    imageViewLeftArrow.setVisibility(View.INVISIBLE);
                } else {
                    imageViewLeftArrow.setVisibility(View.VISIBLE);
                }
                if (ll_test_progress.findLastVisibleItemPosition() == test_progress_list.getAdapter().getItemCount() - 1) {
                    imageViewRightArrow.setVisibility(View.INVISIBLE);
                } else {
                    imageViewRightArrow.setVisibility(View.VISIBLE);

                }
            }
        });

        imageViewRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls one card forward from the first visible one; the left arrow below moves
                // back only when the first visible position is above 0.
                testProgressArrowsClick(ll_test_progress, ll_test_progress.findFirstVisibleItemPosition()+1);
            }
        });

        imageViewLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_test_progress.findFirstVisibleItemPosition() > 0) {
                    testProgressArrowsClick(ll_test_progress, ll_test_progress.findFirstVisibleItemPosition()-1);
                }
            }
        });

        return view;
    }

    /**
     * A test start is recorded in the checkteststatus preferences; when it is found set, the
     * screen is refreshed and the flag cleared so a later resume does not treat it as new.
     */
    @Override
    public void onResume() {
        try {
            SharedPreferences checkteststatus = getActivity().getSharedPreferences("checkteststatus",
                    Context.MODE_PRIVATE);
            boolean teststarted = checkteststatus.getBoolean("status", false);
            if (teststarted) {
                refreshHomeFragmentComponents();
                SharedPreferences.Editor editor = checkteststatus.edit();
                editor.putBoolean("status", false);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The locale is reapplied before super.onResume, and the screen is then refreshed on every
        // resume.
        LocaleHelper.onAttach(context);
        super.onResume();

        refreshHomeFragmentComponents();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(ProgressPositionReciver);
        super.onDestroyView();
    }

    /**
     * Saves the requested card position in the progress_postion preferences and switches the
     * bottom navigation: position 4 selects tab 4, any other value, including the default 0 when
     * the extra is missing, selects tab 1. It stops early once the fragment has no activity.
     */
    public  BroadcastReceiver ProgressPositionReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) {
                return;
            }
            try {
                int position_card = intent.getIntExtra("card_position", 0);
                SharedPreferences prefs = getActivity().getSharedPreferences("progress_postion", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs.edit();
                editor1.putInt("position", position_card);
                editor1.apply();

                TabLayout.Tab tab = position_card == 4 ? tl_bottom_nav.getTabAt(4) : tl_bottom_nav.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void reload() {
    }

    /**
     * Copies each slider entry into Offer_Pack_Details, turning the three ids into strings with
     * String.valueOf, and stores them in the static list. One entry is shown as a single clickable
     * image card; two or more go into the auto-cycling slider. refreshSlider calls this only with
     * a non-empty list.
     */
    public void prepareSlider(ArrayList<SliderModal> data_list) {
        offer_pack_details = new ArrayList<>();
        for (int i = 0; i < data_list.size(); i++) {
            Offer_Pack_Details details = new Offer_Pack_Details();
            details.setImage_url(data_list.get(i).getImage_url());
            details.setTarget_url(data_list.get(i).getTarget_url());
            details.setCoupan_code(data_list.get(i).getCoupan_code());
            details.setPackageId(String.valueOf(data_list.get(i).getPackageId()));
            details.setBookId(String.valueOf(data_list.get(i).getBookId()));
            details.setPiId(String.valueOf(data_list.get(i).getPiId()));
            details.setOffer_type(data_list.get(i).getOffer_type());
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_PARAM, details);
            new PagerOfferAdapter().setArguments(bundle);
            offer_pack_details.add(details);
        }
        if (data_list.size() == 1) {
            custome_card.setVisibility(View.VISIBLE);
            // The image URL is the base URL plus the entry's relative image path; a tap hands the
            // original SliderModal to CommonMethods.homeSliderClickListener.
            Glide.with(context).load(CommonMethods.getBaseUrl() + offer_pack_details.get(0).getImage_url()).into(custome_image);
            custome_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonMethods.homeSliderClickListener(data_list.get(0), context);
                }
            });

        } else {
            slider_image_card.setVisibility(View.VISIBLE);
            slider_adapter = new ImageSliderAdapter(getContext(), null, null, null, data_list);
            slider_view.setVisibility(View.VISIBLE);
            slider_view.setAutoCycleDirection(0);
            slider_view.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            slider_view.setSliderAdapter(slider_adapter);
            slider_view.setIndicatorAnimation(IndicatorAnimationType.WORM);
            slider_view.setScrollTimeInSec(5); //set scroll delay in seconds
            slider_view.startAutoCycle();
            slider_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts every home request. The slider is refreshed only when an email is stored and it
     * differs from the fixed demo-account address; with no stored email, for example, the slider
     * keeps its previous state. Current affairs, L3 data and languages are requested regardless,
     * and their responses arrive in no fixed order.
     */
    public void refreshHomeFragmentComponents() {
        String email = PrefsHelper.getString("email", null);
        if(email != null && !email.equals("demo-account@mail.example")) {
            refreshSlider();
        }
        getCurrentaffair(1);
        ApiClient.getInstance()
                .getClient(false)
                .create(ApiInterface.class)
                .getL3(exam_id)
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // One L3 response feeds both the test-progress cards and the quiz list; a failed
                // call or an empty body changes neither.
                if (response.body() != null) {
                    Response example = ApiClient.getResponseModal(response.body());
                    getTestProgress(example.getResult().getData());
                    getQuizList(example.getResult().getData());
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

        getLanguagesAndData();
    }

    /**
     * Chooses the offer scope: if the L3_id string resource is empty, the exam id is sent with
     * level 2; otherwise the resource value is sent with level 3. The parameters go in a TreeMap
     * sent as a form POST.
     */
    public void refreshSlider() {
        ArrayList<SliderModal> data_list = new ArrayList<>();
        String l3Id = getString(R.string.L3_id);
        String level = "";
        if (l3Id.equals("")) {
            l3Id = String.valueOf(exam_id);
            level = "2";
        } else {
            level = "3";
        }
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        String sliderpath = "/api/v2/android/single_app_offers";
        TreeMap<String, String> apiParams = new TreeMap<>();
        apiParams.put("level", level);
        apiParams.put("exam_id", String.valueOf(l3Id));
        apiInterface.makePostRequestForm(sliderpath, apiParams).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Object[] format_data = {t.getLocalizedMessage()};
                Timber.e("Error : %s", format_data);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject result = jsonObject.getJSONObject("result");
                            JSONArray data = result.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                SliderModal sliderModal = new SliderModal();
                                JSONArray data_i = data.getJSONArray(i);
                                // Each row is positional: index 0 a JSON string of metadata, 1
                                // offer type, 2 package id, 3 book id, 4 pi id. JSON null prints
                                // as "null", so the string comparison skips null ids and leaves
                                // those setters uncalled.
                                String meta_data = data_i.getString(0);
                                JSONObject meta_data_json = new JSONObject(meta_data);

                                if (!String.valueOf(data_i.get(2)).equalsIgnoreCase("null")) {
                                    sliderModal.setPackageId(data_i.getInt(2));
                                }
                                if (!String.valueOf(data_i.get(3)).equalsIgnoreCase("null")) {
                                    sliderModal.setBookId(data_i.getInt(3));
                                }
                                if (!String.valueOf(data_i.get(4)).equalsIgnoreCase("null")) {
                                    sliderModal.setPiId(data_i.getInt(4));
                                }
                                if (!String.valueOf(data_i.get(1)).equalsIgnoreCase("null")) {
                                    sliderModal.setOffer_type(data_i.getInt(1));
                                }
                                if (meta_data_json.has("target_url")) {
                                    sliderModal.setTarget_url(meta_data_json.getString("target_url"));
                                }
                                if (meta_data_json.has("coupon_code")) {
                                    sliderModal.setCoupan_code(meta_data_json.getString("coupon_code"));
                                }
                                if (meta_data_json.has("image_urls")) {
                                    JSONArray image_urls = meta_data_json.getJSONArray("image_urls");
                                    // The second URL, index 1, is used; an array with fewer than
                                    // two entries throws, and the catch ends the parse so no
                                    // slider is built from this response.
                                    sliderModal.setImage_url(image_urls.getString(1));
                                }
                                data_list.add(sliderModal);
                            }
                            // An empty list shows a default banner only in white-label apps; other
                            // apps keep the slider unchanged. A false status or a null body hides
                            // the slider card.
                            if (data_list.size() > 0) {
                                prepareSlider(data_list);

                            } else {
                                if (CommonMethods.isWhiteLabelApp(context)) {
                                    slider_image_card.setVisibility(View.GONE);
                                    custome_card.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(CommonMethods.getBaseUrl() + "/static/images/android_app_default_banner.jpg").into(custome_image);
                                    custome_image.setScaleType(ImageView.ScaleType.FIT_XY);
                                    custome_image.setAdjustViewBounds(true);
                                }
                            }
                        } else {
                            slider_image_card.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    slider_image_card.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Smoothly scrolls the horizontal list so the card at val lines up with the list's start edge,
     * using a LinearSmoothScroller whose horizontal snap preference is SNAP_TO_START.
     */
    public void testProgressArrowsClick(LinearLayoutManager test_prog_recycler_view, int val) {

        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(val);

        test_prog_recycler_view.startSmoothScroll(smoothScroller);
    }
}
