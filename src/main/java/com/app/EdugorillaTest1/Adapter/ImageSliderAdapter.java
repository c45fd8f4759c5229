/*
 * Feeds a slider view one page per SliderModal in the list it was given, so getCount sets the
 * number of pages and onBindViewHolder fills page i from offers[i]. Each page's image URL is the
 * shared base URL with the offer's image path appended. Each page's tap is handed, with the
 * context, to the shared home slider handler. onSlideClick is a separate static entry point that
 * opens the video course screen for one course.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Pages of the home offers slider: each offer's image, loaded from the server; a tap runs the
 * offer's action (CommonMethods.homeSliderClickListener).
 */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderHolder> {

    private final Context context;
    private final ArrayList<SliderModal> offers;

    public ImageSliderAdapter(Context context, Object unused1, Object unused2, Object unused3, ArrayList<SliderModal> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(LayoutInflater.from(context).inflate(R.layout.image_slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModal offer = offers.get(position);
        // The offer's image path is appended to the base URL as it is, with no separator added, so
        // the path itself must supply any slash between them.
        Glide.with(context).load(CommonMethods.getBaseUrl() + offer.getImage_url()).into(holder.image);
        // The lambda captures this offer, so a recycled holder always runs the action of the offer
        // it was last bound to.
        holder.itemView.setOnClickListener(v -> CommonMethods.homeSliderClickListener(offer, context));
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    static class SliderHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        SliderHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_slide);
        }
    }

    /** A video-course slide opens that course. */
    public static void onSlideClick(ImageSliderAdapter adapter, MultipleVideoCoursesModal course, View view) {
        // The whole course is turned into a JSON string with Gson and sent under the "video_data"
        // extra rather than as a Parcelable.
        adapter.context.startActivity(new Intent(adapter.context, VideoCourse.class).putExtra("video_data", new Gson().toJson(course)));
    }
}
