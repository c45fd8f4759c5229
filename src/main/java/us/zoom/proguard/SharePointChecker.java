package us.zoom.proguard;

/** Whether a chat keeps its files in third-party storage (a SharePoint-like drive). */
public class SharePointChecker {

    public boolean isSharePointChannel(String sessionId, MessengerHolder holder) {
        return holder.getZoomMessenger().getEmbeddedFileIntegrationMgr().isThirdPartyStorage(sessionId);
    }
}
