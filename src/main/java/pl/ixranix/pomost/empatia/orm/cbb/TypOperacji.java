package pl.ixranix.pomost.empatia.orm.cbb;

/**
 * What a change does to an object in the central register (CBB): creates it there or updates it,
 * as the register's operation (OperacjaType) names it.
 */
public enum TypOperacji {
    /**
     * A change either creates the object or updates it; this type expresses no deletion.
     */
    UTWORZ,
    AKTUALIZUJ
}
