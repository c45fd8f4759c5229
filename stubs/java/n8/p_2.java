/*
 * Stand-in for the Facebook SDK's app-events manager (shrunk name n8.p_2; the SDK is not used
 * here): only its class is named, as the crash shield's owner of its start.
 */
package n8;

public final class p_2 {
    private p_2() {
    }
}
