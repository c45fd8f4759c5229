package us.zoom.proguard;

import android.view.View;
import com.belrozo.videobox.view.adapter.MultipartFilesAdapter;

/**
 * The meeting SDK's na0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class na0 {
    public static void b(i_2 target, int position, MultipartFilesAdapter multipartFilesAdapter, View view) {
    }
}
