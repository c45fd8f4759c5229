package us.zoom.proguard;

public final class ZappFeatureHelper {

    private ZappFeatureHelper() {
    }

    /** A web-app feature state: 1 is on. */
    public static boolean isEnabled(int featureState) {
        return featureState == 1;
    }
}
