/*
 * Stand-in for transport-runtime's event store (shrunk name fa.k_2): its cursor function b_2 is
 * package-private in transport-runtime 3.0.0, the version served, so no class outside that package
 * can implement it; this is the same one-method function. v is the store's protobuf encoding.
 */
package fa;

import com.google.android.datatransport.Encoding;

public final class k_2 {
    public static final Encoding v = Encoding.of("proto");

    private k_2() {
    }

    /** Turns a query's cursor (or another input) into its result. */
    public interface b_2<T, U> {
        U apply(T input);
    }
}
