package pl.ixranix.pomost.util;

/**
 * Whether a record is current or moved to the archive. The order matters: stored by ordinal,
 * AKTUALNE is 0 and ARCHIWALNE is 1, as the czy_archiwum flags of the database.
 */
public enum Archiwum {
    AKTUALNE,
    ARCHIWALNE
}
