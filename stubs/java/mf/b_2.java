// Stand-in for the Play core task library's OnSuccessListener (shrunk name; the library is not
// served here): what a task hands its result to when it succeeds.
package mf;

public interface b_2<T> {
    void onSuccess(T result);
}
