/*
 * Connects an UpcomingEventsAdapter.PastClassCardViewHolder to the 21 views of its inflated row,
 * and later releases them. The constructor looks up each view by resource id inside source, casts
 * it to the type the holder field declares and assigns the field. unbind nulls the same 21 fields
 * and its own holder reference. The stored target doubles as the cleared flag: unbind must follow
 * construction exactly once, and a second call throws instead of clearing again.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class UpcomingEventsAdapter$PastClassCardViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set in the constructor and cleared by unbind, whose null
     * check depends on it.
     */
    private UpcomingEventsAdapter.PastClassCardViewHolder target;

    /**
     * source must be the row view that contains every id below. Each lookup is required, so a
     * missing id, or a view of another class, stops construction with an exception whose message
     * uses the quoted field description.
     */
    public UpcomingEventsAdapter$PastClassCardViewHolder_ViewBinding(
            UpcomingEventsAdapter.PastClassCardViewHolder target, View source) {
        this.target = target;

        target.parent_card = Utils.castView(Utils.findRequiredView(source, R.id.parent_card, "field 'parent_card'"), R.id.parent_card, "field 'parent_card'", CardView.class);
        target.tv_subject_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject_name, "field 'tv_subject_name'"), R.id.tv_subject_name, "field 'tv_subject_name'", TextView.class);
        target.tv_date = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_title_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_teacher_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_teacher_name, "field 'tv_teacher_name'"), R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.ll_start_learning = Utils.castView(Utils.findRequiredView(source, R.id.ll_start_learning, "field 'll_start_learning'"), R.id.ll_start_learning, "field 'll_start_learning'", LinearLayout.class);
        target.ll_total_attendees = Utils.castView(Utils.findRequiredView(source, R.id.ll_total_attendees, "field 'll_total_attendees'"), R.id.ll_total_attendees, "field 'll_total_attendees'", LinearLayout.class);
        target.tv_total_students = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_students, "field 'tv_total_students'"), R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
        target.ll_teacher_name = Utils.castView(Utils.findRequiredView(source, R.id.ll_teacher_name, "field 'll_teacher_name'"), R.id.ll_teacher_name, "field 'll_teacher_name'", LinearLayout.class);
        target.iv_download = Utils.castView(Utils.findRequiredView(source, R.id.iv_download, "field 'iv_download'"), R.id.iv_download, "field 'iv_download'", ImageView.class);
        // The field name and the layout id differ here: download_progress_layout is read from
        // R.id.progress_layout.
        target.download_progress_layout = Utils.castView(Utils.findRequiredView(source, R.id.progress_layout, "field 'download_progress_layout'"), R.id.progress_layout, "field 'download_progress_layout'", RelativeLayout.class);
        target.download_progress_bar = Utils.castView(Utils.findRequiredView(source, R.id.download_progress_bar, "field 'download_progress_bar'"), R.id.download_progress_bar, "field 'download_progress_bar'", ProgressBar.class);
        target.download_progress_text = Utils.castView(Utils.findRequiredView(source, R.id.download_progress_text, "field 'download_progress_text'"), R.id.download_progress_text, "field 'download_progress_text'", TextView.class);
        target.iv_download_complete = Utils.castView(Utils.findRequiredView(source, R.id.iv_download_complete, "field 'iv_download_complete'"), R.id.iv_download_complete, "field 'iv_download_complete'", ImageView.class);
        target.ll_download = Utils.castView(Utils.findRequiredView(source, R.id.ll_download, "field 'll_download'"), R.id.ll_download, "field 'll_download'", ConstraintLayout.class);
        // iv_delete is cast to LinearLayout, not ImageView, to match the holder's declared type;
        // the image inside it is iv_delete_video.
        target.iv_delete = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'"), R.id.iv_delete, "field 'iv_delete'", LinearLayout.class);
        target.iv_delete_video = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_video, "field 'iv_delete_video'"), R.id.iv_delete_video, "field 'iv_delete_video'", ImageView.class);
        target.iv_play = Utils.castView(Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'"), R.id.iv_play, "field 'iv_play'", ImageView.class);
        // Despite the iv_ prefix, iv_downloaded_play is declared as a RelativeLayout, so the cast
        // uses that class.
        target.iv_downloaded_play = Utils.castView(Utils.findRequiredView(source, R.id.iv_downloaded_play, "field 'iv_downloaded_play'"), R.id.iv_downloaded_play, "field 'iv_downloaded_play'", RelativeLayout.class);
        target.iv_clear = Utils.castView(Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'"), R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        // Bound from R.id.pb_prepare_download_progress; the field name drops the pb_ prefix.
        target.prepare_download_progress = Utils.castView(Utils.findRequiredView(source, R.id.pb_prepare_download_progress, "field 'prepare_download_progress'"), R.id.pb_prepare_download_progress, "field 'prepare_download_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local and this.target is cleared before any field is touched.
        // A repeated call through the same binding therefore fails fast with IllegalStateException
        // instead of nulling an already released holder.
        UpcomingEventsAdapter.PastClassCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder outlive its row without keeping the views reachable.
        // Any code that reads these fields after unbind gets null.
        target.parent_card = null;
        target.tv_subject_name = null;
        target.tv_date = null;
        target.tv_title_name = null;
        target.tv_teacher_name = null;
        target.ll_start_learning = null;
        target.ll_total_attendees = null;
        target.tv_total_students = null;
        target.ll_teacher_name = null;
        target.iv_download = null;
        target.download_progress_layout = null;
        target.download_progress_bar = null;
        target.download_progress_text = null;
        target.iv_download_complete = null;
        target.ll_download = null;
        target.iv_delete = null;
        target.iv_delete_video = null;
        target.iv_play = null;
        target.iv_downloaded_play = null;
        target.iv_clear = null;
        target.prepare_download_progress = null;
    }
}
