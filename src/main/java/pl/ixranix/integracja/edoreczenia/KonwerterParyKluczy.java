package pl.ixranix.integracja.edoreczenia;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.KeyPair;

import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

/**
 * Writes a key pair as PEM text (the private key, from which the public one follows) and reads it
 * back.
 */
public class KonwerterParyKluczy {

    public String doPEM(KeyPair paraKluczy) throws IOException {
        StringWriter tekst = new StringWriter();
        try (JcaPEMWriter pem = new JcaPEMWriter(tekst)) {
            // Closing the writer flushes it into tekst, so tekst is read only after the try block
            // ends.
            pem.writeObject(paraKluczy);
        }
        return tekst.toString();
    }

    /**
     * @throws IOException when the text holds no key pair.
     */
    public KeyPair zPEM(String pem) throws IOException {
        try (PEMParser parser = new PEMParser(new StringReader(pem))) {
            // Only the first PEM object is read. Empty text, a PKCS#8 "PRIVATE KEY" block (parsed
            // as PrivateKeyInfo) and an encrypted key pair are all rejected below.
            Object obiekt = parser.readObject();
            if (!(obiekt instanceof PEMKeyPair)) {
                throw new IOException("Brak pary kluczy w PEM");
            }
            return new JcaPEMKeyConverter().getKeyPair((PEMKeyPair) obiekt);
        }
    }
}
