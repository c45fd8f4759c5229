package com.belrozo.videobox.util;

/** The slash commands a message's text holds. */
public class TextCommandHelper {

    /** A command found in the text: where it is and the command. */
    public static class TextCommandMatch {
        public int start;
        public int end;
        public String command;
    }

    /** A command the user can type: its text and the bot it belongs to. */
    public static class TextCommandEntry {
        public String command;
        public String robotJid;
    }
}
