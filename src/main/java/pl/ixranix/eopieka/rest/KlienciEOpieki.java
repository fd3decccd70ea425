package pl.ixranix.eopieka.rest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.ixranix.pomost.integracja.eopieka.v1_10.api.SlownikiApi;
import pl.ixranix.pomost.integracja.eopieka.v1_10.auth.TTOAuth;
import pl.ixranix.pomost.integracja.eopieka.v1_12.api.ZlecenieApi;

/**
 * Klienci usług e-Opieki (słowniki i zlecenia) z adresem i danymi klienta OAuth2 z właściwości
 * eopieka.*. Bez adresu klienci powstają, ale każde wywołanie kończy się ApiException.
 */
@Configuration
public class KlienciEOpieki {

    @Value("${eopieka.adres:}")
    private String adres;

    @Value("${eopieka.token:/oauth/token}")
    private String adresTokenu;

    @Value("${eopieka.klient:}")
    private String klient;

    @Value("${eopieka.sekret:}")
    private String sekret;

    @Value("${eopieka.debug:false}")
    private Boolean debug;

    @Bean
    public SlownikiApi slownikiApi() {
        // Each client gets its own TTOAuth from autoryzacja(), so the two hold their tokens
        // separately.
        return new SlownikiApi(adres, autoryzacja());
    }

    @Bean
    public ZlecenieApi zlecenieApi() {
        return new ZlecenieApi(adres, autoryzacja());
    }

    /** Token pobierany przy pierwszym wywołaniu (client credentials); bez id klienta żaden. */
    private TTOAuth autoryzacja() {
        TTOAuth autoryzacja = new TTOAuth(adres, adresTokenu);
        // The secret and the debug flag are passed only together with a non-empty client id. A
        // secret set without a client id is ignored.
        if (!klient.isEmpty()) {
            autoryzacja.setCredentials(klient, sekret, debug);
        }
        return autoryzacja;
    }
}
