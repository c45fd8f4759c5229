/*
 * Shows a dialog with no title bar, a rating bar and a comment box. Send refuses a zero rating,
 * disables itself, and posts the rating and comment as a JSON body through the API's SubmitRating
 * call. Both callbacks re-enable the button. A true server status shows a success toast and closes
 * the dialog. A false status shows the server's message, and a failed request shows a network
 * error, with the dialog left open.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Asks the user for a rating and a comment about the app and sends them as a rating.
 */
public class FeedbackDialog {
    private final Context context;

    public FeedbackDialog(Context context) {
        this.context = context;
    }

    /**
     * title fills the header, and cancelable decides whether the back key can cancel the dialog.
     */
    public void show(String title, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.feedback_dialog);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.tv_feedback_title)).setText(title);
        RatingBar rb_feedback = dialog.findViewById(R.id.rb_feedback);
        EditText et_feedback = dialog.findViewById(R.id.et_feedback);
        Button btn_send_feedback = dialog.findViewById(R.id.btn_send_feedback);
        btn_send_feedback.setOnClickListener(v -> {
            // The rating is truncated to an int, so 0.5 stars counts as 0 and is refused, while
            // 3.5 is sent as 3.
            if ((int) rb_feedback.getRating() == 0) {
                Toast.makeText(context, context.getString(R.string.please_select_rating), Toast.LENGTH_SHORT).show();
                return;
            }
            // Stays disabled until a callback answers, so repeated taps can't send the same
            // feedback twice.
            btn_send_feedback.setEnabled(false);
            send((int) rb_feedback.getRating(), et_feedback.getText().toString(), dialog, btn_send_feedback);
        });
        dialog.show();
    }

    private void send(int rating, String comment, Dialog dialog, Button button) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("rating", rating);
            postData.put("comment", comment);
        } catch (JSONException e) {
            // put cannot fail for these fixed non-null keys with an int and a String, so this path
            // does not occur in practice.
            throw new IllegalStateException(e);
        }
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The body is the object's text sent as application/json, for example
        // {"rating":4,"comment":"Nice"}.
        apiInterface.SubmitRating(RequestBody.create(MediaType.get("application/json"), postData.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                button.setEnabled(true);
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    Toast.makeText(context, context.getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                    // Closed only on success; on a false status the typed rating and comment stay
                    // for another try.
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                button.setEnabled(true);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The dialog's close button. */
    public static void onFeedbackDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
