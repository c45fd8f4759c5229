// Stand-in for the engagement SDK's task handler: runs an SDK instance's jobs one after another on
// its own background thread, which doesn't keep the process alive.
package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskHandler {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "moe-task");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Event event) {
        executor.execute(event.job);
    }
}
