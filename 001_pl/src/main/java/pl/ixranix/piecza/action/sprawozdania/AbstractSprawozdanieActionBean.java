package pl.ixranix.piecza.action.sprawozdania;

import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Klasa abstrakcyjna dla wszystkich akbenow wykorzystywanych przy edycji
 * różnych sprawozdań.
 * 
 */
public abstract class AbstractSprawozdanieActionBean extends MainActionBean {

    /**
     * Subclasses implement display, edit and validation of one report; any of them may throw, so
     * callers must handle Exception.
     */
    public abstract Resolution pokaz() throws Exception;

    public abstract Resolution edytuj() throws Exception;

    public abstract Resolution waliduj() throws Exception;
}
