// Stand-in for a shrunk library class whose only member the app calls is i(value, mod);
// the library behind it is not part of this build, so implementations supply i.
package hr;

public abstract class x_2 {
    public abstract int i(int value, int mod);
}
