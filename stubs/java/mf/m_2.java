// Stand-in for the Play core task library's Task (shrunk name; the library is not served here):
// a task that has already succeeded. b adds a failure listener (never called), c a success listener,
// which runs on the given executor.
package mf;

import java.util.concurrent.Executor;

public class m_2<T> {

    public interface FailureListener {
        void onFailure(Exception e);
    }

    private final T result;

    private m_2(T result) {
        this.result = result;
    }

    public static <T> m_2<T> completed(T result) {
        return new m_2<>(result);
    }

    public m_2<T> b(Executor executor, FailureListener listener) {
        return this;
    }

    public m_2<T> c(Executor executor, b_2<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
