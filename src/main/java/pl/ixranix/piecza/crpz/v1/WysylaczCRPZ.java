package pl.ixranix.piecza.crpz.v1;

import java.nio.file.Path;

import org.springframework.remoting.RemoteAccessException;
import org.springframework.stereotype.Component;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.WynikPrzekazania;

/**
 * Przekazuje plik zasilenia do usługi CRPZ. Projekt nie zawiera klienta tej usługi (ani jej opisu),
 * więc każda wysyłka kończy się błędem dostępu do serwera, który ekran wysyłki pokazuje
 * użytkownikowi; nic nie zostaje uznane za przyjęte.
 */
@Component
public class WysylaczCRPZ {

    /**
     * Always throws RemoteAccessException and never returns a result. The path must not be null,
     * because its file name goes into the message.
     */
    public WynikPrzekazania wyslij(Path sprawozdanie, String identyfikator, String haslo) {
        throw new RemoteAccessException("Brak klienta usługi CRPZ: plik " + sprawozdanie.getFileName() + " nie został wysłany.");
    }

}
