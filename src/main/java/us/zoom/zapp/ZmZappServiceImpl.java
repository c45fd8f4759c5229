/*
 * Provides the Zapp service registered under a route path. It builds and caches one module chosen
 * by mainboard type, and switches that module on or off when the feature toggles. It forwards
 * meeting events into the current in-meeting app. Meeting-side calls find the meeting service's
 * conference activity on the activity stack and act only when it is a ZMActivity. Event forwarding
 * checks that a meeting is in progress, that the current app is a ConfZapp and that it is
 * initialized, and returns false at the first failed check.
 */
package us.zoom.zapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IModule;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.ZmModules;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.module.data.types.ZappProcessType;
import us.zoom.proguard.ActivityStackManager;
import us.zoom.proguard.ConfMeetingHelper;
import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.IconPathCallback;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.ZappEnvironment;
import us.zoom.proguard.ZappFeatureHelper;
import us.zoom.proguard.ZappIconPathLoader;
import us.zoom.proguard.ZappStartArguments;
import us.zoom.proguard.ZmBaseApp;
import us.zoom.proguard.ZmModuleMessage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zapp.data.ZappStartPageType;
import us.zoom.zapp.helper.ZappHelper;
import us.zoom.zapp.jni.conf.ConfZapp;
import us.zoom.zapp.module.ZappBaseModule;
import us.zoom.zapp.module.ZappSdkModule;
import us.zoom.zapp.module.ZappDefaultModule;
import us.zoom.zapp.viewmodel.ZappExternalViewModel;

@ZmRoute(group = "zapp", name = "IZmZappService", path = "/zapp/ZappService")
public class ZmZappServiceImpl implements IZmZappService {
    private static final String TAG = "ZmZappServiceImpl";
    /**
     * Created once by createModule and reused afterwards; it stays null until then, and every
     * feature-toggle path that uses it checks for null first.
     */
    private ZappBaseModule mZappModule;

    private ZappBaseModule createMainboard(ZmMainboardType zmMainboardType) {
        StringBuilder builder = LogStringBuilder.create("createMainboard mainboardType=");
        builder.append(zmMainboardType.name());
        ZMLog.d(TAG, builder.toString());
        // zVideoApp and zSdkApp both get the SDK module; every other mainboard type falls back to
        // the default module.
        return (zmMainboardType == ZmMainboardType.zVideoApp || zmMainboardType == ZmMainboardType.zSdkApp) ? new ZappSdkModule() : new ZappDefaultModule();
    }

    @Override
    public IModule createModule(ZmMainboardType zmMainboardType) {
        // Only the first call's type counts: a later call with a different type returns the cached
        // module and leaves the environment's mainboard type unchanged.
        if (this.mZappModule != null) {
            return this.mZappModule;
        }
        ZappEnvironment.getInstance().setMainboardType(zmMainboardType);
        this.mZappModule = createMainboard(zmMainboardType);
        return this.mZappModule;
    }

    @Override
    public IModule getBaseModule() {
        return this.mZappModule;
    }

    @Override
    public String getMainZappFragmentClass() {
        return ZappHelper.Companion.getMainFragmentClassName();
    }

    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public void getZappIconPath(FragmentActivity host, String appId, final IconPathCallback iconPathCallback) {
        // An empty appId skips loading, so the callback is never called and the caller gets no
        // path at all.
        if (!appId.isEmpty()) {
            // The loader takes a Kotlin function returning Unit, so the lambda must return
            // Unit.INSTANCE after passing the path on.
            new ZappIconPathLoader().load(host, appId, path -> {
                iconPathCallback.onIconPath(path);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public Bundle getZappOpenLauncherArguments(ZappProcessType zappProcessType) {
        Bundle bundle = new Bundle();
        // The launcher page is started without an app id or params, unlike
        // getZappOpenSpecificAppArguments, which fills both under the same key.
        bundle.putParcelable("ZAPP_START_ARGUMENTS", new ZappStartArguments(zappProcessType, ZappStartPageType.LAUNCHER_PAGE, null, null));
        return bundle;
    }

    @Override
    public Bundle getZappOpenSpecificAppArguments(ZappProcessType zappProcessType, String appId, String appParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ZAPP_START_ARGUMENTS", new ZappStartArguments(zappProcessType, ZappStartPageType.INVITED_APP_PAGE, appId, appParams));
        return bundle;
    }

    @Override
    public void hideZappInConf(boolean hidden) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getInstance().getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return;
        }
        // Does nothing when there is no meeting service, or when the activity with the conference
        // activity class name is not on the stack or is not a ZMActivity.
        Activity activity = ActivityStackManager.getInstance().findActivity(iZmMeetingService.getConfActivityImplClass().getName());
        if (activity instanceof ZMActivity) {
            ZappHelper.hideZapp((ZMActivity) activity, hidden);
        }
    }

    @Override
    public boolean isZappSupportMobile(String appId) {
        if (!appId.isEmpty()) {
            return ZappHelper.Companion.isSupportMobile(appId);
        }
        return false;
    }

    @Override
    public boolean onMeetingViewChange(int viewType) {
        // Same three guards as the audio and video triggers: in conference, current app is a
        // ConfZapp, and that app is initialized.
        if (!ZappHelper.isInConf()) {
            ZMLog.i(TAG, "call triggerJsEventOnMeetingViewChange not in conf");
            return false;
        }
        ZmBaseApp zapp = ZappHelper.getCurrentZapp();
        if (!(zapp instanceof ConfZapp)) {
            ZMLog.i(TAG, "call triggerJsEventOnMeetingViewChange not in conf");
            return false;
        } else if (!zapp.isInitialized()) {
            ZMLog.i(TAG, "triggerJsEventOnMeetingViewChange: zapp is not init");
            return false;
        } else {
            ConfZapp confZapp = (ConfZapp) zapp;
            // Map the meeting view type to the code expected by the JS event; 0 means no event.
            int jsViewType;
            // Example: viewType 3 becomes 17 and 5 becomes 13, while 0, 6 or any negative value
            // maps to 0 and sends nothing.
            if (viewType == 1) {
                jsViewType = 1;
            } else if (viewType == 2) {
                jsViewType = 2;
            } else if (viewType == 3) {
                jsViewType = 17;
            } else if (viewType == 4) {
                jsViewType = 14;
            } else if (viewType == 5) {
                jsViewType = 13;
            } else {
                jsViewType = 0;
            }
            // The return value is false whether or not an event was triggered.
            if (jsViewType != 0) {
                confZapp.triggerJsEventOnMeetingViewChange(jsViewType);
                return false;
            }
            return false;
        }
    }

    @Override
    public <T> void onMessageReceived(ZmModuleMessage<T> message) {
        // Only messages addressed to another module are logged; a message whose type matches the
        // Zapp module's ordinal gets no action.
        if (message.getModuleType() != ZmModules.MODULE_ZAPP.ordinal()) {
            ZMLog.d(TAG, "no zapp module => onMessageReceived msg");
        }
    }

    @Override
    public void onStopShareZapp(FragmentActivity host, FrameLayout frameLayout) {
        // ViewModelProvider scoped to host returns the activity's existing ZappExternalViewModel
        // or creates one, and stopShare acts on that instance.
        new ViewModelProvider(host).get(ZappExternalViewModel.class).stopShare(frameLayout);
    }

    @Override
    public void onSuspendMeetingReceived(Activity activity) {
        ZMLog.i(TAG, "onSuspendMeetingReceived");
        // Activities that are not a ZMActivity are ignored after the log line.
        if (activity instanceof ZMActivity) {
            ZappHelper.onSuspendMeeting((ZMActivity) activity);
        }
    }

    @Override
    public void onToggleZappFeature(int featureState) {
        // The first match ends the call: an OS older than Android 9, then an E2E meeting, then a
        // webinar, the last two only while in a conference; each only logs and leaves the module
        // untouched.
        if (!ZmOsUtils.isAtLeastP()) {
            ZMLog.d(TAG, "Zapp is supported only when the os version is at least 9");
        } else if (ConfStateHolder.getInstance().isInConf() && ConfMeetingHelper.isE2EMeeting()) {
            ZMLog.d(TAG, "Zapp is not supported in e2e meeting.");
        } else if (ConfStateHolder.getInstance().isInConf() && ConfMeetingHelper.isWebinar()) {
            ZMLog.d(TAG, "Zapp is not supported in webinar meeting.");
        } else if (ZappFeatureHelper.isEnabled(featureState)) {
            // The environment is prepared even if the main service or the module turns out to be
            // missing below.
            ZappEnvironment.getInstance().prepare();
            IMainService iMainService = ServiceLocator.getInstance().getService(IMainService.class);
            StringBuilder builder = LogStringBuilder.create("onToggleZappFeature mainService= ");
            builder.append(iMainService);
            ZMLog.d(TAG, builder.toString());
            if (iMainService == null) {
                return;
            }
            StringBuilder moduleBuilder = LogStringBuilder.create("onToggleZappFeature mZappModule= ");
            moduleBuilder.append(this.mZappModule);
            ZMLog.d(TAG, moduleBuilder.toString());
            if (this.mZappModule == null) {
                return;
            }
            // Whether the Zapp entry is shown decides between initialize and unInitialize, and
            // onZappFeatureOn is called in both cases.
            if (iMainService.isShowZappEntry()) {
                this.mZappModule.initialize();
            } else {
                this.mZappModule.unInitialize();
            }
            this.mZappModule.onZappFeatureOn();
        } else {
            // Disabled state: the module hears that the feature is off before it is uninitialized;
            // nothing happens if createModule has not run.
            ZappBaseModule zappBaseModule = this.mZappModule;
            if (zappBaseModule != null) {
                zappBaseModule.onZappFeatureOff();
                this.mZappModule.unInitialize();
            }
        }
    }

    @Override
    public void onUserStatusChanged(int instType, int cmd, long userId, int action, boolean flag) {
        // Only cmd 10 and cmd 5 are routed, to the audio and video triggers; the other arguments
        // are ignored and any other cmd does nothing.
        if (cmd == 10) {
            triggerJsEventOnMyAudioStateChange();
        } else if (cmd == 5) {
            triggerJsEventOnMyVideoStateChange();
        }
    }

    @Override
    public boolean showZappInConf(Bundle bundle) {
        ZMLog.i(TAG, "showZappInConf");
        IZmMeetingService iZmMeetingService = ServiceLocator.getInstance().getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return false;
        }
        Activity activity = ActivityStackManager.getInstance().findActivity(iZmMeetingService.getConfActivityImplClass().getName());
        if (activity instanceof ZMActivity) {
            // Returns the helper's result only when the conference activity is found as a
            // ZMActivity; a missing service or activity gives false.
            return ZappHelper.showZapp((ZMActivity) activity, bundle);
        }
        return false;
    }

    @Override
    public boolean triggerJsEventOnMyAudioStateChange() {
        if (!ZappHelper.isInConf()) {
            ZMLog.i(TAG, "call triggerJsEventOnMyAudioStateChange not in conf");
            return false;
        }
        ZmBaseApp zapp = ZappHelper.getCurrentZapp();
        if (!(zapp instanceof ConfZapp)) {
            ZMLog.i(TAG, "call triggerJsEventOnMyAudioStateChange not in conf");
            return false;
        } else if (!zapp.isInitialized()) {
            ZMLog.i(TAG, "triggerJsEventOnMyAudioStateChange: zapp is not init");
            return false;
        } else {
            ((ConfZapp) zapp).triggerJsEventOnMyAudioStateChange();
            // Returns false even after the event has been sent, unlike the video trigger below,
            // which passes back the ConfZapp result.
            return false;
        }
    }

    @Override
    public boolean triggerJsEventOnMyVideoStateChange() {
        if (!ZappHelper.isInConf()) {
            ZMLog.i(TAG, "call triggerJsEventOnMyVideoStateChange not in conf");
            return false;
        }
        ZmBaseApp zapp = ZappHelper.getCurrentZapp();
        if (!(zapp instanceof ConfZapp)) {
            ZMLog.i(TAG, "call triggerJsEventOnMyVideoStateChange not in conf");
            return false;
        } else if (!zapp.isInitialized()) {
            ZMLog.i(TAG, "triggerJsEventOnMyVideoStateChange: zapp is not init");
            return false;
        } else {
            return ((ConfZapp) zapp).triggerJsEventOnMyVideoStateChange();
        }
    }
}
