package com.mukesh;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stands in for the OtpView library's code field (not served here): an EditText with a line colour. */
public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineColor(int color) {
        if (getBackground() != null) {
            getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
