/*
 * Stand-in for the checkout SDK's preferences key (shrunk name; the SDK is not used here).
 */
package on;

public final class b_2 {
}
