/*
 * Stand-in for the Facebook SDK's web dialog (shrunk name; the SDK is not used here): a dialog,
 * which the app's merged-lambda listener cancels from its close button.
 */
package a9;

import android.app.Dialog;
import android.content.Context;

public class h0_2 extends Dialog {
    public h0_2(Context context) {
        super(context);
    }
}
