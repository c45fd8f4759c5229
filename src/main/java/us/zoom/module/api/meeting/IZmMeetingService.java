package us.zoom.module.api.meeting;

import androidx.fragment.app.FragmentManager;

/** The SDK's meeting module. */
public interface IZmMeetingService {
    void showPermissionUnableAccessDialog(FragmentManager fragmentManager, String permission);
}
