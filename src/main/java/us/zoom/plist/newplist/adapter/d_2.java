/*
 * Declares a nested class with one static method that takes a target, an item and a view.
 */
package us.zoom.plist.newplist.adapter;

import android.view.View;
import us.zoom.proguard.i73;

public class d_2 {

    public static class a_2 {
        public static void a(d_2.a_2 target, i73 item, View view) {
        }
    }
}
