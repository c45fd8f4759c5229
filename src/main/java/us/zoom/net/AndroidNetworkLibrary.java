/*
 * Checks server certificate chains passed as raw byte arrays and reports each outcome as an
 * AndroidCertVerifyResult wrapping an integer code. The revocation check parses every entry, makes
 * the last certificate the only trust anchor, builds a path from the rest and runs PKIX validation
 * with revocation checking and OCSP turned on. The three-argument entry points catch any Throwable
 * and return code -1 rather than let it propagate. Full chain verification is handed to
 * CertificateUtil.
 */
package us.zoom.net;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.CertificateUtil;
import us.zoom.proguard.LogStringBuilder;

class AndroidNetworkLibrary {
    private static final String TAG = "AndroidNetworkLibrary";

    public AndroidNetworkLibrary() {}

    /**
     * Checks the chain for revocation over OCSP, using its last certificate as the trust anchor.
     */
    public static AndroidCertVerifyResult verifyServerCertificateRevoked(byte[][] certChain) throws KeyStoreException {
        // A null array, an empty array or a null first entry is rejected with
        // IllegalArgumentException, which the wrapping overload turns into code -1.
        if (certChain == null || certChain.length == 0 || certChain[0] == null) {
            throw new IllegalArgumentException(LogStringBuilder.create("Expected non-null and non-empty certificate chain passed as |certChain|. |certChain|=").append(Arrays.deepToString(certChain)).toString());
        }
        X509Certificate[] certificates = new X509Certificate[certChain.length];
        try {
            // The first entry that fails to parse stops the whole check with code -5, and later
            // entries are not parsed.
            for (int index = 0; index < certChain.length; index++) {
                certificates[index] = CertificateUtil.createCertificateFromBytes(certChain[index]);
            }
        } catch (CertificateException | NoSuchAlgorithmException e) {
            return new AndroidCertVerifyResult(-5);
        }
        // Only a one-certificate chain reaches this, since empty chains were rejected above; it
        // has no separate anchor, so it returns 0 without validation.
        if (certificates.length <= 1) {
            return new AndroidCertVerifyResult(0);
        }
        // Example: for a chain of three, certificates[2] becomes the anchor and the path holds
        // certificates[0] and certificates[1], in that order.
        final int lastIndex = certificates.length - 1;
        Set<TrustAnchor> trustAnchors = Collections.singleton(new TrustAnchor(certificates[lastIndex], null));
        CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            ZMLog.e(TAG, e.getCause(), "CertificateException in X509Util");
            return new AndroidCertVerifyResult(0);
        }
        List<X509Certificate> certList = new ArrayList<>();
        for (int i = 0; i < lastIndex; i++) {
            certList.add(certificates[i]);
        }
        CertPath certPath;
        try {
            certPath = certFactory.generateCertPath(certList);
        } catch (CertificateException e) {
            ZMLog.e(TAG, e.getCause(), "CertificateException in X509Util");
            return new AndroidCertVerifyResult(0);
        }
        PKIXParameters params;
        try {
            params = new PKIXParameters(trustAnchors);
        } catch (InvalidAlgorithmParameterException e) {
            ZMLog.e(TAG, e.getCause(), "InvalidAlgorithmParameterException in X509Util");
            return new AndroidCertVerifyResult(0);
        }
        params.setRevocationEnabled(true);
        // Security.setProperty changes a process-wide setting, so OCSP stays enabled for every
        // later PKIX validation in the process, not only this one.
        Security.setProperty("ocsp.enable", "true");
        CertPathValidator validator;
        try {
            validator = CertPathValidator.getInstance("PKIX");
        } catch (NoSuchAlgorithmException e) {
            ZMLog.e(TAG, e.getCause(), "NoSuchAlgorithmException in X509Util");
            return new AndroidCertVerifyResult(0);
        }
        PKIXCertPathValidatorResult result;
        try {
            result = (PKIXCertPathValidatorResult) validator.validate(certPath, params);
        } catch (InvalidAlgorithmParameterException e) {
            ZMLog.e(TAG, e.getCause(), "InvalidAlgorithmParameterException in X509Util");
            return new AndroidCertVerifyResult(0);
        } catch (CertPathValidatorException e) {
            ZMLog.e(TAG, e.getCause(), "CertPathValidatorException in X509Util");
            // Revocation is told apart from other validation failures only by the message prefix;
            // any other failure is logged and returns 0, the same code as a passed validation.
            if (e.getMessage() != null && e.getMessage().startsWith("Certificate has been revoked")) {
                return new AndroidCertVerifyResult(-7);
            }
            return new AndroidCertVerifyResult(0);
        }
        return result != null ? new AndroidCertVerifyResult(0) : new AndroidCertVerifyResult(-7);
    }

    /**
     * Delegates to the one-argument check; an IllegalArgumentException from a bad chain, a
     * KeyStoreException or any other Throwable is logged at debug level and becomes code -1.
     */
    public static AndroidCertVerifyResult verifyServerCertificateRevoked(byte[][] bArr, String str, String str2) {
        try {
            return verifyServerCertificateRevoked(bArr);
        } catch (Throwable th) {
            ZMLog.d(TAG, th, "verifyServerCertificates exception");
            return new AndroidCertVerifyResult(-1);
        }
    }

    public static AndroidCertVerifyResult verifyServerCertificates(byte[][] bArr, String str, String str2) {
        try {
            // Passes CertificateUtil's integer result through unchanged; only a thrown Throwable
            // is mapped to -1.
            return new AndroidCertVerifyResult(CertificateUtil.verifyServerCertificates(bArr, str, str2));
        } catch (Throwable th) {
            ZMLog.d(TAG, th, "verifyServerCertificates exception");
            return new AndroidCertVerifyResult(-1);
        }
    }
}
