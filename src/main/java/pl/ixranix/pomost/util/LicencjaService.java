package pl.ixranix.pomost.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.SocketException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.cert.Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.aktywacje2_rs_klient.LicencjeService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Builds the licence from XML stored in the user data, fetched online or read from a file, and
 * checks it against the "tt" certificate from the trust store. Both collaborators must be set
 * before any method runs.
 */
public class LicencjaService {
   
    private static final Logger log = 
            LoggerFactory.getLogger(LicencjaService.class);
    private Licencja licencja;
    private KeyStore trustStore;
    private DaneUzytkownikaService daneUzytkownikaService;

    public Licencja getLicencja() throws KeyStoreException, SocketException {
        // The licence is loaded once and cached; call setLicencja(null) or wczytajLicencjeZPliku
        // to force a reload.
        if (licencja == null) {
            DaneUzytkownika instytucja = daneUzytkownikaService.fillDaneUzytkownika();
            licencja = new Licencja();
            PublicKey publicKey;
            try {
                // A read failure is only logged at debug level, so the cached licence may be an
                // empty object that still gets a key and institution below.
                licencja.wczytaj(new ByteArrayInputStream(instytucja.getLicencjaXml().getBytes("UTF-8"))); }
            catch (Exception e) { log.debug("Błąd podczas wczytywania licencji z kodu XML"); }
            // getCertificate returns null when the alias is missing, which makes the next line
            // throw a NullPointerException.
            Certificate certificate = trustStore.getCertificate("tt");
            publicKey = certificate.getPublicKey();
            licencja.setPublicKey(publicKey);
            licencja.setInstytucja(daneUzytkownikaService.fillDaneUzytkownika());
        }
        return licencja;
    }
    
    /**
     * Returns a fresh licence without touching the cached field. Any failure, including a missing
     * certificate, is logged and yields a partly filled licence, and nothing is saved.
     */
    public Licencja pobierzLicencjeOnline() {

        DaneUzytkownika instytucja = daneUzytkownikaService.fillDaneUzytkownika();
        Licencja licencja = new Licencja();
        String licencjaXml;
        try {
            licencjaXml = LicencjeService.get(instytucja.getLicencjaLogin(),
                    instytucja.getLicencjaHaslo(), instytucja.getLicencjaNumer());
            licencja.wczytaj(new ByteArrayInputStream(licencjaXml.getBytes("UTF-8")));
            Certificate certificate = trustStore.getCertificate("tt");
            
            licencja.setPublicKey(certificate.getPublicKey());
            licencja.setInstytucja(instytucja);
            // The XML is stored on the institution only after it parsed and got a key, so a failed
            // download leaves the saved XML unchanged.
            instytucja.setLicencjaXml(licencja.getXmlString());
            daneUzytkownikaService.save(instytucja);
    
        } catch (Exception e) { log.debug("Błąd pobrania licencji z serwera Acme-Soft"); }
        return licencja;
    }

    /**
     * Replaces the cached licence. Even if reading the stream fails, the resulting XML is still
     * written back and saved.
     */
    public Licencja wczytajLicencjeZPliku(InputStream inputStream) throws KeyStoreException, SocketException {
        DaneUzytkownika instytucja = daneUzytkownikaService.fillDaneUzytkownika();
        licencja = new Licencja();
        try {
            licencja.wczytaj(inputStream);
        } catch (Exception e) { log.debug("Błąd podczas wczytywania licencji z kodu XML (Plik)"); }
        Certificate certificate = trustStore.getCertificate("tt");
        PublicKey publicKey = certificate.getPublicKey();
        licencja.setPublicKey(publicKey);
        licencja.setInstytucja(daneUzytkownikaService.fillDaneUzytkownika());
        instytucja.setLicencjaXml(licencja.getXmlString());
        daneUzytkownikaService.save(instytucja);
        return licencja;
    }

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    
    public KeyStore getTrustStore() {
        return trustStore;
    }

    public void setTrustStore(KeyStore trustStore) {
        this.trustStore = trustStore;
    }

    public void setLicencja(Licencja licencja) {
        this.licencja = licencja;
    }
}
