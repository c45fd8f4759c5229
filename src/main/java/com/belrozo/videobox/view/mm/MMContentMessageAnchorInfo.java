/*
 * Carries one message's position as plain getter/setter fields: chat id, message guid, send time,
 * a comment flag, and the thread id and time. It is Serializable, so it can travel in a Bundle or
 * intent extra as one value; every field is a String, long or boolean.
 */
package com.belrozo.videobox.view.mm;

import java.io.Serializable;

/** A message to jump to in its chat: the chat, the message, its time and, for a comment, its thread. */
public class MMContentMessageAnchorInfo implements Serializable {
    /**
     * Unset fields keep Java defaults (null, 0, false), and no setter checks the values against
     * each other.
     */
    private String sessionId;
    private String msgGuid;
    private long sendTime;
    private boolean comment;
    private String thrId;
    private long thrSvr;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMsgGuid() {
        return msgGuid;
    }

    public void setMsgGuid(String msgGuid) {
        this.msgGuid = msgGuid;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getThrId() {
        return thrId;
    }

    public void setThrId(String thrId) {
        this.thrId = thrId;
    }

    public long getThrSvr() {
        return thrSvr;
    }

    public void setThrSvr(long thrSvr) {
        this.thrSvr = thrSvr;
    }
}
