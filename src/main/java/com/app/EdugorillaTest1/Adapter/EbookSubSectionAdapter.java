/*
 * Shows each EbookSubSectionModal of one ebook course with a pluralised ebook count, and opens
 * EbookActivity for the tapped folder. The course id, name and image are fixed at construction and
 * sent with every folder tap, so only ebook_sub_section_key differs between rows. A listener made
 * on each bind carries the row's folder into onSubSectionClick.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.EbookSubSectionModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.EbookActivity;

import java.util.ArrayList;

/**
 * Folder rows of an ebook course with their ebook counts; a tap opens the course's ebooks of that
 * folder.
 */
public class EbookSubSectionAdapter extends RecyclerView.Adapter<EbookSubSectionAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<EbookSubSectionModal> sub_sections;
    /**
     * The same for every row: the course these folders belong to.
     */
    private final int ebook_course_id;
    private final String ebook_course_name;
    private final String ebook_course_image;

    public EbookSubSectionAdapter(Context context, ArrayList<EbookSubSectionModal> sub_sections, int ebook_course_id, String ebook_course_name, String ebook_course_image) {
        this.context = context;
        this.sub_sections = sub_sections;
        this.ebook_course_id = ebook_course_id;
        this.ebook_course_name = ebook_course_name;
        this.ebook_course_image = ebook_course_image;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sub_section_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EbookSubSectionModal data = sub_sections.get(position);
        holder.tv_sub_section_name.setText(data.getName());
        // The count both picks the plural form and fills in the number, so 1 and 5 can use
        // different wording from R.plurals.ebook_count.
        holder.tv_sub_section_count.setText(context.getResources().getQuantityString(R.plurals.ebook_count, data.getEbookCount(), data.getEbookCount()));
        // A fresh listener on each bind, so a recycled holder opens the folder now at this
        // position.
        holder.itemView.setOnClickListener(new EntityPairClickListener(this, data, 1));
    }

    public static void onSubSectionClick(EbookSubSectionAdapter adapter, EbookSubSectionModal data, View view) {
        Intent intent = new Intent(adapter.context, EbookActivity.class);
        intent.putExtra("ebook_course_id", adapter.ebook_course_id);
        intent.putExtra("ebook_course_name", adapter.ebook_course_name);
        intent.putExtra("ebook_course_image", adapter.ebook_course_image);
        // Always sent as true from this screen.
        intent.putExtra("is_online", true);
        // The only extra that differs from row to row.
        intent.putExtra("ebook_sub_section_key", data.getId());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return sub_sections.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_sub_section_name;
        public TextView tv_sub_section_count;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_sub_section_name = itemView.findViewById(R.id.tv_sub_section_name);
            tv_sub_section_count = itemView.findViewById(R.id.tv_sub_section_count);
        }
    }
}
