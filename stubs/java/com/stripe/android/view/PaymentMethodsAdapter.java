/*
 * Stand-in for the payment-sheet library's PaymentMethodsAdapter (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    public static void a(PaymentMethodsAdapter paymentMethodsAdapter, View view) {
    }

    public static void b(PaymentMethodsAdapter paymentMethodsAdapter, View view) {
    }

    public static void d(PaymentMethodsAdapter paymentMethodsAdapter, View view) {
    }

    public static void e(PaymentMethodsAdapter paymentMethodsAdapter, RecyclerView.ViewHolder item, View view) {
    }
}
