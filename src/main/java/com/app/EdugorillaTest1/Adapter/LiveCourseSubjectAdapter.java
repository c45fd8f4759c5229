/*
 * Binds each LiveCourseSubjectModal to a view-binding row with a title, an optional teacher line,
 * and a nested chapter list shown or hidden by the subject's expanded flag. The expanded state
 * lives in the model, not the holder, so it survives recycling and scrolling. onSubjectClick flips
 * that flag and rebinds the row. When the row opens, it also scrolls the outer RecyclerView passed
 * to the constructor to that row.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.LiveCourseSubjectModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.SubjectsItemForPurchaseBinding;

import java.util.ArrayList;

/**
 * The subjects of a live course on sale. Each row shows the subject and its teacher (elements 0
 * and 1 of the subject array) and expands to that subject's chapters; a row that expands scrolls
 * into view in the given list.
 */
public class LiveCourseSubjectAdapter extends RecyclerView.Adapter<LiveCourseSubjectAdapter.ViewHolder> {
    private final ArrayList<LiveCourseSubjectModal> subjects_list;
    private final RecyclerView recycler_view;
    private final Context context;

    public LiveCourseSubjectAdapter(ArrayList<LiveCourseSubjectModal> subjects_list, RecyclerView recycler_view, Context context) {
        this.subjects_list = subjects_list;
        this.recycler_view = recycler_view;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SubjectsItemForPurchaseBinding binding;

        public ViewHolder(SubjectsItemForPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SubjectsItemForPurchaseBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveCourseSubjectModal data = subjects_list.get(position);
        SubjectsItemForPurchaseBinding b = holder.binding;
        ArrayList<String> subject = data.getSubject();
        // The subject array needs at least one element, since element 0 is read without a check.
        // Element 1, if present, is the teacher's name.
        b.tvSubjectTitle.setText(subject.get(0));
        // With a one-element array the teacher line is set to empty text, so a recycled row never
        // keeps the previous subject's teacher.
        b.tvTeacherName.setText(subject.size() > 1 ? context.getString(R.string.By_for_teacher) + " " + subject.get(1) : "");
        // A new layout manager and chapter adapter are made on every bind. Nested scrolling is off
        // so the chapters scroll with the outer list.
        b.expandSubjectRecycleView.setLayoutManager(new LinearLayoutManager(context));
        b.expandSubjectRecycleView.setAdapter(new ChapterNestedAdapter(data.getChapters(), context));
        b.expandSubjectRecycleView.setNestedScrollingEnabled(false);
        // The visibility and the arrow icon are both set from the same flag on every bind, so they
        // stay in step on recycled rows.
        b.expandableLayout.setVisibility(data.isExpanded() ? View.VISIBLE : View.GONE);
        b.subjectExpandCollapse.setImageResource(data.isExpanded() ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.arrow_drop_down);
        b.relativeLayout.setOnClickListener(new MultiAdapterClickListener(this, data, holder, 2));
    }

    public static void onSubjectClick(LiveCourseSubjectAdapter adapter, LiveCourseSubjectModal data, ViewHolder holder, View view) {
        data.setExpanded(!data.isExpanded());
        // The position is read from the holder at tap time rather than captured at bind, so it
        // stays correct after rows above it are added or removed.
        int position = holder.getBindingAdapterPosition();
        adapter.notifyItemChanged(position);
        if (data.isExpanded()) {
            adapter.recycler_view.scrollToPosition(position);
        }
    }

    @Override
    public int getItemCount() {
        return subjects_list.size();
    }
}
