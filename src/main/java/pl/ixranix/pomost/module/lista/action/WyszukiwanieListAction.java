package pl.ixranix.pomost.module.lista.action;

/**
 * Search of payment lists at /wyszukiwanieListWyplat: the dispatch methods listySzukaj,
 * szukajListy, listyDrzewo and listyTabela, with their services, are those of {@link ListaAction}.
 */
public class WyszukiwanieListAction extends ListaAction {
}
