/*
 * Stand-in for the meeting SDK's native conference engine (the meeting core that the SDK's Java
 * code reaches through ConfContextManager, ConfStateHolder, CmmConfAppMgr, CmmUser, GRMgr and the
 * conference context): it keeps the meeting joined in memory (its number, the self user, the
 * options the host set, who shares, the waiting room) and answers requests later on the main
 * looper, as the UI commands the screens wait for. The public option fields are the host's
 * settings; the methods marked as the host's or another participant's stand for them.
 */
package com.belrozo.videobox.confapp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import us.zoom.proguard.ConfUIRegistry;
import us.zoom.proguard.ShareSourceInfo;
import us.zoom.proguard.UICommand;

public class ConfMgr implements IDefaultConfContext {
    /** The meeting's status once the conference screen is in it. */
    public static final int STATUS_IN_MEETING = 15;
    private static ConfMgr current;

    public final String meetingNumber;
    public final String myName;
    public final CmmUser myself;
    public final AudioSessionMgr audio = new AudioSessionMgr();
    public final CmmConfAppMgr confAppMgr = new CmmConfAppMgr(this);

    // the meeting's options, as its host set them
    public boolean confAppSupported = true;
    public boolean appsEnabled = true;
    public boolean appListAvailable = true;
    public List<String> confApps = new ArrayList<>(Arrays.asList("Polls", "Whiteboard"));
    public boolean restricted;
    public boolean hidePanels;
    public boolean idpVerifyRequired = true;
    public boolean idpSignInFails;
    public boolean webinar;
    public boolean e2e;
    public boolean viewOnly;
    public boolean reactionAllowed = true;
    public boolean normalReactions = true;
    public boolean nvfReactions = true;
    public boolean useAllEmojis = true;
    public boolean audibleReactions;
    public boolean raiseHandOption;
    public boolean raiseHandAllowed = true;
    public boolean waterMark = true;
    public int waterMarkCoverType;
    public boolean canJoinGR;
    public boolean inGR;
    public boolean videoEffectsEnabled = true;
    public boolean waitingRoom;
    public boolean waitingRoomVideoFails;

    public boolean inMeeting;
    public final List<ShareSourceInfo> shareSources = new ArrayList<>();
    public final Map<Long, String> userNames = new HashMap<>();
    public String waitingRoomTitle = "";
    public String waitingRoomVideoPath = "";
    public int waitingRoomVideoStatus;
    public int lastVideoReaction = -1;
    public String lastEmoji;

    private ConfMgr(String meetingNumber, String myName) {
        this.meetingNumber = meetingNumber;
        this.myName = myName;
        this.myself = new CmmUser(1L, myName);
    }

    /** The meeting joined, or null before a join and after leaving. */
    public static ConfMgr getInstance() {
        return current;
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void send(ZmConfUICmdType type, Object value) {
        ConfUIRegistry.send(new UICommand<>(type, value));
    }

    /**
     * Checks the meeting asked for: a number that is not all digits or an empty password is
     * refused with 1 (incorrect meeting number); else the meeting is joined, its conference screen
     * opens and 0 is answered.
     */
    public static void joinMeeting(Context context, String number, String password, String name, IntConsumer result) {
        later(() -> {
            if (number == null || !number.matches("\\d+") || TextUtils.isEmpty(password)) {
                result.accept(1);
                return;
            }
            current = new ConfMgr(number, name);
            context.startActivity(new Intent(context, ConfActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result.accept(0);
        });
    }

    /** The conference screen is up: the meeting is entered, or its waiting room with its video. */
    public void connect(Context context) {
        if (waitingRoom) {
            waitingRoomTitle = "Waiting for the host of meeting " + meetingNumber;
            requestToDownloadWaitingRoomVideo(context);
        } else {
            later(() -> enter());
        }
    }

    private void enter() {
        inMeeting = true;
        waitingRoom = false;
        send(ZmConfUICmdType.CONF_STATUS_CHANGED, STATUS_IN_MEETING);
    }

    /** The host's: lets the self user in from the waiting room. */
    public void admit() {
        later(this::enter);
    }

    public void leave() {
        inMeeting = false;
        if (current == this) {
            current = null;
        }
    }

    /** Downloads the waiting room's video, telling its progress, then where it is or that it failed. */
    public void requestToDownloadWaitingRoomVideo(Context context) {
        waitingRoomVideoStatus = 1;
        waitingRoomVideoPath = "";
        later(() -> send(ZmConfUICmdType.WAITING_ROOM_SPLASH_CHANGED, waitingRoomVideoStatus));
        for (int percent = 25; percent <= 100; percent += 25) {
            int done = percent;
            later(() -> send(ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS, done));
        }
        later(() -> {
            File video = new File(context.getCacheDir(), "waiting_room_" + meetingNumber + ".mp4");
            try (FileOutputStream out = new FileOutputStream(video)) {
                if (waitingRoomVideoFails) {
                    throw new IOException("the host's video could not be had");
                }
                out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
                waitingRoomVideoPath = video.getPath();
                waitingRoomVideoStatus = 2;
            } catch (IOException e) {
                waitingRoomVideoStatus = 3;
            }
            send(ZmConfUICmdType.WAITING_ROOM_SPLASH_CHANGED, waitingRoomVideoStatus);
        });
    }

    /** Asks the meeting's list of apps; the answer comes as ON_REQUEST_CONF_APP_LIST. */
    boolean requestConfAppList() {
        if (!inMeeting) {
            return false;
        }
        later(() -> send(ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST, appListAvailable));
        return true;
    }

    /** Signs the self user in with the meeting's identity provider; answers ON_IDP_VERIFY_RESULT. */
    public void authenticateMyIdp() {
        later(() -> {
            idpVerifyRequired = idpSignInFails;
            send(ZmConfUICmdType.ON_IDP_VERIFY_RESULT, !idpSignInFails);
        });
    }

    /** Another participant's: starts (or, with start false, stops) sharing a screen. */
    public void share(long userId, String name, boolean start) {
        later(() -> {
            userNames.put(userId, name);
            ShareSourceInfo info = new ShareSourceInfo(1, userId);
            shareSources.removeIf(s -> s.getUserId() == userId);
            if (start) {
                shareSources.add(info);
            }
            send(ZmConfUICmdType.SHARE_SOURCE_CHANGE, info);
        });
    }

    public void sendVideoReaction(int code, int option) {
        lastVideoReaction = code;
    }

    public void sendEmoji(String emoji) {
        lastEmoji = emoji;
    }

    public void sendFeedback(int feedback) {
        myself.feedback = feedback;
    }

    public boolean raiseHand(boolean raise) {
        myself.raiseHand = raise;
        return true;
    }

    @Override
    public long getMeetingId() {
        return Long.parseLong(meetingNumber);
    }

    @Override
    public int getWaterMarkerCoverType() {
        return waterMarkCoverType;
    }

    @Override
    public boolean isEmojiAudibleReactionEnabled() {
        return audibleReactions;
    }

    @Override
    public boolean isUseAllEmojis() {
        return useAllEmojis;
    }
}
