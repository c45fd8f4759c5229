/*
 * Shows the saved exam ids that ExamPauseHelper returns, in the bought_l3_item layout. It reads
 * the helper afresh for every count and bind rather than keeping its own copy. A tap builds a
 * confirmation dialog whose yes button deletes that exam through the helper, redraws the list and
 * calls onEmpty once the helper's list is empty. The delete uses the position bound into each
 * row's listener, so the full redraw after each delete is what keeps those positions current.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Helpers.ExamPauseHelper;
import com.app.EdugorillaTest1.R;

/**
 * The paused tests kept by ExamPauseHelper; tapping one asks whether to discard it. onEmpty runs
 * when the last one is gone.
 */
public class ExamPauseListAdapter extends RecyclerView.Adapter<ExamPauseListAdapter.ViewHolder> {
    private final Context context;
    private final ExamPauseHelper helper;
    private final Runnable onEmpty;

    public ExamPauseListAdapter(Context context, ExamPauseHelper helper, Runnable onEmpty) {
        this.context = context;
        this.helper = helper;
        this.onEmpty = onEmpty;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bought_l3_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows the raw exam id string.
        String exam_id = helper.getSavedExamList().get(position);
        holder.tv_name.setText(exam_id);
        // The position is captured, not the id; the id is looked up again in the helper at delete
        // time.
        holder.itemView.setOnClickListener(new ExamPauseClickListener(this, position, 1));
    }

    /** Tapping a paused test asks whether to discard it. */
    public static void onExamItemClick(ExamPauseListAdapter adapter, int position, View view) {
        CustomAlertDialog dialog = new CustomAlertDialog(adapter.context);
        dialog.setBody(adapter.context.getString(R.string.text_do_you_really_want_to_delete));
        // Button 1 is no and button 3 is yes; button 2 is left unset.
        dialog.setButton1(adapter.context.getString(R.string.text_no), new DispatchingClickListener(dialog, 1));
        dialog.setButton3(adapter.context.getString(R.string.text_yes), new PauseListClickListener(adapter, dialog, position));
        dialog.show();
    }

    /** No: the dialog closes and the paused test stays. */
    public static void onDialogButtonClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Yes: the paused test is discarded; onEmpty runs when none is left. */
    public static void onPausedExamClick(ExamPauseListAdapter adapter, CustomAlertDialog dialog, int position, View view) {
        // The id is looked up again by position, so this removes whichever exam is at that index
        // now.
        adapter.helper.deleteExam(adapter.helper.getSavedExamList().get(position));
        // A full redraw, because every row after the removed one moves up and its captured
        // position must be bound again.
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        // Checked after the delete, so onEmpty runs once the last exam is gone and not before.
        if (adapter.helper.getSavedExamList().isEmpty()) {
            adapter.onEmpty.run();
        }
    }

    @Override
    public int getItemCount() {
        // Read from the helper each time, so the count follows its saved list.
        return helper.getSavedExamList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
