/*
 * Lets the user activate a key. A typed key is posted to the server while the form is swapped for
 * a loader. The server's message then appears in a dialog that cannot be cancelled. The dialog's
 * OK button either closes the screen or brings the form back, depending on the status carried into
 * it as a string.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.Retrofit.ApiClient.getResponseModal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The promo-code screen opened from the drawer (extra "show" = true shows the key form): the key
 * typed goes to the server, whose answer shows in a dialog.
 */
public class ActivationKeyActivity extends EdugorillaAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_key);
        ((TextView) findViewById(R.id.title_page)).setText(R.string.activation_key);
        findViewById(R.id.iv_close).setOnClickListener(new NavigationClickListener(this, 1));
        View key_form = findViewById(R.id.key_form);
        // The form stays hidden unless the caller passes show = true; a missing extra counts as
        // false.
        key_form.setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_activate).setOnClickListener(new SignUpClickListener2(this, findViewById(R.id.mk_loader), key_form, 1));
        findViewById(R.id.tv_buy_key).setOnClickListener(new PhoneClickListener(this, 2));
    }

    public static void onBackClick(ActivationKeyActivity activity, View view) {
        activity.finish();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The activation result dialog's button: it closes; an activated key closes the screen too,
     * a refused one brings the key form back.
     */
    public static void handleClick(ActivationKeyActivity activity, String key, String message, String status, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        // status is String.valueOf of the server's boolean, so only "true" reaches finish();
        // "false" makes the form visible again for another attempt.
        if (Boolean.parseBoolean(status)) {
            activity.finish();
        } else {
            activity.findViewById(R.id.key_form).setVisibility(View.VISIBLE);
        }
    }

    /** Buy a key: the plans to buy from. */
    public static void onBuyKeyClick(ActivationKeyActivity activity, View view) {
        activity.startActivity(new Intent(activity, ShowPlans.class));
    }

    /** Activate: the key form gives way to the loader while the key is sent; the answer shows in a dialog. */
    public static void onActivateClick(ActivationKeyActivity activity, MKLoader loader, ConstraintLayout key_form, View view) {
        // The key is trimmed, so input made only of spaces counts as empty and nothing is sent.
        String key = ((EditText) key_form.findViewById(R.id.et_activation_key)).getText().toString().trim();
        if (key.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_activation_key), Toast.LENGTH_SHORT).show();
            return;
        }
        // From here until an answer arrives, the form is hidden and the loader is shown instead.
        key_form.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        // The key travels as the multipart form field "key"; Retrofit runs the callback on the
        // main thread, so the views can be touched directly.
        apiService.activateKey(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", key).build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                loader.setVisibility(View.GONE);
                // The form is left hidden here; handleClick shows it again only after a refusal is
                // dismissed.
                activity.showResult(key, responseModal.getMsg(), String.valueOf(responseModal.getStatus()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loader.setVisibility(View.GONE);
                // A network failure shows no dialog; the form returns straight away so the same
                // key can be sent again.
                key_form.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showResult(String key, String message, String status) {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitle(key);
        dialog.setBody(message);
        dialog.setButton3(getString(R.string.ok), new ActivationLoginClickListener(this, key, message, status, dialog, 0));
        // Because the dialog cannot be cancelled, its OK button is the only way out, and that
        // button decides between closing the screen and showing the form.
        dialog.setCancelable(false);
        dialog.show();
    }
}
