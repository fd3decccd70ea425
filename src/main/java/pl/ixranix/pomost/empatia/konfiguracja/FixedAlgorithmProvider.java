package pl.ixranix.pomost.empatia.konfiguracja;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import xades4j.UnsupportedAlgorithmException;
import xades4j.algorithms.Algorithm;
import xades4j.algorithms.GenericAlgorithm;
import xades4j.providers.impl.DefaultAlgorithmsProviderEx;

/**
 * Rozszerzenie standardowego dostawcy algorytmów udostępniającego
 * algorytm podpisu, który należy wygenerować przekazanym
 * do konstruktora Signature.
 */
public class FixedAlgorithmProvider extends DefaultAlgorithmsProviderEx {

    /**
     * Keys are stored lower-cased so that lookups match regardless of the case the JCA provider
     * reports. NONEwithRSA and SHA1withRSA map to the same URI.
     */
    public static final Map<String, Algorithm> ALGORITHMS = new ImmutableMap.Builder<String, Algorithm>()
            .put("NONEwithRSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2000/09/xmldsig#rsa-sha1"))
            .put("SHA1withRSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2000/09/xmldsig#rsa-sha1"))
            .put("SHA256withRSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"))
            .put("SHA384withRSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2001/04/xmldsig-more#rsa-sha384"))
            .put("SHA512withRSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2001/04/xmldsig-more#rsa-sha512"))
            .put("SHA1withDSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2000/09/xmldsig#dsa-sha1"))
            .put("SHA1withECDSA".toLowerCase(), new GenericAlgorithm("http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha1"))
            .build();

    private java.security.Signature signature;

    /**
     * Tworzy dostawcę algorytmów, który zawsze zwraca algorytm
     * odpowiadający przekazanemu podpisowi.
     *
     * @param signature podpis, którego algorytm ma być zwracany
     */
    public FixedAlgorithmProvider(java.security.Signature signature) {
        // The signature must not be null: it is only dereferenced later, in getSignatureAlgorithm,
        // which then throws NullPointerException.
        this.signature = signature;
    }

    @Override
    public Algorithm getSignatureAlgorithm(String keyAlgorithmName) throws UnsupportedAlgorithmException {
        // The keyAlgorithmName argument is ignored. The result depends only on the algorithm of
        // the Signature given to the constructor, so it matches the signature actually produced.
        String identifier = signature.getAlgorithm();
        Algorithm algorithm = ALGORITHMS.get(identifier.toLowerCase());
        if (algorithm == null) {
            // Any name not in ALGORITHMS, such as an RSA-PSS variant, fails here rather than
            // falling back to the defaults of the superclass.
            throw new UnsupportedAlgorithmException("Unsupported algorithm", identifier);
        }
        return algorithm;
    }

}
