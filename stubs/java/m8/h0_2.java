package m8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stands in for Facebook's GraphRequestBatch: its requests, and the callbacks (u) told when all are answered. */
public final class h0_2 {
    public interface a_2 {
        void a(h0_2 batch);
    }

    public final List<d0_2> requests;
    public final List<a_2> u = new ArrayList<>();

    public h0_2(Collection<d0_2> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
