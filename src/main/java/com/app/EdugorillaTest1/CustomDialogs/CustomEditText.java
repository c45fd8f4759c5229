package com.app.EdugorillaTest1.CustomDialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that tells its listener when back is pressed while the keyboard is up (before the
 * keyboard takes the key).
 */
public class CustomEditText extends AppCompatEditText {
    private OnKeyPreImeListener listener;

    public interface OnKeyPreImeListener {
        void onBackPressed();
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (listener != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            listener.onBackPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
