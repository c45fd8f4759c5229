package us.zoom.proguard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The permissions the SDK's screens ask for. */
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

    /**
     * Whether photos may be chosen: reading images from Android 13 on, writing storage before it.
     * When not, the fragment asks for it under that request code, and false is returned.
     */
    public static boolean checkChoosePhotoPermission(Fragment fragment, int requestCode) {
        String permission = ZmOsUtils.isAtLeastT() ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        fragment.requestPermissions(new String[]{permission}, requestCode);
        return false;
    }

    public static boolean hasReadMediaImagesPermission(Fragment fragment) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Tells the user that the permission refused is needed. */
    public static void onPermissionDenied(Fragment fragment, String permission) {
        ToastUtil.show(fragment.getString(R.string.zm_msg_permission_needed, permission), Toast.LENGTH_LONG);
    }

    /**
     * The storage permission the chat's save actions need: none from Android 10, where the app
     * saves into its own folders; before, writing external storage.
     */
    public static boolean hasStoragePermission(Fragment fragment) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || fragment.getContext() == null
                || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the storage permission is there; else asks for it, the answer reaching the fragment under requestCode. */
    public static boolean checkStoragePermission(Fragment fragment, int requestCode) {
        if (hasStoragePermission(fragment)) {
            return true;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
