/*
 * Toolbar image button that asks for the list of in-meeting apps and opens the apps dialog when
 * that list can be parsed. A click sends a request to the conference app manager and shows a
 * waiting dialog; the result comes back later as an ON_REQUEST_CONF_APP_LIST command. Handlers
 * registered on attach and removed on detach pass UI commands and inner messages to the static
 * entry points. Those entry points post an EventAction to the activity's event task manager. When
 * it runs, the action finds the panel by R.id.imgViewApps and calls the private method that does
 * the work. The button's visibility follows the toolbar, whether a manager exists and whether apps
 * are enabled; the apps tip is shown when the button becomes visible and dismissed when it is
 * hidden.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BitmapHelper;
import us.zoom.proguard.ConfAppHelper;
import us.zoom.proguard.ConfDataParser;
import us.zoom.proguard.ConfDialogHelper;
import us.zoom.proguard.ConfFeatureHelper;
import us.zoom.proguard.ConfInnerMsg;
import us.zoom.proguard.ConfStateHelper;
import us.zoom.proguard.ConfUIRegistry;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.TipHelper;
import us.zoom.proguard.TipMessage;
import us.zoom.proguard.TipMessageHelper;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.WaitingDialogFragment;
import us.zoom.proguard.WaitingDialogHelper;
import us.zoom.proguard.WeakConfInnerHandler;
import us.zoom.proguard.WeakConfUIHandler;
import us.zoom.proguard.ZmAlertDialog;
import us.zoom.proguard.ZmTipPrefs;
import us.zoom.proguard.ActivityHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Toolbar button that requests and opens the list of in-meeting apps.
 */
public class ZmAppsSignalingPanel extends AppCompatImageView implements View.OnClickListener {
    /**
     * The same tag is used to show and to find the waiting dialog, so dismissWaitingDialog only
     * closes the dialog that showWaitingDialog opened.
     */
    public static final String WAITING_DIALOG_TAG = "ZmAppsSignalingPanel_WaitingDialog";

    private static final String LOG_TAG = "ZmAppsSignalingPanel";

    /**
     * The same set is passed to register and unregister, so the handler receives exactly these
     * command types while attached.
     */
    private static final HashSet<ZmConfUICmdType> UI_COMMANDS = new HashSet<>();

    private static final HashSet<ZmConfInnerMsgType> INNER_MSG_TYPES = new HashSet<>();
    
    static {
        UI_COMMANDS.add(ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST);
        UI_COMMANDS.add(ZmConfUICmdType.ON_CONF_APP_LIST_UPDATED);
        UI_COMMANDS.add(ZmConfUICmdType.CONF_STATUS_CHANGED);

        INNER_MSG_TYPES.add(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED);
    }

    /**
     * Created on the first attach and re-targeted on later attaches, so register and unregister
     * always act on the same handler instance.
     */
    private WeakUICommandHandler uiCommandHandler;

    private WeakInnerMsgHandler innerMsgHandler;


    public ZmAppsSignalingPanel(Context context) {
        this(context, null);
    }

    public ZmAppsSignalingPanel(Context context, AttributeSet attrs) {
        // The -1 style value is passed unchanged to the three-argument constructor and on to the
        // superclass.
        this(context, attrs, -1);
    }

    public ZmAppsSignalingPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Does nothing if the view is not in a FragmentActivity, so clicks made outside one get no
     * waiting dialog.
     */
    private void showWaitingDialog() {
        FragmentActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, WAITING_DIALOG_TAG);
    }

    private void dismissWaitingDialog() {
        FragmentActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Only a WaitingDialogFragment under the tag is dismissed; dismissAllowingStateLoss lets
        // this run even after the activity has saved its state.
        Fragment f = fragmentManager.findFragmentByTag(WAITING_DIALOG_TAG);
        if (f instanceof WaitingDialogFragment) {
            ((WaitingDialogFragment)f).dismissAllowingStateLoss();
        }
    }

    public void init() {
        // In the layout preview no click listener is set and nothing is posted to an event task
        // manager.
        if (isInEditMode()) {
            return;
        }
        setOnClickListener(this);
        // Posts an initial refresh, so the button's visibility and tip are worked out as soon as
        // an activity can run the action.
        registerAppListListener();
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            CmmConfAppMgr confAppMgr = ConfAppHelper.getConfAppMgr();
            if (confAppMgr == null) {
                return;
            }

            // When the manager does not take the request, the result is handled at once with true,
            // which means "try to parse what is already there". If parseConfApps(false) succeeds,
            // the dialog opens with no waiting step; if it fails, the load-failed alert appears.
            // When the request is taken, the waiting dialog stays up until
            // ON_REQUEST_CONF_APP_LIST arrives.
            if (!confAppMgr.requestConfAppList()) {
                handleLoadResult(true);
            } else {
                showWaitingDialog();
            }
        }
    }

    /**
     * Holds the panel through mRef and returns false once the panel is gone, so a detached or
     * collected view never receives commands.
     */
    public static class WeakUICommandHandler extends WeakConfUIHandler<ZmAppsSignalingPanel> {

        public WeakUICommandHandler(ZmAppsSignalingPanel target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(UICommand<T> uiCmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", uiCmd.toString());
            if (this.mRef == null) {
                return false;
            }
            ZmAppsSignalingPanel target = this.mRef.get();
            if (target == null) {
                return false;
            }

            ZmConfUICmdType cmdTYpe = uiCmd.getInfo().getType();
            T data = uiCmd.getValue();

            // The command is reported as handled even when its payload is not a Boolean; in that
            // case nothing is done and the waiting dialog stays up.
            if (cmdTYpe == ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST) {
                if (data instanceof Boolean) {
                    ZmAppsSignalingPanel.onRequestConfAppList(target, ((Boolean) data).booleanValue());
                }

                return true;
            } else if (cmdTYpe == ZmConfUICmdType.ON_CONF_APP_LIST_UPDATED) {
                ZmAppsSignalingPanel.requestAppListRefresh(target);
                return true;
            } else if (cmdTYpe == ZmConfUICmdType.CONF_STATUS_CHANGED) {
                // Only an Integer status equal to 15 triggers a refresh; any other status falls
                // through and returns false.
                if (data instanceof Integer && ((Integer) data).intValue() == 15) {
                    ZmAppsSignalingPanel.requestAppListRefresh(target);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Receives inner messages for the panel through mRef and stops at false when the panel is no
     * longer reachable.
     */
    public static class WeakInnerMsgHandler extends WeakConfInnerHandler<ZmAppsSignalingPanel> {
        private static final String LOG_TAG = "MyWeakConfInnerHandler in ZmAppsSignalingPanel";

        public WeakInnerMsgHandler(ZmAppsSignalingPanel target) {
            super(target);
        }

        @Override
        public <T> boolean handleInnerMsg(ConfInnerMsg<T> innerMsg) {
            ZMLog.d(LOG_TAG,
                    LogStringBuilder.create("handleInnerMsg msg=%s mRef=")
                            .append(mRef).toString(),
                    innerMsg.toString());
            if (this.mRef == null) {
                return false;
            }
            ZmAppsSignalingPanel target = this.mRef.get();
            if (target == null) {
                return false;
            }

            ZmConfInnerMsgType type = innerMsg.getType();
            T data = innerMsg.getValue();

            switch (type) {
                case TOOLBAR_VISIBILITY_CHANGED:
                    // A non-Boolean payload is still reported as handled, but the button's
                    // visibility is left as it is.
                    if (data instanceof Boolean) {
                        boolean visible = ((Boolean) data).booleanValue();
                        onToolbarVisibilityChanged(target, visible);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (uiCommandHandler == null) {
            uiCommandHandler = new WeakUICommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }
        if (uiCommandHandler != null) {
            // The UI command handler and the inner message handler are registered separately, each
            // with its own type set.
            ConfUIRegistry.register(this, ZmUISessionType.View, uiCommandHandler, UI_COMMANDS);
        }

        if (innerMsgHandler == null) {
            innerMsgHandler = new WeakInnerMsgHandler(this);
        } else {
            innerMsgHandler.setTarget(this);
        }
        ConfUIRegistry.register(this, ZmUISessionType.View, innerMsgHandler, INNER_MSG_TYPES);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (uiCommandHandler != null) {
            // Both handlers are kept after detach, so reattaching re-targets them instead of
            // creating new ones.
            ConfUIRegistry.unregister(this, ZmUISessionType.View, uiCommandHandler, UI_COMMANDS, true);
        }
        if (innerMsgHandler != null) {
            ConfUIRegistry.unregister(this, ZmUISessionType.View, innerMsgHandler, INNER_MSG_TYPES, true);
        }
    }

    /**
     * The static entry points are called from handlers and posted actions, and each one only
     * forwards to the matching private method on the panel it is given.
     */
    public static void refreshAppsPanel(ZmAppsSignalingPanel panel) {
        panel.updatePanelState();
    }

    public static void onToolbarVisibilityChanged(ZmAppsSignalingPanel panel, boolean visible) {
        panel.applyVisibility(visible);
    }

    public static void requestAppListRefresh(ZmAppsSignalingPanel panel) {
        panel.registerAppListListener();
    }

    public static void onRequestConfAppList(ZmAppsSignalingPanel panel, boolean result) {
        panel.registerRequestListener(result);
    }

    public static void onLoadResult(ZmAppsSignalingPanel panel, boolean result) {
        panel.handleLoadResult(result);
    }

    /**
     * Posts an action that applies the given visibility to whichever view has R.id.imgViewApps
     * when the action runs; a null value is skipped.
     */
    private void dispatchToolbarVisibility(final Boolean visible) {
        ZMActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException()
            .post("ZmAppsSignalingPanel-sinkToolbarVisibilityChanged", new EventAction("ZmAppsSignalingPanel-sinkToolbarVisibilityChanged") {

            @Override
            public void run(IUIElement target) {
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZMActivity activity = (ZMActivity) target;
                ZmAppsSignalingPanel panel = activity.findViewById(R.id.imgViewApps);
                if (panel != null && visible != null) {
                    onToolbarVisibilityChanged(panel, visible);
                }
            }
        });
    }

    private void dismissAppsTip(ZMActivity activity) {
        // The tip is dismissed by the TIP_ACCESS_APPS_DES name, which is also the name used when
        // the tip is built in updatePanelState, so dismissal always matches the shown tip.
        TipHelper.dismissTip(activity.getSupportFragmentManager(), TipMessageType.TIP_ACCESS_APPS_DES.name());
    }

    /**
     * With no manager the button stays hidden whatever visible says. Hiding the toolbar also
     * dismisses the apps tip. The button shows only when the toolbar is visible and apps are enabled.
     */
    private void applyVisibility(boolean visible) {
        CmmConfAppMgr confAppMgr = ConfAppHelper.getConfAppMgr();
        if (confAppMgr == null) {
            setVisibility(GONE);
            return;
        }

        if (!visible) {
            ZMActivity activity = ActivityHelper.findActivity(this);
            if (activity != null) {
                dismissAppsTip(activity);
            }
        }
        // For example, visible true with apps disabled gives GONE, and visible false gives GONE
        // and dismisses the tip.
        boolean show = visible && ConfStateHelper.isAppsEnabled();
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Brings the button in line with the app state and shows the tip only when the button goes
     * from hidden to visible. If there is no activity, the feature is unsupported or isInGR is
     * true, it returns early and leaves visibility unchanged. With no manager or apps disabled, it
     * hides the button and its tip. If the button is already visible, nothing happens, so repeated
     * list updates do not show the tip again.
     */
    private void updatePanelState() {
        ZMActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }

        if (!ConfFeatureHelper.isConfAppSupported()) {
            return;
        }
        
        if (GRMgr.getInstance().isInGR()) {
            return;
        }

        final CmmConfAppMgr mgr = ConfAppHelper.getConfAppMgr();
        if (mgr == null || !ConfStateHelper.isAppsEnabled()) {
            dismissAppsTip(activity);
            setVisibility(GONE);
            return;
        }

        if (getVisibility() != VISIBLE) {
            // The toolbar is shown and a delayed hide is scheduled only for ConfActivity, so the
            // newly visible button appears on screen.
            if (activity instanceof ConfActivity) {
                ConfActivity conf = (ConfActivity)activity;
                conf.showToolbar(true, false);
                conf.hideToolbarDefaultDelayed();
            }
            setVisibility(VISIBLE);

            // Every one of these checks must pass for the tip to show. Any earlier copy is
            // dismissed first so only one tip is anchored to the button, and setTipShowed(true)
            // records on the manager that the tip was shown.
            if (mgr.canShow() && !ConfStateHelper.isRestricted() && !BitmapHelper.shouldHidePanels()
                    && !ZmTipPrefs.isTipSuppressed() && !ZmTipPrefs.isPopupSuppressed()) {
                dismissAppsTip(activity);

                TipMessage msg = new TipMessage.Builder(TipMessageType.TIP_ACCESS_APPS_DES.name(), 0L)
                        .setAnchorId(R.id.imgViewApps)
                        .setMessage(activity.getString(R.string.zm_third_app_notice_tip_285462))
                        .setDuration(1)
                        .build();
                TipMessageHelper.show(activity.getSupportFragmentManager(), msg);
                mgr.setTipShowed(true);
            }
        }
    }

    /**
     * A true result is checked again: it becomes false if the manager is missing, and otherwise
     * takes the result of parseConfApps(false). A false result skips the parse. For example, a
     * request result of true with a manager present but a failed parse gives the alert. In both
     * cases the waiting dialog is closed before the next dialog opens.
     */
    private void handleLoadResult(boolean res) {
        final FragmentActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }

        if (res) {
            res = ConfAppHelper.getConfAppMgr() != null;
            if (res) {
                res = ConfDataParser.parseConfApps(false);
            }
            ZMLog.i(LOG_TAG, "Performance, data parse");
        }

        dismissWaitingDialog();

        if (res) {
            ConfDialogHelper.show(activity.getSupportFragmentManager());
        } else {
            dismissWaitingDialog();

            new ZmAlertDialog.Builder(activity).setMessage(R.string.zm_third_app_notice_load_failed_133459)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }

    /**
     * Posts a refresh for whichever view has R.id.imgViewApps in the activity when the action
     * runs, which is not necessarily this instance.
     */
    private void registerAppListListener() {
        ZMActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException()
            .post("sinkOnConfAppListUpdated", new EventAction("sinkOnConfAppListUpdated") {

            @Override
            public void run(IUIElement target) {
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZMActivity activity = (ZMActivity) target;
                ZmAppsSignalingPanel panel = activity.findViewById(R.id.imgViewApps);
                if (panel != null) {
                    ZmAppsSignalingPanel.refreshAppsPanel(panel);
                }
            }
        });
    }

    private void registerRequestListener(final boolean result) {
        ZMActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        // The result is captured in a final variable, so the posted action passes the value that
        // came with this command even if it runs later.
        activity.getNonNullEventTaskManagerOrThrowException()
            .postWithFlag("sinkOnRequestConfAppList", new EventAction("sinkOnRequestConfAppList") {

            @Override
            public void run(IUIElement target) {
                ZMLog.i(LOG_TAG, "data get");
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZmAppsSignalingPanel panel = ((ZMActivity)target).findViewById(R.id.imgViewApps);
                if (panel == null) {
                    return;
                }

                onLoadResult(panel, result);
            }
        }, false);
    }
}
