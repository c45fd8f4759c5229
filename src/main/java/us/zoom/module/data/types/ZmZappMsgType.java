package us.zoom.module.data.types;

/** Messages to the web-app modules (by ordinal). */
public enum ZmZappMsgType {
    OPEN_MINIMIZE_LOBBY_CONTEXT
}
