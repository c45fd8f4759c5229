// Stand-in for a shrunk background-task runner: c_2 runs a task's doWork on a worker thread and
// posts its result to the task's thenDoUiRelatedWork on the main thread.
package op;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    public static class c_2 {
        private static final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public <T> void execute(op.c_2<T> task) {
            executor.execute(() -> {
                T result = task.doWork();
                handler.post(() -> task.thenDoUiRelatedWork(result));
            });
        }
    }
}
