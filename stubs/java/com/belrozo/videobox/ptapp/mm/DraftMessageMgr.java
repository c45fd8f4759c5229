/*
 * Stand-in for the messaging engine's drafts manager (native in the SDK): the drafts of chats and
 * threads, kept in memory. A request for drafts returns a request id, and the answer reaches
 * DraftMessageMgrUI later on the main looper.
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.DraftMessageMgrUI;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DraftMessageMgr {

    /** A draft as the seed writes it: its text and the types of its attached parts. */
    static class Draft {
        String session = "";
        String thread = "";
        long threadServerTime;
        long created;
        long edited;
        String text = "";
        List<Long> attachments = new ArrayList<>();
    }

    private final ZoomMessenger messenger;
    private final List<Draft> drafts;

    DraftMessageMgr(ZoomMessenger messenger, List<Draft> drafts) {
        this.messenger = messenger;
        this.drafts = drafts;
    }

    private static boolean same(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    private Draft find(String sessionId, String threadId) {
        for (Draft draft : drafts) {
            if (same(draft.session, sessionId) && same(draft.thread, threadId)) {
                return draft;
            }
        }
        return null;
    }

    private static ZMsgProtos.DraftItemInfo toInfo(Draft draft) {
        Map<String, Object> style = new LinkedHashMap<>();
        style.put("mText", draft.text);
        style.put("time", draft.edited);
        style.put("isEnabled", true);
        ZMsgProtos.FontStyle offset = null;
        if (!draft.attachments.isEmpty()) {
            List<ZMsgProtos.FontStyleItem> items = new ArrayList<>();
            for (Long type : draft.attachments) {
                items.add(new ZMsgProtos.FontStyleItem(type, ""));
            }
            offset = new ZMsgProtos.FontStyle(items);
        }
        return new ZMsgProtos.DraftItemInfo(draft.session, draft.thread, draft.threadServerTime, draft.created,
                draft.edited, new Gson().toJson(style), offset);
    }

    /** All drafts (sessionId null) or those of one chat; answered by onGetSessionMessageDrafts. */
    public String getSessionMessageDrafts(String sessionId) {
        String reqId = messenger.nextRequestId();
        List<ZMsgProtos.DraftItemInfo> infos = new ArrayList<>();
        for (Draft draft : drafts) {
            if (sessionId == null || same(draft.session, sessionId)) {
                infos.add(toInfo(draft));
            }
        }
        ZMsgProtos.DraftItemInfoList list = new ZMsgProtos.DraftItemInfoList(infos);
        messenger.post(() -> DraftMessageMgrUI.getInstance().onGetSessionMessageDrafts(reqId, null, list));
        return reqId;
    }

    /** The draft of a chat or thread; answered by onGetMessageDraft, with null when there is none. */
    public String getMessageDraft(String sessionId, String threadId) {
        String reqId = messenger.nextRequestId();
        Draft draft = find(sessionId, threadId);
        ZMsgProtos.DraftItemInfo info = draft == null ? null : toInfo(draft);
        messenger.post(() -> DraftMessageMgrUI.getInstance().onGetMessageDraft(reqId, info));
        return reqId;
    }

    /** Marks the draft of a chat or thread as edited at the given time. */
    public boolean saveDraft(String sessionId, String threadId, long time) {
        Draft draft = find(sessionId, threadId);
        if (draft == null) {
            return false;
        }
        draft.edited = time;
        return true;
    }

    public boolean deleteDraft(String sessionId, String threadId) {
        return drafts.remove(find(sessionId, threadId));
    }

    /** Removes every draft of a chat. */
    public void removeDrafts(String sessionId) {
        drafts.removeIf(draft -> same(draft.session, sessionId));
    }

    /** Sends the draft's text to its chat or thread and removes the draft. */
    public boolean sendDraft(String sessionId, String threadId) {
        Draft draft = find(sessionId, threadId);
        if (draft == null || messenger.sendText(sessionId, threadId, draft.text) == null) {
            return false;
        }
        return drafts.remove(draft);
    }
}
