/*
 * Stand-in for a shrunk library's value callback (shrunk name qg.f_2; the library can't be told
 * from its uses). The two merged lambdas that implement a_2 give it different members (an int
 * mapping f in ComponentProvider, an int check h in TaggedCallbackDispatcher), so it declares none.
 */
package qg;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
    }
}
