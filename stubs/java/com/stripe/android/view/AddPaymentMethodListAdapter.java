/*
 * Stand-in for the payment-sheet library's AddPaymentMethodListAdapter (that library is not used
 * here): only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodListAdapter {
    public static void a(AddPaymentMethodListAdapter addPaymentMethodListAdapter, RecyclerView.ViewHolder viewHolder, View view) {
    }
}
