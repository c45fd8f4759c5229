package com.belrozo.videobox;

import android.content.res.Resources;

import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IModule;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.IMainService;
import us.zoom.proguard.ZmModuleMessage;

/**
 * The SDK's main module service. This app offers web apps to every user, so their entry is shown
 * and there is no reason to add to an app invitation's line.
 */
public class ZmMainServiceImpl implements IMainService {
    private static final String TAG = "ZmMainServiceImpl";

    @Override
    public String getModuleName() {
        return TAG;
    }

    /** The main module is the app itself: there is no module to make. */
    @Override
    public IModule createModule(ZmMainboardType mainboardType) {
        return null;
    }

    @Override
    public IModule getBaseModule() {
        return null;
    }

    @Override
    public <T> void onMessageReceived(ZmModuleMessage<T> message) {
        ZMLog.d(TAG, "onMessageReceived module=%d", message.getModuleType());
    }

    @Override
    public boolean isShowZappEntry() {
        return true;
    }

    @Override
    public String makeErrorMessage(Resources resources) {
        return "";
    }
}
