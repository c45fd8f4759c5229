package us.zoom.proguard;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Reads server certificates and checks a server's chain against the device's trusted roots. */
public final class CertificateUtil {

    private CertificateUtil() {
    }

    public static X509Certificate createCertificateFromBytes(byte[] der) throws CertificateException, NoSuchAlgorithmException {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * The chain (server's certificate first) for a key exchange of authType: 0 when a trusted root
     * vouches for it and the server's certificate is in date; -3 expired, -4 not yet valid, -2 no
     * trusted root, -5 a certificate that can't be read. The host name is checked by the caller's
     * TLS stack, not here.
     */
    public static int verifyServerCertificates(byte[][] chain, String authType, String host)
            throws KeyStoreException, NoSuchAlgorithmException {
        X509Certificate[] certificates = new X509Certificate[chain.length];
        try {
            for (int i = 0; i < chain.length; i++) {
                certificates[i] = createCertificateFromBytes(chain[i]);
            }
        } catch (CertificateException e) {
            return -5;
        }
        try {
            certificates[0].checkValidity();
        } catch (CertificateExpiredException e) {
            return -3;
        } catch (CertificateNotYetValidException e) {
            return -4;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                try {
                    ((X509TrustManager) manager).checkServerTrusted(certificates, authType);
                    return 0;
                } catch (CertificateException e) {
                    return -2;
                }
            }
        }
        return -2;
    }
}
