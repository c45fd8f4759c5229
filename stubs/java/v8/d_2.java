/*
 * Stand-in for the Facebook SDK's on-device model manager (shrunk name v8.d_2; the SDK is not used
 * here): a is the manager itself, which the crash shield names as the owner of its task (v8.c_2).
 */
package v8;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
