/*
 * Stand-in for the media player library's playback info (not used here): the player error it
 * holds, or null.
 */
package player;

public class PlaybackSnapshot {
    public Object playerError;
}
