package pl.ixranix.integracja.edoreczenia;

import static java.nio.charset.StandardCharsets.US_ASCII;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads an X.509 certificate from PEM text.
 */
public class KonwerterCertyfikatow {

    /**
     * @throws CertificateException when the text holds no X.509 certificate.
     */
    public X509Certificate zPEM(String pem) throws CertificateException {
        // Only the first certificate in the text is read. trim drops whitespace around the block,
        // and characters outside ASCII become '?' before parsing.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.trim().getBytes(US_ASCII)));
    }
}
