// Stand-in for the engagement SDK's queued event: an id, a name, its data and when it happened.
package records;

public final class EventRecord {

    public final long id;
    public final String name;
    public final String data;
    public final long time;

    public EventRecord(long id, String name, String data, long time) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.time = time;
    }
}
