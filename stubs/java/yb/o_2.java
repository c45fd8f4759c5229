/*
 * Stand-in for the media player library's listener set (shrunk name; the library is not used
 * here). Its event callback is the same thing as events.ListenerGroup.ListenerAction.
 */
package yb;

public class o_2 {
    public interface a_2 extends events.ListenerGroup.ListenerAction {
    }
}
