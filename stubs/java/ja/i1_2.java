/*
 * Stand-in for the media player library's player (shrunk name; the library is not used here):
 * its listener, which is the same thing as player.PlayerContract.Observer with the other events
 * a listener is told (the device it plays on among them).
 */
package ja;

public interface i1_2 {
    interface d_2 extends player.PlayerContract.Observer {
        void onVideoSizeChanged(zb.r videoSize);

        void onSeekProcessed();

        void onRenderedFirstFrame();

        void onDeviceInfoChanged(n_2 deviceInfo);
    }
}
