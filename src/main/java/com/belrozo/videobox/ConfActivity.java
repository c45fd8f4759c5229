/*
 * Runs the meeting screen from creation to destruction and switches it between waiting room and
 * meeting. onCreate binds the views and buttons, builds the share component, registers for the UI
 * commands in commands and for event-bus messages, then runs refreshMode; onAttachedToWindow
 * connects to the meeting once. ConfUIHandler turns a waiting-room splash change into a splash
 * update and any other registered command into refreshMode, while the lifecycle callbacks forward
 * to the share component. A tap on the video tile toggles the toolbar, which hides itself five
 * seconds after being shown that way.
 */
package com.belrozo.videobox;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrozo.annotate.ZmAnnotateGlobalInst;
import com.belrozo.annotate.newannoview.ZmBaseAnnoCloudView;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.component.ZmConfShareComponentInVideobox;
import com.belrozo.videobox.confapp.meeting.actionsheet.SharedScreensActionSheet;
import com.belrozo.videobox.confapp.meeting.component.ZMConfEnumViewMode;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.confapp.meeting.reactionew.ZmEmojiReactionSendingPanelMultiTask;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.scrollable.ZmScrollableMeetingBottomContainer;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.newjoinflow.waitingview.oldui.ZmJoinFlowVideoView;
import com.belrozo.videobox.view.panel.ZmGRLeavePanel;
import com.belrozo.videobox.view.video.VideoRenderer;

import org.greenrobot.eventbus.Subscribe;

import java.util.EnumSet;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsActivity;
import us.zoom.proguard.AbsVideoSceneMgr;
import us.zoom.proguard.ConfActivityHelper;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfInnerMsg;
import us.zoom.proguard.ConfUIRegistry;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.WeakConfUIHandler;
import us.zoom.proguard.ZmDocSourceInfo;
import us.zoom.proguard.ZmEventBus;
import us.zoom.proguard.ZmEventMessage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The conference screen of the meeting joined: the waiting room's video until the self user is
 * let in, then the meeting's video tile, its toolbar (apps, reactions, shared screens, leave),
 * the IdP banner, the reactions panel in the draggable bottom panel, the whiteboard shared in the
 * meeting, and the leave panel.
 */
public class ConfActivity extends ZMActivity implements ZmEmojiReactionSendingPanelMultiTask.OnSelectListener {
    /**
     * A toolbar shown by a tap hides after 5000 ms unless it is shown or hidden again first, since
     * showToolbar cancels the pending hide.
     */
    private static final long TOOLBAR_SHOW_MS = 5000L;
    /**
     * Posts to the main looper, so hideToolbar runs on the UI thread that owns the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideToolbar = () -> showToolbar(false, true);
    private final AbsVideoSceneMgr videoSceneMgr = new AbsVideoSceneMgr();
    /**
     * These are the only UI commands registered, and the same set is passed when unregistering in
     * onDestroy.
     */
    private final EnumSet<ZmConfUICmdType> commands = EnumSet.of(ZmConfUICmdType.CONF_STATUS_CHANGED,
            ZmConfUICmdType.WAITING_ROOM_SPLASH_CHANGED);
    private ConfUIHandler uiHandler;
    private ZmConfShareComponentInVideobox shareComponent;
    private ZMConfEnumViewMode mode;
    /**
     * True once the screen has connected, or from the start when it is recreated from saved state,
     * so onAttachedToWindow then does not connect.
     */
    private boolean connected;
    private View toolbar;
    private View waitingRoomPanel;
    private View meetingPanel;
    private ZmThumbnailRenderView videoTile;
    private ZmJoinFlowVideoView joinFlowVideoView;
    private ZmScrollableMeetingBottomContainer bottomContainer;
    private ZmGRLeavePanel leavePanel;

    static class ConfUIHandler extends WeakConfUIHandler<ConfActivity> {
        ConfUIHandler(ConfActivity activity) {
            super(activity);
        }

        @Override
        public <V> boolean handleUICommand(UICommand<V> cmd) {
            // The handler holds the activity weakly; a collected or finishing activity is skipped.
            ConfActivity activity = mRef.get();
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            if (cmd.getInfo().getType() == ZmConfUICmdType.WAITING_ROOM_SPLASH_CHANGED) {
                // The splash data is read fresh from the conference status at each change.
                activity.joinFlowVideoView.updateWaitingRoomSplash(
                        ConfContextManager.getInstance().getConfStatusObj().getWaitingRoomSplashData());
            } else {
                activity.refreshMode();
            }
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfMgr meeting = ConfMgr.getInstance();
        // With no meeting the screen closes before any view is set; the null checks on
        // shareComponent and uiHandler in later callbacks cover this case.
        if (meeting == null) {
            finish();
            return;
        }
        setContentView(R.layout.zm_conf_activity);
        toolbar = findViewById(R.id.confToolbar);
        waitingRoomPanel = findViewById(R.id.panelWaitingRoom);
        meetingPanel = findViewById(R.id.panelMeeting);
        videoTile = findViewById(R.id.videoTile);
        joinFlowVideoView = findViewById(R.id.joinFlowVideoView);
        bottomContainer = findViewById(R.id.bottomContainer);
        leavePanel = findViewById(R.id.panelLeave);
        ((TextView) findViewById(R.id.txtMeetingNumber)).setText(meeting.meetingNumber);
        videoTile.init(this, VideoRenderer.Type.MultiTaskThumbnail, true, true);
        videoTile.setEventListener(null);
        videoTile.setOnClickListener(v -> {
            // A tap toggles the toolbar; only showing it starts the five-second hide.
            boolean show = toolbar.getVisibility() != View.VISIBLE;
            showToolbar(show, true);
            if (show) {
                hideToolbarDefaultDelayed();
            }
        });
        ((ZmEmojiReactionSendingPanelMultiTask) findViewById(R.id.panelEmojiReaction)).setListener(this);
        findViewById(R.id.btnReactions).setOnClickListener(v -> bottomContainer.toggleLayoutHeight());
        findViewById(R.id.btnSharedScreens).setOnClickListener(v -> SharedScreensActionSheet.show(getSupportFragmentManager()));
        findViewById(R.id.btnVideoEffects).setOnClickListener(v -> ZmVideoEffectsActivity.Companion.show(this));
        findViewById(R.id.btnLeave).setOnClickListener(v -> showLeaveMeetingUI(true));
        shareComponent = new ZmConfShareComponentInVideobox(this);
        shareComponent.onActivityCreate(savedInstanceState);
        uiHandler = new ConfUIHandler(this);
        // Registered after uiHandler and shareComponent exist, since a command can run
        // refreshMode, which may use shareComponent.
        ConfUIRegistry.register(this, ZmUISessionType.View, uiHandler, commands);
        ZmEventBus.getInstance().register(this);
        ConfDataHelper.getInstance().setWaitingRoom(meeting.waitingRoom);
        // Sets the first mode without telling the share component, since mode is still null.
        refreshMode();
        connected = savedInstanceState != null;
    }

    /** Once its window shows (its views can hear the meeting), a new screen enters the meeting. */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConfMgr meeting = ConfMgr.getInstance();
        if (!connected && meeting != null) {
            // Set before connect so that a later attach cannot connect again.
            connected = true;
            meeting.connect(this);
        }
    }

    /** The whiteboard the meeting shows changed: the whiteboard panel shows it, or closes when none is. */
    @Subscribe
    public void onCloudDocumentEvent(ZmEventMessage message) {
        if (message.getHeader().getType() == ZmConfNativeMsgType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED) {
            // An empty doc id means no whiteboard is active, so the share state is turned off.
            ConfActivityHelper.updateWhiteboardShareState(this, !JidUtils.isEmpty(((ZmDocSourceInfo) message.getData()).getDocId()));
        }
    }

    /** The storage permission the whiteboard asked for to export its pages: granted, they go to the gallery. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the whiteboard's save-photo request is handled, and only when its first permission
        // was granted; a denial or an empty result saves nothing.
        if (requestCode == ZmBaseAnnoCloudView.REQUEST_ANNO_NEW_SAVE_PHOTO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ZmAnnotateGlobalInst.getInstance().savePageSnapShotsToAlbum();
        }
    }

    public AbsVideoSceneMgr getVideoSceneMgr() {
        return videoSceneMgr;
    }

    public ZmConfShareComponentInVideobox getShareComponent() {
        return shareComponent;
    }

    /** Shows the waiting room while the self user waits in it, else the meeting. */
    private void refreshMode() {
        ConfMgr meeting = ConfMgr.getInstance();
        // A missing meeting counts as not waiting, so the meeting panel shows.
        boolean waiting = meeting != null && meeting.waitingRoom;
        ConfDataHelper.getInstance().setWaitingRoom(waiting);
        ZMConfEnumViewMode newMode = waiting ? ZMConfEnumViewMode.WAITING_ROOM_VIEW : ZMConfEnumViewMode.CONF_VIEW;
        waitingRoomPanel.setVisibility(waiting ? View.VISIBLE : View.GONE);
        meetingPanel.setVisibility(waiting ? View.GONE : View.VISIBLE);
        // The self video starts only when in the meeting and the tile is not already running, so a
        // later refresh leaves it running.
        if (meeting != null && meeting.inMeeting && !videoTile.isRunning()) {
            videoTile.startRunning(ZmVideoMultiInstHelper.getInstance().getConfinstType(), meeting.myself.userId);
        }
        // The share component hears the old mode only on a real change; the first call, with mode
        // null, and a repeat of the same mode tell it nothing.
        if (mode != null && mode != newMode) {
            shareComponent.onModeViewChanged(mode);
        }
        mode = newMode;
    }

    /** Shows or hides the toolbar and tells the screen's parts. */
    public void showToolbar(boolean show, boolean animate) {
        // Any pending hide is cancelled first, so a hide scheduled earlier cannot undo this
        // change.
        handler.removeCallbacks(hideToolbar);
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        ConfUIRegistry.send(new ConfInnerMsg<>(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED, show));
    }

    /** Hides the toolbar after a while. */
    public void hideToolbarDefaultDelayed() {
        handler.removeCallbacks(hideToolbar);
        // Removing first keeps only one hide pending, so repeated taps restart the five seconds
        // rather than stacking.
        handler.postDelayed(hideToolbar, TOOLBAR_SHOW_MS);
    }

    public void showLeaveMeetingUI(boolean show) {
        if (show) {
            // The back-stage button is refreshed only when the panel opens.
            leavePanel.updateBackStageButton();
        }
        leavePanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back toggles the leave panel instead of leaving the screen, since super.onBackPressed is
        // not called.
        showLeaveMeetingUI(leavePanel.getVisibility() != View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareComponent != null) {
            shareComponent.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        if (shareComponent != null) {
            shareComponent.onActivityPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (shareComponent != null) {
            shareComponent.onActivityStop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shareComponent != null) {
            shareComponent.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hide so it cannot run against a destroyed screen.
        handler.removeCallbacks(hideToolbar);
        // uiHandler is set only when onCreate got past the meeting check, so this guards the
        // unregistering and the share component's teardown.
        if (uiHandler != null) {
            ConfUIRegistry.unregister(this, ZmUISessionType.View, uiHandler, commands, true);
            ZmEventBus.getInstance().unregister(this);
            shareComponent.onActivityDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSelectVideoEmojiReaction(int videoReaction, int option, boolean isFeedback) {
        ConfMgr meeting = ConfMgr.getInstance();
        // Feedback and video reactions go through different calls; with no meeting the pick is
        // dropped.
        if (meeting != null && isFeedback) {
            meeting.sendFeedback(videoReaction);
        } else if (meeting != null) {
            meeting.sendVideoReaction(videoReaction, option);
        }
    }

    @Override
    public void onSelectVideoEmojiReaction(String content) {
        ConfMgr meeting = ConfMgr.getInstance();
        if (meeting != null) {
            meeting.sendEmoji(content);
        }
    }

    @Override
    public boolean onRaiseHand(boolean raiseHand) {
        ConfMgr meeting = ConfMgr.getInstance();
        // Reports false when there is no meeting, and otherwise the meeting's result.
        return meeting != null && meeting.raiseHand(raiseHand);
    }

    /** More emojis than the panel holds are not offered here. */
    @Override
    public void onMoreEmojiClick() {
    }
}
