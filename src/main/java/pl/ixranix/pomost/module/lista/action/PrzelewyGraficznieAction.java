package pl.ixranix.pomost.module.lista.action;

/**
 * Graphic transfer forms of a payment list at /przelewyGraficznie: the dispatch methods
 * drukuj2Przelewy, drukuj4Przelewy, getPrzelewFromLista and getPrzelewFromLista4, with their
 * services, are those of {@link ListaAction}.
 */
public class PrzelewyGraficznieAction extends ListaAction {
}
