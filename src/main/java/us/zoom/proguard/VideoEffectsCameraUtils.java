/*
 * Keeps one chosen camera id in a static field that every caller shares. getDefaultCamera checks
 * that id against the camera2 id list and falls back to a front camera, and switchCamera moves it
 * to the next id in that list.
 */
package us.zoom.proguard;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;

/** The cameras of the video-effects preview: the one in use (the front one at first) and the switch to the next. */
public final class VideoEffectsCameraUtils {
    /**
     * Chosen camera id. It is null until first resolved, and it is reset whenever it drops out of
     * the device's list.
     */
    private static String camera;

    private VideoEffectsCameraUtils() {
    }

    public static List<String> getCameraIds() {
        try {
            return Arrays.asList(manager().getCameraIdList());
        } catch (CameraAccessException e) {
            // A camera access failure reads as a device with no cameras, so getDefaultCamera then
            // yields null.
            return Collections.emptyList();
        }
    }

    /** The camera in use; null when the device has none. */
    public static String getDefaultCamera() {
        List<String> ids = getCameraIds();
        if (camera == null || !ids.contains(camera)) {
            camera = null;
            for (String id : ids) {
                // The first id is kept as a fallback and a front-facing id replaces it. With ids
                // "0" (back) and "1" (front), camera goes "0", then "1", and the loop stops.
                if (camera == null || isFrontCamera(id)) {
                    camera = id;
                }
                if (isFrontCamera(id)) {
                    break;
                }
            }
        }
        return camera;
    }

    /** Turns to the device's next camera. */
    public static void switchCamera() {
        List<String> ids = getCameraIds();
        String current = getDefaultCamera();
        if (current != null) {
            // Wraps to the start: with three cameras, index 2 becomes 0.
            camera = ids.get((ids.indexOf(current) + 1) % ids.size());
        }
    }

    public static boolean isFrontCamera(String id) {
        try {
            Integer facing = manager().getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            // LENS_FACING may be absent, and a null then counts as not front.
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    private static CameraManager manager() {
        return (CameraManager) ZmBaseApplication.getAppContext().getSystemService(Context.CAMERA_SERVICE);
    }
}
