/*
 * Stand-in for the engagement SDK's application-lifecycle observer (shrunk name ci.g_2): h is the
 * handler it hands the app's opening to.
 */
package ci;

public final class g_2 {
    public final qi.e_2 h;

    public g_2(qi.e_2 handler) {
        this.h = handler;
    }
}
