package pl.ixranix.pomost.edoreczenia.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.integracja.edoreczenia.DostawcaParametrowTokenuDostepowego;
import pl.ixranix.integracja.edoreczenia.ParametryPobraniaTokenuDostepowego;
import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;

/**
 * Gives the token client the sender address, system name and private key, read fresh on every
 * call.
 */
@Service
public class DostawcaParametrowTokenuDostepowegoService implements DostawcaParametrowTokenuDostepowego {

    private final KonfiguracjaService konfiguracjaService;
    private final SecurityService securityService;

    @Autowired
    public DostawcaParametrowTokenuDostepowegoService(KonfiguracjaService konfiguracjaService, SecurityService securityService) {
        this.konfiguracjaService = konfiguracjaService;
        this.securityService = securityService;
    }

    @Override
    public ParametryPobraniaTokenuDostepowego get() {
        final Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        // Configuration changes take effect on the next token request, since nothing is cached.
        return new ParametryPobraniaTokenuDostepowego(konfiguracja.getAdresDoEdoreczen(), konfiguracja.getNazwaSystemu(), securityService.pobierzKluczPrywatny());
    }

}
