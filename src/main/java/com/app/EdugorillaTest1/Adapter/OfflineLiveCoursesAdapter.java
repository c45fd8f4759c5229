/*
 * Lists offline live courses as cards that show each course's name and how many lecture records
 * the local database holds for its id. onBindViewHolder fills each card and attaches a click
 * listener built with this adapter and the row's modal. openLiveClass starts LiveClassesOffline
 * for a given course and passes its id and name as intent extras.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.OfflineLiveCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.LiveClassesOffline;

import java.util.List;

public class OfflineLiveCoursesAdapter extends RecyclerView.Adapter<OfflineLiveCoursesAdapter.ViewHolder> {

    public List<OfflineLiveCourseModal> offline_live_courses_list;
    private Context context;

    public OfflineLiveCoursesAdapter(List<OfflineLiveCourseModal> offline_live_courses_list, Context context){
        this.offline_live_courses_list = offline_live_courses_list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(OfflineLiveCoursesAdapter.ViewHolder holder, final int position) {

        OfflineLiveCourseModal offlineLiveCourseModal = offline_live_courses_list.get(position);
        holder.l2_exam_course_name.setText(offlineLiveCourseModal.getLCCourseName());

        // The database is queried on every bind, so the number shown is the stored record count at
        // the moment the row is bound.
        int count = EduGorillaDatabase.getDBInstance(context).dao().getRecordCountLiveClasses(offlineLiveCourseModal.getLCCourseId());
        // A count of exactly 1 takes the singular lecture string; any other count, including 0,
        // takes the plural.
        if (count == 1)
            holder.course_number.setText(MiscStringUtils.buildIntString(count, " ").append(context.getResources().getString(R.string.lecture)).toString());
        else
            holder.course_number.setText(MiscStringUtils.buildIntString(count, " ").append(context.getResources().getString(R.string.lectures)).toString());

        // The listener holds this row's modal, so the tap opens the course that was bound here.
        holder.card_view.setOnClickListener(new ActionClickListener(this, offlineLiveCourseModal, 2));
        // The arrow drawable is tinted through the shared helper each time the row binds.
        CommonMethods.setImageDynamicColor(holder.iv_l2_course, context.getDrawable(R.drawable.arrow_next));
    }

    public void openLiveClass(OfflineLiveCourseModal offlineLiveCourseModal, View v) {
        Intent intent = new Intent(context, LiveClassesOffline.class);
        // The extras LC_ID and LC_NAME carry the course's id and its display name.
        intent.putExtra("LC_ID", offlineLiveCourseModal.getLCCourseId());
        intent.putExtra("LC_NAME", offlineLiveCourseModal.getLCCourseName());
        context.startActivity(intent);
    }

    @Override
    public OfflineLiveCoursesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params that come
        // from the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.l2_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return offline_live_courses_list.size();
    }

    /**
     * Holds the row's name, lecture count, card and arrow views, which are looked up once when the
     * row view is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView l2_exam_course_name, course_number;
        public CardView card_view;
        public ImageView iv_l2_course;


        public ViewHolder(View view) {
            super(view);
            l2_exam_course_name = view.findViewById(R.id.l2_name);
            course_number = view.findViewById(R.id.course_number);
            card_view = view.findViewById(R.id.card_view);
            iv_l2_course = view.findViewById(R.id.iv_l2_course);
        }
    }
}
