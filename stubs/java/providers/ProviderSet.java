// Stand-in for firebase-components' lazy set, which is package-private in firebase-components: the
// providers added before it is resolved wait in pendingSources; once resolvedValues exists, a
// provider added gives its value there.
package providers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ProviderSet {

    public Set<Object> pendingSources = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    public volatile Set<Object> resolvedValues;

    /** Resolves the set: each pending provider gives its value. */
    public synchronized Set<Object> get() {
        if (resolvedValues == null) {
            Set<Object> values = new HashSet<>();
            for (Object source : pendingSources) {
                values.add(((com.google.firebase.inject.Provider<?>) source).get());
            }
            pendingSources.clear();
            resolvedValues = values;
        }
        return Collections.unmodifiableSet(resolvedValues);
    }
}
