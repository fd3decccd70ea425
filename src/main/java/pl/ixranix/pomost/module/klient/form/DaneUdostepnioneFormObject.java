package pl.ixranix.pomost.module.klient.form;

public class DaneUdostepnioneFormObject {

    /**
     * Makes trg share src's DaneUdostepnione object rather than a copy of it.
     */
    public static DaneUdostepnioneForm assign(DaneUdostepnioneForm trg, DaneUdostepnioneForm src) {
		trg.setDaneUdostepnione(src.getDaneUdostepnione());
        return trg;
    }
}
