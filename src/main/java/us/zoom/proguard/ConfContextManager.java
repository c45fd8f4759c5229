package us.zoom.proguard;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

/**
 * The way into the meeting in progress: its context (null outside a meeting), its identity-
 * provider sign-in, its status, all kept by the conference engine, and its whiteboard's render view.
 */
public class ConfContextManager {
    private static final ConfContextManager instance = new ConfContextManager();
    private final WhiteboardContext whiteboardContext = new WhiteboardContext();

    public static ConfContextManager getInstance() {
        return instance;
    }

    public IDefaultConfContext getConfContext() {
        return ConfMgr.getInstance();
    }

    public ConfMgr getIdpController() {
        return ConfMgr.getInstance();
    }

    public ConfStatus getConfStatusObj() {
        return new ConfStatus(ConfMgr.getInstance());
    }

    public WhiteboardContext getWhiteboardContext() {
        return whiteboardContext;
    }

    /** The meeting's status: its waiting room and the waiting room's video. */
    public static class ConfStatus {
        private final ConfMgr meeting;

        ConfStatus(ConfMgr meeting) {
            this.meeting = meeting;
        }

        public void requestToDownloadWaitingRoomVideo() {
            if (meeting != null) {
                meeting.requestToDownloadWaitingRoomVideo(VideoBoxApplication.getNonNullInstance());
            }
        }

        public ConfAppProtos.CmmWaitingRoomSplashData getWaitingRoomSplashData() {
            if (meeting == null) {
                return null;
            }
            return new ConfAppProtos.CmmWaitingRoomSplashData(meeting.waitingRoomTitle,
                    meeting.waitingRoomVideoPath, meeting.waitingRoomVideoStatus);
        }
    }

    /** The native render view the meeting's whiteboard draws in; 0 while there is none. */
    public static class WhiteboardContext {
        private long renderHandle;

        public long getRenderHandle() {
            return renderHandle;
        }

        public void setRenderHandle(long renderHandle) {
            this.renderHandle = renderHandle;
        }
    }
}
