package pl.ixranix.piecza.action.sprawozdania.ministerialne.wrispz;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.sprawozdania.AbstractSprawozdanieActionBean;
import pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean;

/**
 * The WRiSPZ-P (county) reports kept in the "wrispz" folder of the report repository. The list of reports
 * sends their files here; as for WRiSPZGActionBean, this kind of report has no view, edit or
 * validation in the program, which the user is told on the list.
 */
@Component
@Scope("prototype")
public class WRIPZSActionBean extends AbstractSprawozdanieActionBean {

    /** The full path of the report file, as the list sends it. */
    private String sprawozdanie;

    @Override
    public Resolution waliduj() {
        return nieZaimplementowano("walidacji");
    }

    @Override
    public Resolution pokaz() {
        return nieZaimplementowano("prezentacji");
    }

    @Override
    public Resolution edytuj() {
        return nieZaimplementowano("edycji");
    }

    private Resolution nieZaimplementowano(String funkcja) {
        context.getMessages().add(new SimpleMessage("Dla tego typu sprawozdania nie zaimplementowano funkcji " + funkcja));
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.WRISPZP).flash(this);
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }
}
