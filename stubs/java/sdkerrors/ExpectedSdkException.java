// Stand-in for the engagement SDK's expected failure: one the SDK logs as a warning, not an error.
package sdkerrors;

public class ExpectedSdkException extends Exception {

    public ExpectedSdkException(String message) {
        super(message);
    }
}
