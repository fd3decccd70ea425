package pl.ixranix.pomost.module.decyzja.action;

/**
 * Stays in facilities placed by the district (POW) at /preparePobytyPOW and /savePobytyPOW:
 * the dispatch methods setupPobytPOW and savePobytPOW, with their services, are those of
 * {@link PobytyAction}; this bean keeps the POW paths apart from the /preparePobyty ones.
 */
public class PobytyPOWAction extends PobytyAction {
}
