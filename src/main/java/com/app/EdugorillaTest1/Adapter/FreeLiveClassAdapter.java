/*
 * Binds each free ChapterModal into a card with subject, lecture, teacher, date, start time and
 * duration, reusing ChapterNestedAdapter.formatDuration. From isUpcoming and the meeting and
 * stream fields, onBindViewHolder picks one of three click paths. A class that is not upcoming
 * gets a shared listener, one with a meeting gets a listener leading to onClassItemClick and
 * ZoomSession, and any other gets a listener leading to onUpcomingClassClick. hasText decides
 * which fields count as present, both for the live badge and for the click choice.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.ChapterModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;
import com.app.EdugorillaTest1.Views.YouTubeStreamWebView;
import com.app.EdugorillaTest1.Views.ZoomSession;
import com.app.EdugorillaTest1.databinding.FreeLiveClassItemListBinding;

import java.util.ArrayList;

/**
 * The free (demo) classes of a live course on sale, as horizontal cards. An upcoming class with a
 * meeting joins it, one with a stream link opens the stream, any other upcoming one says when it
 * goes live.
 */
public class FreeLiveClassAdapter extends RecyclerView.Adapter<FreeLiveClassAdapter.ViewHolder> {
    private final ArrayList<ChapterModal> free_classes_list;
    private final LiveClassPurchaseActivity activity;

    public FreeLiveClassAdapter(ArrayList<ChapterModal> free_classes_list, LiveClassPurchaseActivity activity) {
        this.free_classes_list = free_classes_list;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final FreeLiveClassItemListBinding binding;

        public ViewHolder(FreeLiveClassItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FreeLiveClassItemListBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChapterModal data = free_classes_list.get(position);
        FreeLiveClassItemListBinding b = holder.binding;
        b.tvSubjectName.setText(data.getSubjectName());
        b.chapterName.setText(data.getLectureName());
        // Only null is checked here, so an empty name still shows the By prefix.
        b.tvTeacherNameName.setText(data.getTeacherName() != null ? activity.getString(R.string.By_for_teacher) + " " + data.getTeacherName() : "");
        // The two trimmed parts of the formatted start are shown in separate fields.
        String[] date = LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartDate());
        b.liveClassDate.setText(date[0].trim());
        b.liveClassStartTime.setText(date[1].trim());
        b.liveClassDurationTime.setText(ChapterNestedAdapter.formatDuration(activity, data.getDuration()));
        // A meeting needs both an id and a password; one without the other counts as none.
        boolean has_meeting = hasText(data.getMeetingId()) && hasText(data.getMeetingPassword());
        // The live badge shows only for an upcoming class with a meeting or a stream link; an
        // upcoming class with neither shows no badge but stays clickable.
        b.llLive.setVisibility(data.isUpcoming() && (has_meeting || hasText(data.getYoutube_stream_link())) ? View.VISIBLE : View.GONE);
        // Every branch sets a listener, so a recycled card never keeps the previous card's click.
        if (!data.isUpcoming()) {
            b.cvParent.setOnClickListener(KeyboardClickListener.freeLiveClassListener);
        } else if (has_meeting) {
            // The id and password are captured now and passed to ZoomSession on tap.
            b.cvParent.setOnClickListener(new MultiAdapterClickListener(this, data.getMeetingId(), data.getMeetingPassword(), 1));
        } else {
            b.cvParent.setOnClickListener(new MultiScreenClickListener(this, data, 1));
        }
    }

    /** An upcoming class without a meeting opens its stream, or tells when it goes live. */
    public static void onUpcomingClassClick(FreeLiveClassAdapter adapter, ChapterModal data, View view) {
        LiveClassPurchaseActivity activity = adapter.activity;
        // A stream link wins; without one, the toast joins the class_will_get_live_on text, the
        // date part, the at text and the time part with spaces.
        if (hasText(data.getYoutube_stream_link())) {
            activity.startActivity(new Intent(activity, YouTubeStreamWebView.class).putExtra("url", data.getYoutube_stream_link()));
        } else {
            String[] date = LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartDate());
            Toast.makeText(activity, activity.getString(R.string.class_will_get_live_on) + " " + date[0].trim() + " "
                    + activity.getString(R.string.at) + " " + date[1].trim(), Toast.LENGTH_LONG).show();
        }
    }

    private static boolean hasText(String s) {
        // Null, empty and the literal text "null" all count as missing, so a meeting id of "null"
        // is treated as absent.
        return !TextUtils.isEmpty(s) && !s.equals("null");
    }

    /** A class that is not upcoming does nothing when tapped. */
    public static void onStaticViewClick(View view) {
    }

    /** Redraws the list. */
    public static void onAdapterViewClick(FreeLiveClassAdapter adapter, View view) {
        adapter.notifyDataSetChanged();
    }

    public static void onClassItemClick(FreeLiveClassAdapter adapter, String meeting_id, String meeting_password, View view) {
        Intent intent = new Intent(adapter.activity, ZoomSession.class);
        // zoom_meeting_id and zoom_meeting_password carry the values bound for this card.
        intent.putExtra("zoom_meeting_id", meeting_id);
        intent.putExtra("zoom_meeting_password", meeting_password);
        adapter.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return free_classes_list.size();
    }
}
