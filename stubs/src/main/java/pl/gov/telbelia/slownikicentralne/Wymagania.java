// Stand-in for the requirements of the CSiZS central dictionaries the application is built against; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.time.LocalDate;

import pl.ixranix.pomost.util.constants.ProgramConstants;

public final class Wymagania {

    /**
     * The release date of the central dictionaries (P_SLOCEN_yyyyMMdd_86.xml) the application
     * uses.
     */
    public static final LocalDate DATA_SLOWNIKOW_CENTRALNYCH = LocalDate.of(2020, 1, 31);

    private Wymagania() {
    }

    /**
     * The application's code registered with CSiZS for documents made on the given day (see
     * ProgramConstants.getKodAplikacji).
     */
    public static String kodAplikacji(LocalDate data) {
        return ProgramConstants.getKodAplikacji(data.toString());
    }
}
