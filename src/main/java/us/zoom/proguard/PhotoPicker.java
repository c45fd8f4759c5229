package us.zoom.proguard;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The system's picker of images, answering the fragment under the request code. */
public final class PhotoPicker {
    private PhotoPicker() {
    }

    public static void choosePhoto(Fragment fragment, int titleRes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(titleRes)), requestCode);
    }
}
