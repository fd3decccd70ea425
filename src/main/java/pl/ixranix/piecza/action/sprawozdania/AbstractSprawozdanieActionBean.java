package pl.ixranix.piecza.action.sprawozdania;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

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

    /**
     * Back to the list of reports of the kind, telling the user the function (e.g. "edycji") is not
     * implemented for it.
     */
    protected Resolution nieZaimplementowano(String funkcja, ListaSprawodanActionBean.RodzajListy rodzaj) {
        context.getMessages().add(new SimpleMessage("Dla tego typu sprawozdania nie zaimplementowano funkcji " + funkcja));
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", rodzaj).flash(this);
    }
}
