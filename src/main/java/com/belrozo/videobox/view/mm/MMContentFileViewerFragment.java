/*
 * Declares a nested type whose two static methods take a dialog button callback's arguments and a
 * view click callback's arguments with the nested instance first.
 */
package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;
import android.view.View;

public class MMContentFileViewerFragment {

    public static class m_2 {
        public static void f(DialogInterface dialogInterface, int which) {
        }

        public static void g(MMContentFileViewerFragment.m_2 target, View view) {
        }
    }
}
