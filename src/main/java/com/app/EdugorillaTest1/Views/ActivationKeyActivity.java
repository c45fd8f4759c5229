package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/**
 * The promo-code screen opened from the drawer (extra "show" = true shows the key field).
 */
public class ActivationKeyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_key);
        ((TextView) findViewById(R.id.title_page)).setText(R.string.activation_key);
        findViewById(R.id.iv_close).setOnClickListener(v -> onBackClick(this, v));
        findViewById(R.id.et_activation_key).setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
    }

    public static void onBackClick(ActivationKeyActivity activity, View view) {
        activity.finish();
    }
}
