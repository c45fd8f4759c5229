/*
 * Renders each ChapterModal as one row with its lecture name, start date and duration. Dates go
 * through LocaleHelper.getFormattedDate, and the two parts it returns are joined again. Durations
 * come from formatDuration, which FreeLiveClassAdapter also calls, so both lists share its output
 * format.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.ChapterModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * The chapters (scheduled lectures) of a live course on sale: lecture name, date and time, and
 * duration.
 */
public class ChapterNestedAdapter extends RecyclerView.Adapter<ChapterNestedAdapter.ViewHolder> {
    private final ArrayList<ChapterModal> chapters_list;
    private final Context context;

    public ChapterNestedAdapter(ArrayList<ChapterModal> chapters_list, Context context) {
        this.chapters_list = chapters_list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_chapter_name, tv_chapter_date, tv_chapter_duration;

        public ViewHolder(View view) {
            super(view);
            tv_chapter_name = view.findViewById(R.id.tv_chapter_name);
            tv_chapter_date = view.findViewById(R.id.tv_chapter_date);
            tv_chapter_duration = view.findViewById(R.id.tv_chapter_duration);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.chapter_nested_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChapterModal chapter = chapters_list.get(position);
        holder.tv_chapter_name.setText(chapter.getLectureName());
        // The result must hold at least two parts; both are trimmed and joined with ", ".
        String[] date = LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", chapter.getStartDate());
        holder.tv_chapter_date.setText(date[0].trim() + ", " + date[1].trim());
        // getDuration is taken as whole minutes.
        holder.tv_chapter_duration.setText(formatDuration(context, chapter.getDuration()));
    }

    /**
     * Minutes as "2 hrs 15 mins", "2 hrs" or "45 mins".
     */
    static String formatDuration(Context context, int d) {
        String hrs = context.getString(R.string.hrs);
        String mins = context.getString(R.string.mins);
        // 60 minutes or more is split into hours and the remainder: 135 gives "2 hrs 15 mins", 120
        // gives "2 hrs" because the remainder is 0, and 60 gives "1 hrs" because the same hrs
        // string is used for any count.
        if (d > 59) {
            return d % 60 != 0 ? d / 60 + " " + hrs + " " + d % 60 + " " + mins : d / 60 + " " + hrs;
        }
        // 59 or less stays in minutes, so 45 gives "45 mins" and 0 gives "0 mins".
        return d + " " + mins;
    }

    @Override
    public int getItemCount() {
        return chapters_list.size();
    }
}
