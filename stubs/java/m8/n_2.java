package m8;

/** Stands in for Facebook's FacebookCallback. */
public interface n_2<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(p_2 error);
}
