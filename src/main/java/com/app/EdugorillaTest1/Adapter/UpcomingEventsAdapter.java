/*
 * Shows live-class items in a RecyclerView using one of four card layouts, chosen for the whole
 * adapter by the constructor's type rather than per item: 1 upcoming event cards, 2 upcoming
 * classes, 3 past classes, 4 live-class cards with a today/tomorrow label. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder hands the holder and position to the
 * matching init method. Each init method resets its views, fills them from the UpcomingEventsModal
 * at that position and attaches click listeners. The public static methods take the adapter first
 * and carry out the card actions: opening streams, Zoom sessions and the purchase screen, and
 * playing, downloading or deleting recordings. The caller's list is used in place, and the URL
 * cache and progress dialog fields are shared by every row.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.app.EdugorillaTest1.Views.DownloadLiveClassOrVideos;
import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;
import com.app.EdugorillaTest1.Views.LiveClassRecordingWebView;
import com.app.EdugorillaTest1.Views.LiveCoursesOffline;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;
import com.app.EdugorillaTest1.Views.YouTubeStreamWebView;
import com.app.EdugorillaTest1.Views.ZoomSession;

import util.StringUtil;
import okhttp3.MultipartBody;
import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UpcomingEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the same list object the caller passed in. getItemCount reads its size and
     * deleteVideoAfterConfirm removes from it, so the caller's list changes as well.
     */
    private ArrayList<UpcomingEventsModal> upcoming_event_modal_list;
    private Context context;
    private LayoutInflater layout_inflator;
    /**
     * Fixes the single view type for every row. Values 1 to 4 pass straight through
     * getItemViewType; any other value yields -1, which matches no case in onCreateViewHolder.
     */
    private int type;
    public RecyclerView recycler_view;
    /**
     * When true, past-class cards get the offline play and delete controls and a card-level click,
     * and startVideoOffline adds the offline_videos extra.
     */
    public Boolean is_offline;
    /**
     * Shared by all rows. It is created when a recording URL has to be fetched, and it is
     * dismissed in both callbacks of that request.
     */
    public ProgressDialog progress_dialog;
    /**
     * Maps a schedule id (boxed Integer) to the recording URL from the server. An entry is added
     * on a successful fetch and checked first on each tap, so later taps on the same class open
     * the cached URL without a request for as long as this adapter lives.
     */
    private HashMap schedule_id_video_url_map = new HashMap();

    /**
     * cv provides both the inflater and the context used for resources, toasts and starting
     * activities.
     */
    public UpcomingEventsAdapter(Context cv, ArrayList<UpcomingEventsModal> data, int type, RecyclerView view, Boolean is_offline) {
        this.upcoming_event_modal_list = data;
        this.context = cv;
        this.layout_inflator = LayoutInflater.from(cv);
        this.type = type;
        this.recycler_view = view;
        this.is_offline = is_offline;
    }

    /**
     * Holder for lc_past_classes rows (view type 3). ButterKnife.bind fills every annotated field
     * during construction.
     */
    public class PastClassCardViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_card)
        public CardView parent_card;
        @BindView(R.id.tv_subject_name)
        public TextView tv_subject_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title_name)
        public TextView tv_title_name;
        @BindView(R.id.tv_teacher_name)
        public TextView tv_teacher_name;
        @BindView(R.id.ll_start_learning)
        public LinearLayout ll_start_learning;
        @BindView(R.id.ll_total_attendees)
        public LinearLayout ll_total_attendees;
        @BindView(R.id.tv_total_students)
        public TextView tv_total_students;
        @BindView(R.id.ll_teacher_name)
        public LinearLayout ll_teacher_name;

        @BindView(R.id.iv_download)
        public ImageView iv_download;

        @BindView(R.id.progress_layout)
        public RelativeLayout download_progress_layout;

        @BindView(R.id.download_progress_bar)
        public ProgressBar download_progress_bar;

        @BindView(R.id.download_progress_text)
        public TextView download_progress_text;

        @BindView(R.id.iv_download_complete)
        public ImageView iv_download_complete;

        @BindView(R.id.ll_download)
        public ConstraintLayout ll_download;

        @BindView(R.id.iv_delete)
        public LinearLayout iv_delete;

        @BindView(R.id.iv_delete_video)
        public ImageView iv_delete_video;

        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @BindView(R.id.iv_downloaded_play)
        public RelativeLayout iv_downloaded_play;

        @BindView(R.id.iv_clear)
        public ImageView iv_clear;

        @BindView(R.id.pb_prepare_download_progress)
        public ProgressBar prepare_download_progress;

        public PastClassCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for lc_upcoming_class rows (view type 2).
     */
    public class UpcomingClassViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_card)
        public CardView parent_card;
        @BindView(R.id.tv_subject_name)
        public TextView tv_subject_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title_name)
        public TextView tv_title_name;
        @BindView(R.id.tv_teacher_name)
        public TextView tv_teacher_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.ll_live)
        public LinearLayout ll_live;
        @BindView(R.id.ll_time_duration)
        public LinearLayout ll_time_duration;
        @BindView(R.id.ll_start_learning)
        public LinearLayout ll_start_learning;

        public UpcomingClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for lc_upcoming_event_card rows (view type 1). Its tv_free is a LinearLayout bound
     * from R.id.ll_free.
     */
    public class UpcomingEventCardViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_card)
        public CardView parent_card;
        @BindView(R.id.tv_course_name)
        public TextView tv_course_name;
        @BindView(R.id.tv_subject_name)
        public TextView tv_subject_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title_name)
        public TextView tv_title_name;
        @BindView(R.id.tv_teacher_name)
        public TextView tv_teacher_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.cl_buy_now)
        public ConstraintLayout cl_buy_now;
        @BindView(R.id.ll_live)
        public LinearLayout ll_live;
        @BindView(R.id.ll_course_name)
        public LinearLayout ll_course_name;
        @BindView(R.id.ll_time_duration)
        public LinearLayout ll_time_duration;
        @BindView(R.id.ll_start_learning)
        public LinearLayout ll_start_learning;
        @BindView(R.id.ll_free)
        public LinearLayout tv_free;

        public UpcomingEventCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for upcoming_live_classes rows (view type 4).
     */
    public class UpcomingLiveClassViewHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_schedule_at)
        public TextView tvScheduleAt;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_language)
        public TextView language;
        @BindView(R.id.tv_heading)
        public TextView heading;
        @BindView(R.id.tv_description)
        public TextView description;
        @BindView(R.id.tv_teacher)
        public TextView teacherName;
        @BindView(R.id.cv_parent)
        public CardView cardView;
        @BindView(R.id.cl_top)
        public ConstraintLayout cl_top;
        @BindView(R.id.appCompatImageView)
        public ImageView appCompatImageView;

        @BindView(R.id.tv_free)
        public TextView tv_free;

        /**
         * Snapshot of cl_top's background from the freshly inflated layout, or null if it has
         * none. Binding rebuilds a new drawable from it before possibly painting the banner red,
         * so a recycled holder does not carry a previous row's red into a row that is not today.
         */
        public Drawable.ConstantState default_top_background;

        public UpcomingLiveClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            default_top_background = cl_top.getBackground() == null ? null : cl_top.getBackground().getConstantState();
        }
    }

    /**
     * position is ignored, so every row gets the same type: equal to the adapter's type when that
     * is 1 to 4, and -1 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;

        if (type == 1) {
            viewType = 1;
        } else if (type == 2) {
            viewType = 2;
        } else if(type == 3){
            viewType = 3;
        } else if(type == 4){
            viewType = 4;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // viewType is always the adapter's type, so one adapter only ever builds one holder class;
        // cases 1 to 4 map to the event card, upcoming class, past class and live-class layouts
        // respectively.
        switch (viewType) {
            case 1:
                view = layout_inflator.inflate(R.layout.lc_upcoming_event_card, parent, false);
                holder = new UpcomingEventCardViewHolder(view);
                break;
            case 2:
                view = layout_inflator.inflate(R.layout.lc_upcoming_class, parent, false);
                holder = new UpcomingClassViewHolder(view);
                break;
            case 3:
                view = layout_inflator.inflate(R.layout.lc_past_classes, parent, false);
                holder = new PastClassCardViewHolder(view);
                break;
            case 4:
                view = layout_inflator.inflate(R.layout.upcoming_live_classes, parent, false);
                holder = new UpcomingLiveClassViewHolder(view);
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which onCreateViewHolder paired with the
        // holder class it built, so each cast matches.
        switch (holder.getItemViewType()) {
            case 1:
                initUpcomingEventCardHolder((UpcomingEventCardViewHolder) holder, position);
                break;
            case 2:
                initUpcomingClassHolder((UpcomingClassViewHolder) holder, position);
                break;
            case 3:
                initPastClassCardHolder((PastClassCardViewHolder) holder, position);
                break;
            case 4:
                initLiveClassHomeHolder((UpcomingLiveClassViewHolder) holder,position);
                break;

            default:
        }
    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return upcoming_event_modal_list.size();
    }

    /**
     * Fills a live-class card: subject as heading, lecture name, teacher, language, a day label
     * with its banner colour, the free label, and a start-to-end time range. The start date is
     * parsed twice, once strictly for the end-time arithmetic and once via LocaleHelper for the
     * day label.
     */
    private void initLiveClassHomeHolder(UpcomingLiveClassViewHolder holder, int position) {
        final UpcomingEventsModal data = upcoming_event_modal_list.get(position);

        if(data.getSubjectName() != null) {
            holder.heading.setText(data.getSubjectName());
        } else {
            holder.heading.setText("");
        }

        holder.description.setText(data.getLectureName());

        if (data.getTeacherName() != null) {
            holder.teacherName.setText(context.getResources().getString(R.string.By_for_teacher) + " " + data.getTeacherName());
        } else {
            holder.teacherName.setText("");
        }

        // matches needs the whole string to equal HIN, so only that exact code is replaced by the
        // fixed label; any other value is shown as it comes.
        if(data.getLanguage().matches("HIN")){
            holder.language.setText("हिंदी");
        } else {
            holder.language.setText(data.getLanguage());
        }

        // Today in dd-MM-yyyy, in the device's default time zone, for comparison with the class
        // date below.
        CharSequence today  = DateFormat.format("dd-MM-yyyy", new Date().getTime());

        Calendar calendar = Calendar.getInstance();

        // Parses the raw start date, which must be yyyy-MM-dd HH:mm:ss followed by an ISO 8601
        // zone. A start date in any other form is rethrown as RuntimeException, and binding this
        // row fails.
        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssX");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        String startDate = data.getStartdate();

        Date date1;
        try {
            date1 = startDateFormat.parse(startDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Tomorrow is now plus one day of year, formatted in the same dd-MM-yyyy pattern as today.
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        CharSequence tomorrow = android.text.format.DateFormat.format("dd-MM-yyyy", calendar.getTime().getTime());

        // Element 0 of LocaleHelper's result is parsed back with the same dd-MM-yyyy hh:mm a
        // pattern. If it does not parse, the catch below skips the whole label and banner block.
        String[] time = LocaleHelper.getFormattedDate("dd-MM-yyyy hh:mm a", data.getStartdate());
        String dateString = time[0];
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        SimpleDateFormat onlyDate = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date localTime = sdf.parse(dateString);
            onlyDate.applyPattern("dd-MM-yyyy");
            String live_date = onlyDate.format(localTime);

            // Resets the banner to a fresh copy of the layout's own background first, because the
            // today case below replaces it with a colour and holders are recycled.
            holder.cl_top.setBackground(holder.default_top_background == null ? null : holder.default_top_background.newDrawable());
            // live_date, today and tomorrow all use the dd-MM-yyyy pattern and have the same
            // length, so contains acts as equality. Today's class gets the today text and a red
            // banner; tomorrow's gets the tomorrow text; later classes show their date. Both of
            // those cases set the gray watch icon.
            if(live_date.contains(today)){
                holder.tvScheduleAt.setText(context.getResources().getString(R.string.today) + ",");
                holder.cl_top.setBackgroundColor(context.getResources().getColor(R.color.edugorilla_red));
            } else if(live_date.contains(tomorrow)){
                holder.tvScheduleAt.setText(context.getResources().getString(R.string.tomorrow) + ",");
                holder.appCompatImageView.setBackgroundDrawable(context.getDrawable(R.drawable.watch_gray));
            } else {
                holder.tvScheduleAt.setText(live_date + ",");
                holder.appCompatImageView.setBackgroundDrawable(context.getDrawable(R.drawable.watch_gray));
            }

        } catch (ParseException e) { }

        // Shows the free label for free classes and hides it otherwise.
        if (data.isFree()) {
            holder.tv_free.setVisibility(View.VISIBLE);
        } else {
            holder.tv_free.setVisibility(View.GONE);
        }

        // calendar is reused: it now holds the parsed start plus getDuration minutes. For example,
        // a 10:15 AM start with 75 minutes formats as 11:30 AM, and the card reads LocaleHelper's
        // start time, " to ", then that end time.
        calendar.setTime(date1);
        int storeminute = data.getDuration();
        calendar.add(Calendar.MINUTE, storeminute);

        String endtime = timeFormat.format(calendar.getTime());

        holder.tvDuration.setText(LocaleHelper.getFormattedDate("hh:mm a", data.getStartdate())[0] + " to " + endtime);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // position is the index captured at bind time. It is written to preferences before
                // CommonMethods.getLanguageAndData runs with the live course id, and the
                // UpcomingLiveClasses flag is set after it.
                PrefsHelper.putInt("position", position);
                CommonMethods.getLanguageAndData(data.getLiveCourseId(), context);
                PrefsHelper.putBoolean("UpcomingLiveClasses", true);

            }
        });
    }

    /**
     * Fills a past-class card. Online, a playable recording adds start-learning and download
     * controls; offline, the card shows the download state and a card-level click.
     */
    private void initPastClassCardHolder(PastClassCardViewHolder holder, final int position) {
        final UpcomingEventsModal data = upcoming_event_modal_list.get(position);

        holder.itemView.setOnClickListener(KeyboardDismissClickListener.upcomingHandler);

        //default views
        holder.ll_start_learning.setVisibility(View.GONE);

        // Every state-dependent view starts GONE, because a recycled holder may still show the
        // previous row's state; the steps below turn on only what this row needs.
        holder.iv_download_complete.setVisibility(View.GONE);
        holder.iv_download.setVisibility(View.GONE);
        holder.download_progress_layout.setVisibility(View.GONE);
        holder.ll_download.setVisibility(View.GONE);
        holder.ll_teacher_name.setVisibility(View.GONE);
        holder.tv_teacher_name.setVisibility(View.GONE);
        holder.iv_downloaded_play.setVisibility(View.GONE);
        holder.prepare_download_progress.setVisibility(View.GONE);
        holder.download_progress_text.setVisibility(View.GONE);
        holder.iv_delete.setVisibility(View.GONE);
        holder.iv_clear.setVisibility(View.GONE);

        // Named after the schedule id, e.g. schedule 42 gives 42.mp4. This name goes to the delete
        // listener, and deleteVideoAfterConfirm appends such a name to the LIVE_CLASS_VIDEOS
        // directory.
        String fileName = data.getScheduleId()+".mp4";
        if(data.getSubjectName() != null) {
            holder.tv_subject_name.setText(data.getSubjectName());
        } else {
            holder.tv_subject_name.setText("");
        }
        holder.tv_title_name.setText(data.getLectureName());

        holder.ll_total_attendees.setVisibility(View.GONE);

        if (data.getTeacherName() != null) {
            // The teacher text is shown only when a name exists; otherwise it stays GONE from the
            // reset above.
            holder.tv_teacher_name.setVisibility(View.VISIBLE);
            holder.tv_teacher_name.setText(context.getResources().getString(R.string.By_for_teacher) + " " + data.getTeacherName());
        }

        holder.tv_date.setText(LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[0].trim());

        // The attendee row appears only for a positive count; zero or less keeps it hidden.
        if(data.getAttendeeCount()>0){
            holder.tv_total_students.setText(String.valueOf(data.getAttendeeCount()));
            holder.ll_total_attendees.setVisibility(View.VISIBLE);
        }

        // Offline rows always show the download state and get ItemPairClickListener with selector
        // 1 on the card. Online rows get controls only when isDropBoxVideoAvailable is true.
        if(is_offline) {
            // The status check receives the holder's absolute adapter position rather than
            // position; DownloadEngineService.updater gets that index together with the list.
            checkVideoDownloadStatusAndUpdateUI(holder, data, holder.getAbsoluteAdapterPosition(), is_offline);

            holder.parent_card.setOnClickListener(new ItemPairClickListener(this, data, 1));
        } else {
            if(data.isDropBoxVideoAvailable()) {
                checkVideoDownloadStatusAndUpdateUI(holder, data, holder.getAbsoluteAdapterPosition(), is_offline);

                holder.ll_start_learning.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setOnClickListener(new View.OnClickListener() {

                    // Opens the recording in LiveClassRecordingWebView, passing the URL as the url
                    // extra.
                    public void directClickHandler(String video_url){
                        Intent intent = new Intent(layout_inflator.getContext(), LiveClassRecordingWebView.class);
                        intent.putExtra("url", video_url);
                        layout_inflator.getContext().startActivity(intent);
                    }

                    // Asks the server for the recording's play URL with a multipart form carrying
                    // the action name and the schedule id. The call is asynchronous, so the result
                    // arrives in the callbacks below.
                    public void getVideoURL(int schedule_id){
                        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();

                        requestBuilder.setType(MultipartBody.FORM);
                        requestBuilder.addFormDataPart("action", "get_dropbox_recorded_video_play_url");
                        requestBuilder.addFormDataPart("live_class_schedule_id", String.valueOf(schedule_id));
                        MultipartBody requestBody = requestBuilder.build();

                        ApiInterface apiService =
                                ApiAndLogUtils.getApiService(false, ApiInterface.class);
                        Call<String> call = apiService.androidGenericHandler(requestBody);
                        call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call,
                                                   retrofit2.Response<String> response) {
                                // The dialog is dismissed first in both callbacks, so it closes
                                // whatever the outcome. A null body or a false status does nothing
                                // further.
                                progress_dialog.dismiss();
                                Response result = ApiClient.getResponseModal(response.body());
                                if (response.body() != null) {
                                    if (result.getStatus()) {
                                        try {
                                            // The URL is cached before playback starts, so the
                                            // next tap on this class skips the request; any
                                            // exception here is only printed.
                                            schedule_id_video_url_map.put(schedule_id, result.getResult().getData());
                                            String video_url = result.getResult().getData();
                                            directClickHandler(video_url);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call,
                                                  Throwable t) {
                                t.getLocalizedMessage();
                                progress_dialog.dismiss();
                                // Failures are passed to StringUtil.showError with code 0.
                                StringUtil.showError(t, context, Toast.LENGTH_SHORT);

                            }
                        });
                    }

                    @Override
                    public void onClick(View v) {
                        // A cached URL opens at once. Otherwise the shared progress_dialog is
                        // created and shown before the request, and the response callbacks dismiss
                        // it.
                        if(schedule_id_video_url_map.containsKey(data.getScheduleId())){
                            String url = schedule_id_video_url_map.get(data.getScheduleId()).toString();
                            directClickHandler(url);
                        } else {
                            progress_dialog = new ProgressDialog(context);
                            progress_dialog.setMessage(context.getResources().getString(R.string.loading_please_wait));
                            progress_dialog.show();

                            getVideoURL(data.getScheduleId());
                        }
                    }
                });

                // The download icon gets a PaymentClickListener carrying the adapter, this holder
                // and selector 1.
                holder.iv_download.setOnClickListener(new PaymentClickListener(this, holder, 1));
            }
        }
        //delete video
        holder.iv_delete.setOnClickListener(new ProfileEditClickListener(this, data, holder, fileName));
        // Both listeners are attached on every bind, but iv_clear is visible only while a download
        // is in progress, and iv_delete only for a finished offline download; see
        // checkVideoDownloadStatusAndUpdateUI.
        holder.iv_clear.setOnClickListener(new MultiAdapterClickListener(this, holder, data, 4));
    }


    /**
     * Fills an upcoming-class card. Purchased rows with a stream link or a Zoom meeting also get
     * the live badge, start-learning and their own click listener; other rows keep the default
     * listener.
     */
    private void initUpcomingClassHolder(UpcomingClassViewHolder holder, int position) {
        final UpcomingEventsModal data = upcoming_event_modal_list.get(position);

        holder.itemView.setOnClickListener(ListingClickListener.upcomingEventsInstance);
        holder.ll_live.setVisibility(View.GONE);
        holder.ll_start_learning.setVisibility(View.GONE);

        if(data.getSubjectName() != null) {
            holder.tv_subject_name.setText(data.getSubjectName());
        } else {
            holder.tv_subject_name.setText("");
        }
        holder.tv_title_name.setText(data.getLectureName());

        if (data.getTeacherName() != null) {
            holder.tv_teacher_name.setText(context.getResources().getString(R.string.By_for_teacher) + " " + data.getTeacherName());
        } else {
            holder.tv_teacher_name.setText("");
        }

        // LocaleHelper.getFormattedDate is called twice with the same pattern; element 0 goes to
        // tv_date and element 1 to tv_time.
        holder.tv_date.setText(LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[0].trim());
        holder.tv_time.setText(LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[1].trim());

        // Splits the duration in minutes into hours and minutes. For example, 135 gives "2 hrs 15
        // mins", 120 gives "2 hrs", 60 gives "1 hrs" and 45 gives "45 mins"; anything up to 59 is
        // shown in minutes only.
        int d = data.getDuration();
        int hours =  d/60;
        int minutes = d % 60;

        if(d > 59) {
            if(minutes != 0) {
                holder.tv_duration.setText(new StringBuilder().append(hours).append(" ").append(context.getResources().getString(R.string.hrs)).append(" ").append(minutes).append(" ").append(context.getResources().getString(R.string.mins)).toString());
            } else {
                holder.tv_duration.setText(new StringBuilder().append(hours).append(" ").append(context.getResources().getString(R.string.hrs)).toString());
            }
        } else{
            holder.tv_duration.setText(new StringBuilder().append(d).append(" ").append(context.getResources().getString(R.string.mins)).toString());
        }

        if(data.isPurchased()) {
            // When type is 2, the card itself gets MultiScreenClickListener with selector 3,
            // separate from the item-level listener below.
            if(type == 2) {
                holder.parent_card.setOnClickListener(new MultiScreenClickListener(this, data, 3));
            }

            // Only an empty string counts as "no stream link", so a null link passes this test
            // too. When both a stream link and a meeting are present, the meeting check below runs
            // later and its listener replaces this one.
            if(!Objects.equals(data.getYoutube_stream_link(), "")){
                holder.ll_live.setBackground(context.getDrawable(R.drawable.bg_tv_live));
                holder.ll_live.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new UpcomingEventsItemClickListener(this, data, 1));
            }

            // The meeting id and password are compared with the text "null", not with a null
            // reference; the live badge needs both to differ from it.
            if(!data.getMeetingId().equals("null") && !data.getMeetingPassword().equals("null") && type != 3) {
                holder.ll_live.setBackground(context.getDrawable(R.drawable.bg_tv_live));
                holder.ll_live.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new UpcomingEventsItemSecondaryClickListener(this, data, 1));
            }
        }
    }

    /**
     * Fills an upcoming-event card. Purchased rows show the course name and the live controls as
     * available. Unpurchased rows show the course name, free label and live badge, always show
     * buy-now, and take a secondary item listener.
     */
    private void initUpcomingEventCardHolder(UpcomingEventCardViewHolder holder, final int position) {
        final UpcomingEventsModal data = upcoming_event_modal_list.get(position);

        holder.itemView.setOnClickListener(ListingClickListener.upcomingEventsInstance);
        holder.ll_live.setVisibility(View.GONE);
        holder.cl_buy_now.setVisibility(View.GONE);
        holder.tv_free.setVisibility(View.GONE);
        holder.ll_course_name.setVisibility(View.GONE);
        holder.ll_start_learning.setVisibility(View.GONE);

        holder.tv_course_name.setText(data.getCourseName());
        if(data.getSubjectName() != null) {
            holder.tv_subject_name.setText(data.getSubjectName());
        } else {
            holder.tv_subject_name.setText("");
        }
        holder.tv_title_name.setText(data.getLectureName());

        if (data.getTeacherName() != null) {
            holder.tv_teacher_name.setText(context.getResources().getString(R.string.By_for_teacher) + " " + data.getTeacherName());
        } else {
            holder.tv_teacher_name.setText("");
        }

        holder.tv_date.setText(LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[0].trim());
        holder.tv_time.setText(LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[1].trim());

        int d = data.getDuration();
        int hours =  d/60;
        int minutes = d % 60;

        if(d > 59) {
            if(minutes != 0) {
                holder.tv_duration.setText(new StringBuilder().append(hours).append(" ").append(context.getResources().getString(R.string.hrs)).append(" ").append(minutes).append(" ").append(context.getResources().getString(R.string.mins)).toString());
            } else {
                holder.tv_duration.setText(new StringBuilder().append(hours).append(" ").append(context.getResources().getString(R.string.hrs)).toString());
            }
        } else{
            holder.tv_duration.setText(new StringBuilder().append(d).append(" ").append(context.getResources().getString(R.string.mins)).toString());
        }

        if (data.isPurchased()) {
            // The course line is shown only for type 1 with a non-null course name, and then the
            // card gets UpcomingEventClickListener with selector 1.
            if(type == 1 && data.getCourseName() != null) {
                holder.ll_course_name.setVisibility(View.VISIBLE);
                holder.parent_card.setOnClickListener(new UpcomingEventClickListener(this, data, 1));
            }

            // A stream link sets selector 0 on the item listener. If a meeting is also present,
            // the meeting branch below overwrites that listener.
            if(!Objects.equals(data.getYoutube_stream_link(), "")){
                holder.ll_live.setBackground(context.getDrawable(R.drawable.bg_tv_live));
                holder.ll_live.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new UpcomingEventClickListener(this, data, 0));
            }

            if(!data.getMeetingId().equals("null") && !data.getMeetingPassword().equals("null") && type != 3) {
                holder.ll_live.setBackground(context.getDrawable(R.drawable.bg_tv_live));
                holder.ll_live.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new UpcomingEventsItemClickListener(this, data, 0));
            }

        } else {
            //not purchased
            if(data.getCourseName() != null) {
                holder.ll_course_name.setVisibility(View.VISIBLE);
            }

            if (data.isFree()) {
                holder.tv_free.setVisibility(View.VISIBLE);
            }

            // An unpurchased live class gets the badge but not start-learning, so the only entry
            // point is the buy-now path.
            if(!data.getMeetingId().equals("null") && !data.getMeetingPassword().equals("null")) {
                holder.ll_live.setBackground(context.getDrawable(R.drawable.bg_tv_live));
                holder.ll_live.setVisibility(View.VISIBLE);
            }

            holder.cl_buy_now.setVisibility(View.VISIBLE);

            // Replaces the default listener set at the top for every unpurchased row, with
            // selector 0.
            holder.itemView.setOnClickListener(new UpcomingEventsItemSecondaryClickListener(this, data, 0));
        }
    }

    /**
     * Builds a player page from the video_html_file.html asset, writes it under the video id and
     * opens ShowEGUploadedVideoFullScreen on it. Each call writes the page again, so the values
     * always come from the latest call.
     */
    public void startVideoOffline(int course_id, int video_id, String video_uri, Float video_duration, Float start_time){
        // e.g. video id 42 gives 42.html.
        String file_name = video_id + ".html";

        String final_html = FileUtil.readFileFromAsset("video_html_file.html", context);
        // String.replace swaps every occurrence of each placeholder phrase. The floats are written
        // with Float.toString, so a duration of 3600 appears as 3600.0.
        final_html = final_html.replace("paste video uri here", video_uri);
        final_html = final_html.replace("paste video duration here", video_duration.toString());
        final_html = final_html.replace("paste start time here", start_time.toString());

        FileUtil.writeToFile(final_html, context, file_name);

        // The player receives the absolute path that getFileStreamPath gives for the page name,
        // passed as the video_url extra.
        File absolute_file_path = context.getFileStreamPath(file_name);
        String file_url = String.valueOf(absolute_file_path);

        Intent intent = new Intent(layout_inflator.getContext(), ShowEGUploadedVideoFullScreen.class);
        intent.putExtra("video_course_id", course_id);
        intent.putExtra("video_url", file_url);
        intent.putExtra("is_live_classes", true);
        intent.putExtra("video_id", video_id);

        // offline_videos is added only when is_offline is true; otherwise the extra is left out.
        if(is_offline){
            intent.putExtra("offline_videos", true);
        }
        layout_inflator.getContext().startActivity(intent);
    }

    /**
     * Shows ll_download and then the controls for the row's download status. STARTED shows
     * progress and clear; NOT_STARTED shows the download icon; FINISHED shows play and delete
     * offline, or the completed mark and start-learning online. Any other status leaves those
     * controls hidden.
     */
    private void checkVideoDownloadStatusAndUpdateUI(PastClassCardViewHolder holder, UpcomingEventsModal data, int absoluteAdapterPosition, boolean is_offline) {
        holder.ll_download.setVisibility(View.VISIBLE);
        if(data.getDownloadStatus() == C.KEY_VIDEO_DOWNLOAD_STARTED){
            holder.download_progress_layout.setVisibility(View.VISIBLE);
            holder.iv_clear.setVisibility(View.VISIBLE);
            holder.download_progress_text.setVisibility(View.VISIBLE);
            if(data.getVideo_file_size_kb() != null){

                // Progress display resumes only when the file size in KB is known; with a null
                // size the progress views are shown but nothing updates them here.
                DownloadEngineService.updater(upcoming_event_modal_list, data.getVideo_file_size_kb(), data.getVideoUri(), absoluteAdapterPosition, context, holder,  null, true, null);
            }
        } else if(data.getDownloadStatus() == C.KEY_VIDEO_DOWNLOAD_NOT_STARTED){
            holder.iv_download.setVisibility(View.VISIBLE);
        } else if(data.getDownloadStatus() == C.KEY_VIDEO_DOWNLOAD_FINISHED){
            if(is_offline){
                holder.iv_downloaded_play.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                // CommonMethods.setImageDynamicColor receives the delete and play icons.
                CommonMethods.setImageDynamicColor(holder.iv_delete_video, context.getDrawable(R.drawable.ic_delete));
                CommonMethods.setImageDynamicColor(holder.iv_play, context.getDrawable(R.drawable.ic_baseline_play_circle_filled_24));

            } else {
                holder.iv_download_complete.setVisibility(View.VISIBLE);
                holder.ll_start_learning.setVisibility(View.VISIBLE);
                // iv_clear was already hidden by the reset in initPastClassCardHolder; this keeps
                // it hidden for completed online downloads.
                holder.iv_clear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks before deleting. Button 1 is No and gets only the dialog; button 3 is Yes and gets the
     * adapter, the row, the file name, the position and the dialog.
     */
    private void showDeleteConfirmDialogAndDeleteTheVideo(UpcomingEventsModal data, int position, String file_name) {

        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setBody(context.getString(R.string.text_do_you_really_want_to_delete));

        dialog.setButton1(context.getString(R.string.text_no), new AlertDialogClickListener(dialog, 0));
        dialog.setButton3(context.getString(R.string.text_yes), new UpcomingEventsCardClickListener(this, data, file_name, position, dialog, 0));

        dialog.show();
    }

    /** Offline, a past class's card plays the local copy. */
    public static void playPastClassOffline(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        // The schedule id serves as the video id, so the page name and the player's video_id extra
        // follow the schedule. The lecture duration and start time fill the page placeholders.
        adapter.startVideoOffline(data.getLiveCourseId(), data.getScheduleId(),
                data.getVideoUri(), data.getLcDuration(), data.getLcStartTime());
    }

    public static void startPastClassDownload(UpcomingEventsAdapter adapter, PastClassCardViewHolder holder, View view) {
        // Uses the holder's absolute adapter position at click time, rather than the bind-time
        // index, to pick the list entry to download.
        DownloadEngineService.getAbsolutePathsAndSaveVideoInfo(adapter.context,
                adapter.upcoming_event_modal_list, holder.getAbsoluteAdapterPosition(), holder, null);
    }

    public static void confirmPastClassVideoDelete(UpcomingEventsAdapter adapter, UpcomingEventsModal data, PastClassCardViewHolder holder, String file_name, View view) {
        // Same as the download: the position is read from the holder when the delete is requested.
        adapter.showDeleteConfirmDialogAndDeleteTheVideo(data, holder.getAbsoluteAdapterPosition(), file_name);
    }

    public static void removePastClassDownload(UpcomingEventsAdapter adapter, PastClassCardViewHolder holder, UpcomingEventsModal data, View view) {
        // Returns the card to the not-started look, sets the row's status to NOT_STARTED so the
        // next bind shows the download icon, and deletes the schedule's downloaded files.
        holder.iv_download.setVisibility(View.VISIBLE);
        holder.download_progress_layout.setVisibility(View.GONE);
        holder.download_progress_text.setVisibility(View.GONE);
        holder.iv_clear.setVisibility(View.GONE);
        data.setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
        DownloadEngineService.deleteDownloadedFiles(adapter.context, data.getScheduleId(), true);
    }

    public static void showUpcomingClassStartToast(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        Context context = adapter.context;
        // Joins the class_will_get_live_on text, element 0 of the formatted start, the at text and
        // element 1, separated by single spaces, in a long toast.
        Toast.makeText(context,
                context.getString(R.string.class_will_get_live_on) + " "
                        + LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[0].trim() + " "
                        + context.getString(R.string.at) + " "
                        + LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", data.getStartdate())[1].trim(),
                Toast.LENGTH_LONG).show();
    }

    public static void openYoutubeStreamFromUpcomingClass(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        // Opens YouTubeStreamWebView with the row's stream link as the url extra.
        Intent intent = new Intent(adapter.context, YouTubeStreamWebView.class);
        intent.putExtra("url", data.getYoutube_stream_link());
        adapter.context.startActivity(intent);
    }

    /** The same stream, from an upcoming event's card. */
    public static void openYoutubeStreamFromCard(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        // Delegates, so card clicks and upcoming-class clicks open the stream the same way.
        openYoutubeStreamFromUpcomingClass(adapter, data, view);
    }

    public static void startZoomFromUpcomingClass(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        // Both the upcoming-class and upcoming-event entry points end in the same startZoomSession
        // call.
        adapter.startZoomSession(data);
    }

    public static void startZoomFromUpcomingEvent(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        adapter.startZoomSession(data);
    }

    public static void openLiveCoursePurchase(UpcomingEventsAdapter adapter, UpcomingEventsModal data, View view) {
        // Passes the course id, language, demo flag and subject id to LiveClassPurchaseActivity.
        Intent intent = new Intent(adapter.context, LiveClassPurchaseActivity.class);
        intent.putExtra("live_class_course_id", data.getLiveCourseId());
        intent.putExtra("language", data.getLanguage());
        intent.putExtra("is_demo_available", data.isDemoAvailable());
        intent.putExtra("subject_id", data.getSubjectId());
        adapter.layout_inflator.getContext().startActivity(intent);
    }

    /**
     * Does nothing; the click is consumed without any action.
     */
    public static void ignoreUpcomingEventCardClick(View view) {
    }

    public static void i(View view) {
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        // Closes the dialog without any other effect.
        dialog.dismiss();
    }

    /** Yes in the delete dialog: removes the database rows, the file and the list item. */
    public static void deleteVideoAfterConfirm(UpcomingEventsAdapter adapter, UpcomingEventsModal data, String file_name, int position, CustomAlertDialog dialog, View view) {
        Context context = adapter.context;
        ArrayList<UpcomingEventsModal> upcoming_event_modal_list = adapter.upcoming_event_modal_list;
        // Runs entirely on the calling thread: database work, file deletion and list update happen
        // before the dialog closes.
        EduGorillaDatabase dbInstance = EduGorillaDatabase.getDBInstance(context);
        List<L2ExamInfo> l2IdNameFromLive = dbInstance.dao().getL2IdNameFromLive(data.getLiveCourseId());
        // Requires at least one L2 row for the course, because element 0 supplies the L2 id here
        // and again for navigation below.
        dbInstance.dao().deleteLiveVideoInTransaction(data.getScheduleId(), data.getLiveCourseId(),
                l2IdNameFromLive.get(0).getL2Id());
        // Rebuilds the path of the saved video inside the app-private LIVE_CLASS_VIDEOS directory,
        // e.g. LIVE_CLASS_VIDEOS/42.mp4.
        String file_path = context.getDir("LIVE_CLASS_VIDEOS", Context.MODE_PRIVATE) + "/" + file_name;
        FileUtil.deleteDownloadedFile(context, file_path);
        // The row is removed from the shared list before notifying. notifyItemRangeChanged then
        // asks the rows from position onward to rebind, since the bind methods read the list by
        // index and those indices have shifted down by one.
        upcoming_event_modal_list.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, upcoming_event_modal_list.size());
        Toast.makeText(context, context.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show();
        // Once the last row is gone, this screen is left. With no finished offline courses left
        // for the L2, the user goes to DownloadLiveClassOrVideos; otherwise to LiveCoursesOffline,
        // with that L2's id and name.
        if (upcoming_event_modal_list.size() == 0) {
            Intent intent;
            if (dbInstance.dao().getOfflineLiveCoursesOfExam(l2IdNameFromLive.get(0).getL2Id(),
                    C.KEY_VIDEO_DOWNLOAD_FINISHED).isEmpty()) {
                intent = new Intent(context, DownloadLiveClassOrVideos.class);
            } else {
                intent = new Intent(context, LiveCoursesOffline.class);
                intent.putExtra("L2_ID", l2IdNameFromLive.get(0).getL2Id());
                intent.putExtra("L2_NAME", l2IdNameFromLive.get(0).getL2Name());
            }
            // NEW_TASK lets the start work from a context that is not an activity; CLEAR_TOP
            // removes activities above an existing instance of the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        // The dialog closes only after deletion and any navigation have been started.
        dialog.dismiss();
    }

    private void startZoomSession(UpcomingEventsModal data) {
        Intent intent = new Intent(layout_inflator.getContext(), ZoomSession.class);
        // ZoomSession receives the meeting id and password, plus the lecture name and schedule id
        // of the row.
        intent.putExtra("zoom_meeting_id", data.getMeetingId());
        intent.putExtra("zoom_meeting_password", data.getMeetingPassword());
        intent.putExtra("live_class_lecture_name", data.getLectureName());
        intent.putExtra("live_class_schedule_id", data.getScheduleId());
        layout_inflator.getContext().startActivity(intent);
    }
}
