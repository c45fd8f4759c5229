/*
 * Nests c_2, whose static d takes a d_2, a folder and a view, and does nothing.
 */
package us.zoom.proguard;

import android.view.View;
import com.belrozo.videobox.model.ZmFolder;

public class gz {

    public static class c_2 {
        public static void d(gz.d_2 target, ZmFolder zmFolder, View view) {
        }
    }

    public static class d_2 {
    }
}
