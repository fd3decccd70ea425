// Stand-in for the client stubs generated (Axis 1.4, WSDL2Java) from the WSDL of the municipal
// PIUP2 web service: the address its calls go to. The locator names a fixed outside address; the
// program's setting "piup.adres" (properties.xml, overridden by the site's conf/pomost.xml under
// catalina.base) points the calls elsewhere, by default at the stand-in on this machine.
package pl.talderel.um.piup.web.services;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

final class AdresUslugi {

    static final String USTAWIENIE = "piup.adres";

    private AdresUslugi() {
    }

    /** The address of the setting when it names one, otherwise the port's own address. */
    static URL adres(URL adresPortu) {
        Properties ustawienia = new Properties();
        try (InputStream domyslne = AdresUslugi.class.getResourceAsStream("/properties.xml")) {
            if (domyslne != null) {
                ustawienia.loadFromXML(domyslne);
            }
            Path witryny = Paths.get(System.getProperty("catalina.base", "."), "conf", "pomost.xml");
            if (Files.isRegularFile(witryny)) {
                try (InputStream plik = Files.newInputStream(witryny)) {
                    ustawienia.loadFromXML(plik);
                }
            }
        } catch (Exception e) {
            return adresPortu;
        }
        String adres = ustawienia.getProperty(USTAWIENIE, "").trim();
        try {
            return adres.isEmpty() ? adresPortu : new URL(adres);
        } catch (MalformedURLException e) {
            return adresPortu;
        }
    }
}
