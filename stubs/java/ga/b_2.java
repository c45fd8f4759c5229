/*
 * Stand-in for the media player library's loader callback holder (shrunk name; the library is not
 * used here): a_2 supplies an object on demand.
 */
package ga;

public class b_2 {
    public interface a_2 {
        Object d();
    }
}
