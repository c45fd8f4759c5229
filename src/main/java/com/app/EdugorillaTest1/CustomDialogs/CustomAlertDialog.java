/*
 * Wraps a Dialog without a title on custom_alert_dialog, looking its views up once in the
 * constructor. The setters can therefore be called in any order before show. Setting the title or
 * a button also makes it visible, while the body is left as the layout shows it.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

/**
 * A message dialog with an optional title, a body and up to two buttons. Button 1 sits on the
 * left and button 3 on the right; a button stays hidden until it is set.
 */
public class CustomAlertDialog {

    private final Dialog dialog;
    private final TextView title;
    private final TextView body;
    private final Button button1;
    private final Button button3;

    public CustomAlertDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        title = dialog.findViewById(R.id.custom_alert_title);
        body = dialog.findViewById(R.id.custom_alert_body);
        button1 = dialog.findViewById(R.id.custom_alert_button1);
        button3 = dialog.findViewById(R.id.custom_alert_button3);
    }

    public void setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    public void setBody(String text) {
        body.setText(text);
    }

    public void setButton1(String text, View.OnClickListener listener) {
        setButton(button1, text, listener);
    }

    public void setButton3(String text, View.OnClickListener listener) {
        setButton(button3, text, listener);
    }

    /**
     * Sets the text, the listener and visibility together. A listener given here doesn't dismiss
     * the dialog by itself, so handlers call dismiss.
     */
    private static void setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * On Android, setCanceledOnTouchOutside(true) also makes the dialog cancelable.
     */
    public void setCancelableTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
