/*
 * A null collection counts as empty, the same as one with no elements.
 */
package us.zoom.proguard;

import java.util.Collection;

public final class CollectionHelper {

    private CollectionHelper() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
