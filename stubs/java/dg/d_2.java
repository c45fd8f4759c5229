/*
 * Stand-in for the Firebase encoders library's JSON data encoder (shrunk name; not used here): it
 * holds its configuration.
 */
package dg;

public final class d_2 implements bg.a_2 {
    public final e_2 a;

    public d_2(e_2 a) {
        this.a = a;
    }
}
