package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The promo-code screen opened from the drawer (extra "show" = true shows the key field).
 */
public class ActivationKeyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_key);
        ((TextView) findViewById(R.id.title_page)).setText(R.string.activation_key);
        findViewById(R.id.iv_close).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.et_activation_key).setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
    }

    public static void onBackClick(ActivationKeyActivity activity, View view) {
        activity.finish();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The activation result dialog's button: it closes, and with it the screen. */
    public static void handleClick(ActivationKeyActivity activity, String key, String message, String status, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }

    /** Buy a key: the plans to buy from. */
    public static void onBuyKeyClick(ActivationKeyActivity activity, View view) {
        activity.startActivity(new Intent(activity, ShowPlans.class));
    }

    /** Activate: the key form gives way to the loader while the key is sent. */
    public static void onActivateClick(ActivationKeyActivity activity, MKLoader loader, ConstraintLayout key_form, View view) {
        key_form.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
    }
}
