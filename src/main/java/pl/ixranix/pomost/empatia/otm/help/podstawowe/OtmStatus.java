package pl.ixranix.pomost.empatia.otm.help.podstawowe;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.Status;

/**
 * Klasa odpowiedzialna za stworzenie obiektu tagu Status.
 *
 * @return Zwraca status A w postaci wyliczalnego typu z biblioteki
 */

public class OtmStatus {

    /**
     * Always returns status A, whatever the document.
     */
    public static Status create()

    {
        return Status.A;
    }

    /**
     * Same result as create, kept as a separate entry point for the v4 templates.
     */
    public static Status createv4() {

        return Status.A;
    }
}
