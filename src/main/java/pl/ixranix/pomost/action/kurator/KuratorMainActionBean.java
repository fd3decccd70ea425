package pl.ixranix.pomost.action.kurator;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Base of the guardian (kurator) screens.
 */
public abstract class KuratorMainActionBean extends MainActionBean {
}
