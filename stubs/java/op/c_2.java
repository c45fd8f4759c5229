// Stand-in for a shrunk background-task helper: doWork runs off the main thread and its
// result is handed to thenDoUiRelatedWork on the main thread (see op.b_2.c_2).
package op;

public abstract class c_2<T> {
    public abstract T doWork();

    public abstract void thenDoUiRelatedWork(T result);
}
