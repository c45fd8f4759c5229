package com.belrozo.videobox.conference;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IModule;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ZmMessageDialog;
import us.zoom.proguard.ZmModuleMessage;
import us.zoom.videomeetings.R;

/** The meeting module's service: its conference screen, and what the meeting screens ask of it. */
public class ZmMeetingServiceImpl implements IZmMeetingService {
    private static final String TAG = "ZmMeetingServiceImpl";

    @Override
    public String getModuleName() {
        return TAG;
    }

    /** Meetings run in the app itself: there is no module to make. */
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
    public Class<?> getConfActivityImplClass() {
        return ConfActivity.class;
    }

    /** Whether the meeting shows beside other screens: it shows alone. */
    @Override
    public boolean isMultitaskEnabled() {
        return false;
    }

    @Override
    public void showPermissionUnableAccessDialog(FragmentManager fragmentManager, String permission) {
        ZmMessageDialog.show(fragmentManager, VideoBoxApplication.getNonNullInstance()
                .getString(R.string.zm_msg_permission_unable_access, permission), "PermissionUnableAccessDialog");
    }
}
