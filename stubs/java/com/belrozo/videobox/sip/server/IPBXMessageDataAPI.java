/*
 * Stand-in for the phone system engine's message data (native in the SDK): what PBXMgr answers
 * about phone contacts.
 */
package com.belrozo.videobox.sip.server;

public interface IPBXMessageDataAPI {
    boolean isPbxContact(String jid);
}
