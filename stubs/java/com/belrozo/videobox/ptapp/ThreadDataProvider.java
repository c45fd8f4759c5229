/*
 * Stand-in for the messaging engine's thread data (native in the SDK): the messages on the device,
 * and threads loaded from the server on request. A seed message marked remote is on the server
 * only; getThreadData loads it and answers through ThreadDataUI later on the main looper.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

public class ThreadDataProvider {
    private final ZoomMessenger messenger;
    private int requestCount;

    public ThreadDataProvider(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    /** The message when it is on the device, else null. */
    public ZoomMessage getMessagePtr(String sessionId, String messageId) {
        ZoomChatSession session = messenger.getSessionById(sessionId);
        ZoomMessage message = session == null ? null : session.getMessageById(messageId);
        return message != null && !messenger.isRemote(message) ? message : null;
    }

    /** Loads a thread of a chat; answered by ThreadDataUI.OnGetThreadData with the same request id. */
    public IMProtos.ThreadDataResult getThreadData(String sessionId, int direction, String threadId, long time, int count) {
        IMProtos.ThreadDataResult result = new IMProtos.ThreadDataResult("thread-" + (++requestCount));
        ZoomChatSession session = messenger.getSessionById(sessionId);
        ZoomMessage thread = session == null ? null : session.getMessageById(threadId);
        messenger.post(() -> {
            if (thread != null) {
                messenger.setRemote(thread, false);
            }
            ThreadDataUI.getInstance().OnGetThreadData(result);
        });
        return result;
    }
}
