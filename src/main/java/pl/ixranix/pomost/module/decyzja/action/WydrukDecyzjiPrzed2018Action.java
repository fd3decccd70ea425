package pl.ixranix.pomost.module.decyzja.action;

/**
 * Printing of decisions at /wydrukDecyzjiPrzed2018: its own bean and path beside /wydrukDecyzji,
 * with the dispatch methods (drukujDecyzje, drukujDecyzjeSeryjnie, drukujOswiadczenie, ...) and
 * services of {@link WydrukDecyzjiAction}.
 */
public class WydrukDecyzjiPrzed2018Action extends WydrukDecyzjiAction {
}
