// Stand-in for the vendor's licence server client (aktywacje2-rs-klient): the server is not
// reachable from here, so every call is refused with an IOException.
package pl.ixranix.aktywacje2_rs_klient;

import java.io.IOException;

public final class LicencjeService {

    private LicencjeService() {
    }

    /** The licence XML of the customer: always refused. */
    public static String get(String login, String haslo, String numer) throws IOException {
        throw new IOException("Serwer licencji odmówił: brak połączenia z serwerem licencji");
    }

    /** Reports the installed version: always refused. */
    public static void post(String login, String haslo, String numer, String kanal, String wersja) throws IOException {
        throw new IOException("Serwer licencji odmówił: brak połączenia z serwerem licencji");
    }
}
