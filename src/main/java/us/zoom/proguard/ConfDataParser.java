package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmConfAppMgr;

import java.util.ArrayList;
import java.util.List;

/** Reads the meeting's app list, as the app manager last had it, for the apps dialog. */
public final class ConfDataParser {
    private static final List<String> confApps = new ArrayList<>();

    private ConfDataParser() {
    }

    /** Whether the list could be read; refresh: the SDK's forced re-read, the same here. */
    public static boolean parseConfApps(boolean refresh) {
        CmmConfAppMgr mgr = ConfAppHelper.getConfAppMgr();
        List<String> apps = mgr == null ? null : mgr.getConfAppList();
        if (apps == null) {
            return false;
        }
        confApps.clear();
        confApps.addAll(apps);
        return true;
    }

    public static List<String> getConfApps() {
        return new ArrayList<>(confApps);
    }
}
