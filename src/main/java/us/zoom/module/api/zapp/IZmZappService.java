/*
 * Declares the calls other modules make into the web-app module. Some calls return a fragment
 * class name or launch-argument bundles for a process type. The icon path comes back through a
 * callback. The rest report meeting events, such as view changes, suspension, user status and
 * audio or video state.
 */
package us.zoom.module.api.zapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import us.zoom.module.data.types.ZappProcessType;
import us.zoom.proguard.IconPathCallback;
import us.zoom.proguard.ZmBaseService;

/** The web-app ("zapp") module: opening apps in and out of meetings, and the meeting's events to them. */
public interface IZmZappService extends ZmBaseService {
    String getMainZappFragmentClass();

    /**
     * The path goes to the callback instead of being returned, so it may arrive after this call
     * ends.
     */
    void getZappIconPath(FragmentActivity host, String appId, IconPathCallback callback);

    Bundle getZappOpenLauncherArguments(ZappProcessType processType);

    /**
     * Like the launcher arguments, but it names one app by id and carries that app's parameter
     * string.
     */
    Bundle getZappOpenSpecificAppArguments(ZappProcessType processType, String appId, String appParams);

    void hideZappInConf(boolean hidden);

    boolean isZappSupportMobile(String appId);

    boolean onMeetingViewChange(int viewType);

    void onStopShareZapp(FragmentActivity host, FrameLayout frameLayout);

    void onSuspendMeetingReceived(Activity activity);

    void onToggleZappFeature(int featureState);

    void onUserStatusChanged(int instType, int cmd, long userId, int action, boolean flag);

    boolean showZappInConf(Bundle bundle);

    boolean triggerJsEventOnMyAudioStateChange();

    boolean triggerJsEventOnMyVideoStateChange();
}
