package gc;

/** Stands in for the Google sign-in entry points (Auth) under the app's shrunk names. */
public final class a_2 {
    /** The sign-in API key that the client builder is given. */
    public static final Object b = new Object();
    /** The sign-in API. */
    public static final ic.a_2 c = new jc.e_2();

    private a_2() {
    }
}
