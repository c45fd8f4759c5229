package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

/** The conference screen's scenes: the shared screen while someone shares, else the videos. */
public class AbsVideoSceneMgr {
    private final VideoScene normalScene = new VideoScene();
    private final ShareVideoScene shareScene = new ShareVideoScene();

    public VideoScene getCurrentScene() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && !meeting.shareSources.isEmpty() ? shareScene : normalScene;
    }
}
