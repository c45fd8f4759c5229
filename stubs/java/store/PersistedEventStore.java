/*
 * Stand-in for the data-transport library's SQLite event store (the library's internals are not
 * used here): the function type its queries take and the metadata entry they read.
 */
package store;

public class PersistedEventStore {
    /** Maps a query's cursor to a result. */
    public interface CursorFunction {
        Object apply(Object cursor);
    }

    /** One metadata row of an event: its key and value. */
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
