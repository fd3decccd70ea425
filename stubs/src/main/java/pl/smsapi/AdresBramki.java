// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves: the address
// of the SMS gateway the client sends to, as the program's settings name it ("sms.adres" of
// properties.xml, overridden by the site's conf/pomost.xml under catalina.base); without the
// setting, the stand-in gateway on this machine.
package pl.smsapi;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public final class AdresBramki {

    static final String USTAWIENIE = "sms.adres";
    static final String DOMYSLNY = "http://localhost:8080/sms";

    private AdresBramki() {
    }

    /** Read at each call, so a changed setting takes effect at the next send. */
    public static String adres() {
        Properties ustawienia = new Properties();
        try (InputStream domyslne = AdresBramki.class.getResourceAsStream("/properties.xml")) {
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
            return DOMYSLNY;
        }
        String adres = ustawienia.getProperty(USTAWIENIE, "").trim();
        return adres.isEmpty() ? DOMYSLNY : adres.replaceAll("/+$", "");
    }
}
