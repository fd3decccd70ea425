package pl.ixranix.pomost.module.system.action;

/**
 * Change of the income criterion at /zmianaKryterium and /saveZmianaKryterium (form
 * przedluzHarmonogramForm): the dispatch methods prepareZmianaKryterium,
 * znajdzDecyzjeDoZmianyKryteriumDochodowego and zapiszDecyzjeZNowymKryterium, with their services,
 * are those of {@link PrzedluzHarmonogramAction}.
 */
public class ZmianaKryteriumAction extends PrzedluzHarmonogramAction {
}
