package m8;

/** Stands in for Facebook's FacebookException. */
public class p_2 extends RuntimeException {
    public p_2(String message) {
        super(message);
    }
}
