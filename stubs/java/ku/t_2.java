/*
 * Stand-in for the checkout SDK's analytics tracker (shrunk name; the SDK is not used here): b
 * makes an event, a records it (nothing is sent).
 */
package ku;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public final List<u_2> recorded = new ArrayList<>();

    public u_2 b(String name) {
        return new u_2(name);
    }

    public void a(u_2 event) {
        recorded.add(event);
    }
}
