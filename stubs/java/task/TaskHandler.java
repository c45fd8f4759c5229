// Stand-in for the engagement SDK's task handler: runs an SDK instance's jobs one after another on
// its own thread.
package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskHandler {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Event event) {
        executor.execute(event.job);
    }
}
