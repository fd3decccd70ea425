package pl.ixranix.pomost.module.lista.action;

/**
 * Status of payment lists at /statusListyWyplat: the dispatch methods setAsPrinted,
 * setAsNotPrinted, setAsWyplacona, setAsNieWyplacona and zmienStatus, with their services, are those
 * of {@link ListaAction}.
 */
public class StatusListyAction extends ListaAction {
}
