/*
 * Shows one purchased live course: header details taken from the intent, an expandable
 * description, and two tabbed pages of upcoming and past classes. onCreate reads the
 * LiveCoursesModal extra, wires the tabs and pager to follow each other, and calls getClassesData,
 * which swipe-to-refresh also calls. getClassesData posts a form request and splits the returned
 * class rows into upcoming and past lists. It adds each row's stored download state from the local
 * database, then rebuilds the pager with one fragment per list. The expand arrow toggles the
 * description between four lines and unlimited, and back either finishes or hands off to the
 * dashboard flow.
 */
package com.app.EdugorillaTest1.Views;

import android.animation.LayoutTransition;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TextColorHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.PastClassesFragment;
import com.app.EdugorillaTest1.Fragments.UpcomingClassesFragment;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.LiveVideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import okhttp3.MultipartBody;

import prefs.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;

import util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoughtLiveCourse extends EduGorillaBaseAppCompatActivity {
    /**
     * Both lists are refilled on every load; getClassesData clears them first so a refresh does
     * not duplicate rows, and they reach the two page fragments through bundles.
     */
    ArrayList<UpcomingEventsModal> upcoming_classes_list = new ArrayList<>();
    ArrayList<UpcomingEventsModal> past_classes_list = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager2 view_pager;
    public ViewPagerAdapter view_pager_adapter;
    public TextView tv_course_name, tv_language, tv_date, tv_course_description;
    public ShapeableImageView iv_logo;
    public LinearLayout ll_description;
    public ImageView iv_expand_collapse;
    public SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Static, so it is shared by every instance of this screen; the shown code only ever sets it
     * to true, in onCreate and onResume.
     */
    public static Boolean activity_active = false;
    public ProgressDialog progress_dialog;
    LiveCoursesModal live_course_modal;
    public int live_Course_id;
    /**
     * Holds the description state before the next click; onExpandCollapseClick reads it and then
     * flips it.
     */
    public boolean is_expanded = false;
    public ConstraintLayout cl_parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bought_live_classes);
        // The launching intent must carry this parcelable, since every later step reads course
        // data from it, including the course id sent in each request.
        live_course_modal = getIntent().getParcelableExtra("live_course_details");
        live_Course_id = live_course_modal.getLiveCourseId();

        activity_active = true;
        tabLayout = findViewById(R.id.tab_layout);
        view_pager_adapter = new ViewPagerAdapter(this);
        view_pager = findViewById(R.id.pager);
        iv_logo = findViewById(R.id.iv_logo);
        tv_course_name = findViewById(R.id.tv_course_name);
        tv_language = findViewById(R.id.tv_language);
        tv_date = findViewById(R.id.tv_date);
        tv_course_description = findViewById(R.id.tv_course_description);
        iv_expand_collapse = findViewById(R.id.expand_collapse);
        ll_description = findViewById(R.id.ll_description);
        cl_parent = findViewById(R.id.cl_parent);

        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);

        progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getResources().getString(R.string.loading_please_wait));
        progress_dialog.setIndeterminate(true);
        progress_dialog.setCancelable(false);

        // Swiping between pages is disabled, so pages change only through tab selection or the
        // code's own setCurrentItem calls.
        view_pager.setUserInputEnabled(false);
        // The first load passes false, so getClassesData may jump to the past tab when there are
        // no upcoming classes; the refresh listener below passes true to keep the user's current
        // tab.
        getClassesData(tabLayout.getSelectedTabPosition(), false);

        //Swipe Refresh Layout
        swipe_refresh_layout.setOnRefreshListener(() -> getClassesData(tabLayout.getSelectedTabPosition(), true));

        // Tab selection and page selection each drive the other, keeping both on the same index;
        // selecting the tab that is already selected only reaches the empty reselect handler.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        view_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        tv_course_name.setText(live_course_modal.getLiveClassTitle());
        tv_language.setText(live_course_modal.getLanguage());

        // Only the first element of each formatted result is shown, with the localized to string
        // placed between start and end.
        String[] start_date_and_time = LocaleHelper.getFormattedDate("dd MMM", live_course_modal.getStartDate());
        String[] end_date_and_time = LocaleHelper.getFormattedDate("dd MMM", live_course_modal.getEndDate());
        tv_date.setText(start_date_and_time[0] + " " + getResources().getString(R.string.to) + " " + end_date_and_time[0]);

        // The thumbnail path is resolved against the app's base URL; if loading fails, the
        // placeholder drawable is loaded instead.
        com.bumptech.glide.Glide.with(BoughtLiveCourse.this).load(CommonMethods.getBaseUrl() + live_course_modal.getThumbnailUrl()).error(com.bumptech.glide.Glide.with(BoughtLiveCourse.this).load(R.drawable.placeholder)).into(iv_logo);
        iv_expand_collapse.setOnClickListener(this::onExpandCollapseClick);
        setAppDynamicColor();
    }

    /**
     * Pager adapter over a caller-filled list of fragment instances. createFragment returns the
     * stored instance for a position and the count is the list size, so fragments must be added
     * before the adapter is set on the pager.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Loads the course's scheduled classes and rebuilds both pages. view_pager_item_index is the
     * page to show afterwards, and check_refresh_fragment is true when the call comes from swipe
     * refresh. The progress dialog stays up until the response or the failure is handled, and the
     * refresh spinner is stopped at once because the dialog takes its place.
     */
    private void getClassesData(int view_pager_item_index, boolean check_refresh_fragment) {
        progress_dialog.show();
        swipe_refresh_layout.setRefreshing(false);
        past_classes_list.clear();
        upcoming_classes_list.clear();

        // Form body sent to the generic endpoint: action names the server operation and course_id
        // selects the course.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", "get_scheduled_classes_in_course");
        builder.addFormDataPart("course_id", String.valueOf(live_course_modal.getLiveCourseId()));
        MultipartBody requestBody = builder.build();

        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiInterface.androidGenericHandler(requestBody);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                // Only a non-null body with a true status is parsed; otherwise the dialog is just
                // dismissed and the pages keep their previous state.
                if (response.body() != null && responseModal.getStatus()) {
                    progress_dialog.dismiss();
                    try {
                        JSONObject result = new JSONObject(responseModal.getResult().getData());
                        String course_description = result.getString("course_description");

                        // course_description is a JSON object encoded as a string, so it is parsed
                        // a second time to reach about and subjects.
                        JSONObject course_description_object = new JSONObject(course_description);
                        String description_string = course_description_object.getString("about");
                        String description_txt = getResources().getString(R.string.description);
                        String full_description_text = description_txt + ": " + description_string;

                        SpannableString spannableString = new SpannableString(full_description_text);
                        // Bolds just the label; for example, the label Description and the about
                        // text Basics give Description: Basics, with the first 11 characters bold.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, description_txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_course_description.setText(spannableString);
                        // Posting queues the runnable on the UI thread, so it runs after this
                        // callback returns and the new text has been applied.
                        tv_course_description.post(new DeferredRunnable(BoughtLiveCourse.this, 0));

                        JSONObject subject_details_object = course_description_object.getJSONObject("subjects");

                        // Maps each subject key to its detail array. When subjects is empty the
                        // map stays empty and rows get null for both subject arguments.
                        Map<String, JSONArray> subject_map = new HashMap<>();
                        if (subject_details_object.length() != 0) {
                            Iterator<String> keys = subject_details_object.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                subject_map.put(key, subject_details_object.getJSONArray(key));
                            }
                        }

                        JSONArray jsonArray = result.optJSONArray("scheduled_classes_in_course");
                        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(getApplicationContext());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray current_array = jsonArray.getJSONArray(i);
                            // Row layout is positional: element 0 is the class id used for the
                            // database lookup, element 1 the subject key, element 9 the upcoming
                            // flag and element 10 the notes. A JSON null note reads back from
                            // getString as the text null, which is turned into an empty string.
                            String notes = current_array.getString(10);
                            if (Objects.equals(notes, "null")) {
                                notes = "";
                            }

                            // Looks up stored offline data for this class id. With no stored row,
                            // the download status falls back to C.KEY_VIDEO_DOWNLOAD_NOT_STARTED
                            // and the uri and size are null.
                            LiveVideoAndOfflineStatusTuple video_offline_status_tuple = eduGorillaDatabase.dao().getLiveVideoAndOfflineStatusFromVideoDetails(current_array.getInt(0));
                            UpcomingEventsModal upcomingEventsModal;
                            if (!subject_map.isEmpty()) {
                                // The row's subject key selects the detail array whose elements 0
                                // and 1 fill the second and fourth constructor arguments. A key
                                // absent from the map makes requireNonNull throw, which the catch
                                // below reports, and the remaining rows are not parsed.
                                JSONArray subject_chapter_details_array = subject_map.get(current_array.get(1));
                                upcomingEventsModal = new UpcomingEventsModal(
                                        live_course_modal.getLiveClassTitle(),
                                        Objects.requireNonNull(subject_chapter_details_array).getString(0),
                                        current_array.getString(2),
                                        subject_chapter_details_array.getString(1),
                                        current_array.getString(5),
                                        current_array.getBoolean(9),
                                        current_array.getBoolean(7),
                                        current_array.getInt(8),
                                        current_array.getInt(6),
                                        current_array.getString(3),
                                        current_array.getString(4),
                                        current_array.getInt(0),
                                        live_course_modal.getLanguage(),
                                        live_course_modal.getLiveCourseId(),
                                        current_array.getString(1),
                                        false,
                                        false,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.offline_download_status : C.KEY_VIDEO_DOWNLOAD_NOT_STARTED,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.video_uri : null,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.lc_file_size_kb : null,
                                        null,
                                        null,
                                        notes
                                );
                            } else {
                                upcomingEventsModal = new UpcomingEventsModal(
                                        live_course_modal.getLiveClassTitle(),
                                        null,
                                        current_array.getString(2),
                                        null,
                                        current_array.getString(5),
                                        current_array.getBoolean(9),
                                        current_array.getBoolean(7),
                                        current_array.getInt(8),
                                        current_array.getInt(6),
                                        current_array.getString(3),
                                        current_array.getString(4),
                                        current_array.getInt(0),
                                        live_course_modal.getLanguage(),
                                        live_course_modal.getLiveCourseId(),
                                        current_array.getString(1),
                                        false,
                                        false,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.offline_download_status : C.KEY_VIDEO_DOWNLOAD_NOT_STARTED,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.video_uri : null,
                                        video_offline_status_tuple != null ? video_offline_status_tuple.lc_file_size_kb : null,
                                        null,
                                        null,
                                        notes
                                );
                            }

                            //add classes to upcoming or past array
                            if (current_array.getBoolean(9)) {
                                upcoming_classes_list.add(upcomingEventsModal);
                            } else {
                                past_classes_list.add(upcomingEventsModal);
                            }
                        }
                        cl_parent.setVisibility(View.VISIBLE);

                        // A new adapter and new fragments are built on every load, so each
                        // fragment receives the lists just filled through its arguments. The order
                        // of the addFragment calls puts upcoming at page 0 and past at page 1.
                        view_pager_adapter = new ViewPagerAdapter(BoughtLiveCourse.this);
                        Bundle bundle = new Bundle();
                        Fragment upcomingClassesFragment = new UpcomingClassesFragment();
                        bundle.putParcelableArrayList("upcoming_classes_list", upcoming_classes_list);
                        upcomingClassesFragment.setArguments(bundle);
                        view_pager_adapter.addFragment(upcomingClassesFragment);

                        Bundle bundle1 = new Bundle();
                        Fragment pastClassesFragment = new PastClassesFragment();
                        bundle1.putParcelableArrayList("past_classes_list", past_classes_list);
                        pastClassesFragment.setArguments(bundle1);
                        view_pager_adapter.addFragment(pastClassesFragment);

                        view_pager.setAdapter(view_pager_adapter);
                        //Set recently active fragment
                        if (!past_classes_list.isEmpty() && !check_refresh_fragment && upcoming_classes_list.isEmpty()) {
                            // Reached on a first load that has only past classes; for example, 0
                            // upcoming and 3 past opens page 1. A refresh, or any upcoming class,
                            // keeps the requested index.
                            view_pager.setCurrentItem(1, true);
                        } else {
                            view_pager.setCurrentItem(view_pager_item_index, true);
                        }
                    } catch (Exception e) {
                        // Any parsing or lookup error dismisses the dialog and shows the error.
                        // Rows parsed before the error stay in the lists, but no new adapter is
                        // set.
                        progress_dialog.dismiss();
                        e.printStackTrace();
                        StringUtil.showError(e, getApplicationContext(), Toast.LENGTH_SHORT);
                    }
                } else {
                    progress_dialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                progress_dialog.dismiss();
                StringUtil.showError(t, getApplicationContext(), Toast.LENGTH_SHORT);
            }
        });
    }

    /** The arrow shows only when the description has more lines than are shown. */
    public static void updateExpandVisibility(BoughtLiveCourse activity) {
        // getLineCount reflects the laid-out text, so this compares it with the current limit; for
        // example, a limit of 4 with 6 laid-out lines shows the arrow.
        if (activity.tv_course_description.getLineCount() > activity.tv_course_description.getMaxLines()) {
            activity.iv_expand_collapse.setVisibility(View.VISIBLE);
        } else {
            activity.iv_expand_collapse.setVisibility(View.GONE);
        }
    }

    public void onExpandCollapseClick(View v) {
        // Both ternaries read the old state, so the flip must come last. From collapsed, the limit
        // becomes unlimited and the up arrow shows; from expanded, it returns to 4 lines with the
        // down arrow.
        tv_course_description.setMaxLines(is_expanded ? 4 : Integer.MAX_VALUE);
        iv_expand_collapse.setImageResource(is_expanded ? R.drawable.arrow_drop_down : R.drawable.ic_keyboard_arrow_up_black_24dp);
        applyLayoutTransition();
        is_expanded = !is_expanded;
    }

    private void applyLayoutTransition() {
        // A new transition is installed on each click, animating CHANGING layout changes of the
        // description container over 300 ms.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(300); // Duration in milliseconds
        transition.enableTransitionType(LayoutTransition.CHANGING);
        ll_description.setLayoutTransition(transition);
    }

    /**
     * Colors are applied only for preference keys that exist; otherwise the layout's own colors
     * remain.
     */
    private void setAppDynamicColor() {
        //Description text color
        if (PrefsHelper.contains("description_text_color"))
            TextColorHelper.setTextColor("description_text_color", tv_course_description);

        //Heading text colors
        if (PrefsHelper.contains("heading_text_color"))
            TextColorHelper.setTextColor("heading_text_color", tv_course_name);
    }

    @Override
    public void onBackPressed() {
        //Redirect to coi since we include deep linking
        if (PrefsHelper.getBoolean("is_from_deep_linking_or_card_click", false)) {
            // The flag is removed before leaving, so a later back press on a new instance finishes
            // normally. The intent clears the task, targets MainDashboard, and is handed to
            // CommonMethods.getCoiData along with this activity.
            PrefsHelper.remove("is_from_deep_linking_or_card_click");
            Intent intent = new Intent(this, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            CommonMethods.getCoiData(this, intent);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity_active = true;
    }
}
