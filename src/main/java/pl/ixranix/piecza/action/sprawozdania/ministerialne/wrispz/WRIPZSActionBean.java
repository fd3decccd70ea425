package pl.ixranix.piecza.action.sprawozdania.ministerialne.wrispz;

import net.sourceforge.stripes.action.Resolution;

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

    /**
     * These use WRISPZP, the county kind, so the message appears on that list and not on the
     * WRiSPZ-G one.
     */
    @Override
    public Resolution waliduj() {
        return nieZaimplementowano("walidacji", ListaSprawodanActionBean.RodzajListy.WRISPZP);
    }

    @Override
    public Resolution pokaz() {
        return nieZaimplementowano("prezentacji", ListaSprawodanActionBean.RodzajListy.WRISPZP);
    }

    @Override
    public Resolution edytuj() {
        return nieZaimplementowano("edycji", ListaSprawodanActionBean.RodzajListy.WRISPZP);
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }
}
