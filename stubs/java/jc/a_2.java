package jc;

/** Stands in for a Google sign-in options extension: its type key. */
public final class a_2 {
    public final int a;

    public a_2(int type) {
        a = type;
    }
}
