package us.zoom.proguard;

/** Gets the file of an app's icon once it is on the device. */
public interface IconPathCallback {
    void onIconPath(String path);
}
