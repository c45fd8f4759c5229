package us.zoom.proguard;

/** Where a web app's icon was saved (null when it could not be had). */
public interface IconPathCallback {
    void onIconPath(String path);
}
