/*
 * Stand-in for the checkout SDK's object factory (shrunk name; the SDK is not used here): f gives
 * the SDK's preferences for their key class.
 */
package on;

public final class a_2 {
    private final c_2 preferences;

    public a_2(c_2 preferences) {
        this.preferences = preferences;
    }

    public c_2 f(Class<b_2> key) {
        return preferences;
    }
}
