/*
 * Builds a password dialog, prefilled with the given current password and showing the email line
 * when there is one. onChangePasswordClick handles the submit: it checks the input locally, then
 * posts old, new and confirmation passwords as a form to the change_password endpoint, plus a
 * token when non-empty. While the call runs, the button is disabled and the loader is shown. Both
 * are restored on any reply, and the dialog closes only when the server reports success.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.ProfileActionClickListener;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Changes the user's password: current, new and repeated new password, sent to the server. Mode 1
 * is a change from settings; any other mode sets a password, with the emailed temporary one as
 * the current password. A forced dialog can't be cancelled.
 */
public class ChangePasswordDialog {
    private final Activity activity;
    private final int mode;
    private final String email;
    private final String current_password;
    /**
     * True makes the dialog non-cancellable and hides the close icon, so only a successful change
     * closes it.
     */
    private final boolean forced;

    public ChangePasswordDialog(Activity activity, int mode, String email, String current_password, boolean forced) {
        this.activity = activity;
        this.mode = mode;
        this.email = email;
        this.current_password = current_password;
        this.forced = forced;
    }

    /**
     * The token is an empty string when there is none. It travels with the submit listener and is
     * sent only when non-empty.
     */
    public void show(String token) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.change_password_dialog);
        dialog.setCancelable(!forced);
        ((TextView) dialog.findViewById(R.id.tv_change_password_title)).setText(mode == 1 ? R.string.change_password : R.string.set_password);
        TextView tv_email = dialog.findViewById(R.id.tv_change_password_email);
        tv_email.setText(email);
        // The email must be non-null because isEmpty is called on it. An empty email hides the
        // line.
        tv_email.setVisibility(email.isEmpty() ? View.GONE : View.VISIBLE);
        EditText et_current = dialog.findViewById(R.id.et_current_password);
        EditText et_new = dialog.findViewById(R.id.et_new_password);
        EditText et_confirm = dialog.findViewById(R.id.et_confirm_password);
        // Prefilled with the password given at construction. The field stays editable, and its
        // content at submit time is what gets sent.
        et_current.setText(current_password);
        MKLoader loader = dialog.findViewById(R.id.change_password_loader);
        Button btn_submit = dialog.findViewById(R.id.btn_change_password);
        // The listener carries the three fields, the dialog, the loader, the button and the token.
        btn_submit.setOnClickListener(new ChangePasswordClickListener(this, et_current, et_new, et_confirm, dialog, loader, btn_submit, token));
        View iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setVisibility(forced ? View.GONE : View.VISIBLE);
        iv_close.setOnClickListener(new ProfileActionClickListener(dialog, 1));
        dialog.show();
    }

    public static void a(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onChangePasswordClick(ChangePasswordDialog changePasswordDialog, EditText current, EditText new_password, EditText confirm, Dialog dialog, MKLoader loader, Button submit, String token, View view) {
        Activity activity = changePasswordDialog.activity;
        String old_pass = current.getText().toString();
        String new_pass = new_password.getText().toString();
        // Checked first, with one message for both cases: an empty current password or a new one
        // under 6 characters. For example, "abc12" (5) fails and "abc123" passes.
        if (old_pass.isEmpty() || new_pass.length() < 6) {
            Toast.makeText(activity, activity.getString(R.string.password_min_length), Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation must match the new password exactly, case included.
        if (!new_pass.equals(confirm.getText().toString())) {
            Toast.makeText(activity, activity.getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT).show();
            return;
        }
        // The TreeMap sends the fields in key order. conf_password repeats the new password, which
        // was already checked equal to the confirmation.
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("old_password", old_pass);
        fields.put("new_password", new_pass);
        fields.put("conf_password", new_pass);
        // The token must be non-null; an empty one is left out of the form.
        if (!token.isEmpty()) {
            fields.put("token", token);
        }
        // The button is disabled until a callback re-enables it, so a second tap can't send
        // another request while this one runs.
        submit.setEnabled(false);
        loader.setVisibility(View.VISIBLE);
        ApiAndLogUtils.getApiService(false, ApiInterface.class).makePostRequestForm("/api/v1/auth/change_password", fields).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                submit.setEnabled(true);
                loader.setVisibility(View.GONE);
                Response result = ApiClient.getResponseModal(response.body());
                // The server's message is shown whatever the status.
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
                // Only a true status closes the dialog; otherwise the user can correct the fields
                // and submit again.
                if (result.getStatus()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the button and loader are restored, and the dialog stays open with
                // its input kept.
                submit.setEnabled(true);
                loader.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.could_not_reach_to_server), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
