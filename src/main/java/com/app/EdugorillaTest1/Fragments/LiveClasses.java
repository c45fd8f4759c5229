/*
 * Shows live-class courses in two tab pages held by a ViewPager2. Loading takes two network steps.
 * First the language list is fetched and stored by id. Only when that parses does the course
 * request run, because each course's language name is looked up in that map. The course response
 * is split into courses not bought, bought courses and upcoming events, which are kept in fields
 * of this fragment; ViewPagerAdapter then puts them into argument bundles for the page of each
 * tab. Two listeners keep tab selection and page selection in step, and a swipe refresh reloads
 * only the courses.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.CustomSwipeToRefresh;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.LanguageModalFull;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringUtil;
import okhttp3.MultipartBody;

public class LiveClasses extends Fragment {

    public TabLayout tabLayout;
    public LinearLayout progress_layout;
    public CustomSwipeToRefresh swipe_refresh_layout;
    public ViewPagerAdapter view_pager_adapter;
    public ViewPager2 view_pager;
    /**
     * The three lists are cleared at the start of each course load and refilled from the response.
     * Rows whose bought flag is false go into live_class_course_list and rows whose flag is true
     * go into bought_live_course_list.
     */
    private ArrayList<LiveCoursesModal> live_class_course_list = new ArrayList<>();
    private ArrayList<LiveCoursesModal> bought_live_course_list = new ArrayList<>();
    private ArrayList<UpcomingEventsModal> upcoming_events_list = new ArrayList<>();
    /**
     * For each course id, holds the subject JSON arrays keyed by subject key; upcoming events read
     * entries 0 and 1 of these arrays. Like the three maps below, it is keyed by course id, and a
     * reload overwrites its entries rather than clearing them.
     */
    public Map<Integer, Map<String, JSONArray>> subjects_map = new HashMap<>();
    public Map<Integer, String> course_name_map = new HashMap<>();
    public Map<Integer, String> course_lang_map = new HashMap<>();
    /**
     * Demo flag per course id, copied into each upcoming event of that course.
     */
    public Map<Integer, Boolean> course_demo_is_available = new HashMap<>();
    /**
     * Reused each time the adapter builds a page; putting a list under the same key replaces the
     * one stored before.
     */
    public Bundle bundle_live_class_course_list = new Bundle();
    public Bundle bundle_bought_live_course_list = new Bundle();
    /**
     * Maps language id to language details. getLanguagesAndData fills it, and each course row
     * looks it up by the language id at index 3.
     */
    private TreeMap<Integer, LanguageModalFull> language_modal_full_tree_map = new TreeMap();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        tabLayout = view.findViewById(R.id.tab_layout);
        progress_layout = view.findViewById(R.id.ll_progress_layout);
        // The adapter is made here but attached to view_pager only after course data has parsed,
        // so pages are built from filled lists.
        view_pager_adapter = new ViewPagerAdapter(this);
        view_pager = view.findViewById(R.id.pager);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);

        // Starts the chain: languages first, then courses. The pager stays hidden until both have
        // succeeded.
        getLanguagesAndData();

        // A refresh reloads the courses for the current tab. It passes true so the pager stays on
        // that tab instead of jumping to the bought tab.
        swipe_refresh_layout.setOnRefreshListener(() -> getLiveCoursesData(tabLayout.getSelectedTabPosition(), true));
        // Swiping between pages is off, so pages change only through tab selection or
        // setCurrentItem.
        view_pager.setUserInputEnabled(false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab-to-page half of the sync.
                view_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ViewPager2.OnPageChangeCallback page_callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page-to-tab half of the sync. When the load code calls setCurrentItem(1), this
                // selects the matching tab. Selecting a tab that is already selected goes to
                // onTabReselected, which does nothing, so the two listeners settle after one
                // round.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        };
        this.view_pager.registerOnPageChangeCallback(page_callback);

    }
    /**
     * Fetches the language table, a JSON object whose keys are numeric language ids and whose
     * values hold fullname and lang_code, and then starts the course load. Any parse problem, such
     * as a null body or a non-numeric key, lands in the catch and shows the network failure toast;
     * the course load is then not started.
     */
    private void getLanguagesAndData() {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.getLanguages();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    JSONObject langs_obj = new JSONObject(response.body());
                    // names() gives the keys of the object; for example, the key "2" becomes id 2
                    // both in the modal and as the map key. An empty object makes names() null,
                    // which also ends in the catch.
                    for(int i=0; i<langs_obj.names().length(); i++){
                        String key_lang = langs_obj.names().getString(i);
                        JSONObject modal_obj = langs_obj.getJSONObject(key_lang);
                        LanguageModalFull language_modal_full = new LanguageModalFull();
                        language_modal_full.setFull_name(modal_obj.getString("fullname"));
                        language_modal_full.setLang_code(modal_obj.getString("lang_code"));
                        language_modal_full.setId(Integer.parseInt(key_lang));
                        language_modal_full_tree_map.put(Integer.parseInt(key_lang), language_modal_full);
                    }
                    // Courses load only once the map is complete, because the course parser reads
                    // language names from it. Passing false marks a first load, so a user with
                    // bought courses lands on tab 1.
                    getLiveCoursesData(tabLayout.getSelectedTabPosition(), false);

                } catch (Exception e) {
                    // isAdded guards getString and the toast, since the callback can arrive after
                    // the fragment has left its activity.
                    if (isAdded())
                        Toast.makeText(getContext(), getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isAdded())
                    Toast.makeText(getContext(), getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the courses for the current exam id and rebuilds the pager. position is the tab to
     * show afterwards. check_refresh_on_bought is true for a swipe refresh and keeps that tab
     * instead of switching to bought courses.
     */
    private void getLiveCoursesData(int position, boolean check_refresh_on_bought) {
        // The pull indicator stops at once. progress_layout shows the loading state instead, and
        // the pager stays hidden until parsing succeeds.
        swipe_refresh_layout.setRefreshing(false);
        if (progress_layout != null)
            progress_layout.setVisibility(View.VISIBLE);
        view_pager.setVisibility(View.GONE);

        // Cleared before the request so that a reload does not add to the old rows.
        live_class_course_list.clear();
        bought_live_course_list.clear();
        upcoming_events_list.clear();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Multipart form body with two fields: an action name, and the exam id from
        // CommonMethods.getExamId sent as l2_id.
        builder.addFormDataPart("action", "get_live_class_courses_with_l2_id");
        builder.addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(getContext())));
        MultipartBody request = builder.build();
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.androidGenericHandler(request);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The progress view hides on any response, even one whose status is false or that
                // fails to parse; in those cases the pager stays hidden.
                if (progress_layout != null)
                    progress_layout.setVisibility(View.GONE);

                Response response1 = ApiClient.getResponseModal(response.body());

                // The body is parsed only when it is non-null and its status is true; otherwise
                // nothing else changes on screen.
                if (response.body() != null) {
                    if (response1.getStatus()) {
                        try {
                            String data = response1.getResult().getData();
                            JSONObject obj = new JSONObject(data);
                            // Each course row is a positional JSON array: 0 is the course id, 1
                            // the name, 2 a JSON string holding a subjects object, 3 the language
                            // id, 5 to 9 fields passed to the modal, 10 the bought flag and 11 the
                            // demo flag. If the key is absent, optJSONArray gives null and the
                            // loop throws into the catch.
                            JSONArray arr1 = obj.optJSONArray("live_class_course_details");
                            for (int p = 0; p < arr1.length(); p++) {
                                JSONArray live_c_array = arr1.getJSONArray(p);
                                HashMap<String, JSONArray> subject_map = new HashMap<>();
                                course_name_map.put(live_c_array.getInt(0), live_c_array.getString(1));
                                // The language id at index 3 must be in the map from
                                // getLanguagesAndData. If it is not, the lookup gives null,
                                // getFull_name throws and the catch ends parsing, leaving the
                                // pager hidden.
                                LanguageModalFull language_modal_full = language_modal_full_tree_map.get(live_c_array.getInt(3));
                                course_lang_map.put(live_c_array.getInt(0), language_modal_full.getFull_name());
                                course_demo_is_available.put(live_c_array.getInt(0), live_c_array.getBoolean(11));
                                // Index 2 is a string that itself holds JSON, so it is parsed a
                                // second time to reach subjects.
                                String subjects_by = live_c_array.getString(2);
                                JSONObject subject_json = new JSONObject(subjects_by);
                                JSONObject subject_json2 = subject_json.getJSONObject("subjects");
                                // Only a course with at least one subject gets a subjects_map
                                // entry; for other courses, events have nothing to look up there.
                                if (subject_json2.length() != 0) {
                                    Iterator<String> keys_subjects = subject_json2.keys();
                                    String key_subject = "";
                                    while (keys_subjects.hasNext()) {
                                        key_subject = keys_subjects.next();
                                        JSONArray subject = subject_json2.getJSONArray(key_subject);
                                        subject_map.put(key_subject, subject);
                                    }
                                    subjects_map.put(live_c_array.getInt(0), subject_map);
                                }

                                // The arguments do not follow the array order: indices 8 and 9
                                // come before 5, and 7 comes before 6. The language name is the
                                // one just stored for this course.
                                LiveCoursesModal live_class__course_modal = new LiveCoursesModal(live_c_array.getInt(0), live_c_array.getString(1),
                                        live_c_array.getString(8), live_c_array.getString(9),
                                        live_c_array.getString(5), live_c_array.getInt(7),
                                        live_c_array.getInt(6), course_lang_map.get(live_c_array.getInt(0)), live_c_array.getBoolean(10), live_c_array.getBoolean(11), null);
                                // Index 10 decides the tab: false goes to tab 0's list and true to
                                // the bought list.
                                if (!live_c_array.getBoolean(10)) {
                                    live_class_course_list.add(live_class__course_modal);
                                } else {
                                    bought_live_course_list.add(live_class__course_modal);
                                }
                            }


                            // Each event row is also positional: 0 is the event id, 1 the subject
                            // key or null, 2 the course id, 3 to 9 event fields, and 10 the live
                            // class URL.
                            JSONArray arr2 = obj.optJSONArray("upcoming_events");
                            for (int p = 0; p < arr2.length(); p++) {
                                UpcomingEventsModal upcoming_event_modal = null;
                                JSONArray upcoming_event_json_obj = arr2.getJSONArray(p);
                                // getString on a JSON null returns the text "null", which is
                                // turned into an empty string here.
                                String live_class_url = upcoming_event_json_obj.getString(10);
                                if (Objects.equals(live_class_url, "null")) {
                                    live_class_url = "";
                                }

                                // With a subject key, that course's subject array supplies two
                                // extra strings (its indices 0 and 1). Without one, both are null
                                // and every other argument is the same.
                                if (!upcoming_event_json_obj.isNull(1)) {
                                    // get(2) returns a boxed number that serves as the map key, so
                                    // it must equal the Integer course ids stored while courses
                                    // were parsed.
                                    JSONArray arr3 = subjects_map.get(upcoming_event_json_obj.get(2)).get(upcoming_event_json_obj.get(1));
                                    upcoming_event_modal = new UpcomingEventsModal(course_name_map.get(upcoming_event_json_obj.get(2)),
                                            arr3.getString(0), upcoming_event_json_obj.getString(3),
                                            arr3.getString(1), upcoming_event_json_obj.getString(6),
                                            upcoming_event_json_obj.getBoolean(8), false, 0, upcoming_event_json_obj.getInt(7),
                                            upcoming_event_json_obj.getString(4), upcoming_event_json_obj.getString(5), upcoming_event_json_obj.getInt(0), course_lang_map.get(upcoming_event_json_obj.get(2)), upcoming_event_json_obj.getInt(2),
                                            upcoming_event_json_obj.getString(1), course_demo_is_available.get(upcoming_event_json_obj.get(2)), upcoming_event_json_obj.getBoolean(9),
                                            C.KEY_VIDEO_DOWNLOAD_NOT_STARTED, null, null, null, null, live_class_url);
                                }else {
                                    upcoming_event_modal = new UpcomingEventsModal(course_name_map.get(upcoming_event_json_obj.get(2)),
                                            null, upcoming_event_json_obj.getString(3),
                                            null, upcoming_event_json_obj.getString(6),
                                            upcoming_event_json_obj.getBoolean(8), false, 0, upcoming_event_json_obj.getInt(7),
                                            upcoming_event_json_obj.getString(4), upcoming_event_json_obj.getString(5), upcoming_event_json_obj.getInt(0), course_lang_map.get(upcoming_event_json_obj.get(2)), upcoming_event_json_obj.getInt(2),
                                            upcoming_event_json_obj.getString(1), course_demo_is_available.get(upcoming_event_json_obj.get(2)), upcoming_event_json_obj.getBoolean(9),
                                            C.KEY_VIDEO_DOWNLOAD_NOT_STARTED, null, null, null, null, live_class_url);
                                }

                                upcoming_events_list.add(upcoming_event_modal);

                            }
                            // The pager is shown and given the adapter only after every row has
                            // parsed. createFragment reads the list fields when it runs, so pages
                            // made from here on see the rows just parsed.
                            view_pager.setVisibility(View.VISIBLE);
                            view_pager.setAdapter(view_pager_adapter);
                            // Example: a first load with two bought courses opens tab 1. A swipe
                            // refresh from tab 0 passes true and stays on tab 0, even with bought
                            // courses.
                            if (!bought_live_course_list.isEmpty() && !check_refresh_on_bought)
                                view_pager.setCurrentItem(1, true);
                            else
                                view_pager.setCurrentItem(position, true);
                        } catch (Exception e) {
                            // A parse failure leaves the pager hidden and shows no message.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (progress_layout != null)
                    progress_layout.setVisibility(View.GONE);
                // Same detach guard as in the language request, before the error is shown.
                if (isAdded())
                    StringUtil.showError(t, getContext(), Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Only inflates the layout; views are looked up and loading starts in onViewCreated, which
     * runs after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live_classes, container, false);

        return view;
    }

    /**
     * Builds one page per tab. Position 0 gets the courses not bought and the upcoming events;
     * every other position gets the bought courses.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                // The lists go into the page's arguments bundle when the page is created, so a
                // page shows the rows present at that moment.
                bundle_live_class_course_list.putParcelableArrayList("live_courses_list", live_class_course_list);
                bundle_live_class_course_list.putParcelableArrayList("upcoming_events_list", upcoming_events_list);
                return LiveCoursesFragment.newInstance(bundle_live_class_course_list);
            } else {
                bundle_bought_live_course_list.putParcelableArrayList("bought_courses_list", bought_live_course_list);
                return LiveLearningFragment.newInstance(bundle_bought_live_course_list);
            }
        }
        @Override
        public int getItemCount() {
            // The page count follows the tabs in the layout, so the pager and the tab strip have
            // the same length; a third tab would also get the bought-courses page.
            return tabLayout.getTabCount();
        }
    }

}
