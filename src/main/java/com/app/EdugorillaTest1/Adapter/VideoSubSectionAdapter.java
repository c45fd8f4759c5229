/*
 * Lists a video course's sub-sections, each row using EbookSubSectionAdapter's ViewHolder on
 * sub_section_list_item with a name and a video count. A tap on a row opens VideoCourse with the
 * course data string given at construction plus that sub-section's id. So every launch carries the
 * same course data, and launches differ only in the sub-section key.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.EbookSubSectionAdapter.ViewHolder;
import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.VideoCourse;

import java.util.ArrayList;

/**
 * Folder rows of a video course with their video counts; a tap opens the course's lectures of
 * that folder. The rows are the e-book folders' rows (EbookSubSectionAdapter.ViewHolder).
 */
public class VideoSubSectionAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final ArrayList<VideoSubSectionModal> sub_sections;
    /**
     * Passed unchanged as video_data to every VideoCourse launch. This adapter never reads or
     * parses it.
     */
    private final String video_course_data;

    public VideoSubSectionAdapter(Context context, ArrayList<VideoSubSectionModal> sub_sections, String video_course_data) {
        this.context = context;
        this.sub_sections = sub_sections;
        this.video_course_data = video_course_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sub_section_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoSubSectionModal data = sub_sections.get(position);
        holder.tv_sub_section_name.setText(data.getName());
        // The count both picks the plural form and fills its number. For example, 1 takes the
        // singular form and 5 the plural form with 5 in the text.
        holder.tv_sub_section_count.setText(context.getResources().getQuantityString(R.plurals.video_count, data.getVideoCount(), data.getVideoCount()));
        // The listener carries this adapter and the sub-section bound to the row.
        holder.itemView.setOnClickListener(new EntityPairClickListener(this, data, 3));
    }

    public static void onSubSectionClick(VideoSubSectionAdapter adapter, VideoSubSectionModal data, View view) {
        Intent intent = new Intent(adapter.context, VideoCourse.class);
        intent.putExtra("video_data", adapter.video_course_data);
        // The sub-section's id goes under video_sub_section_key, next to the shared course data.
        intent.putExtra("video_sub_section_key", data.getId());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return sub_sections.size();
    }
}
