/*
 * Stand-in for the media player library's device info (shrunk name; the library is not used
 * here): where playback goes and its volume range.
 */
package ja;

public final class n_2 {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public n_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
