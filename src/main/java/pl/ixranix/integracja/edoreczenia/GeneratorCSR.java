package pl.ixranix.integracja.edoreczenia;

import java.security.KeyPair;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * Builds a PKCS#10 certification request for the subject, carrying the public key of the pair and
 * signed with its private key (SHA-256 with RSA).
 */
public class GeneratorCSR {

    /**
     * This signs only with an RSA private key. With a key of another type, build throws
     * OperatorCreationException.
     */
    private static final String ALGORYTM_PODPISU = "SHA256withRSA";

    public PKCS10CertificationRequest generuj(X500Principal podmiot, KeyPair paraKluczy) throws OperatorCreationException {
        // The public key goes into the request and the private key only signs it. The private key
        // is never part of the output.
        return new JcaPKCS10CertificationRequestBuilder(podmiot, paraKluczy.getPublic())
                .build(new JcaContentSignerBuilder(ALGORYTM_PODPISU).build(paraKluczy.getPrivate()));
    }
}
