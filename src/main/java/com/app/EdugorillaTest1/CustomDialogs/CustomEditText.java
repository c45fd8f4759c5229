package com.app.EdugorillaTest1.CustomDialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field: a back press while the keyboard is up is handed to the listener.
 */
public class CustomEditText extends AppCompatEditText {

    /** Told of a back press that reaches the field before the keyboard takes it. */
    public interface OnKeyPreImeListener {
        void onBackPressed();
    }

    private OnKeyPreImeListener onKeyPreImeListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener listener) {
        onKeyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onKeyPreImeListener != null) {
            onKeyPreImeListener.onBackPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
