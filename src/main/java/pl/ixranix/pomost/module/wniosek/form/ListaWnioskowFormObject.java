package pl.ixranix.pomost.module.wniosek.form;

public class ListaWnioskowFormObject {

    /**
     * Replaces target's search parameters with the same parameter object as source, so the two
     * forms share it afterwards.
     */
    public static ListaWnioskowForm assign(ListaWnioskowForm target, ListaWnioskowForm source) {
        target.setParametry(source.getParametry());
        return target;
    }

}
