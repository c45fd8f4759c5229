package us.zoom.proguard;

import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback;
import com.belrozo.videobox.ptapp.ThreadDataUI;
import com.belrozo.videobox.ptapp.ZoomMessengerUI;
import com.belrozo.videobox.ptapp.mm.DraftMessageMgr;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.SearchMgr;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.ptapp.mm.ZoomPrivateStickerMgr;

import java.io.File;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * The team chat's way to the messaging engine: the messenger and its managers, the UI callback
 * classes, and the checks the chat screens ask about a chat (blocked, channel, admin, can post).
 */
public class MessengerHolder {
    private static final MessengerHolder instance = new MessengerHolder();
    private static final String ALL_FILES_SORT_TYPE = "all_files_sort_type";

    public static MessengerHolder getInstance() {
        return instance;
    }

    public ZoomMessenger getZoomMessenger() {
        return ZoomMessenger.getInstance();
    }

    public ThreadDataUI getThreadDataUI() {
        return ThreadDataUI.getInstance();
    }

    public ZoomMessengerUI getMessengerUIListenerMgr() {
        return ZoomMessengerUI.getInstance();
    }

    public DraftMessageMgr getDraftsManager() {
        return getZoomMessenger().getDraftMessageMgr();
    }

    public MMFileContentMgr getZoomFileContentMgr() {
        return getZoomMessenger().getZoomFileContentMgr();
    }

    public SearchMgr getSearchMgr() {
        return getZoomMessenger().getSearchMgr();
    }

    public ZoomMessageTemplate getZoomMessageTemplate() {
        return getZoomMessenger().getZoomMessageTemplate();
    }

    public EmbeddedFileIntegrationUICallback getEmbeddedFileIntegrationUICallback() {
        return EmbeddedFileIntegrationUICallback.getInstance();
    }

    /** How the user last sorted a chat's files (2 relevance, 3 name, 6 newest), kept across screens. */
    public int getAllFilesSortType() {
        return PreferenceUtil.readIntValue(ALL_FILES_SORT_TYPE, 0);
    }

    public void setAllFilesSortType(int sortType) {
        PreferenceUtil.saveIntValue(ALL_FILES_SORT_TYPE, sortType);
    }

    public ZoomPrivateStickerMgr getZoomPrivateStickerMgr() {
        return getZoomMessenger().getZoomPrivateStickerMgr();
    }

    private ZoomGroup groupOf(String sessionId) {
        return getZoomMessenger().getGroupById(sessionId);
    }

    /** The name a chat is shown by: its group's, else its contact's, else its id. */
    public String getSessionName(String sessionId) {
        ZoomGroup group = groupOf(sessionId);
        if (group != null) {
            return group.getGroupName();
        }
        ZoomBuddy buddy = getZoomMessenger().getBuddyWithJID(sessionId);
        return buddy != null ? buddy.getScreenName() : sessionId;
    }

    public boolean isBlockedUser(String jid) {
        return getZoomMessenger().blockUserIsBlocked(jid);
    }

    public boolean isRoom(String sessionId) {
        ZoomGroup group = groupOf(sessionId);
        return group != null && group.isRoom();
    }

    public boolean isAnnouncement(String sessionId) {
        ZoomGroup group = groupOf(sessionId);
        return group != null && group.isAnnouncement();
    }

    public boolean isAdmin(String sessionId) {
        ZoomGroup group = groupOf(sessionId);
        ZoomBuddy myself = getZoomMessenger().getMyself();
        return group != null && myself != null && group.isAdmin(myself.getJid());
    }

    public boolean isAdminOrSubAdmin(String sessionId) {
        ZoomGroup group = groupOf(sessionId);
        ZoomBuddy myself = getZoomMessenger().getMyself();
        return group != null && myself != null && (group.isAdmin(myself.getJid()) || group.isSubAdmin(myself.getJid()));
    }

    /** The user may post in the chat: one of theirs, with a contact not blocked. */
    public boolean isCanChat(String sessionId) {
        ZoomChatSession session = getZoomMessenger().getSessionById(sessionId);
        return session != null && (session.isGroup() || !isBlockedUser(sessionId));
    }

    public boolean isFileTransferDisabled() {
        return getZoomMessenger().isFileTransferDisabled();
    }

    /** 0: files can be shared with anyone; else not with outside users. */
    public int getFileTransferRestriction() {
        return 0;
    }

    /** The user may see and open a shared file: while file transfer is allowed. */
    public boolean isFileAllowed(String webFileId) {
        return !isFileTransferDisabled();
    }

    public boolean isRichTextEnable() {
        return getZoomMessenger().isRichTextEnable();
    }

    public boolean isDeepLink(String url) {
        return getZoomMessenger().getDeepLinkManager().isZoomLink(url);
    }

    /** The GIF file of a GIF message, when on the device. */
    public File getGiphyFile(String giphyId) {
        return null;
    }

    public boolean needRebuildConnectionForFileDownloadOrUpload(String sessionId, String messageId, long fileIndex) {
        return !getZoomMessenger().isConnectionGood();
    }
}
