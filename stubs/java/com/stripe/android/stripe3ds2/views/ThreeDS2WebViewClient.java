/*
 * Stand-in for the payment-sheet library's 3-D Secure web client (that library is not used here):
 * only the callback the app's merged-lambda listeners implement.
 */
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient {

    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
