/*
 * Shows the paused tests that ExamPauseHelper returns, or an empty-list text. The views are bound
 * once in onCreateView. onResume builds a fresh helper and adapter every time, so tests paused or
 * cleared elsewhere show up when the user comes back.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ExamPauseListAdapter;
import com.app.EdugorillaTest1.Helpers.ExamPauseHelper;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The tests the user paused, as kept by ExamPauseHelper, or an empty-list text.
 */
public class PausedTestFragment extends Fragment {
    @BindView(R.id.mk_loader)
    public MKLoader mk_loader;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paused_test, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ExamPauseHelper helper = new ExamPauseHelper();
        // The loader is hidden straight away because the saved list is read synchronously here.
        mk_loader.setVisibility(View.GONE);
        // This empty check sets the first state; the adapter is attached even when it has nothing
        // to show.
        boolean none = helper.getSavedExamList().isEmpty();
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
        // The callback handed to the adapter switches to the empty text; ExamPauseListAdapter
        // decides when it runs.
        recyclerView.setAdapter(new ExamPauseListAdapter(getContext(), helper, () -> {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }));
    }
}
