package m8;

/**
 * Stands in for the Facebook SDK's response callbacks (shrunk name m8.c0_2) of the requests it
 * sends itself; kind 1: an instrument report (g9.a_2) is deleted once the server took it.
 */
public final class c0_2 implements d0_2.b_2 {
    private final Object target;
    private final int kind;

    public c0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(i0 response) {
        if (kind == 1 && response.graphObject != null && response.graphObject.optBoolean("success")) {
            ((g9.a_2) target).a();
        }
    }
}
