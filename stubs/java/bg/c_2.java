/*
 * Stand-in for the Firebase encoders library's encoding exception (shrunk name; not used here).
 */
package bg;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
