/*
 * Shows the bought live courses on the tab-1 page, or an empty message when there are none.
 * newInstance stores the bundle as arguments, and onCreate reads the list from them. onCreateView
 * binds the views, fills the RecyclerView and applies colours from saved preferences, and
 * onDestroyView releases the bindings.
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
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import prefs.PrefsHelper;

/**
 * Tab 1 page listing bought courses. The list arrives through newInstance in the fragment's
 * arguments.
 */
public class LiveLearningFragment extends Fragment {
    @BindView(R.id.rv_bought_live_courses)
    public RecyclerView rv_bought_live_courses;
    @BindView(R.id.ll_no_courses_available)
    public LinearLayout ll_no_courses_available;
    @BindView(R.id.tv_you_have_no_live_classes)
    public TextView tv_you_have_no_live_classes;
    @BindView(R.id.tv_purchase_the_live_live_course)
    public TextView tv_purchase_the_live_live_course;
    /**
     * onCreate replaces this with the argument list. The key bought_courses_list must be present,
     * since getParcelableArrayList gives null for a missing key and onCreateView calls size on the
     * list.
     */
    private ArrayList<LiveCoursesModal> bought_live_courses_list = new ArrayList<>();
    private Unbinder unbinder;
    public LiveLearningFragment() {
        // Required empty public constructor
    }
    public static LiveLearningFragment newInstance(Bundle bundle) {
        LiveLearningFragment fragment = new LiveLearningFragment();
        // Kept in the arguments, so each instance reads its own list, also after recreation.
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAppDynamicColor() {
        // Colours apply only for keys stored in preferences; otherwise the layout's colours stay.
        if(PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_you_have_no_live_classes);
        }
        if(PrefsHelper.contains("description_text_color")) {
            TextColorHelper.setTextColor("description_text_color", tv_purchase_the_live_live_course);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            bought_live_courses_list = args.getParcelableArrayList("bought_courses_list");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_learning, container, false);
        // Bind before use, because the fields stay null until this call.
        unbinder = ButterKnife.bind(this,view);
        // Either the list or the empty message is made visible, never both. For example, one
        // bought course shows the list and leaves ll_no_courses_available as the layout set it.
        if (bought_live_courses_list.size() != 0) {
            rv_bought_live_courses.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
            // Passes the mode value 1 here, where the other tab passes 2, and 0 as the last count
            // argument.
            LiveCoursesAdapter adapter2 = new LiveCoursesAdapter(getContext(), bought_live_courses_list, 1, 0);
            rv_bought_live_courses.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            rv_bought_live_courses.setVisibility(View.VISIBLE);
        } else {
            ll_no_courses_available.setVisibility(View.VISIBLE);
        }
        setAppDynamicColor();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset avoid a second unbind, which throws; the next onCreateView
        // binds again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
