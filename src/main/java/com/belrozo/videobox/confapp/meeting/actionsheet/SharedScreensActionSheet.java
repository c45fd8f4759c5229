/*
 * Action sheet of shared screens that refreshes itself when the share source changes.
 * onViewCreated draws the list. It then registers a handler for SHARE_SOURCE_CHANGE commands in
 * the dialog session, and onDestroyView unregisters that handler. The handler passes each matching
 * command to sinkActiveUserChanged, which queues an event task that calls refresh. Static show and
 * dismiss use the class name as the fragment tag.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfUIRegistry;
import us.zoom.proguard.DialogHelper;
import us.zoom.proguard.ShareSourceInfo;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.WeakConfUIHandler;

public class SharedScreensActionSheet extends ZmBaseSharedScreensActionSheet {
    private static final String TAG_NAME = SharedScreensActionSheet.class.getName();
    /**
     * Shared by all instances and filled once in the static block. The same set goes to both
     * registration and removal so the two calls match.
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<>();

    /**
     * Reaches the sheet only through mRef. If the reference is gone, the command is reported as
     * not handled.
     */
    public static class MyWeakConfUIExternalHandler extends WeakConfUIHandler<SharedScreensActionSheet> {
        public MyWeakConfUIExternalHandler(SharedScreensActionSheet target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(UICommand<T> cmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (this.mRef == null) {
                return false;
            }
            SharedScreensActionSheet dialog = this.mRef.get();
            if (dialog == null) {
                return false;
            }
            ZmConfUICmdType type = cmd.getInfo().getType();
            Object data = cmd.getData();
            // Other command types return false. SHARE_SOURCE_CHANGE returns true even when its
            // payload is not a ShareSourceInfo, in which case no refresh happens.
            if (type != ZmConfUICmdType.SHARE_SOURCE_CHANGE) {
                return false;
            }
            if (data instanceof ShareSourceInfo) {
                dialog.sinkActiveUserChanged();
            }
            return true;
        }
    }

    private MyWeakConfUIExternalHandler mWeakConfUIExternalHandler;

    static {
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.SHARE_SOURCE_CHANGE);
    }

    public static boolean dismiss(FragmentManager fragmentManager) {
        return DialogHelper.dismiss(fragmentManager, TAG_NAME);
    }

    public static void show(FragmentManager fragmentManager) {
        String className = TAG_NAME;
        // showNow adds the fragment synchronously, and only when shouldShow allows it for this
        // tag.
        if (DialogHelper.shouldShow(fragmentManager, className, null)) {
            new SharedScreensActionSheet().showNow(fragmentManager, className);
        }
    }

    private void sinkActiveUserChanged() {
        getNonNullEventTaskManagerOrThrowException().addEventTask("sinkShareSourceChangedOnActionSheet", new EventAction("sinkShareSourceChangedOnActionSheet") {
            @Override
            public void run(IUIElement iUIElement) {
                // The refresh runs only when the task is delivered to a SharedScreensActionSheet
                // element.
                if (iUIElement instanceof SharedScreensActionSheet) {
                    SharedScreensActionSheet.this.refresh();
                }
            }
        }, false);
    }

    @Override
    public void onDestroyView() {
        MyWeakConfUIExternalHandler myWeakConfUIExternalHandler = this.mWeakConfUIExternalHandler;
        if (myWeakConfUIExternalHandler != null) {
            // Removed before super tears down the view, so no command arrives for a view that no
            // longer exists.
            ConfUIRegistry.removeConfUIExternalHandler(this, ZmUISessionType.Dialog, myWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
        // The handler is kept across view recreation and pointed at this instance instead of being
        // replaced.
        if (this.mWeakConfUIExternalHandler == null) {
            this.mWeakConfUIExternalHandler = new MyWeakConfUIExternalHandler(this);
        } else {
            this.mWeakConfUIExternalHandler.setTarget(this);
        }
        ConfUIRegistry.addConfUIExternalHandler(this, ZmUISessionType.Dialog, this.mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
    }
}
