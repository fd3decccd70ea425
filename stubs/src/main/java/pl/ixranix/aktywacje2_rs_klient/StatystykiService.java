// Stand-in for the statistics part of the vendor's licence server client (aktywacje2-rs-klient):
// the server is not reachable from here, so sending is refused with an IOException.
package pl.ixranix.aktywacje2_rs_klient;

import java.io.IOException;

import pl.ixranix.aktywacje2_rs_klient.model.Statystyki;

public final class StatystykiService {

    private StatystykiService() {
    }

    public static void post(String login, String haslo, String numer, Statystyki statystyki) throws IOException {
        throw new IOException("Serwer licencji odmówił: brak połączenia z serwerem licencji");
    }
}
