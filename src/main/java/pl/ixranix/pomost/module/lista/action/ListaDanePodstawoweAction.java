package pl.ixranix.pomost.module.lista.action;

/**
 * Basic data of a payment list at /listaWyplatDanePodstawowe (form listaDanePodstawoweForm,
 * session scope): the dispatch method zapiszPodstawoweDane, with its services, is that of
 * {@link ListaAction}.
 */
public class ListaDanePodstawoweAction extends ListaAction {
}
