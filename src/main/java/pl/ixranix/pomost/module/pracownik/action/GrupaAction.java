package pl.ixranix.pomost.module.pracownik.action;

/**
 * Groups of workers and their rights at /listaGrup, /prepareAddEditGrupa, /saveGrupa and
 * /deleteGrupa (form grupaForm): the dispatch methods listaGrup, prepareAddGrupa, prepareEditGrupa,
 * saveGrupa and deleteGrupa, with their services, are those of {@link PracownikAction}.
 */
public class GrupaAction extends PracownikAction {
}
