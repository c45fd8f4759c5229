// Stand-in for the engagement SDK's background task: a named job.
package task;

public final class Event {

    public final String name;
    public final boolean synchronous;
    public final Runnable job;

    public Event(String name, boolean synchronous, Runnable job) {
        this.name = name;
        this.synchronous = synchronous;
        this.job = job;
    }
}
