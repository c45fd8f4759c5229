/*
 * Stand-in for the media player library's playback error (shrunk name; the library is not used
 * here): an error with its code.
 */
package ja;

public class f1_2 extends Exception {
    public final int errorCode;

    public f1_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
