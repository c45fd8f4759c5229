/*
 * Stand-in for the Facebook SDK's exception analyzer switch (shrunk name a1.c0_2; the SDK is not
 * used here): r is set once the analyzer is on.
 */
package a1;

public final class c0_2 {
    public static boolean r;

    private c0_2() {
    }
}
