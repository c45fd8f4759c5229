package us.zoom.proguard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The storage permission the chat's save actions need: none from Android 10, where the app
 * saves into its own folders; before, writing external storage, asked for when missing.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasStoragePermission(Fragment fragment) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || fragment.getContext() == null
                || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the permission is there; else asks for it, the answer reaching the fragment under requestCode. */
    public static boolean checkStoragePermission(Fragment fragment, int requestCode) {
        if (hasStoragePermission(fragment)) {
            return true;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
