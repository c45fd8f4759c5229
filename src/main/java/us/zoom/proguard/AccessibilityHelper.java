/*
 * Checks whether the system accessibility service is on, and asks it to speak a view's content
 * description.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing manager counts as disabled.
        return manager != null && manager.isEnabled();
    }

    public static void announceView(View view) {
        CharSequence text = view.getContentDescription();
        // A view with no content description announces nothing.
        if (text != null) {
            view.announceForAccessibility(text);
        }
    }
}
