package pl.ixranix.pomost.empatia.action.cbb.obiekty;

/**
 * The filter of the list of objects reported to the central register. It sets no criteria yet:
 * the list shows every object.
 */
public class FiltrListy {
}
