package us.zoom.net;

/**
 * The answer of a certificate check to the native network stack: 0 verified, -1 failed, -2 no
 * trusted root, -3 expired, -4 not yet valid, -5 unable to parse, -7 revoked.
 */
public final class AndroidCertVerifyResult {
    private final int status;

    public AndroidCertVerifyResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
