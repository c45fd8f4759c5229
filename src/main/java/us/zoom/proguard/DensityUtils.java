/*
 * Converts dp to pixels and reads display size, orientation, tablet and night-mode facts from a
 * context's resources, or from the application context in the overloads that take none. Every dp
 * conversion goes through dip2px(Context, float), and getActivity walks a view's context wrappers
 * to find its hosting activity.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.ZmBaseApplication;

/** Sizes and screen facts the meeting SDK's views lay themselves out by. */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel: 10 dp at density 1.5
     * gives 15, and 3 dp at density 2.625 gives 7.875, rounded to 8.
     */
    public static int dip2px(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    /** dp in pixels of the application's display. */
    public static int dip2px(float dp) {
        return dip2px(ZmBaseApplication.getAppContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** A dimension already in pixels, as a whole number of pixels. */
    public static int convertDimension(Context context, float px) {
        return Math.round(px);
    }

    public static int getDisplayWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenArea(Context context) {
        // The area is in pixels, for example 1080 × 2400 = 2,592,000.
        return getDisplayWidth(context) * getDisplayHeight(context);
    }

    public static boolean isPortraitMode(Context context) {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLargeScreen(Context context) {
        return DeviceHelper.isTablet(context);
    }

    public static boolean isDarkMode() {
        // Reads the application's configuration rather than any activity's, and keeps only the
        // night bits of uiMode.
        int mode = ZmBaseApplication.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The screen a view is shown in, if it is a FragmentActivity. */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps until it reaches a FragmentActivity or a context that is not a wrapper; the
        // latter case gives null.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
