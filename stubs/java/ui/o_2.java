/*
 * Stand-in for the engagement SDK's SDK-instance type (shrunk name ui.o_2). No instance exists
 * here: ci.x_2.d_4 stays null.
 */
package ui;

public final class o_2 {
}
