/*
 * Stand-in for the media player library's cache source (shrunk name; the library is not used here):
 * g gives the object it holds.
 */
package fa;

public class c_2 {
    public Object value;

    public Object g() {
        return value;
    }
}
