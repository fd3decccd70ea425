package pl.ixranix.serwery.csizs;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;

import org.apache.ws.security.components.crypto.Merlin;

/**
 * Stand-in for the CSiZS server's keys: the stand-in's own key pair (WEB-INF/csizs/csizs.p12, alias "csizs",
 * a self-signed certificate that may issue others), with which it signs its answers and whose certificate is the
 * one in the client's placeholder truststore; the offices' request signatures are trusted when their certificate
 * was issued with it (as the try office's certificate in WEB-INF/csizs/proba/ was).
 */
final class Klucze {

    static final String ALIAS = "csizs";
    static final String HASLO = "csizs-zastepczy";

    private final Merlin podpis;
    private final Merlin weryfikacja;

    Klucze(InputStream skladnica) throws Exception {
        KeyStore klucze = KeyStore.getInstance("PKCS12");
        klucze.load(skladnica, HASLO.toCharArray());
        podpis = new Merlin();
        podpis.setKeyStore(klucze);

        Certificate certyfikat = klucze.getCertificate(ALIAS);
        KeyStore zaufane = KeyStore.getInstance("PKCS12");
        zaufane.load(null, null);
        zaufane.setCertificateEntry(ALIAS, certyfikat);
        weryfikacja = new Merlin();
        weryfikacja.setTrustStore(zaufane);
    }

    /** The crypto that signs the answers. */
    Merlin podpis() {
        return podpis;
    }

    /** The crypto that checks the requests' signatures: trusts what the stand-in's certificate issued. */
    Merlin weryfikacja() {
        return weryfikacja;
    }
}
