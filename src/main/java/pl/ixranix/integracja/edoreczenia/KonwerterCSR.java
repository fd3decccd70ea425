package pl.ixranix.integracja.edoreczenia;

import java.io.IOException;
import java.io.StringWriter;

import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/**
 * Writes a certification request as PEM text ("-----BEGIN CERTIFICATE REQUEST-----").
 */
public class KonwerterCSR {

    public String doPEM(PKCS10CertificationRequest csr) throws IOException {
        StringWriter tekst = new StringWriter();
        // Closing the writer flushes it into tekst. Reading tekst before the try block ends could
        // give incomplete text.
        try (JcaPEMWriter pem = new JcaPEMWriter(tekst)) {
            pem.writeObject(csr);
        }
        return tekst.toString();
    }
}
