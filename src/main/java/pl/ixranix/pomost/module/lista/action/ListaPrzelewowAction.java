package pl.ixranix.pomost.module.lista.action;

/**
 * List of electronic transfers at /listaPrzelewowElektronicznych: the dispatch methods
 * listaPrzelewow, pokazPrzelew, prepareGeneruj and generujPrzelew, with their services, are those of
 * {@link PrzelewAction}.
 */
public class ListaPrzelewowAction extends PrzelewAction {
}
