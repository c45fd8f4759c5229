/*
 * Shows the tab-0 page of the live classes screen: courses not yet bought and upcoming events,
 * each in its own RecyclerView. onCreate takes both lists from the arguments. onCreateView then
 * binds the views, fills the lists and applies colours from saved preferences. How the course list
 * is laid out depends on whether any events exist: a horizontal row above the events, or a
 * vertical list with extra margins when there are none.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TextColorHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.EdugorillaTest1.Adapter.LiveCoursesAdapter;
import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import prefs.PrefsHelper;

/**
 * Tab 0 page showing courses not yet bought and upcoming events. newInstance puts the data into
 * the fragment's arguments, so each instance shows its own lists.
 */
public class LiveCoursesFragment extends Fragment {
    @BindView(R.id.rv_live_class_courses)
    public RecyclerView rv_live_class_courses;
    @BindView(R.id.rv_upcoming_events)
    public RecyclerView rv_upcoming_events;
    @BindView(R.id.ll_buy_courses)
    public LinearLayout ll_buy_courses;
    @BindView(R.id.ll_upcoming_events)
    public LinearLayout ll_upcoming_events;
    @BindView(R.id.ll_no_courses_available)
    public LinearLayout ll_no_courses_available;
    @BindView(R.id.textView11)
    public TextView tv_start_journey;
    @BindView(R.id.tv_course_are_not_available)
    public TextView tv_course_are_not_available;
    @BindView(R.id.tv_we_will_update_you_soon)
    public TextView tv_we_will_update_you_soon;
    @BindView(R.id.tv_upcoming_event)
    public TextView tv_upcoming_event;
    private LiveCoursesAdapter live_courses_adapter;
    private UpcomingEventsAdapter upcoming_events_adapter;
    private Unbinder unbinder;
    /**
     * onCreate replaces these with the argument lists; the empty defaults remain only when there
     * are no arguments.
     */
    private ArrayList<LiveCoursesModal> live_class_course_modal_list = new ArrayList<>();
    private ArrayList<UpcomingEventsModal> upcoming_events_modal_list = new ArrayList<>();
    public LiveCoursesFragment() {
        // Required empty public constructor
    }
    /**
     * Sets views only to VISIBLE, so a section with no rows keeps whatever visibility the layout
     * gives it.
     */
    private void getLiveCoursesData(){
        if (live_class_course_modal_list.size() != 0) {
            ll_buy_courses.setVisibility(View.VISIBLE);
            // The third and fourth arguments are the mode value 2 (the bought tab passes 1) and
            // the number of upcoming events.
            live_courses_adapter = new LiveCoursesAdapter(getContext(), live_class_course_modal_list, 2,  upcoming_events_modal_list.size());
            rv_live_class_courses.setAdapter(live_courses_adapter);
            live_courses_adapter.notifyDataSetChanged();
        }

        if(upcoming_events_modal_list.size() != 0) {
            // When events are present, the courses scroll sideways in one row. Otherwise they form
            // a vertical list with a top margin of _6sdp, a bottom margin of _38sdp and bottom
            // padding of _6sdp.
            rv_live_class_courses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ll_upcoming_events.setVisibility(View.VISIBLE);

            upcoming_events_adapter = new UpcomingEventsAdapter(getContext(), upcoming_events_modal_list, 1, null, false);
            rv_upcoming_events.setAdapter(upcoming_events_adapter);
            upcoming_events_adapter.notifyDataSetChanged();
        } else {
            rv_live_class_courses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The new params copy width and height from the current ones, so only the margins
            // change; requestLayout then applies them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rv_live_class_courses.getLayoutParams());
            params.setMargins(0, getContext().getResources().getDimensionPixelSize( R.dimen._6sdp), 0, getContext().getResources().getDimensionPixelSize( R.dimen._38sdp));
            rv_live_class_courses.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize( R.dimen._6sdp));
            rv_live_class_courses.setLayoutParams(params);
            rv_live_class_courses.requestLayout();

        }
        // The empty message shows only when both lists are empty; for example, one event and no
        // courses shows the events section alone.
        if (upcoming_events_modal_list.size() == 0 && live_class_course_modal_list.size() == 0) {
            ll_no_courses_available.setVisibility(View.VISIBLE);
        }
    }
    public static LiveCoursesFragment newInstance(Bundle bundle) {
        LiveCoursesFragment fragment = new LiveCoursesFragment();
        // The bundle is kept as this fragment's arguments, so onCreate reads its lists, also
        // after recreation.
        fragment.setArguments(bundle);
        return fragment;
    }
    private void setAppDynamicColor() {
        // Each colour is applied only when its preference key exists; otherwise the layout's
        // colours stay.
        if(PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color",tv_start_journey);
            TextColorHelper.setTextColor("heading_text_color",tv_course_are_not_available);
            TextColorHelper.setTextColor("heading_text_color",tv_upcoming_event);
        }
        if(PrefsHelper.contains("description_text_color")) {
            TextColorHelper.setTextColor("description_text_color",tv_we_will_update_you_soon);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only when the fragment was made without newInstance. Both keys must
        // be present: getParcelableArrayList returns null for a missing key, and the size checks
        // in getLiveCoursesData need a list.
        if (getArguments() != null) {
            live_class_course_modal_list = getArguments().getParcelableArrayList("live_courses_list");
            upcoming_events_modal_list = getArguments().getParcelableArrayList("upcoming_events_list");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_courses, container, false);
        // Binding must come first, because the annotated fields are null until ButterKnife sets
        // them and the calls below use them.
        unbinder = ButterKnife.bind(this,view);
        // The events list is always vertical; getLiveCoursesData chooses the course list's
        // orientation.
        rv_upcoming_events.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        getLiveCoursesData();
        setAppDynamicColor();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so the binder is dropped after use; the next onCreateView binds
        // again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
