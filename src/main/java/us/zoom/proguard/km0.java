/*
 * Nests c_2 with static d and g, each taking a b_2, an item and a view; both are empty.
 */
package us.zoom.proguard;

import android.view.View;

public class km0 {

    public static class c_2 {
        public static void d(km0.b_2 target, cm0 item, View view) {
        }

        public static void g(km0.b_2 target, cm0 item, View view) {
        }
    }

    public static class b_2 {
    }
}
