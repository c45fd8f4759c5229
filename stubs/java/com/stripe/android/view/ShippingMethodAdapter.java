/*
 * Stand-in for the payment-sheet library's ShippingMethodAdapter (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static void a(ShippingMethodAdapter shippingMethodAdapter, ShippingMethodAdapter.ShippingMethodViewHolder shippingMethodViewHolder, View view) {
    }

    public static class ShippingMethodViewHolder {
    }
}
