/*
 * Stand-in for the media player library's format (shrunk name; the library is not used here): the
 * sample MIME type of a track.
 */
package ja;

public class q0_2 {
    public String sampleMimeType;
}
