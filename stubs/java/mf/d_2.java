// Stand-in for the Play core task library's TaskExecutors (shrunk name; the library is not served here):
// a runs its work on the main thread.
package mf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
