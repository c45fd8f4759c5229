/*
 * Stand-in for the data-transport library's log response (shrunk name; not used here): the wait
 * before the next request, in milliseconds.
 */
package y9;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
