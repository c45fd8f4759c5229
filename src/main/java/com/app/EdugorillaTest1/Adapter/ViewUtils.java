/*
 * Provides static helpers for inflating a layout, cutting a string after a character and naming a
 * constraint mode.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater comes from parent's context, while root and attach decide the layout params
        // and whether the view is attached.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String substringAfter(String str, int ch, int offset) {
        // If ch is absent, indexOf gives -1, so an offset of 1 returns the whole string.
        return str.substring(str.indexOf(ch) + offset);
    }

    public static String constraintModeName(int mode) {
        // Values outside 1 to 4 give the string "null".
        return mode == 1 ? "FIXED" : mode == 2 ? "WRAP_CONTENT" : mode == 3 ? "MATCH_CONSTRAINT" : mode == 4 ? "MATCH_PARENT" : "null";
    }
}
