package pl.ixranix.integracja.edoreczenia;

import java.security.PrivateKey;

import lombok.Value;

/**
 * What an access token for e-Doręczenia is asked with: the sender's delivery address, the name of
 * the system and the private key the request is signed with.
 */
@Value
public class ParametryPobraniaTokenuDostepowego {

    /**
     * The constructor takes the fields in this order: address, system name, key.
     */
    AdresDoEdoreczen adresDoEdoreczen;
    String nazwaSystemu;
    PrivateKey kluczPrywatny;
}
