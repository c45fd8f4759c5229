package us.zoom.proguard;

/** An emoji reaction on a message and how many gave it. */
public class MessageReaction {
    public final String emoji;
    public final int count;

    public MessageReaction(String emoji, int count) {
        this.emoji = emoji;
        this.count = count;
    }
}
