package us.zoom.module.api.meeting;

import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ZmBaseService;

/** The SDK's meeting module. */
public interface IZmMeetingService extends ZmBaseService {
    /** The conference screen's class. */
    Class<?> getConfActivityImplClass();

    boolean isMultitaskEnabled();

    void showPermissionUnableAccessDialog(FragmentManager fragmentManager, String permission);
}
