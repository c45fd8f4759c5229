/*
 * Stand-in for the messaging engine's messenger (native in the SDK). It keeps the user, contacts,
 * group chats and channels, messages, drafts, reminders and requests to join channels in memory,
 * seeded from the app's asset messenger-standin.json when the application starts (each new
 * application gets a fresh copy), and answers asynchronous requests later on the main looper
 * through the SDK's UI callback classes, as the native engine does.
 */
package com.belrozo.videobox.ptapp.mm;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ThreadDataProvider;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.libtools.ZmBaseApplication;

public class ZoomMessenger {
    private static ZoomMessenger instance;

    /** The seed's reminders and requests to join, as the data file writes them. */
    static class Reminder {
        String session = "";
        long svrTime;
        long dueInMinutes;
        int timeOption;
    }

    static class JoinRequest {
        String group = "";
        String msgId = "";
        String requester = "";
        long tm;
    }

    /** A data-loss-prevention policy: a keyword, and 1 to log, 2 to warn or 3 to block a message holding it. */
    public static class DlpPolicy {
        public String id = "";
        public String name = "";
        public String keyword = "";
        public int action;
    }

    /** A chat app the seed lists: its bot's jid and name, and its shortcut actions (id to action). */
    static class ChatApp {
        String jid = "";
        String name = "";
        Map<String, String> actions = new HashMap<>();
    }

    /** How long a kind of chat (0 group chat, 1 channel, 2 own notes) keeps its messages. */
    static class Retention {
        int type;
        int year;
        int month;
        int day;
    }

    static class Settings {
        boolean remindersEnabled = true;
        boolean connectionGood = true;
        boolean audioV2InMsg;
        boolean richText = true;
        boolean myNotes = true;
        int msgCopyOption = 1;
        int e2eOption;
        String linkHost = "https://videobox.example";
        List<String> suspiciousHosts = new ArrayList<>();
        List<DlpPolicy> dlpPolicies = new ArrayList<>();
        boolean chatAppsShortcuts = true;
        List<ChatApp> chatApps = new ArrayList<>();
        boolean fileTransferDisabled;
        /** 1 when the user may change their chat settings. */
        int editIMSettingOption = 1;
        List<Retention> retention = new ArrayList<>();
    }

    static class Seed {
        ZoomBuddy myself = new ZoomBuddy();
        List<ZoomBuddy> buddies = new ArrayList<>();
        List<ZoomGroup> groups = new ArrayList<>();
        List<ZoomMessage> messages = new ArrayList<>();
        List<DraftMessageMgr.Draft> drafts = new ArrayList<>();
        List<Reminder> reminders = new ArrayList<>();
        List<JoinRequest> joinRequests = new ArrayList<>();
        Settings settings = new Settings();
        /** The user's compose-box shortcuts, none while they keep the default ones. */
        List<IMProtos.CustomizedComposeShortcutItem> composeShortcuts = new ArrayList<>();
    }

    final Context context;
    final Settings settings;
    final ZoomBuddy myself;
    final List<ZoomBuddy> buddies;
    final List<ZoomGroup> groups;
    final List<ZoomMessage> messages;
    final List<IMProtos.ReminderInfo> reminders = new ArrayList<>();
    final List<JoinRequest> joinRequests;
    final List<String> requestedChannels = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DraftMessageMgr draftMessageMgr;
    private final DeepLinkV2Manager deepLinkManager = new DeepLinkV2Manager(this);
    private final ThreadDataProvider threadDataProvider = new ThreadDataProvider(this);
    private final MMFileContentMgr fileContentMgr = new MMFileContentMgr(this);
    private final ZoomPrivateStickerMgr privateStickerMgr = new ZoomPrivateStickerMgr();
    private final SearchMgr searchMgr = new SearchMgr(this);
    private final EmbeddedFileIntegrationMgr fileIntegrationMgr = new EmbeddedFileIntegrationMgr(this);
    private final ZoomMessageTemplate messageTemplate = new ZoomMessageTemplate(this);
    private ZMsgProtos.ChatAppContext chatAppContext;
    /** The commands delivered to chat apps, "sessionId: command" each. */
    public final List<String> chatAppCommands = new ArrayList<>();
    private int requestCount;

    private ZoomMessenger(Context context, Seed seed) {
        this.context = context;
        this.settings = seed.settings;
        this.myself = seed.myself;
        this.buddies = seed.buddies;
        this.groups = seed.groups;
        this.messages = seed.messages;
        this.joinRequests = seed.joinRequests;
        this.draftMessageMgr = new DraftMessageMgr(this, seed.drafts);
        if (!seed.composeShortcuts.isEmpty()) {
            composeShortcuts = IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder().addAllCustomizedComposeShortcuts(seed.composeShortcuts).build();
        }
        long now = System.currentTimeMillis();
        for (Reminder r : seed.reminders) {
            reminders.add(new IMProtos.ReminderInfo(r.session, r.svrTime, now + r.dueInMinutes * 60_000L, r.timeOption));
        }
        for (ZoomMessage message : messages) {
            if (message.localFileReady) {
                ZoomChatSession.writeFile(localFile(message.localFile));
            }
        }
    }

    /** The engine's messenger for the running application, seeded on first use. */
    public static synchronized ZoomMessenger getInstance() {
        Context context = ZmBaseApplication.getAppContext();
        if (instance == null || instance.context != context) {
            instance = new ZoomMessenger(context, readSeed(context));
        }
        return instance;
    }

    private static Seed readSeed(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("messenger-standin.json"), "UTF-8")) {
            return new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            return new Seed();
        }
    }

    public boolean isRemote(ZoomMessage message) {
        return message.remote;
    }

    public void setRemote(ZoomMessage message, boolean remote) {
        message.remote = remote;
    }

    /** Runs an answer later on the main looper. */
    public void post(Runnable answer) {
        mainHandler.post(answer);
    }

    String nextRequestId() {
        return "req-" + (++requestCount);
    }

    File localFile(String name) {
        return new File(new File(context.getFilesDir(), "messenger"), name);
    }

    ZoomMessage messageById(String messageId) {
        for (ZoomMessage message : messages) {
            if (message.id.equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public ZoomBuddy getMyself() {
        return myself;
    }

    public ZoomBuddy getBuddyWithJID(String jid) {
        if (myself.jid.equals(jid)) {
            return myself;
        }
        for (ZoomBuddy buddy : buddies) {
            if (buddy.jid.equals(jid)) {
                return buddy;
            }
        }
        return null;
    }

    /** Any group the engine knows, also one the user has not joined. */
    public ZoomGroup getGroupById(String groupId) {
        for (ZoomGroup group : groups) {
            if (group.id.equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    /** The chat with a contact or a group the user is in, else null. */
    public ZoomChatSession getSessionById(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        ZoomGroup group = getGroupById(sessionId);
        if ((group != null && group.member) || (group == null && getBuddyWithJID(sessionId) != null)) {
            return new ZoomChatSession(this, sessionId);
        }
        return null;
    }

    /** The ids of the user's chats: the groups they are in, then their contacts. */
    public List<String> getChatSessionIds() {
        List<String> ids = new ArrayList<>();
        for (ZoomGroup group : groups) {
            if (group.member) {
                ids.add(group.id);
            }
        }
        for (ZoomBuddy buddy : buddies) {
            ids.add(buddy.jid);
        }
        return ids;
    }

    public ZoomChatSession findSessionById(String sessionId) {
        return getSessionById(sessionId);
    }

    public DeepLinkV2Manager getDeepLinkManager() {
        return deepLinkManager;
    }

    public ThreadDataProvider getThreadDataProvider() {
        return threadDataProvider;
    }

    public DraftMessageMgr getDraftMessageMgr() {
        return draftMessageMgr;
    }

    public MMFileContentMgr getZoomFileContentMgr() {
        return fileContentMgr;
    }

    public ZoomPrivateStickerMgr getZoomPrivateStickerMgr() {
        return privateStickerMgr;
    }

    public SearchMgr getSearchMgr() {
        return searchMgr;
    }

    public EmbeddedFileIntegrationMgr getEmbeddedFileIntegrationMgr() {
        return fileIntegrationMgr;
    }

    public ZoomMessageTemplate getZoomMessageTemplate() {
        return messageTemplate;
    }

    public boolean isFileTransferDisabled() {
        return settings.fileTransferDisabled;
    }

    public int editIMSettingGetOption() {
        return settings.editIMSettingOption;
    }

    /** How long a kind of chat keeps its messages, or null when it keeps them for ever. */
    public IMProtos.LocalStorageTimeInterval getLocalStorageTimeInterval(int type) {
        for (Retention r : settings.retention) {
            if (r.type == type) {
                return new IMProtos.LocalStorageTimeInterval(r.year, r.month, r.day);
            }
        }
        return null;
    }

    /** A chat app's shortcut action by its id, or null for an unknown app or action. */
    public String getChatAppShrotcutAction(String robotJid, String actionId, int actionType) {
        for (ChatApp app : settings.chatApps) {
            if (app.jid.equals(robotJid)) {
                return app.actions.get(actionId);
            }
        }
        return null;
    }

    /** The chat, thread and message the chat apps' commands are about. */
    public void setChatAppContext(String sessionId, String threadId, String messageId) {
        chatAppContext = new ZMsgProtos.ChatAppContext(sessionId, threadId, messageId);
    }

    public ZMsgProtos.ChatAppContext getChatAppContext() {
        return chatAppContext;
    }

    public boolean isConnectionGood() {
        return settings.connectionGood;
    }

    public boolean blockUserIsBlocked(String jid) {
        ZoomBuddy buddy = getBuddyWithJID(jid);
        return buddy != null && buddy.blocked;
    }

    /** A link to one of the seed's suspicious hosts. */
    public boolean isSuspiciousWhenOpenLink(String url, String sessionId) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && settings.suspiciousHosts.contains(host);
    }

    public boolean isEnableMyNotes() {
        return settings.myNotes;
    }

    public boolean isRichTextEnable() {
        return settings.richText;
    }

    public int msgCopyGetOption() {
        return settings.msgCopyOption;
    }

    public int e2eGetMyOption() {
        return settings.e2eOption;
    }

    public boolean e2eGetCanEditMessage() {
        return false;
    }

    public boolean IsEnableChannelAdminDeleteMsg() {
        return false;
    }

    public boolean refreshGroupInfo(String groupId) {
        return getGroupById(groupId) != null;
    }

    public IMProtos.GiphyMsgInfo getGiphyInfo(String giphyId) {
        return null;
    }

    public void checkGiphyAutoDownload(Context context, String sessionId, String giphyId, boolean force) {
    }

    /** Asks the server again for the given messages of a chat; false without a connection. */
    public boolean fetchHistoryMessagesByIDExpress(String sessionId, List<String> messageIds) {
        return settings.connectionGood && getSessionById(sessionId) != null;
    }

    public List<DlpPolicy> getDlpPolicies() {
        return settings.dlpPolicies;
    }

    /** Policy events reported: "policyId/sessionId". */
    public final List<String> reportedDlpEvents = new ArrayList<>();

    public void reportDlpEvent(String policyId, String sessionId) {
        reportedDlpEvents.add(policyId + "/" + sessionId);
    }

    public boolean isAudioV2InMsg() {
        return settings.audioV2InMsg;
    }

    /** Joins a public channel the user is not in; false for an unknown or private one. */
    public boolean joinPublicChannel(String groupId) {
        ZoomGroup group = getGroupById(groupId);
        if (group == null || !group.publicRoom) {
            return false;
        }
        group.member = true;
        return true;
    }

    /** Asks to join a private channel: 0 asked, 1 no such channel, 2 asked already. */
    public int requestToJoinChannel(String groupId) {
        ZoomGroup group = getGroupById(groupId);
        if (group == null || group.member) {
            return 1;
        }
        if (requestedChannels.contains(groupId)) {
            return 2;
        }
        requestedChannels.add(groupId);
        return 0;
    }

    /**
     * Adds a notice (a system message, type 100) to a chat the user is in; false when the chat
     * is unknown or holds that message already.
     */
    public boolean addLocalNotice(String sessionId, String messageId, String text, long serverTime) {
        if (getSessionById(sessionId) == null || messageById(messageId) != null) {
            return false;
        }
        ZoomMessage notice = new ZoomMessage();
        notice.id = messageId;
        notice.session = sessionId;
        notice.body = text;
        notice.type = 100;
        notice.serverTime = serverTime;
        messages.add(notice);
        return true;
    }

    /** Sends a text to a chat, as the user; its new message id, or null for an unknown chat. */
    public String sendText(String sessionId, String threadId, String text) {
        if (getSessionById(sessionId) == null) {
            return null;
        }
        ZoomMessage message = new ZoomMessage();
        message.id = "sent-" + (messages.size() + 1);
        message.session = sessionId;
        message.sender = myself.jid;
        message.body = text;
        message.threadId = threadId == null ? "" : threadId;
        message.serverTime = System.currentTimeMillis();
        messages.add(message);
        return message.id;
    }

    /** Sends a copy of a message to another chat; its new message id, or null. */
    public String forwardMessage(String messageId, String toSessionId) {
        ZoomMessage message = messageById(messageId);
        return message == null ? null : sendText(toSessionId, "", message.body);
    }

    /** Deletes a message of a chat for everyone; false when there is no such message. */
    public boolean deleteMessage(String sessionId, String messageId) {
        ZoomMessage message = messageById(messageId);
        return message != null && message.session.equals(sessionId) && messages.remove(message);
    }

    public List<ZoomMessage> getMessages(String sessionId) {
        List<ZoomMessage> result = new ArrayList<>();
        for (ZoomMessage message : messages) {
            if (message.session.equals(sessionId)) {
                result.add(message);
            }
        }
        return result;
    }

    public void setMessageBookmarked(String messageId, boolean bookmarked) {
        ZoomMessage message = messageById(messageId);
        if (message != null) {
            message.bookmarked = bookmarked;
        }
    }

    private IMProtos.ChatAppsCustomizedComposeShortcuts composeShortcuts;

    /** The user's compose-box shortcuts, or null while they keep the default ones. */
    public IMProtos.ChatAppsCustomizedComposeShortcuts getCustomizedComposeShortcuts() {
        return composeShortcuts;
    }

    /** Keeps the user's shortcuts; answered by On_CustomizedComposeShortcutsUpdated(requestId, 0). */
    public boolean updateCustomizedComposeShortcutsConfig(IMProtos.ChatAppsCustomizedComposeShortcuts shortcuts, String requestId) {
        composeShortcuts = shortcuts;
        post(() -> com.belrozo.videobox.ptapp.ZoomMessengerUI.getInstance().On_CustomizedComposeShortcutsUpdated(requestId, 0));
        return true;
    }

    public boolean resetCustomizedComposeShortcutsConfig() {
        composeShortcuts = null;
        return true;
    }

    public boolean isChatAppsShortcutsEnabled() {
        return settings.chatAppsShortcuts;
    }

    public boolean isShowAppsInReplyBox() {
        return settings.chatAppsShortcuts;
    }

    public ZMsgProtos.OneChatAppShortcuts getOneChatAppShortcutFromJID(String jid) {
        for (ChatApp app : settings.chatApps) {
            if (app.jid.equals(jid)) {
                return new ZMsgProtos.OneChatAppShortcuts(app.jid, app.name);
            }
        }
        return null;
    }

    public boolean checkChannelNameExists(String name) {
        for (ZoomGroup group : groups) {
            if (group.room && group.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Changes a group's properties (a group chat becomes a channel when isMuc is false);
     * answered by onGroupAction(0, the group's action by the user).
     */
    public boolean modifyGroupProperty(String groupId, IMProtos.GroupProperty property) {
        ZoomGroup group = getGroupById(groupId);
        if (group == null) {
            return false;
        }
        group.name = property.getName();
        group.desc = property.getDesc();
        group.classification = property.getClassificationID();
        group.room = !property.isMuc();
        group.topic = true;
        GroupAction action = new GroupAction(6, groupId, myself.jid);
        post(() -> com.belrozo.videobox.ptapp.ZoomMessengerUI.getInstance().onGroupAction(0, action, ""));
        return true;
    }

    public boolean isRemindersEnabled() {
        return settings.remindersEnabled;
    }

    public List<IMProtos.ReminderInfo> getReminders() {
        return new ArrayList<>(reminders);
    }

    /** The message a reminder is on: the one of its chat sent at its server time. */
    public ZoomMessage getReminderMessage(IMProtos.ReminderInfo info) {
        for (ZoomMessage message : messages) {
            if (message.session.equals(info.getSession()) && message.serverTime == info.getSvrTime()) {
                return message;
            }
        }
        return null;
    }

    public boolean removeReminder(String sessionId, long svrTime) {
        for (IMProtos.ReminderInfo info : reminders) {
            if (info.getSession().equals(sessionId) && info.getSvrTime() == svrTime) {
                return reminders.remove(info);
            }
        }
        return false;
    }

    /** Sets a reminder on a message, due after the option's minutes (0 removes nothing, due now). */
    public void setReminder(String sessionId, long svrTime, int timeOption, long dueInMinutes) {
        removeReminder(sessionId, svrTime);
        reminders.add(new IMProtos.ReminderInfo(sessionId, svrTime, System.currentTimeMillis() + dueInMinutes * 60_000L, timeOption));
    }
}
