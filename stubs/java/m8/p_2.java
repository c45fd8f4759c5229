package m8;

/** Stands in for Facebook's FacebookException. */
public class p_2 extends RuntimeException {
    /** Read by the SDK's listeners; nothing here sets it. */
    public static int r;

    public p_2(String message) {
        super(message);
    }
}
