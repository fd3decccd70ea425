package pl.ixranix.piecza.service.wyliczenia;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

/**
 * Placeholder suggestion: always returns an empty result for any application.
 */
@Component
public class Wynagrodzenia implements Sugestia {

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {
        return new Wyliczenie();
    }

}
