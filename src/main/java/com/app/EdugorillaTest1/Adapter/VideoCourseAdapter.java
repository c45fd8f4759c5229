/*
 * Binds each VideoCourseModal to a video_lecture_item row with title, mm:ss duration, thumbnail
 * and icons. The icons' visibility follows the lecture's download status, the adapter's online and
 * show-download flags, and the lecture's PDF flag. A row tap goes through playVideo, which starts
 * ShowEGUploadedVideoFullScreen. It plays the local URI of a finished download or, when online, a
 * play URL fetched from the server behind the shared progress dialog. Cancelling a download resets
 * the status to not started and rebinds the row. The static handlers take the adapter as their
 * first argument and read its private fields directly.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Lecture rows of a video course: tap plays the lecture (the downloaded file when there is one),
 * the download icon hands the row to DownloadEngineService, the clear icon cancels a download and
 * the PDF icon lists the lecture's study material.
 */
public class VideoCourseAdapter extends RecyclerView.Adapter<VideoCourseAdapter.VideoCourseLayoutViewHolder> {
    private final ArrayList<VideoCourseModal> videos_list;
    private final Context context;
    /**
     * Shared state: it is shown while playVideo fetches a play URL and is handed to every PDF list
     * dialog this adapter opens.
     */
    private final ProgressDialog progress_dialog;
    /**
     * Fixed for the adapter's life. Both the download icon and streaming playback need it true;
     * playing a finished download does not.
     */
    private final Boolean is_online;
    /**
     * Only gates the download icon; it has no effect on playback.
     */
    private final Boolean show_download;
    private final RecyclerView recycler_view;

    public VideoCourseAdapter(ArrayList<VideoCourseModal> videos_list, Context context, ProgressDialog progress_dialog, Boolean is_online, Boolean show_download, RecyclerView recycler_view) {
        this.videos_list = videos_list;
        this.context = context;
        this.progress_dialog = progress_dialog;
        this.is_online = is_online;
        this.show_download = show_download;
        this.recycler_view = recycler_view;
    }

    @Override
    public VideoCourseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_lecture_item, parent, false);
        return new VideoCourseLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoCourseLayoutViewHolder holder, int position) {
        VideoCourseModal data = videos_list.get(position);
        holder.video_title.setText(data.getTitle());
        // The duration is cut to whole seconds and shown as minutes:seconds. For example, 125.7
        // becomes 125 and shows as 02:05. Minutes are not wrapped into hours, so 3725 seconds
        // shows as 62:05.
        int seconds = (int) data.getDuration();
        holder.video_duration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        Glide.with(context).load(data.getThumbnailUrl()).into(holder.iv_thumbnail);
        // The tick shows only when the resume time is exactly 0.0; any other value hides it.
        holder.iv_completed_tick.setVisibility(data.getResumeTime() == 0.0f ? View.VISIBLE : View.GONE);

        // Objects.equals keeps a null download status from throwing. A null status counts as
        // neither finished nor started, so the row looks like a fresh lecture.
        boolean finished = Objects.equals(data.getDownloadStatus(), C.KEY_VIDEO_DOWNLOAD_FINISHED);
        boolean started = Objects.equals(data.getDownloadStatus(), C.KEY_VIDEO_DOWNLOAD_STARTED);
        holder.iv_download_complete.setVisibility(finished ? View.VISIBLE : View.GONE);
        // The download icon needs all four conditions: downloads enabled, online, not finished and
        // not started. For example, going offline or having a download in progress hides it.
        holder.iv_download.setVisibility(show_download && is_online && !finished && !started ? View.VISIBLE : View.GONE);
        holder.download_progress_layout.setVisibility(started ? View.VISIBLE : View.GONE);
        // Reset to hidden on every bind because holders are reused, and a recycled row could
        // otherwise keep another lecture's spinner.
        holder.pb_prepare_download_progress.setVisibility(View.GONE);
        // Boolean.TRUE.equals treats a null PDF flag as false.
        holder.iv_pdf.setVisibility(Boolean.TRUE.equals(data.getHasPdf()) ? View.VISIBLE : View.GONE);

        // The listener carries this adapter, the whole list and the lecture bound here.
        holder.itemView.setOnClickListener(new MixedClickListener(this, videos_list, data, 1));
        // The holder's position is read at click time, not the bound position. The list and the
        // holder itself go to the service with it.
        holder.iv_download.setOnClickListener(v -> DownloadEngineService.getAbsolutePathsAndSaveVideoInfo(context, videos_list, holder.getAbsoluteAdapterPosition(), null, holder));
        holder.iv_clear.setOnClickListener(new CourseCardClickListener(this, data, 1));
        holder.iv_pdf.setOnClickListener(new CourseClickListener(this, holder, 2));
    }

    /** A lecture plays, from disk once its download has finished. */
    public static void onVideoCourseClick(VideoCourseAdapter adapter, ArrayList videos_list, VideoCourseModal data, View view) {
        // A finished status only makes playVideo try the local file. If that lecture has no URI,
        // it falls back to streaming.
        adapter.playVideo(data, Objects.equals(data.getDownloadStatus(), C.KEY_VIDEO_DOWNLOAD_FINISHED));
    }

    /** The same as a tap on the lecture. */
    public static void k(VideoCourseAdapter adapter, ArrayList videos_list, VideoCourseModal data, View view) {
        onVideoCourseClick(adapter, videos_list, data, view);
    }

    /** Cancels a lecture's download and removes the files already fetched. */
    public static void t(VideoCourseAdapter adapter, VideoCourseModal data, View view) {
        DownloadEngineService.deleteDownloadedFiles(adapter.context, data.getVideoId(), false);
        // Resetting the status is what makes the next bind show the download icon again, when
        // allowed, and hide the progress and done icons.
        data.setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
        // The row is found by the lecture's current index in the list, so only that row is
        // rebound.
        adapter.notifyItemChanged(adapter.videos_list.indexOf(data));
    }

    /** Asks before a lecture's download is removed (yes: onDialogConfirmClick, no: onDialogClick). */
    public static void confirmDownloadDelete(VideoCourseAdapter adapter, VideoCourseModal data, View view) {
        CustomAlertDialog dialog = new CustomAlertDialog(adapter.context);
        dialog.setBody(adapter.context.getString(R.string.text_do_you_really_want_to_delete));
        dialog.setButton1(adapter.context.getString(R.string.text_no), new AlertDialogClickListener(dialog, 1));
        // The yes listener gets the lecture's index as it stands when the dialog opens, and a null
        // file name.
        dialog.setButton3(adapter.context.getString(R.string.text_yes),
                new UpcomingEventsCardClickListener(adapter, data, null, adapter.videos_list.indexOf(data), dialog, 1));
        dialog.show();
    }

    /** The lecture's PDF icon lists its PDFs. */
    public static void onVideoCourseHolderClick(VideoCourseAdapter adapter, VideoCourseLayoutViewHolder holder, View view) {
        // The position is read when the icon is tapped, so the PDFs shown are those of the lecture
        // now in that row.
        adapter.showPdfList(adapter.videos_list.get(holder.getAbsoluteAdapterPosition()));
    }

    public static void onDialogClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Yes in a lecture's delete dialog: its download is removed. */
    public static void onDialogConfirmClick(VideoCourseAdapter adapter, VideoCourseModal data, String file_name, int position, CustomAlertDialog dialog, View view) {
        // The removal runs before the dialog closes.
        t(adapter, data, view);
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return videos_list.size();
    }

    /**
     * There are three outcomes. A finished download with a URI plays from disk at once, even
     * offline. Otherwise, offline shows a toast and nothing is sent. Otherwise, a play URL is
     * requested and then played.
     */
    private void playVideo(VideoCourseModal data, boolean finished) {
        if (finished && data.getVideoUri() != null) {
            startPlayer(data.getVideoUri(), data);
            return;
        }
        if (!is_online) {
            Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog stays up until either callback dismisses it; both paths dismiss it
        // first.
        progress_dialog.show();
        // The request is a multipart form with three text parts: the action name, the course id
        // and the video id, all sent as strings.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", "get_video_course_selected_video_play_url");
        builder.addFormDataPart("course_id", String.valueOf(data.getVideoCourseId()));
        builder.addFormDataPart("video_id", String.valueOf(data.getVideoId()));
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.androidGenericHandler(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progress_dialog.dismiss();
                Response response_modal = ApiClient.getResponseModal(response.body());
                // Playback starts only for a non-null body whose parsed status is true. The
                // result's data field is used as the video URL.
                if (response.body() != null && response_modal.getStatus()) {
                    startPlayer(response_modal.getResult().getData(), data);
                } else {
                    // Any other reply shows the server's own message for a long toast.
                    Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progress_dialog.dismiss();
                // A failed call shows the same message as having no network at all.
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both playback from disk and streamed playback end here. The player always gets the URL, the
     * course id and the video id.
     */
    private void startPlayer(String video_url, VideoCourseModal data) {
        Intent intent = new Intent(context, ShowEGUploadedVideoFullScreen.class);
        intent.putExtra("video_url", video_url);
        intent.putExtra("video_course_id", data.getVideoCourseId());
        intent.putExtra("video_id", data.getVideoId());
        context.startActivity(intent);
    }

    /**
     * Builds a new dialog on each tap, titled with the lecture's title. The lecture's PDFs appear
     * in a vertical list whose adapter shares this adapter's progress dialog. The close icon
     * dismisses it.
     */
    private void showPdfList(VideoCourseModal data) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_pdf_list);
        TextView course_content = dialog.findViewById(R.id.course_content);
        course_content.setText(data.getTitle());
        dialog.findViewById(R.id.close_pdf).setOnClickListener(v -> dialog.dismiss());
        RecyclerView pdf_recycler_view = dialog.findViewById(R.id.pdf_recycler_view);
        pdf_recycler_view.setLayoutManager(new LinearLayoutManager(context));
        pdf_recycler_view.setAdapter(new PdfListAdapter(pdf_recycler_view, data.getPdfList(), context, progress_dialog));
        dialog.show();
    }

    /**
     * Each row view is looked up once per holder. The fields are public, and the holder itself is
     * passed to DownloadEngineService from the download icon.
     */
    public static class VideoCourseLayoutViewHolder extends RecyclerView.ViewHolder {
        public TextView video_title;
        public TextView video_duration;
        public ImageView iv_thumbnail;
        public ImageView iv_completed_tick;
        public ImageView iv_pdf;
        public ImageView iv_download;
        public ImageView iv_download_complete;
        public ImageView iv_clear;
        public RelativeLayout download_progress_layout;
        public ProgressBar download_progress_bar;
        public TextView download_progress_text;
        public ProgressBar pb_prepare_download_progress;

        public VideoCourseLayoutViewHolder(View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_duration = itemView.findViewById(R.id.video_duration);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            iv_completed_tick = itemView.findViewById(R.id.iv_completed_tick);
            iv_pdf = itemView.findViewById(R.id.iv_pdf);
            iv_download = itemView.findViewById(R.id.iv_download);
            iv_download_complete = itemView.findViewById(R.id.iv_download_complete);
            iv_clear = itemView.findViewById(R.id.iv_clear);
            // The layout id is progress_layout, which differs from the field name.
            download_progress_layout = itemView.findViewById(R.id.progress_layout);
            download_progress_bar = itemView.findViewById(R.id.download_progress_bar);
            download_progress_text = itemView.findViewById(R.id.download_progress_text);
            pb_prepare_download_progress = itemView.findViewById(R.id.pb_prepare_download_progress);
        }
    }
}
