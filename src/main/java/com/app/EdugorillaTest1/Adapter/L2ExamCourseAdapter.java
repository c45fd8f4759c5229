/*
 * Shows one row per L2ExamInfo with the exam's name and, on a tap, opens a screen for that exam's
 * downloads. The row's click listener is built from this adapter and the row's exam. onL2ExamClick
 * picks the target screen from the feature string fixed at construction, then passes the exam's id
 * and name as extras. Because the feature is fixed per adapter, every row in one list leads to the
 * same kind of screen.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.LiveCoursesOffline;
import com.app.EdugorillaTest1.Views.MultipleDownloadedEbookCourse;
import com.app.EdugorillaTest1.Views.MultipleDownloadedVideoCourse;

import java.util.List;

/**
 * One row per exam that has downloads of the given feature ("video", "live_class" or "ebook"); a
 * tap opens that exam's downloaded courses of the feature.
 */
public class L2ExamCourseAdapter extends RecyclerView.Adapter<L2ExamCourseAdapter.ViewHolder> {
    private final List<L2ExamInfo> l2_exam_list;
    private final Context context;
    private final String feature;

    public L2ExamCourseAdapter(List<L2ExamInfo> l2_exam_list, Context context, String feature) {
        this.l2_exam_list = l2_exam_list;
        this.context = context;
        this.feature = feature;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.l2_exam_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        L2ExamInfo data = l2_exam_list.get(position);
        holder.tv_l2_name.setText(data.getL2Name());
        // The listener is created on each bind with this position's exam, so a recycled row opens
        // the exam it currently shows.
        holder.itemView.setOnClickListener(new MultiScreenClickListener(this, data, 2));
    }

    /** An exam opens its downloaded live courses, e-books or videos, by the list's feature. */
    public static void onL2ExamClick(L2ExamCourseAdapter adapter, L2ExamInfo data, View view) {
        Class<?> screen;
        // Only "live_class" and "ebook" are matched; any other feature, "video" included, falls to
        // the default and opens the downloaded video courses screen. The feature must not be null,
        // because a switch on a null String throws NullPointerException.
        switch (adapter.feature) {
            case "live_class":
                screen = LiveCoursesOffline.class;
                break;
            case "ebook":
                screen = MultipleDownloadedEbookCourse.class;
                break;
            default:
                screen = MultipleDownloadedVideoCourse.class;
        }
        Intent intent = new Intent(adapter.context, screen);
        // Every target screen gets the same two extras, "L2_ID" and "L2_NAME", whichever feature
        // chose it.
        intent.putExtra("L2_ID", data.getL2Id());
        intent.putExtra("L2_NAME", data.getL2Name());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return l2_exam_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_l2_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l2_name = itemView.findViewById(R.id.tv_l2_name);
        }
    }
}
