/*
 * Stand-in for the engagement SDK's instance registry (shrunk name ci.x_2): d_4 is the default SDK
 * instance, which the SDK's stand-in never creates, so it stays null.
 */
package ci;

import ui.o_2;

public final class x_2 {

    public static o_2 d_4;

    private x_2() {
    }
}
