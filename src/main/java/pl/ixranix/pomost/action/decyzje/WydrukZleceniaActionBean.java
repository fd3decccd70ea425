package pl.ixranix.pomost.action.decyzje;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.util.HtmlUtil;
import net.sourceforge.stripes.validation.SimpleError;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Prototype scope keeps wydruk, decyzja and szablon per request.
 */
@Component
@Scope("prototype")
public class WydrukZleceniaActionBean extends MainActionBean {

    @Autowired
    private WydrukDecyzjiService wydrukDecyzjiService;

    @Autowired
    private SzablonWydrukuService szablonWydrukuService;

    private String wydruk;

    private Decyzja decyzja;

    private SzablonWydruku szablon;

    private List<SzablonWydruku> szablony;

    public Resolution wyborSzablonu() {
        // Lists only current decision templates for the level of the current employee's group.
        szablony = szablonWydrukuService.listaWgWlasciwosci(grupaAktualnegoPracownika().getPoziom(), Archiwum.AKTUALNE, null, SzablonWydruku.Przeznaczenie.DECYZJA);

        return new ForwardResolution("/jsp/decyzja/wydruk/wyborSzablonu.jsp");
    }

    public Resolution drukujWybranymSzablonem() {
        try {
            // The szablon chosen on the selection page decides the generated text; the same
            // generation is used for printing and editing, only the target page differs.
            wydruk = wydrukDecyzjiService.generujWydruk(decyzja, getAktualnyPracownik(), szablon);
        } catch (WydrukDecyzjiException e) {
            // The message mixes HTML breaks into the text, so the error page must render it
            // unescaped for the line breaks to show; it reads the decision from the exception, not
            // from the bound field.
            String opis = "Wystąpił błąd dla decyzji: " + HtmlUtil.encode(e.getDecyzja().getUrzNr()) + " z dnia " + e.getDecyzja().getDataPodjecia() + " o identyfikatorze: " + e.getDecyzja().getIdDecyzji() + "<br/>  opis błędu: <br/> " + e.getOpis();
            context.getValidationErrors().addGlobalError(new SimpleError(opis));
            return new ForwardResolution("/jsp/decyzja/wydruk/bladWydruku.jsp");
        }
        return new ForwardResolution("/jsp/decyzja/wydruk/wydrukZlecenia.jsp");
    }

    /**
     * Same generation as drukujWybranymSzablonem, forwarding to the edit page so the text can be
     * changed before printing.
     */
    public Resolution edytujWybranymSzablonem() {
        try {
            wydruk = wydrukDecyzjiService.generujWydruk(decyzja, getAktualnyPracownik(), szablon);
        } catch (WydrukDecyzjiException e) {
            String opis = "Wystąpił błąd dla decyzji: " + HtmlUtil.encode(e.getDecyzja().getUrzNr()) + " z dnia " + e.getDecyzja().getDataPodjecia() + " o identyfikatorze: " + e.getDecyzja().getIdDecyzji() + "<br/>  opis błędu: <br/> " + e.getOpis();
            context.getValidationErrors().addGlobalError(new SimpleError(opis));
            return new ForwardResolution("/jsp/decyzja/wydruk/bladWydruku.jsp");
        }
        return new ForwardResolution("/jsp/decyzja/wydruk/edycjaWydruku.jsp");
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public String getWydruk() {
        return wydruk;
    }

    public void setWydruk(String wydruk) {
        this.wydruk = wydruk;
    }

    public List<SzablonWydruku> getSzablony() {
        return szablony;
    }

    public void setSzablony(List<SzablonWydruku> szablony) {
        this.szablony = szablony;
    }

    public SzablonWydruku getSzablon() {
        return szablon;
    }

    public void setSzablon(SzablonWydruku szablon) {
        this.szablon = szablon;
    }
}
