/*
 * Stand-in for the messaging engine's message (native in the SDK), as the seed data names it. A
 * message with an attached file (a voice clip, a picture) has it on the device once it has been
 * downloaded (localFileReady in the seed, or ZoomChatSession.downloadFileForMessage).
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.view.mm.MMZoomFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZoomMessage {
    String id = "";
    String session = "";
    String sender = "";
    String body = "";
    /** 0/1 text, 2/3 voice, 4/5 image, 10/11 file, 12 GIF, 56/57 audio, 60 scheduled meeting. */
    int type;
    long serverTime;
    /** 0 plain, 2 sent, 3 received (a voice message's file can then be downloaded). */
    int state;
    String threadId = "";
    long threadServerTime;
    boolean deletedThread;
    /** On the server only, until ThreadDataProvider.getThreadData loads its thread. */
    boolean remote;
    String localFile = "";
    boolean localFileReady;
    int voiceDuration;
    boolean played;
    boolean unread;
    boolean bookmarked;
    String giphyId = "";
    /** An app-invite card: the app's id and name. */
    String zappAppId = "";
    String zappName = "";
    List<ZoomFile> files = new ArrayList<>();
    IMProtos.ScheduleMeetingInfo scheduleMeeting;

    public String getMessageID() {
        return id;
    }

    public String getGroupID() {
        return session;
    }

    public String getSenderID() {
        return sender;
    }

    public String getSenderName() {
        ZoomBuddy buddy = ZoomMessenger.getInstance().getBuddyWithJID(sender);
        return buddy != null ? buddy.getScreenName() : sender;
    }

    public String getBody() {
        return body;
    }

    public int getMessageType() {
        return type;
    }

    public int getMessageState() {
        return state;
    }

    public long getServerSideTime() {
        return serverTime;
    }

    public String getThreadID() {
        return threadId;
    }

    public long getThreadTime() {
        return threadServerTime;
    }

    public boolean isComment() {
        return threadId != null && !threadId.isEmpty();
    }

    public boolean IsDeletedThread() {
        return deletedThread;
    }

    public String getGiphyID() {
        return giphyId;
    }

    public String getZappAppId() {
        return zappAppId;
    }

    public String getZappName() {
        return zappName;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setAsPlayed(boolean played) {
        this.played = played;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    /** Where the attached file is on the device, or "" until it has been downloaded. */
    public String getLocalFilePath(long fileIndex) {
        if (localFile == null || localFile.isEmpty()) {
            return "";
        }
        File file = ZoomMessenger.getInstance().localFile(localFile);
        return file.exists() ? file.getPath() : "";
    }

    public String getPicturePreviewPath(int fileIndex) {
        return fileIndex < files.size() ? files.get(fileIndex).preview : "";
    }

    public List<MMZoomFile> getAllMMZoomFiles() {
        List<MMZoomFile> result = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            MMZoomFile file = MMZoomFile.initWithZoomFile(files.get(i), null, null);
            file.setFileIndex(i);
            result.add(file);
        }
        return result;
    }

    public boolean couldReallySupport() {
        return true;
    }

    public int getPMCUnsupportMessageType() {
        return 0;
    }

    public IMProtos.ScheduleMeetingInfo getScheduleMeetingInfo() {
        return scheduleMeeting;
    }
}
