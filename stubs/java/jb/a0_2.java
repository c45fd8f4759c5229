/*
 * Stand-in for the media player library's media-source event dispatcher (shrunk name; the library
 * is not used here): its event for each listener, the same callback as yb.o_2.a_2.
 */
package jb;

public class a0_2 {
    public interface a_2 extends yb.o_2.a_2 {
    }
}
