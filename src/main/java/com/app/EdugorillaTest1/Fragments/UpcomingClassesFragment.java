/*
 * Lists the upcoming classes passed in the "upcoming_classes_list" argument, or shows the empty
 * card when that list is empty. The list is read from the arguments in onCreateView, so the
 * arguments must be set with that key before the view is created. The empty text takes the stored
 * heading colour when one is saved.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TextColorHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import prefs.PrefsHelper;

/**
 * Upcoming page of a bought live course: the classes passed in as "upcoming_classes_list", or the
 * empty card when there are none.
 */
public class UpcomingClassesFragment extends Fragment {

    public ArrayList<UpcomingEventsModal> upcoming_classes_list = new ArrayList<>();
    @BindView(R.id.rv_upcoming_classes)
    public RecyclerView rv_upcoming_classes;
    @BindView(R.id.no_classes_today_card)
    public LinearLayout no_classes_today_card;
    @BindView(R.id.tv_no_upcoming_classes)
    public TextView tv_no_upcoming_classes;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; data
     * arrives only through the arguments.
     */
    public UpcomingClassesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_classes, container, false);
        ButterKnife.bind(this, view);
        // Replaces the field's initial empty list with the list from the arguments.
        upcoming_classes_list = getArguments().getParcelableArrayList("upcoming_classes_list");
        rv_upcoming_classes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The non-empty branch shows only the recycler and the empty branch only the card; the
        // other view keeps the visibility set in the layout.
        if (upcoming_classes_list.size() != 0) {
            rv_upcoming_classes.setAdapter(new UpcomingEventsAdapter(getContext(), upcoming_classes_list, 2, rv_upcoming_classes, false));
            rv_upcoming_classes.setVisibility(View.VISIBLE);
        } else {
            no_classes_today_card.setVisibility(View.VISIBLE);
        }
        // Without this pref the text keeps the colour from the layout.
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_no_upcoming_classes);
        }
        return view;
    }
}
