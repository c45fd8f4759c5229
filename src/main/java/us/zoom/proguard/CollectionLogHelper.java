package us.zoom.proguard;

import java.util.Collection;

/** A log line that ends with a list's size. */
public final class CollectionLogHelper {

    private CollectionLogHelper() {
    }

    public static String buildMessage(Collection<?> collection, StringBuilder start) {
        return start.append(collection == null ? 0 : collection.size()).toString();
    }
}
