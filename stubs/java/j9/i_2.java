package j9;

/**
 * Stands in for Facebook's device-login dialog (the SDK is not used here): x3 cancels the login it
 * shows.
 */
public class i_2 {
    public boolean cancelled;

    public void x3() {
        cancelled = true;
    }
}
