/*
 * Binds LiveCoursesModal entries to cards with a title, language, a start-to-end date range and a
 * thumbnail. The type fixed at construction chooses both the price display and the tap target.
 * Type 1 hides the price block; any other type shows the current price and the struck-through
 * original price with the stored currency symbol. onLiveCourseClick builds the intent for both
 * cases, and the static a delegates to it. Card width is set once when a holder is created, so it
 * depends only on type and events_count, not on the row.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.BoughtLiveCourse;
import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import prefs.PrefsHelper;

/**
 * Live course cards. Type 1 lists bought courses, which open BoughtLiveCourse; type 2 lists
 * courses on sale with their price, which open LiveClassPurchaseActivity. When upcoming events are
 * shown below (events_count > 0) the type 2 list scrolls sideways, so its cards get a fixed width.
 */
public class LiveCoursesAdapter extends RecyclerView.Adapter<LiveCoursesAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<LiveCoursesModal> live_courses_list;
    private final int type;
    private final int events_count;

    public LiveCoursesAdapter(Context context, ArrayList<LiveCoursesModal> live_courses_list, int type, int events_count) {
        this.context = context;
        this.live_courses_list = live_courses_list;
        this.type = type;
        this.events_count = events_count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_thumbnail;
        public TextView tv_title, tv_language, tv_dates, tv_price, tv_original_price, tv_action;
        public LinearLayout ll_price;

        public ViewHolder(View view) {
            super(view);
            iv_thumbnail = view.findViewById(R.id.iv_live_course_thumbnail);
            tv_title = view.findViewById(R.id.tv_live_course_title);
            tv_language = view.findViewById(R.id.tv_live_course_language);
            tv_dates = view.findViewById(R.id.tv_live_course_dates);
            ll_price = view.findViewById(R.id.ll_live_course_price);
            tv_price = view.findViewById(R.id.tv_live_course_price);
            tv_original_price = view.findViewById(R.id.tv_live_course_original_price);
            tv_action = view.findViewById(R.id.tv_live_course_action);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_course_list_item, parent, false);
        // Width is three quarters of the screen in pixels: for example, 1080 px gives 1080 * 3 / 4
        // = 810. Multiplying before dividing keeps integer division from losing precision. In
        // every other case the width comes from the layout file.
        if (type == 2 && events_count > 0) {
            view.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveCoursesModal data = live_courses_list.get(position);
        holder.tv_title.setText(data.getLiveClassTitle());
        holder.tv_language.setText(data.getLanguage());
        // getFormattedDate returns an array and only its first element is shown. Each date is
        // formatted as day and short month, and the two are joined by the localized word for "to".
        holder.tv_dates.setText(LocaleHelper.getFormattedDate("dd MMM", data.getStartDate())[0] + " "
                + context.getString(R.string.to) + " " + LocaleHelper.getFormattedDate("dd MMM", data.getEndDate())[0]);
        // If the thumbnail URL fails to load, Glide falls back to a second request for the bundled
        // placeholder drawable.
        Glide.with(context).load(CommonMethods.getBaseUrl() + data.getThumbnailUrl()).error(Glide.with(context).load(R.drawable.placeholder)).into(holder.iv_thumbnail);
        // Only type 1 means bought. Every other value, not just 2, takes the priced branch here
        // and the purchase branch in onLiveCourseClick.
        if (type == 1) {
            holder.ll_price.setVisibility(View.GONE);
            holder.tv_action.setText(R.string.view_details);
        } else {
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(PrefsHelper.getString("currency_symbol") + data.getPrice());
            holder.tv_original_price.setText(PrefsHelper.getString("currency_symbol") + data.getOriginalPrice());
            // The strike-through flag is ORed into the existing paint flags, so the view's other
            // paint flags are kept.
            holder.tv_original_price.setPaintFlags(holder.tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_action.setText(R.string.buy_now);
        }
        holder.itemView.setOnClickListener(new CourseClickListener(this, data, 1));
    }

    /** The course's card: the same as a tap on the course. */
    public static void a(LiveCoursesAdapter adapter, LiveCoursesModal data, View view) {
        onLiveCourseClick(adapter, data, view);
    }

    /** A row with nothing to open does nothing when tapped. */
    public static void i(View view) {
    }

    public static void onLiveCourseClick(LiveCoursesAdapter adapter, LiveCoursesModal data, View view) {
        Intent intent;
        if (adapter.type == 1) {
            intent = new Intent(adapter.context, BoughtLiveCourse.class);
            // The whole course object is passed as one extra, so LiveCoursesModal must be
            // Parcelable or Serializable for this putExtra call to compile.
            intent.putExtra("live_course_details", data);
        } else {
            intent = new Intent(adapter.context, LiveClassPurchaseActivity.class);
            // The purchase screen gets only the course id, its language and whether a demo exists,
            // not the full model.
            intent.putExtra("live_class_course_id", data.getLiveCourseId());
            intent.putExtra("language", data.getLanguage());
            intent.putExtra("is_demo_available", data.isDemoAvailable());
        }
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return live_courses_list.size();
    }
}
