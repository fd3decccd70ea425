package pl.ixranix.pomost.system.wersjonowanie;

import java.time.LocalDate;

import pl.ixranix.pomost.util.constants.ProgramConstants;

/**
 * What this version meets of the ministry's requirements for the welfare software: the levels of
 * government it serves, the application code reported in documents and the date of the central
 * dictionaries it follows.
 */
public final class Wymagania {

    /**
     * The date of the central dictionaries (P_SLOCEN) this version follows: that of the newest
     * requirements the reports are made for (MRiPS-06 of 2024-10-08).
     */
    public static final LocalDate DATA_SLOWNIKOW_CENTRALNYCH = LocalDate.of(2024, 10, 8);

    /** The levels of government a version serves, as letters of the version number: G-mina, P-owiat, S-amorząd województwa. */
    public enum Poziom {
        G,
        P,
        S
    }

    /**
     * Holds constants and static methods only.
     */
    private Wymagania() {
    }

    /** The application code for documents made on the given day. */
    public static String kodAplikacji(LocalDate dataDokumentu) {
        // The date is passed as ISO text, e.g. 2024-10-08. A null date throws
        // NullPointerException.
        return ProgramConstants.getKodAplikacji(dataDokumentu.toString());
    }
}
