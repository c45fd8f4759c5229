/*
 * Hands the enquiry to a mail app through a chooser, with nothing sent from the app itself.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

import prefs.PrefsHelper;

/**
 * The enquiry form: the user's question goes out by e-mail, signed with the stored name,
 * e-mail and mobile.
 */
public class LeadsActivity extends AppCompatActivity {

    private EditText et_enquiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads);
        ((TextView) findViewById(R.id.title_page)).setText(R.string.enquiry);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        et_enquiry = findViewById(R.id.et_enquiry);
        findViewById(R.id.btn_submit_enquiry).setOnClickListener(new DispatchClickListener(this, 5));
    }

    public static void handleClick(LeadsActivity activity, View view) {
        String enquiry = activity.et_enquiry.getText().toString().trim();
        // Input made only of spaces trims to empty, so it gets the toast and no mail is started.
        if (enquiry.isEmpty()) {
            Toast.makeText(activity, R.string.enter_your_enquiry, Toast.LENGTH_SHORT).show();
            return;
        }
        // For "When is the exam?" the body is the question, a blank line, then name, e-mail and
        // mobile on one line each; values never stored give empty lines.
        String body = enquiry + "\n\n" + PrefsHelper.getString("full_name", "") + "\n"
                + PrefsHelper.getString("email", "") + "\n" + PrefsHelper.getString("mobile", "");
        // The mailto: URI has no address, so only apps that handle mailto answer and the user
        // fills in the recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.enquiry));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.enquiry)));
    }
}
