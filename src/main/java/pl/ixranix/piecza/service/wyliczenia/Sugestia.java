package pl.ixranix.piecza.service.wyliczenia;

import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

/**
 * Podpowiada decyzję dla wniosku: świadczenia przyznane, odmówione (z powodami) i samą decyzję.
 */
public interface Sugestia {

    /**
     * The shown implementation throws IllegalStateException for applications not of type
     * PROGRAM_500.
     */
    Wyliczenie sugeruj(Wniosek wniosek);

}
