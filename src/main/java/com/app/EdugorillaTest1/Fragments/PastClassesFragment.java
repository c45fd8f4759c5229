/*
 * Shows the past classes handed over as the parcelable list "past_classes_list". onCreateView
 * binds the views with ButterKnife, replaces the list with that argument, and gives the
 * RecyclerView a vertical layout. It then shows either the list through an UpcomingEventsAdapter
 * or the no-classes card. Last, it applies the stored heading colour to the empty-state text.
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

public class PastClassesFragment extends Fragment {

    /**
     * The empty starting list is replaced in onCreateView. If the argument is absent,
     * getParcelableArrayList returns null and the size check throws.
     */
    public ArrayList<UpcomingEventsModal> past_classes_list = new ArrayList<>();
    @BindView(R.id.rv_past_classes)
    public RecyclerView rv_past_classes;
    @BindView(R.id.no_classes_today_card)
    public LinearLayout no_classes_today_card;
    @BindView(R.id.tv_no_past_classes)
     public TextView tv_no_past_classes;
    private UpcomingEventsAdapter upcoming_events_adapter;

    public PastClassesFragment() {
    }

    /**
     * Picks between the list and the empty card. It only makes one of them visible and never hides
     * the other, so their starting visibility comes from the layout.
     */
    private void getPastClassesData() {
        if (past_classes_list.size() != 0) {
            upcoming_events_adapter = new UpcomingEventsAdapter(getContext(), past_classes_list, 3, rv_past_classes, false);
            rv_past_classes.setAdapter(upcoming_events_adapter);
            rv_past_classes.setVisibility(View.VISIBLE);
        } else {
            no_classes_today_card.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_classes, container, false);
        // Must run before any bound field is touched; every later step in this method uses them.
        ButterKnife.bind(this, view);
        past_classes_list = getArguments().getParcelableArrayList("past_classes_list");
        rv_past_classes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getPastClassesData();
        setAppDynamicColor();
        return view;
    }

    private void setAppDynamicColor() {
        // Without the stored key the text keeps the colour from the layout.
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", tv_no_past_classes);
        }
    }
}
