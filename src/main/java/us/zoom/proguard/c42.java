package us.zoom.proguard;

import android.view.View;

/**
 * A meeting-SDK holder (shrunk name) of the listener b_2, as the app's merged-lambda listeners
 * implement it: told of a view with its two texts.
 */
public class c42 {
    public interface b_2 {
        void a(View view, String text, String text2);
    }
}
