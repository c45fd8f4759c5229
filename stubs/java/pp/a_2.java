/*
 * Stand-in for the checkout SDK's UPI intent launcher (shrunk name; the SDK is not used here): its
 * analytics (v), the payment data (s), its app-choice dialog (u) and the activity that launches
 * the UPI app (r).
 */
package pp;

import android.app.Activity;
import android.app.Dialog;

import java.util.Map;

public final class a_2 {
    public final ku.t_2 v = new ku.t_2();
    public final Map<String, Object> s;
    public final Dialog u;
    public final Activity r;

    public a_2(Map<String, Object> paymentData, Dialog dialog, Activity activity) {
        this.s = paymentData;
        this.u = dialog;
        this.r = activity;
    }
}
