/*
 * Stand-in for the Facebook SDK's on-device model helpers (shrunk name; the SDK is not used here):
 * a is the folder that model and rule files are kept in, under the application's files.
 */
package v8;

import com.belrozo.videobox.VideoBoxApplication;

import java.io.File;

public final class g_2 {
    private g_2() {
    }

    public static File a() {
        File folder = new File(VideoBoxApplication.getNonNullInstance().getFilesDir(), "facebook_ml");
        folder.mkdirs();
        return folder;
    }
}
