package us.zoom.proguard;

import android.content.res.Resources;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.module.api.IMainService;

/** The main app's service to the SDK's modules: whether the apps entry is on, and what is wrong with it. */
public class ZmMainService implements IMainService {
    private static final String KEY_ZAPP_ENTRY = "zapp_entry_enabled";

    @Override
    public boolean isShowZappEntry() {
        return PreferenceUtil.readBooleanValue(KEY_ZAPP_ENTRY, true);
    }

    /** Nothing to report while the entry is on; else that apps are turned off. */
    @Override
    public String makeErrorMessage(Resources resources) {
        return isShowZappEntry() ? "" : resources.getString(us.zoom.videomeetings.R.string.zm_zapp_entry_off);
    }
}
