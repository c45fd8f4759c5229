// Stand-in for the Facebook SDK's wrapper of Play billing (billing is not served here): the product
// ids it has collected, and queryAndRun, which asks for their purchases and then runs the task.
// Like every billing stand-in here it answers that nothing was bought.
package billing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingClientWrapper {

    public static final Companion Companion = new Companion();

    public final Set<String> collectedIds = new LinkedHashSet<>();
    /** The purchases found by the last query: none. */
    public final List<String> purchases = new ArrayList<>();

    public void queryAndRun(String skuType, List<String> skuIds, Runnable task) {
        purchases.clear();
        task.run();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
