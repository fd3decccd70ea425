package pl.ixranix.pomost.module.wywiad.action;

/**
 * Blue Card forms at /niebieskaKarta and /saveNiebieskaKarta (form wywiadForm): the dispatch
 * methods prepareAddNiebieskaKarta, prepareEditNiebieskaKarta, saveNiebieska and
 * removeNiebieskaKarta, with their services, are those of {@link WywiadAction}.
 */
public class NiebieskaKartaAction extends WywiadAction {
}
