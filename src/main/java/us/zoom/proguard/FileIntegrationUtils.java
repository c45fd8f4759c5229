package us.zoom.proguard;

import us.zoom.videomeetings.R;

public final class FileIntegrationUtils {

    private FileIntegrationUtils() {
    }

    /** The name of a file's storage service: 1 Google Drive, 2 Box, 3 OneDrive; null for others. */
    public static Integer getIntegrationNameRes(int type) {
        switch (type) {
            case 1:
                return R.string.zm_integration_google_drive;
            case 2:
                return R.string.zm_integration_box;
            case 3:
                return R.string.zm_integration_onedrive;
            default:
                return null;
        }
    }
}
