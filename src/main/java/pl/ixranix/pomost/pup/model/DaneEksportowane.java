package pl.ixranix.pomost.pup.model;

/**
 * Values are declared without comments or fields, so their meaning rests only on how callers use
 * them.
 */
public enum DaneEksportowane {
    ZADNE, BEZROBOTNI, CALOSC;
}
