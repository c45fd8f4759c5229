/*
 * Fills the seven @BindView fields of MultiplePaymentActivity from a root view and clears them
 * again on unbind. The two-argument constructor does the lookups, and the one-argument constructor
 * uses the activity's decor view as the root. unbind sets target to null before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class MultiplePaymentActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what unbind checks to detect a second call.
     */
    private MultiplePaymentActivity target;

    public MultiplePaymentActivity_ViewBinding(MultiplePaymentActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the source view, and castView throws
        // when the view has another type, so a layout mismatch fails at bind time rather than as a
        // null field later.
        target.iv_razor_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_razor_pay, "field 'iv_razor_pay'"), R.id.iv_razor_pay, "field 'iv_razor_pay'", CardView.class);
        target.iv_payu = Utils.castView(Utils.findRequiredView(source, R.id.iv_payu, "field 'iv_payu'"), R.id.iv_payu, "field 'iv_payu'", CardView.class);
        target.iv_paytm = Utils.castView(Utils.findRequiredView(source, R.id.iv_paytm, "field 'iv_paytm'"), R.id.iv_paytm, "field 'iv_paytm'", CardView.class);
        target.iv_cod = Utils.castView(Utils.findRequiredView(source, R.id.iv_cod, "field 'iv_cod'"), R.id.iv_cod, "field 'iv_cod'", CardView.class);
        target.main_container = Utils.castView(Utils.findRequiredView(source, R.id.main_container, "field 'main_container'"), R.id.main_container, "field 'main_container'", LinearLayout.class);
        // Field names and ids differ here: page_title is bound from title_page, and close from
        // iv_close.
        target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
        target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    }

    public MultiplePaymentActivity_ViewBinding(MultiplePaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MultiplePaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are cleared; the views themselves are left as they are.
        target.iv_razor_pay = null;
        target.iv_payu = null;
        target.iv_paytm = null;
        target.iv_cod = null;
        target.main_container = null;
        target.page_title = null;
        target.close = null;
    }
}
