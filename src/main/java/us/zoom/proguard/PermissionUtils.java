package us.zoom.proguard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import us.zoom.uicommon.activity.ZMActivity;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the whiteboard may save images to the gallery now; if not, the storage permission
     * is asked for with requestCode and false is returned. From Android 10 the gallery takes an
     * app's own images without it.
     */
    public static boolean requestWhiteboardPermission(ZMActivity activity, int requestCode) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.zm_requestPermissions(new String[]{permission}, requestCode);
        return false;
    }
}
