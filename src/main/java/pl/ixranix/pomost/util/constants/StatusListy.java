package pl.ixranix.pomost.util.constants;

/**
 * Approval flag for a list, stored as "1" or "0".
 */
public final class StatusListy {
    public static final String LISTA_ZATWIERDZONA = "1";
    public static final String LISTA_NIE_ZATWIERDZONA = "0";
}
