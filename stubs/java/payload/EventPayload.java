// Stand-in for a shrunk library's event: its type and what it carries.
package payload;

public final class EventPayload {

    public final Class<?> type;
    public final Object value;

    public EventPayload(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }
}
