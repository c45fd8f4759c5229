/*
 * Stand-in for the engagement SDK's app-background listener (shrunk name rj.a_2), called with the
 * context and the session data when the app goes to the background.
 */
package rj;

import android.content.Context;

public interface a_2 {
    void a(Context context, Object data);
}
