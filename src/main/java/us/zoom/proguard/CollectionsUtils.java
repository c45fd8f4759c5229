/*
 * A null collection counts as empty, the same as one with no elements.
 */
package us.zoom.proguard;

import java.util.Collection;

public final class CollectionsUtils {

    private CollectionsUtils() {
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
