/*
 * Stand-in for the Facebook SDK's model-loading task (shrunk name v8.c_2; the SDK is not used
 * here): r fetches the on-device models the server offers, and the server can't be had, so there
 * are none to load.
 */
package v8;

public final class c_2 {
    public static final Runnable r = () -> {
    };

    private c_2() {
    }
}
