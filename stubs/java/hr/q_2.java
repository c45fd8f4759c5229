// Stand-in for a shrunk library class whose only member the app calls is m(value, mod);
// the library behind it is not part of this build, so implementations supply m.
package hr;

public abstract class q_2 {
    public abstract int m(int value, int mod);
}
