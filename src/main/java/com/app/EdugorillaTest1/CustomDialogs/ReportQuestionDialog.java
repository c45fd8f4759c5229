/*
 * Lets a user report a problem with one test question. show builds a full-width dialog with a
 * reason dropdown filled from R.array.report_array, a comment field, and close and submit controls
 * wired to DialogDismissClickListener and ReportSubmitClickListener. A submit click comes back
 * through onSubmitClick to submitReport, which requires a reason and a comment, turns the reason
 * into its 1-based position and hands off to reportQuestion. reportQuestion wraps the comment in
 * HTML with device details, logs analytics events, posts the JSON and restores the button, closing
 * the dialog only on a successful status.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Adapter.FirebaseToastHelper;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import timber.log.Timber;

public class ReportQuestionDialog {

    private Context context;
    /**
     * origin and test_name are passed to Utils.getDeviceInfo when the report text is built.
     */
    private String origin, test_name;


    public ReportQuestionDialog(Context context, String origin, String test_name) {
        LocaleHelper.onAttach(context);
        this.context = context;
        this.origin = origin;
        this.test_name = test_name;
    }

    // Entry points used by the close and submit click listeners.
    public static void onCloseClick(Dialog dialog, View v) {
        closeDialog(dialog, v);
    }

    public static void onSubmitClick(ReportQuestionDialog reportDialog, BetterSpinner spinner, EditText commentInput,
                                     List<String> reasonList, String questionId, int testId, String secId,
                                     String secName, int questionNo, MKLoader loader, Button button, Dialog dialog,
                                     String lang, View v) {
        reportDialog.submitReport(spinner, commentInput, reasonList, questionId, testId, secId, secName,
                questionNo, loader, button, dialog, lang, v);
    }

    private static void closeDialog(Dialog dialog, View v) {
        Dialogs.dismissDialog(dialog);
    }

    private void submitReport(BetterSpinner spinner, EditText commentInput, List<String> reasonList,
                              String questionId, int testId, String secId, String secName,
                              int questionNo, MKLoader loader, Button button, Dialog dialog,
                              String lang, View v) {
        // A reason must be picked first, then a comment; each missing piece gets its own toast and
        // nothing is sent.
        if (spinner.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please select an Option.", Toast.LENGTH_SHORT).show();
        } else {
            if (DialogHelpers.isTextEmpty(commentInput)) {
                Toast.makeText(context, "Please tell us about your problem in comment.", Toast.LENGTH_SHORT).show();
            } else {
                // Position is 1-based and stays -1 if the spinner text matches no entry. With
                // reasons A, B, C and B chosen, i is 1 and the key sent is "2". If the list held
                // duplicates, the last match would win.
                int position = -1;
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).equals(spinner.getText().toString())) {
                        position = i + 1;
                    }
                }
                // A fresh instance with the same context, origin and test name performs the
                // request.
                ReportQuestionDialog dv = new ReportQuestionDialog(context, origin, test_name);
                dv.reportQuestion(questionId,
                        testId,
                        String.valueOf(position),
                        commentInput.getText().toString(),
                        secId,
                        secName,
                        questionNo,
                        loader,
                        button,
                        dialog, lang);
            }
        }
    }

    private void reportQuestion(String questionId, int testId, String reportKey, String comment, String secId,
                                String secName, int questionNo, MKLoader loader, Button button, Dialog dialog, String lang) {
        // The loader replaces the button until one of the callbacks swaps them back.
        loader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject parameters = new JSONObject();

        // The user's text is placed inside an HTML paragraph, after a fixed header and before a
        // line break and the device details built from origin, lang and test_name.
        comment = new StringBuilder().append("  <b> Brand Name : </b> ExampleBrand <br> <b> <u> USER COMMENT </u> </b> <br>"+"  <p> ")
                .append(comment).append(" </p> ")
                .append(" <br> ").append(Utils.getDeviceInfo(origin,lang,test_name)).toString();


        // Anything thrown while filling the parameters or logging events shows the network-failure
        // toast, yet the request below is still sent with whatever was put before the throw.
        try {
            parameters.put("comment", comment);
            parameters.put("qid", questionId);
            parameters.put("report_key", reportKey);
            parameters.put("sec_id", secId);
            parameters.put("test_id", testId);
            parameters.put("q_no", questionNo);
            parameters.put("sec_name", secName);

            yh.c_2 eventParams = new yh.c_2();
            eventParams.a("qid",questionId);
            eventParams.a("sec_id", secId);
            eventParams.a("test_id", testId);
            eventParams.a("q_no", questionNo);
            eventParams.a("sec_name", secName);
            eventParams.a("lang", lang);
            eventParams.a("app_name", context.getString(R.string.app_name));
            eventParams.a("app_package", context.getPackageName());

            // A Bundle with the question id, section id and name, test id, question number and
            // language goes to AppController's event logger under the name report_question.
            Bundle bundle = new Bundle();
            bundle.putString("qid",questionId);
            bundle.putString("sec_id", secId);
            bundle.putInt("test_id", testId);
            bundle.putInt("q_no", questionNo);
            bundle.putString("sec_name", secName);
            bundle.putString("lang", lang);
            AppController.logFacebookAndGoogleAnalyticsEvent(bundle,"report_question");
            xh.a_2.a(context.getApplicationContext()).k("report_question", eventParams);

        } catch (Exception e) {
            FirebaseToastHelper.showToast(context,R.string.network_fail_message_one,context, Toast.LENGTH_SHORT);
        }
        Timber.d("params: %s", parameters.toString());
        apiInterface.ReportQuestion(RequestBody.create(MediaType.get("application/json"), parameters.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   %s", response.body());

                // The loader and button are restored before the status check, so both outcomes
                // leave the form usable.
                Response responseModal = ApiClient.getResponseModal(response.body());

                loader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);

                // Only a true status closes the dialog; otherwise the server message is shown and
                // the user can submit again.
                if (responseModal.getStatus()) {
                    Dialogs.dismissDialog(dialog);
                    Toast.makeText(context, context.getString(R.string.q_r_s), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("response error: %s", t.getLocalizedMessage());
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                loader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Each call builds a new Dialog, so its views and listeners belong to that dialog alone; the
     * ids passed in are stored in the submit listener.
     */
    public void show(String questionId, int testId, String secId, String secName, int questionNo, String lang) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.report_question_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the other window settings while only the size
        // changes: full width, and height fitted to the content.
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        EditText commentInput = dialog.findViewById(R.id.et_mobile);
        MKLoader loader = dialog.findViewById(R.id.MKLoader);
        BetterSpinner spinner = dialog.findViewById(R.id.better_spinner);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        // The same list backs the dropdown and the position lookup in submitReport, so the index
        // sent always follows the order of this array.
        List<String> reasonList = Arrays.asList(context.getResources().getStringArray(R.array.report_array));
        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_dropdown_item_1line, reasonList);


        btn_submit.setOnClickListener(new ReportSubmitClickListener(this, spinner, commentInput, reasonList,
                questionId, testId, secId, secName, questionNo, loader, btn_submit, dialog, lang));
        spinner.setAdapter(dropdownAdapter);
        Dialogs.showDialogWithExceptionHandling(dialog);
    }


}
