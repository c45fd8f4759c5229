/*
 * Handles clicks that need two extra views besides the clicked one. The constructor keeps a
 * target, two views and a kind. onClick casts all three to the types that kind expects and passes
 * them on with the clicked view.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuyenmonkey.mkloader.MKLoader;

public final class SignUpClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object firstView;
    public final Object secondView;
    public final int kind;

    public SignUpClickListener2(Object obj, View view, View secondView, int i) {
        this.kind = i;
        this.target = obj;
        this.firstView = view;
        this.secondView = secondView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((SignUpFormCallback) this.target).togglePasswordVisibility((EditText) this.firstView, (ToggleButton) this.secondView, v);
                return;
            default:
                // Every other kind expects an MKLoader and then a ConstraintLayout; passing them
                // the other way round throws on click.
                ActivationKeyActivity.onActivateClick((ActivationKeyActivity) this.target, (MKLoader) this.firstView, (ConstraintLayout) this.secondView, v);
                return;
        }
    }
}
