/*
 * Binds a list of ExamNameListModal into rows, each showing its text in tv_exam_name.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.ExamNameListModal;
import com.app.EdugorillaTest1.R;

import java.util.List;

/**
 * The exam names a plan covers, one row each.
 */
public class ExamNameListAdapter extends RecyclerView.Adapter<ExamNameListAdapter.ViewHolder> {
    /**
     * Kept by reference; the adapter neither changes nor copies it.
     */
    private final List<ExamNameListModal> exam_names;
    private final Context context;

    /**
     * Only the list and the context are kept.
     */
    public ExamNameListAdapter(List<ExamNameListModal> exam_names, Context context, LinearLayoutManager layoutManager) {
        this.exam_names = exam_names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.exam_name_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows carry no click listener, so a tap does nothing.
        holder.tv_exam_name.setText(exam_names.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return exam_names.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_exam_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_exam_name);
        }
    }
}
