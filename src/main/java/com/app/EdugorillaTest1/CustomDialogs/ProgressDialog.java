/*
 * Shows two rating dialogs on one reusable Dialog. initDialog asks for a star rating, then either
 * opens the app's store page or a FeedbackDialog, or postpones the prompt through PrefsHelper
 * values. initExamRating collects stars, a difficulty choice and a comment and posts them with the
 * report id. The difficulty options share the reaction field: the option handlers set it (two of
 * them reached through DispatchClickListener and DelegatingClickListener) and submitFeedback reads
 * it, calling sendFeedback only once both a rating and a difficulty exist. sendFeedback keeps the
 * button hidden behind the loader until the network call ends.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.FirebaseToastHelper;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import timber.log.Timber;
import prefs.PrefsHelper;

public class ProgressDialog {
    private Context context;
    /**
     * Created once in the constructor and reused by initDialog and initExamRating, each of which
     * replaces its content view.
     */
    private Dialog dialog;
    /**
     * Difficulty choice: 0 means none picked yet and blocks submission; 1, 2 and 3 are set by the
     * happy, medium and hard handlers.
     */
    private int reaction = 0;
    /**
     * Report id, sent as report_id with the exam feedback.
     */
    private int rid = 0;
    /**
     * Package name appended to the store page address when the user rates above 4.
     */
    public final String appPackageName;


    public ProgressDialog(Context context,int rid) {
        LocaleHelper.onAttach(context);
        dialog = new Dialog(context);
        this.context = context;
        this.rid=rid;
        appPackageName = context.getPackageName();
    }

    // Entry points used by the option click listeners.
    public static void onHappyOptionClick(ProgressDialog progressDialog, LinearLayout selectedLayout, LinearLayout option2Layout, LinearLayout option3Layout, View view) {
        progressDialog.happyOptionSelected(selectedLayout, option2Layout, option3Layout, view);
    }

    public static void onHardOptionClick(ProgressDialog progressDialog, LinearLayout selectedLayout, LinearLayout option1Layout, LinearLayout option2Layout, View view) {
        progressDialog.hardOptionSelected(selectedLayout, option1Layout, option2Layout, view);
    }

    /**
     * Highlights the chosen layout, resets the other two to the default background and records
     * reaction 1; the medium and hard variants do the same and record 2 and 3.
     */
    private void happyOptionSelected(LinearLayout selectedLayout, LinearLayout option2Layout, LinearLayout option3Layout, View view) {
        selectedLayout.setBackgroundColor(context.getResources().getColor(R.color.light_green)); // Select happy
        option2Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        option3Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        reaction = 1;
    }

    private void mediumOptionSelected(LinearLayout selectedLayout, LinearLayout option1Layout, LinearLayout option3Layout, View view) {
        selectedLayout.setBackgroundColor(context.getResources().getColor(R.color.light_green));
        option1Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        option3Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        reaction = 2;
    }

    private void hardOptionSelected(LinearLayout selectedLayout, LinearLayout option1Layout, LinearLayout option2Layout, View view) {
        selectedLayout.setBackgroundColor(context.getResources().getColor(R.color.light_green));
        option1Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        option2Layout.setBackgroundColor(context.getResources().getColor(R.color.book_loading_page));
        reaction = 3;
    }

    private void submitFeedback(EditText editText, RatingBar ratingBar, MKLoader loader, Button button, View view) {
        String comment = editText.getText().toString();
        // The float rating is truncated, so 0.5 becomes 0 and is rejected below, while 3.5 is sent
        // as 3.
        int rating = (int) ratingBar.getRating();

        // Rating is checked before difficulty, so with neither set only the rating toast appears.
        if (rating == 0) {
            FirebaseToastHelper.showToast(context,R.string.please_select_rating,context, Toast.LENGTH_SHORT);
            return;
        }

        if (reaction == 0) {
            FirebaseToastHelper.showToast(context,R.string.please_select_difficulty_level,context, Toast.LENGTH_SHORT);
            return;
        }
        // The field dialog is passed so that a successful response can dismiss it.
        sendFeedback(dialog,comment, rating, reaction, loader, button);
    }

    private void sendFeedback(Dialog dialogs,String comment, int rating, int reaction, MKLoader loader, Button button) {
        // While the button is invisible it cannot be tapped again; both callbacks swap the button
        // and the loader back.
        loader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject postData = new JSONObject();
        // JSONObject.put declares JSONException; if one is thrown, the trace is printed and the
        // request still goes out with the keys put so far.
        try {
            postData.put("report_id", rid);
            postData.put("difficulty", reaction);
            postData.put("rating", rating);
            postData.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("DATA POST: %s", postData.toString());
        // The body is the JSON text sent as application/json. enqueue runs the call
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread, so
        // the views and toasts can be updated inside them.
        apiInterface.SubmitRating(RequestBody.create(MediaType.get("application/json"), postData.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());

                loader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                // On success the dialog closes; on a false status the server's message is shown
                // and the dialog stays open for another try.
                if (responseModal.getStatus()) {
                    Toast.makeText(context,context.getString(R.string.text_success),Toast.LENGTH_SHORT).show();
                    dialogs.dismiss();
                } else {
                    Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("feedback error: %s", t.getLocalizedMessage());
                loader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Star-rating prompt; it is not cancelable, so it closes only through one of its two buttons.
     */
    public void initDialog() {
        dialog.setContentView(R.layout.progress_dialog);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final RatingBar ratingBar = dialog.findViewById(R.id.rb_rate);
        Button btn_now = dialog.findViewById(R.id.bt_now);
        Button btn_later = dialog.findViewById(R.id.bt_later);
        rateMe(ratingBar);
        dialog.setCancelable(false);
        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ratingBar.getNumStars();
                // Only ratings strictly above 4.0 open the store page (for example 4.5 or 5); a 4
                // opens the in-app feedback dialog instead. Both paths record that rating was done
                // and clear the postponed flag.
                if (ratingBar.getRating() > 4.0){
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    dialog.dismiss();
                    PrefsHelper.putBoolean("RatingNow",true);
                    PrefsHelper.putBoolean("Rating_Later",false);
                }
                else {
                    FeedbackDialog feedbackDialog = new FeedbackDialog(context);
                    feedbackDialog.show("Feedback",true);
                    PrefsHelper.putBoolean("RatingNow",true);
                    PrefsHelper.putBoolean("Rating_Later",false);
                    dialog.dismiss();
                }
            }
        });
        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postponing sets Rating_Later, pushes RateTime forward by 10 (20 becomes 30, or
                // an unset value becomes 10) and restarts countRemind at 0.
                PrefsHelper.putBoolean("Rating_Later",true);
                int time = PrefsHelper.getInt("RateTime", 0);
                // The compound assignment yields the increased value, and that value is what gets
                // stored.
                PrefsHelper.putInt("RateTime",time+=10);
                PrefsHelper.putInt("countRemind",0);

                dialog.dismiss();
            }
        });


        dialog.show();

    }

    /**
     * Exam feedback dialog; unlike initDialog it is cancelable.
     */
    public void initExamRating() {
        dialog.setContentView(R.layout.exam_rating_dialog);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final RatingBar ratingBar = dialog.findViewById(R.id.rb_rate);
        rateMe(ratingBar);
        LinearLayout li_option1 = dialog.findViewById(R.id.li_happy);
        LinearLayout li_option2 = dialog.findViewById(R.id.li_medium);
        LinearLayout li_option3 = dialog.findViewById(R.id.li_hard);
        EditText et_description = dialog.findViewById(R.id.et_description);
        Button send_feedback = dialog.findViewById(R.id.send_feedback);
        MKLoader loader = dialog.findViewById(R.id.MKLoader);
        // Each option's listener passes its own layout first and the other two after, so the
        // handler highlights it and resets the rest. Option 1 goes through DispatchClickListener
        // mode 0 (happy), option 2 is handled directly (medium) and option 3 goes through
        // DelegatingClickListener mode 0 (hard).
        li_option1.setOnClickListener(new DispatchClickListener(this, li_option1, li_option2, li_option3, 0));
        li_option2.setOnClickListener(v -> mediumOptionSelected(li_option2, li_option1, li_option3, v));
        li_option3.setOnClickListener(new DelegatingClickListener(this, li_option3, li_option1, li_option2, 0));
        // The views are captured here, and their comment text and rating are read only when Send
        // is tapped.
        send_feedback.setOnClickListener(v -> submitFeedback(et_description, ratingBar, loader, send_feedback, v));

        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Tints the bar's layers: layer 0, the background, gets one color, while layers 1 and 2
     * (secondary progress and progress) share another. This expects the progress drawable to be a
     * LayerDrawable with at least three layers.
     */
    public void rateMe(RatingBar ratingBar) {
        Drawable drawable = ratingBar.getProgressDrawable();
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        drawable.setColorFilter(Color.parseColor("#FFD700"), PorterDuff.Mode.DST_IN);
        stars.getDrawable(2).setColorFilter(Color.parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor("#757575"), PorterDuff.Mode.SRC_ATOP);

    }
}
