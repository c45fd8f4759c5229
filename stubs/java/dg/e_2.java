/*
 * Stand-in for the Firebase encoders library's JSON encoder configuration (shrunk name; not used
 * here): the object and value encoders, the fallback encoder and whether nulls are left out.
 */
package dg;

import java.util.Map;

public final class e_2 {
    public final Map a;
    public final Map b;
    public final Object c;
    public final boolean d;

    public e_2(Map a, Map b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
