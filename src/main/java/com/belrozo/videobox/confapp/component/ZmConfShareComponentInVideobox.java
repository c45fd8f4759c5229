/*
 * Conference-activity component that answers share-related UI questions for the activity. The
 * lifecycle hooks do nothing, apart from destroy, which passes to the base class. Two methods
 * report whether the cloud-document panel or the web canvas panel is on screen. getShareVideoScene
 * returns the scene manager's current scene only when it is a share scene. The whiteboard
 * permission callback queues an event task that refreshes the whiteboard share state on the
 * activity.
 */
package com.belrozo.videobox.confapp.component;

import android.os.Bundle;
import android.view.View;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.confapp.meeting.component.ZMConfEnumViewMode;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfActivityHelper;
import us.zoom.proguard.ConfLogHelper;
import us.zoom.proguard.ShareVideoScene;
import us.zoom.proguard.VideoScene;
import us.zoom.videomeetings.R;

public class ZmConfShareComponentInVideobox extends ZmBaseConfComponent {
    private static final String TAG = "ZmConfShareComponentInVideobox";

    public ZmConfShareComponentInVideobox(ConfActivity confActivity) {
        super(confActivity);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onModeViewChanged(ZMConfEnumViewMode preMode) {
    }

    /**
     * Returns false when there is no activity or the panel is not found. It returns true only for
     * View.VISIBLE (0), not for INVISIBLE or GONE.
     */
    public boolean isCloudViewVisible() {
        if (this.mContext == null) {
            return false;
        }
        View panelCloudDocument = this.mContext.findViewById(R.id.panelCloudDocument);
        if (panelCloudDocument == null) {
            return false;
        }
        return panelCloudDocument.getVisibility() == 0;
    }

    public boolean isMeetWebWbOuterViewVisible() {
        if (this.mContext == null) {
            return false;
        }
        View panelWebCanvasOuterView = this.mContext.findViewById(R.id.panelWebCanvasOuterView);
        return panelWebCanvasOuterView != null && panelWebCanvasOuterView.getVisibility() == 0;
    }

    /**
     * Returns null both when the scene manager is absent, which is also reported as an error, and
     * when the current scene is of another type, so callers must check for null.
     */
    public ShareVideoScene getShareVideoScene() {
        if (getAbsVideoSceneMgr() == null) {
            ConfLogHelper.reportError("Please note : Exception happens");
            return null;
        }
        VideoScene scene = getAbsVideoSceneMgr().getCurrentScene();
        if (scene instanceof ShareVideoScene) {
            return (ShareVideoScene) scene;
        }
        return null;
    }

    public void sinkShareWhiteboardPermissionChanged(int instType, long ret) {
        // instType and ret are only logged; the queued task always passes false and does not use
        // either value.
        ZMLog.i(TAG, "sinkShareWhiteboardPermissionChanged：instType=%d,ret=%d", Integer.valueOf(instType), Long.valueOf(ret));
        if (this.mContext != null) {
            this.mContext.getNonNullEventTaskManagerOrThrowException().addEventTask("sinkShareWhiteboardPermissionChanged", new EventAction("sinkShareWhiteboardPermissionChanged") {
                @Override
                public void run(IUIElement iUIElement) {
                    // Checked again because the task runs later and the activity reference may
                    // have been cleared by then.
                    if (ZmConfShareComponentInVideobox.this.mContext != null) {
                        ConfActivityHelper.updateWhiteboardShareState(ZmConfShareComponentInVideobox.this.mContext, false);
                    }
                }
            }, false);
        }
    }
}
