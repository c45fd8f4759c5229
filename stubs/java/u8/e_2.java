/*
 * Stand-in for a Facebook SDK feature holder (shrunk name u8.e_2; the SDK is not used here): only
 * its instance a is read.
 */
package u8;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
