package pl.ixranix.pomost.action.swiadczenia.odplatnosc;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.util.Pager;

/**
 * Stripes action bean listing payment tables a page at a time; prototype scope gives each request
 * its own instance, so the page number and selected table never leak between requests.
 */
@Component
@Scope("prototype")
public class ListaTabelOdplatnosciActionBean extends MainActionBean {

    @Autowired
    private TabelaOdplatnosciService tabelaOdplatnosciService;
    /**
     * Page number bound from the request; stays 0 when the parameter is absent, and is passed
     * unchanged both to the service and to the pager.
     */
    private int strona;
    private TabelaOdplatnosci tabela;

    @DefaultHandler
    public Resolution lista() {
        pobierz();
        return new ForwardResolution("/jsp/swiadczenia/tabeleOdplatnosci/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierz();
        return new ForwardResolution("/jsp/swiadczenia/tabeleOdplatnosci/lista.jsp");
    }

    public Resolution usun() {
        // The table to delete comes only from request binding; this handler does no null check of
        // its own.
        tabelaOdplatnosciService.usun(tabela);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Redirect after the delete so a browser refresh cannot repeat it; flash carries the
        // success message across the redirect.
        return new RedirectResolution(ListaTabelOdplatnosciActionBean.class, "lista").flash(this);
    }

    private void pobierz() {
        // The entry key is the total row count and the value is the rows for the requested page.
        Map.Entry<Integer, List<TabelaOdplatnosci>> tabeleOdplatnosci = tabelaOdplatnosciService.znajdz(strona);
        context.setRequestAttribute("listaTabel", tabeleOdplatnosci.getValue());
        // Page size 20 is given here only; the service must page by the same size for the pager to
        // agree with the rows shown.
        Pager pager = new Pager(tabeleOdplatnosci.getKey(), strona, 20);
        context.setRequestAttribute("pager", pager);
    }

    public int getStrona() {
        return strona;
    }

    public void setStrona(int strona) {
        this.strona = strona;
    }

    public TabelaOdplatnosci getTabela() {
        return tabela;
    }

    public void setTabela(TabelaOdplatnosci tabela) {
        this.tabela = tabela;
    }
}
