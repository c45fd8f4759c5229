/*
 * Checks the native stack's Java certificate helpers against a chain built with Bouncy Castle. A
 * self-signed authority is made once per class, and a server certificate is made per case whose
 * CRL distribution point is a temporary file URI. revocation writes a CRL signed by the authority,
 * or leaves it absent. It then passes the encoded chain, leaf first, to the revocation check and
 * returns its status code. Conscrypt is off, so the JDK's own providers do the checking.
 */
package us.zoom.net;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.x509.X509V2CRLGenerator;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * The native network stack's certificate checks, on a chain made here: a server certificate whose
 * revocation list (named in it) is a file, and the authority that issued both.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AndroidNetworkLibraryTest {
    private static final X500Principal CA = new X500Principal("CN=Test Authority");
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000. Certificates and lists are valid from a day
     * ago to a day ahead.
     */
    private static final long DAY = 86_400_000L;

    private static KeyPair caKey;
    private static KeyPair serverKey;
    private static X509Certificate ca;

    @BeforeClass
    public static void makeChain() throws Exception {
        // the JDK's revocation checker reads the list a certificate names only when told to
        System.setProperty("com.sun.security.enableCRLDP", "true");
        // Both RSA 2048 key pairs are made once; every certificate and list is signed with the
        // authority's private key.
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        caKey = keys.generateKeyPair();
        serverKey = keys.generateKeyPair();

        X509V3CertificateGenerator cert = generator(CA, caKey, 1);
        // Both extensions are critical. They mark the authority as a CA allowed to sign
        // certificates and revocation lists, which path checks require of such an issuer.
        cert.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        cert.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        // Self-signed: generator always sets the authority as issuer, and here the subject and
        // signing key are the authority's too.
        ca = cert.generate(caKey.getPrivate());
    }

    /** A server certificate (serial 2) that names crl as its revocation list. */
    private static X509Certificate server(File crl) throws Exception {
        X509V3CertificateGenerator cert = generator(new X500Principal("CN=meeting.example.test"), serverKey, 2);
        // The list location is the file's URI, so the checker reads it from disk.
        GeneralNames where = new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, crl.toURI().toString()));
        // Marked non-critical, so a checker that ignores this extension still accepts the
        // certificate.
        cert.addExtension(Extension.cRLDistributionPoints, false,
                new CRLDistPoint(new DistributionPoint[] {new DistributionPoint(new DistributionPointName(where), null, null)}));
        return cert.generate(caKey.getPrivate());
    }

    private static X509V3CertificateGenerator generator(X500Principal subject, KeyPair key, int serial) {
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        cert.setSerialNumber(BigInteger.valueOf(serial));
        // The issuer is always the authority, whatever the subject.
        cert.setIssuerDN(CA);
        cert.setSubjectDN(subject);
        cert.setNotBefore(new Date(System.currentTimeMillis() - DAY));
        cert.setNotAfter(new Date(System.currentTimeMillis() + DAY));
        cert.setPublicKey(key.getPublic());
        cert.setSignatureAlgorithm("SHA256withRSA");
        return cert;
    }

    /** The revocation check of a server whose list is published (listing it or not), or missing. */
    private static int revocation(boolean published, boolean serverRevoked) throws Exception {
        File crl = File.createTempFile("authority", ".crl");
        // createTempFile reserves a unique name and delete removes the file, so the list exists
        // only if published writes it. deleteOnExit removes a written one later.
        crl.delete();
        crl.deleteOnExit();
        if (published) {
            X509V2CRLGenerator list = new X509V2CRLGenerator();
            list.setIssuerDN(CA);
            list.setThisUpdate(new Date(System.currentTimeMillis() - DAY));
            list.setNextUpdate(new Date(System.currentTimeMillis() + DAY));
            list.setSignatureAlgorithm("SHA256withRSA");
            if (serverRevoked) {
                // Serial 2 matches the certificate that server makes, so this entry revokes the
                // server.
                list.addCRLEntry(BigInteger.valueOf(2), new Date(), CRLReason.keyCompromise);
            }
            Files.write(crl.toPath(), list.generate(caKey.getPrivate()).getEncoded());
        }
        // Leaf first, then the authority. The server certificate is built after the list is
        // written and names that file.
        byte[][] chain = {server(crl).getEncoded(), ca.getEncoded()};
        return AndroidNetworkLibrary.verifyServerCertificateRevoked(chain, "RSA", "meeting.example.test").getStatus();
    }

    @Test
    public void revocationOfAValidARevokedAndAnUncheckableChain() throws Exception {
        // A published list without the server gives 0 and one listing it gives -7. A missing list
        // also gives 0, and bytes that are not a certificate give -5.
        assertEquals(0, revocation(true, false));
        assertEquals(-7, revocation(true, true));
        assertEquals(0, revocation(false, false));
        assertEquals(-5, AndroidNetworkLibrary.verifyServerCertificateRevoked(new byte[][] {{1, 2, 3}}, "RSA", "x").getStatus());
    }

    @Test
    public void aChainNoTrustedRootVouchesForIsRefused() throws Exception {
        // The authority made here is not among the platform's trusted roots, so this chain gives
        // -2. none.crl is never created.
        assertEquals(-2, AndroidNetworkLibrary.verifyServerCertificates(new byte[][] {server(new File("none.crl")).getEncoded(), ca.getEncoded()}, "RSA", "meeting.example.test").getStatus());
    }
}
