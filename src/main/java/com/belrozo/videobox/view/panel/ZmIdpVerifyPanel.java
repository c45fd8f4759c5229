/*
 * Banner that shows the result of IdP verification, driven by an integer mode stored in
 * ConfDataHelper. While the panel is attached, a handler reacts to a status change or a verify
 * result by setting the mode. It then posts an EventAction that finds the panel by
 * R.id.panelIdpVerify and redraws it. refreshView maps the mode to text and button state: 1 asks
 * for authentication, 2 reports success, 3 offers a retry, and any other value hides the panel.
 * The action button starts authentication in modes 1 and 3, and both buttons hide the panel and
 * reset the mode to 0.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ActivityHelper;
import us.zoom.proguard.BitmapHelper;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfFeatureHelper;
import us.zoom.proguard.ConfStateHelper;
import us.zoom.proguard.ConfUIRegistry;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.WeakConfUIHandler;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmIdpVerifyPanel extends FrameLayout implements View.OnClickListener {

    /**
     * These types are registered on attach and unregistered on detach, so commands reach the
     * handler only while the panel is in a window.
     */
    private static final HashSet<ZmConfUICmdType> UI_COMMANDS = new HashSet<>();
    static {
        UI_COMMANDS.add(ZmConfUICmdType.CONF_STATUS_CHANGED);
        UI_COMMANDS.add(ZmConfUICmdType.ON_IDP_VERIFY_RESULT);
    }

    private View closeView;
    private TextView statusText;
    private Button actionButton;
    /**
     * Created on the first attach and re-targeted on later attaches, so the same instance is
     * registered and unregistered.
     */
    private IdpUICommandHandler uiCommandHandler;

    public ZmIdpVerifyPanel(Context context) {
        this(context, null);
    }

    public ZmIdpVerifyPanel(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmIdpVerifyPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            hidePanel();
            return;
        }
        
        // In mode 2 the button is hidden by refreshView, and in any other mode a click only hides
        // the panel.
        if (v == actionButton) {
            int mode = ConfDataHelper.getInstance().getIdpVerifyPanelMode();
            // 1: authenticate, 3: retry after failure
            if (mode == 1 || mode == 3) {
                ConfContextManager.getInstance().getIdpController().authenticateMyIdp();
            }
            hidePanel();
            return;
        }
    }

    /**
     * Setting the mode to 0 makes any later refreshView hide the panel, until a handler sets a new
     * mode.
     */
    private void hidePanel() {
        setVisibility(GONE);
        ConfDataHelper.getInstance().setIdpVerifyPanelMode(0);
    }

    public static class IdpUICommandHandler extends WeakConfUIHandler<ZmIdpVerifyPanel> {
        private static final String LOG_TAG = "MyWeakConfUIExternalHandler in ZmStartRecordingPanel";

        public IdpUICommandHandler(ZmIdpVerifyPanel target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(UICommand<T> uiCmd) {
            ZMLog.d(getClass().getName(),
                    LogStringBuilder.create("handleUICommand cmd=%s mRef=")
                        .append(mRef).toString(),
                    uiCmd.toString());
            if (this.mRef == null) {
                return false;
            }
            // Returns false once the panel is gone, so commands are not handled for a collected
            // view.
            ZmIdpVerifyPanel target = this.mRef.get();
            if (target == null) {
                return false;
            }

            ZmConfUICmdType cmdTYpe = uiCmd.getInfo().getType();
            T data = uiCmd.getValue();

            if (cmdTYpe == ZmConfUICmdType.CONF_STATUS_CHANGED) {
                // Mode 1 is set only for status 15 while verification is required; any other
                // status returns false and leaves the mode unchanged.
                if (data instanceof Integer && ((Integer) data).intValue() == 15
                        && ConfStateHelper.isIdpVerifyRequired()) {
                    ConfDataHelper.getInstance().setIdpVerifyPanelMode(1);
                    onIdpStateChanged(target);
                    return true;
                }
            } else if (cmdTYpe == ZmConfUICmdType.ON_IDP_VERIFY_RESULT) {
                // If verification is still required after a result, it failed and the mode becomes
                // 3 (retry); otherwise it becomes 2 (success).
                boolean isIdpVerifyRequired = ConfStateHelper.isIdpVerifyRequired();
                ConfDataHelper.getInstance()
                        .setIdpVerifyPanelMode(isIdpVerifyRequired ? 3 : 2);
                onIdpStateChanged(target);
                return true;
            }

            return false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (uiCommandHandler == null) {
            uiCommandHandler = new IdpUICommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }
        // Registering on every attach pairs with the unregister in onDetachedFromWindow.
        ConfUIRegistry.register(this, ZmUISessionType.View, uiCommandHandler, UI_COMMANDS);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (uiCommandHandler != null) {
            ConfUIRegistry.unregister(this, ZmUISessionType.View, uiCommandHandler, UI_COMMANDS, true);
        }
    }

    public static void onIdpStateChanged(ZmIdpVerifyPanel panel) {
        panel.registerIdpUpdateListener();
    }

    /**
     * The redraw is posted instead of run directly, and the action redraws whichever view has
     * R.id.panelIdpVerify when it runs.
     */
    private void registerIdpUpdateListener() {
        ZMActivity activity = ActivityHelper.findActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException()
            .post("sinkOnIdpVerifyPanelUpdated", new EventAction("sinkOnIdpVerifyPanelUpdated") {

            @Override
            public void run(IUIElement target) {
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZMActivity activity = (ZMActivity) target;
                ZmIdpVerifyPanel panel = activity.findViewById(R.id.panelIdpVerify);
                if (panel != null) {
                    ZmIdpVerifyPanel.onIdpVerifyPanelUpdated(panel);
                }
            }
        });
    }

    public static void onIdpVerifyPanelUpdated(ZmIdpVerifyPanel panel) {
        panel.refreshView();
    }

    /**
     * Hides the panel if any child view is missing, the feature is unsupported, the meeting is
     * restricted or shouldHidePanels is true; only then is the mode read. For example, mode 3 sets
     * the failure text with the user's name and a visible Retry button, then makes the panel
     * visible.
     */
    private void refreshView() {
        if (statusText == null || actionButton == null || closeView == null) {
            setVisibility(GONE);
            return;
        }
        
        if (!ConfFeatureHelper.isConfAppSupported()) {
            setVisibility(GONE);
            return;
        }
        
        if (ConfStateHelper.isRestricted()) {
            setVisibility(GONE);
            return;
        }
        
        if (BitmapHelper.shouldHidePanels()) {
            setVisibility(GONE);
            return;
        }
        
        int mode = ConfDataHelper.getInstance().getIdpVerifyPanelMode();
        String yourUserName = BitmapHelper.getMyUserName();
        if (mode == 1) {
            // A stored mode of 1 is checked against the current state, so the prompt is not shown
            // if verification is no longer required.
            if (!ConfStateHelper.isIdpVerifyRequired()) {
                setVisibility(GONE);
                return;
            }
            statusText.setText(getResources().getString(R.string.zm_idp_verify_info_auth_460172, yourUserName));
            actionButton.setText(getResources().getString(R.string.zm_btn_authenticate_291884));
            actionButton.setVisibility(VISIBLE);
        } else if (mode == 2) {
            statusText.setText(getResources().getString(R.string.zm_idp_verify_info_auth_success_291884, yourUserName));
            actionButton.setVisibility(GONE);
        } else if (mode == 3) {
            statusText.setText(getResources().getString(R.string.zm_idp_verify_info_auth_fail_291884, yourUserName));
            actionButton.setText(getResources().getString(R.string.zm_btn_retry));
            actionButton.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        
        setVisibility(VISIBLE);
    }

    public void init(Context context) {
        // The layout is inflated before the edit-mode check, so the preview shows the layout
        // without listeners or a refresh.
        View view = View.inflate(context, R.layout.zm_layout_idp_verify, this);
        if (isInEditMode()) {
            return;
        }

        statusText = view.findViewById(R.id.txtInfo);
        actionButton = view.findViewById(R.id.btnOK);
        // The views are checked for null here, and refreshView hides the whole panel if any of
        // them is missing.
        if (actionButton != null) {
            actionButton.setOnClickListener(this);
        }
        closeView = view.findViewById(R.id.btnClose);
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }

        // The first draw uses whatever mode is already stored, so a newly created panel shows the
        // current verification state.
        refreshView();
    }

}
