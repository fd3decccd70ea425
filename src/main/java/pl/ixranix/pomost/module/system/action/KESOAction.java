package pl.ixranix.pomost.module.system.action;

/**
 * Choice of the institution's KESO code at /keso (form daneUzytkownikaForm): the dispatch methods
 * createKesoTree (dictionary tree by voivodeship), setKeso and saveKeso, with their services, are
 * those of {@link DaneUzytkownikaAction}.
 */
public class KESOAction extends DaneUzytkownikaAction {
}
