package pl.ixranix.pomost.empatia.otm;

/**
 * Interfejs przetwarzajacy dokument otm.
 */
public interface Przetworz {
}
