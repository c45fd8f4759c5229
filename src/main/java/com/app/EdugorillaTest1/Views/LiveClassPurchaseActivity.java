/*
 * Shows one live-class course for purchase. onCreate reads the course id, language and subject id
 * from the launching intent, and populateData fetches the course over Retrofit. It fills the
 * header, prices, demo card and either a per-subject list or a flat chapter list, all read by
 * position from JSON arrays. The single progress dialog is shown before each request and dismissed
 * in the callbacks or in onStop. Buying goes through addToCart, which records the course in a
 * per-user cart row of the local database before opening CartActivity. The demo video request in
 * startVideo is guarded by is_clicked so that repeat taps are ignored.
 */
package com.app.EdugorillaTest1.Views;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextColorHelper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.ChapterNestedAdapter;
import com.app.EdugorillaTest1.Adapter.FreeLiveClassAdapter;
import com.app.EdugorillaTest1.Adapter.LiveClassClickListener;
import com.app.EdugorillaTest1.Adapter.LiveCourseSubjectAdapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.ChapterModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.LiveCourseSubjectModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.bumptech.glide.Glide;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

import util.StringUtil;
import prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bound views are null until ButterKnife.bind runs in onCreate, so no view may be touched
 * before that call.
 */
public class LiveClassPurchaseActivity extends EduGorillaBaseAppCompatActivity {
    @BindView(R.id.course_name)
    public TextView course_name;
    @BindView(R.id.course_image)
    public ImageView course_image;
    @BindView(R.id.course_description)
    public TextView course_description;
    @BindView(R.id.course_actual_price)
    public TextView course_actual_price;
    @BindView(R.id.course_discounted_price)
    public TextView course_discounted_price;
    @BindView(R.id.ll_free_live_class)
    public LinearLayout ll_free_live_class;
    @BindView(R.id.free_live_class_recycler_view)
    public RecyclerView free_live_class_recycler_view;
    @BindView(R.id.tv_free_live_class)
    public TextView tv_free_live_class;
    @BindView(R.id.tv_chapter)
    public TextView tv_chapter;
    @BindView(R.id.chapter_recycler_view)
    public RecyclerView chapter_recycler_view;
    @BindView(R.id.subjects_recycler_view)
    public RecyclerView subjects_recycler_view;
    @BindView(R.id.tv_subjects)
    public TextView tv_subjects;
    @BindView(R.id.course_discount_text)
    public TextView course_discount_text;
    @BindView(R.id.tv_batch_start_end_time)
    public TextView tv_batch_start_end_time;
    @BindView(R.id.course_language)
    public TextView course_language;
    @BindView(R.id.buy_course)
    public LinearLayout buy_course;
    @BindView(R.id.tv_buy_now)
    public TextView tv_buy_now;
    @BindView(R.id.view_demo)
    public CardView view_demo;
    @BindView(R.id.tv_demo_title)
    public TextView tv_demo_title;
    @BindView(R.id.view_demo_onclick)
    public ImageView view_demo_onclick;
    @BindView(R.id.iv_course_demo_image)
    public ImageView iv_course_demo_image;
    @BindView(R.id.expand_collapse)
    public ImageView expand_collapse;
    @BindView(R.id.ll_description)
    public LinearLayout ll_description;
    @BindView(R.id.live_class_purchase_layout)
    public ConstraintLayout live_class_purchase_layout;
    /**
     * Created in onCreate before populateData shows it, and shared by the course request and the
     * demo-video request; onStop always dismisses it.
     */
    public ProgressDialog progress_dialog;
    /**
     * True while the description shows all its lines; flipped after each click of expand_collapse.
     */
    private boolean is_expanded = false;
    /**
     * Set by onDemoVideoClick and cleared in every startVideo callback path, so only one demo
     * request can be in flight at a time.
     */
    private boolean is_clicked = false;
    /**
     * Line cap restored when the description collapses; the initial cap comes from the layout, and
     * the post check in populateData compares against whatever cap is current.
     */
    private static final int MAX_LINES_COLLAPSED = 4;
    /**
     * May be null when the intent has no such extra; it is matched against subject keys to decide
     * which subject starts expanded.
     */
    public String subject_id;
    /**
     * Index in the subject list of the last subject marked expanded; it stays 0 when none is
     * marked, so the list then starts at the top.
     */
    public int subject_position;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_purchase);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the course id.
        int live_class_course_id = getIntent().getIntExtra("live_class_course_id", 0);
        String course_language = getIntent().getStringExtra("language");
        subject_id = getIntent().getStringExtra("subject_id");
        // The dialog has to exist before populateData runs, since that method shows it straight
        // away.
        progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getResources().getString(R.string.loading_please_wait));
        progress_dialog.setIndeterminate(true);
        progress_dialog.setCancelable(false);
        // The request is asynchronous, so the listeners below are attached before any course data
        // arrives.
        populateData(live_class_course_id, course_language);
        setAppDynamicColor();
        // Collapsed to expanded lifts the cap to Integer.MAX_VALUE and shows the up arrow;
        // expanded to collapsed restores 4 lines and the down arrow.
        expand_collapse.setOnClickListener(v -> {
            if (is_expanded) {
                course_description.setMaxLines(MAX_LINES_COLLAPSED);
                expand_collapse.setImageResource(R.drawable.arrow_drop_down);
            } else {
                course_description.setMaxLines(Integer.MAX_VALUE);
                expand_collapse.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            }
            applyLayoutTransition();
            is_expanded = !is_expanded;
        });
        // The listener captures the intent's course id, so a later tap adds the same course that
        // was loaded.
        buy_course.setOnClickListener(v -> addToCart(live_class_course_id, v));
    }

    /**
     * A fresh transition is installed on each toggle; enabling CHANGING makes the 300 ms animation
     * cover the description's size change, not only views being added or removed.
     */
    private void applyLayoutTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(300);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        ll_description.setLayoutTransition(layoutTransition);
    }

    /**
     * Three cases. If the user has a cart row holding a different, non-null live pack, a dialog
     * asks first and returns early. If the row holds nothing or this same pack, the field is
     * overwritten and the cart opens. If there is no row, a new one is created. Any exception is
     * printed and the cart does not open.
     */
    private void addToCart(int live_class_course_id, View buy_course) {
        try {
            Intent intent = new Intent(LiveClassPurchaseActivity.this, CartActivity.class);
            // The id is sent as a String although it arrives as an int, so the receiver has to
            // read it with the string getter.
            intent.putExtra("live_class_course_id", String.valueOf(live_class_course_id));
            EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(LiveClassPurchaseActivity.this);
            // The cart row is keyed by the user id stored in prefs.
            if (eduGorillaDatabase.dao().checkRecordExist(PrefsHelper.getInt("user_id"))) {
                final CustomAlertDialog dialog = new CustomAlertDialog(LiveClassPurchaseActivity.this);
                dialog.setCancelableTouchOutside(false);
                dialog.setCancelable(false);
                // Another live pack is already in the cart: ask before replacing it
                if(!Objects.equals(eduGorillaDatabase.dao().getCartItemById("live_pack_id",PrefsHelper.getInt("user_id")),live_class_course_id) && eduGorillaDatabase.dao().getCartItemById("live_pack_id",PrefsHelper.getInt("user_id"))!=null) {
                    dialog.setBody(getString(R.string.live_cart));
                    // Only the confirm action replaces the stored pack; it then opens the cart and
                    // closes the dialog.
                    dialog.setButton3(getString(R.string.continue_to_app), v1 -> {
                        eduGorillaDatabase.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "live_pack_id", live_class_course_id);
                        LiveClassPurchaseActivity.this.startActivity(intent);
                        dialog.dismiss();
                    });
                    dialog.show();
                    // The return stops the startActivity below from opening the cart before the
                    // user confirms.
                    return;
                }
                else eduGorillaDatabase.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "live_pack_id", live_class_course_id);

            } else {
                // First cart entry for this user; after it is made, the shared startActivity below
                // opens the cart.
                CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), live_class_course_id, "live_pack_id", eduGorillaDatabase);
            }
            // Reached after an in-place overwrite or a new row, never after the confirmation
            // dialog.
            LiveClassPurchaseActivity.this.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads live_class_course_details as a positional array. Index 1 is the name, 2 is JSON text
     * with "subjects" and "about", and 4 is an image path. Indices 5 and 6 are the sale and
     * original prices, 7 and 8 the dates, 9 the demo info or null, 10 the demo thumbnail URL and
     * 11 the video rows.
     */
    @SuppressLint("SetTextI18n")
    private void populateData(int lcco_id, String course_language) {
        // Shown before the call is queued; each callback branch dismisses it.
        progress_dialog.show();
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.getLiveClassCoursesList(lcco_id);
        call.enqueue(new Callback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                final Response response_modal = ApiClient.getResponseModal(response.body());
                // On a false status only the server message is toasted and the course layout is
                // never made visible.
                if (!response_modal.getStatus()) {
                    Toast.makeText(LiveClassPurchaseActivity.this, response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                    if (progress_dialog.isShowing()) {
                        progress_dialog.dismiss();
                    }
                } else {
                    try {
                        // The dialog is dismissed before parsing starts, so a parse exception
                        // below still leaves it closed.
                        if (progress_dialog.isShowing()) {
                            progress_dialog.dismiss();
                        }
                        String jsonobject = response_modal.getResult().getData();
                        JSONArray details_array = new JSONObject(jsonobject).getJSONArray("live_class_course_details");
                        course_name.setText(details_array.getString(1));
                        // Index 4 is relative and gets the base URL prefixed; the placeholder
                        // drawable is loaded if that load fails.
                        Glide.with(getApplicationContext()).load(CommonMethods.getBaseUrl() + details_array.getString(4)).error(Glide.with(getApplicationContext()).load(R.drawable.placeholder)).into(course_image);
                        // Index 2 is itself JSON text, so it is parsed a second time to reach
                        // "subjects" and "about".
                        JSONObject subject_object = new JSONObject(String.valueOf(details_array.getString(2)));
                        JSONObject subjects_object = subject_object.getJSONObject("subjects");
                        String description = subject_object.getString("about");
                        String descriptn = getResources().getString(R.string.description) + ": " + description;
                        SpannableString spannableString = new SpannableString(descriptn);
                        // The bold span covers only the localized label. For a label "Description"
                        // (11 chars), characters 0 to 11 are bold and the ": " and the text after
                        // it stay normal.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, getResources().getString(R.string.description).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        course_description.setText(spannableString);
                        // Posted so the line count is read after layout; before layout,
                        // getLineCount returns 0 and the arrow would always be hidden.
                        course_description.post(() -> {
                            if (course_description.getLineCount() > course_description.getMaxLines()) {
                                expand_collapse.setVisibility(View.VISIBLE);
                            } else {
                                expand_collapse.setVisibility(View.GONE);
                            }
                        });
                        int original_price = details_array.getInt(6);
                        int course_price = details_array.getInt(5);
                        // The int subtraction is widened to float so the division keeps its
                        // fraction. Example: original 1000, price 750 gives 250 / 1000 * 100 =
                        // 25.0, shown as "25% OFF". An original of 0 makes float division give NaN
                        // or Infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
                        float difference = original_price - course_price;
                        float discountPrecentage = (difference / original_price) * 100;
                        int discount_percentage = Math.round(discountPrecentage);
                        // OR-ing keeps the view's existing paint flags and only adds
                        // strike-through to the original price.
                        course_actual_price.setPaintFlags(course_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        course_actual_price.setText(PrefsHelper.getString("currency_symbol") + original_price);
                        course_discounted_price.setText(PrefsHelper.getString("currency_symbol") + course_price);
                        course_discount_text.setText(discount_percentage + "% OFF");
                        // Only element 0 of the formatted result is used, giving a range such as
                        // "05 Jan to 20 Feb".
                        String[] start_date_arr = LocaleHelper.getFormattedDate("dd MMM", details_array.getString(7));
                        String[] end_date_arr = LocaleHelper.getFormattedDate("dd MMM", details_array.getString(8));
                        tv_batch_start_end_time.setText(start_date_arr[0] + " " + getResources().getString(R.string.to) + " " + end_date_arr[0]);
                        // Qualified with the activity because the course_language parameter hides
                        // the field of the same name.
                        LiveClassPurchaseActivity.this.course_language.setText(course_language);
                        // A null at index 9 means the course has no demo, so the demo card is
                        // hidden.
                        if (!details_array.isNull(9)) {
                            view_demo.setVisibility(View.VISIBLE);
                            // Index 9 is JSON text whose first element is the title; the thumbnail
                            // at index 10 is loaded as a full URL, with no base prefix unlike
                            // index 4.
                            JSONArray demo_video_array = new JSONArray(String.valueOf(details_array.getString(9)));
                            String title = demo_video_array.getString(0);
                            tv_demo_title.setText(title);
                            Glide.with(getApplicationContext()).load(details_array.getString(10)).error(Glide.with(getApplicationContext()).load(R.drawable.placeholder)).into(iv_course_demo_image);
                            view_demo.setOnClickListener(new LiveClassClickListener(LiveClassPurchaseActivity.this, lcco_id, 1));
                        } else {
                            view_demo.setVisibility(View.GONE);
                        }

                        // Courses with subjects get the per-subject list; courses with an empty
                        // subjects object fall through to the flat chapter list.
                        if (subjects_object.length() != 0) {
                            tv_subjects.setVisibility(View.VISIBLE);
                            subjects_recycler_view.setVisibility(View.VISIBLE);
                            // Maps subject id to its values as strings. Elements 0 and 1 are later
                            // copied into demo entries. A key that fails with JSONException is
                            // skipped, and the rest are kept.
                            HashMap<String, Object> hashMap_1 = new HashMap<>();
                            for (Iterator<String> subjects_keys = subjects_object.keys(); subjects_keys.hasNext(); ) {
                                String subject_keys = subjects_keys.next();
                                try {
                                    JSONArray keys_array = (JSONArray) subjects_object.get(subject_keys);
                                    final ArrayList<Object> keys_list = new ArrayList<>();
                                    for (int i = 0; i < keys_array.length(); i++) {
                                        keys_list.add(keys_array.getString(i));
                                    }

                                    hashMap_1.put(subject_keys, keys_list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Group the chapters by subject id and collect the free demo classes
                            JSONArray video_array = details_array.getJSONArray(11);
                            Map<String, Object> unsorted_video_map = new HashMap<>();
                            ArrayList<ChapterModal> demo_videos_list = new ArrayList<>();
                            // Each subject scans every video row and keeps those whose element 2
                            // equals the subject id. A row whose subject id matches no key is
                            // dropped in this branch.
                            for (Map.Entry<String, Object> entry : hashMap_1.entrySet()) {
                                ArrayList<ChapterModal> video_array_list = new ArrayList<>();
                                for (int i = 0; i < video_array.length(); i++) {
                                    final JSONArray inner_array = video_array.getJSONArray(i);
                                    if (entry.getKey().equals(inner_array.getString(2))) {
                                        // Element 8 marks a free demo row; such rows get the
                                        // subject's first two values prepended and also appear in
                                        // the subject's normal list.
                                        if (inner_array.getBoolean(8)) {
                                            demo_videos_list.add(new ChapterModal((String) ((ArrayList) entry.getValue()).get(0), (String) ((ArrayList) entry.getValue()).get(1), inner_array.getString(0), inner_array.getString(1), inner_array.getString(2), inner_array.getInt(3), inner_array.getInt(4), inner_array.getString(5), inner_array.getString(6), inner_array.getBoolean(7), inner_array.getBoolean(9), inner_array.getString(10)));
                                        }
                                        video_array_list.add(new ChapterModal(inner_array.getString(0), inner_array.getString(1), inner_array.getString(2), inner_array.getInt(3)));
                                    }
                                }
                                // Subjects with no matching videos are left out of the map, so
                                // they never reach the subject list.
                                if (!video_array_list.isEmpty()) {
                                    unsorted_video_map.put(entry.getKey(), video_array_list);
                                }
                            }
                            if (!demo_videos_list.isEmpty()) {
                                setAdapterForFreeLiveClass(demo_videos_list);
                            }

                            // The nested loop adds each subject that has videos exactly once.
                            // Order follows HashMap iteration, not the server's order.
                            ArrayList<LiveCourseSubjectModal> final_list = new ArrayList<>();
                            for (Map.Entry<String, Object> entry : hashMap_1.entrySet()) {
                                for (Map.Entry<String, Object> entry2 : unsorted_video_map.entrySet()) {
                                    if (entry.getKey().equals(entry2.getKey())) {
                                        // The requested subject (or the only one) starts expanded
                                        if (entry.getKey().equals(subject_id) || unsorted_video_map.size() == 1) {
                                            final_list.add(new LiveCourseSubjectModal((ArrayList) entry.getValue(), (ArrayList) entry2.getValue(), true));
                                            subject_position = final_list.size()-1;
                                        } else {
                                            final_list.add(new LiveCourseSubjectModal((ArrayList) entry.getValue(), (ArrayList) entry2.getValue(), false));
                                        }
                                    }
                                }
                            }
                            // If subject_id matches nothing and more than one subject has videos,
                            // every subject starts collapsed.
                            LiveCourseSubjectAdapter course_subject_adapter = new LiveCourseSubjectAdapter(final_list, subjects_recycler_view, LiveClassPurchaseActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(LiveClassPurchaseActivity.this);
                            // Set before the adapter is attached; LinearLayoutManager keeps the
                            // pending position and applies it at the first layout.
                            layoutManager.scrollToPositionWithOffset(subject_position,0);
                            subjects_recycler_view.setLayoutManager(layoutManager);
                            subjects_recycler_view.setAdapter(course_subject_adapter);
                            subjects_recycler_view.setNestedScrollingEnabled(false);
                        } else {
                            // Flat branch: every video row becomes a chapter entry, with no
                            // subject attached.
                            tv_chapter.setVisibility(View.VISIBLE);
                            chapter_recycler_view.setVisibility(View.VISIBLE);
                            JSONArray video_array = details_array.getJSONArray(11);
                            ArrayList<ChapterModal> video_array_list = new ArrayList<>();
                            ArrayList<ChapterModal> demo_videos_list = new ArrayList<>();
                            for (int i = 0; i < video_array.length(); i++) {
                                final JSONArray inner_array = video_array.getJSONArray(i);
                                if(inner_array.getBoolean(8))
                                    demo_videos_list.add(new ChapterModal(null, null, inner_array.getString(0), inner_array.getString(1), inner_array.getString(2), inner_array.getInt(3), inner_array.getInt(4), inner_array.getString(5), inner_array.getString(6), inner_array.getBoolean(7), inner_array.getBoolean(9), inner_array.getString(10)));

                                // Demo and non-demo rows alike are added here; the null subject
                                // field marks entries with no subject.
                                video_array_list.add(new ChapterModal(inner_array.getString(0), inner_array.getString(1), null, inner_array.getInt(3)));
                            }
                            // The free-class strip only appears when at least one row has its demo
                            // flag set.
                            if (!demo_videos_list.isEmpty()) {
                                setAdapterForFreeLiveClass(demo_videos_list);
                            }
                            ChapterNestedAdapter chapter_adapter = new ChapterNestedAdapter(video_array_list, LiveClassPurchaseActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(LiveClassPurchaseActivity.this);
                            chapter_recycler_view.setHasFixedSize(true);
                            chapter_recycler_view.setLayoutManager(layoutManager);
                            chapter_recycler_view.setAdapter(chapter_adapter);
                        }
                        // Shown only after the whole parse succeeds; any exception above leaves
                        // the layout unshown with just a printed stack trace.
                        live_class_purchase_layout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failure closes the dialog and reports through StringUtil; the course
                // layout stays unshown.
                if (progress_dialog.isShowing()) {
                    progress_dialog.dismiss();
                }
                StringUtil.showError(t, getApplicationContext(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Each pref-driven colour is applied only when its key exists, so otherwise the layout's
     * colours stay. The demo arrow icon is tinted on every call.
     */
    private void setAppDynamicColor() {
        if (PrefsHelper.contains("heading_text_color")) {
            TextColorHelper.setTextColor("heading_text_color", course_name);
            TextColorHelper.setTextColor("heading_text_color", tv_free_live_class);
            TextColorHelper.setTextColor("heading_text_color", tv_chapter);
            TextColorHelper.setTextColor("heading_text_color", tv_subjects);
        }
        if (PrefsHelper.contains("description_text_color")) {
            TextColorHelper.setTextColor("description_text_color", course_description);
        }
        if (PrefsHelper.contains("btn_text_color")) {
            TextColorHelper.setTextColor("btn_text_color", tv_buy_now);
        }
        if (PrefsHelper.contains("app_btn_background_color")) {
            tv_buy_now.setBackgroundColor(Color.parseColor(PrefsHelper.getString("app_btn_background_color")));
        }
        CommonMethods.setImageDynamicColor(view_demo_onclick, getDrawable(R.drawable.arrow_next));
    }

    /**
     * When the home-fragment flag is set, it is cleared and the activity just finishes. Otherwise
     * the dashboard is started with a cleared task, which replaces the whole back stack.
     */
    @Override
    public void onBackPressed() {
        if (PrefsHelper.getBoolean("isFromHomeFragment", false)) {
            PrefsHelper.remove("isFromHomeFragment");
            finish();
        } else {
            startActivity(new Intent(LiveClassPurchaseActivity.this, MainDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from outliving the screen; it is also the only place
        // the dialog closes after a demo video starts successfully.
        progress_dialog.dismiss();
    }

    /**
     * Shows the free-class section as a horizontal list; the section becomes visible only through
     * this method, which populateData calls only for non-empty demo lists.
     */
    public void setAdapterForFreeLiveClass(ArrayList<ChapterModal> videos_list) {
        FreeLiveClassAdapter live_class_adapter = new FreeLiveClassAdapter(videos_list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        free_live_class_recycler_view.setHasFixedSize(true);
        free_live_class_recycler_view.setLayoutManager(layoutManager);
        free_live_class_recycler_view.setAdapter(live_class_adapter);
        ll_free_live_class.setVisibility(View.VISIBLE);
    }

    /** The demo video of the course plays once, from the beginning. */
    public static void onDemoVideoClick(LiveClassPurchaseActivity activity, int lcco_id, View view) {
        // While a request is pending, taps return immediately; startVideo's callbacks reset the
        // flag.
        if (!activity.is_clicked) {
            activity.is_clicked = true;
            activity.progress_dialog.show();
            try {
                // A start time of 0 is sent, so playback begins at the start of the video.
                activity.startVideo(lcco_id, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a multipart form with action, course_id and start_time and posts it through the
     * generic handler. On success, the returned data is passed as video_url to the full-screen
     * player. Every outcome clears is_clicked.
     */
    public void startVideo(int course_id, int start_time) {
        MultipartBody.Builder mFormBody;
        final String FETCH_VIDEO_ACTION = "get_live_class_course_dropbox_demo_video_play_url";
        final MultipartBody requestBody;
        mFormBody = new MultipartBody.Builder();
        mFormBody.setType(MultipartBody.FORM);
        mFormBody.addFormDataPart("action", FETCH_VIDEO_ACTION);
        mFormBody.addFormDataPart("course_id", String.valueOf(course_id));
        mFormBody.addFormDataPart("start_time", String.valueOf(start_time));
        requestBody = mFormBody.build();
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.androidGenericHandler(requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                final Response response_modal = ApiClient.getResponseModal(response.body());
                // Success needs both a body and a true status. Otherwise the flag is cleared, the
                // dialog closed and a generic network message toasted.
                if (response.body() != null && response_modal.getStatus()) {
                    try {
                        Intent intent = new Intent(LiveClassPurchaseActivity.this, ShowEGUploadedVideoFullScreen.class);
                        intent.putExtra("video_url", response_modal.getResult().getData());
                        LiveClassPurchaseActivity.this.startActivity(intent);
                        // The dialog is left showing here; it closes in onStop once the player
                        // covers this screen.
                        is_clicked = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    is_clicked = false;
                    progress_dialog.dismiss();
                    Toast.makeText(LiveClassPurchaseActivity.this, getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.getLocalizedMessage();
                // On transport failure the flag is cleared first, so the user can tap the demo
                // again after the toast.
                is_clicked = false;
                progress_dialog.dismiss();
                Toast.makeText(LiveClassPurchaseActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
