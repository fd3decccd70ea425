package pl.ixranix.pomost.action.wywiady.otm;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Stripes action whose events each act on either a regular interview (wywiad) or a PCPR one
 * (pcpr); the "Pcpr" suffix picks which bound object is read, and the other may be absent.
 */
public class WywiadOtmActionBean extends MainActionBean {

    private Osoba klient;

    private Wywiad wywiad;

    private Wywiad8 pcpr;

    private String suma;

    private String data;

    /**
     * Printing redirects to the same prepareWywiadA step as the re-share events below; only the
     * event name differs.
     */
    @HandlesEvent("drukuj")
    public Resolution drukuj() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", wywiad.getIdWywiadu());
    }

    @HandlesEvent("drukujPcpr")
    public Resolution drukujPcpr() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", pcpr.getIdWywiadu());
    }

    /**
     * suma and data are copied into bean fields so autoryzacja.jsp can read them through the
     * getters; the PCPR variant fills the same fields, so the page serves both kinds.
     */
    @HandlesEvent("drukujAutoryzacje")
    public Resolution drukujAutoryzacje() {
        suma = wywiad.getSumaKontrolna();
        data = wywiad.getDataWywiaduStr();
        return new ForwardResolution("/jsp/wywiad/otm/autoryzacja.jsp");
    }

    @HandlesEvent("drukujAutoryzacjePcpr")
    public Resolution drukujAutoryzacjePcpr() {
        suma = pcpr.getSumaKontrolna();
        data = pcpr.getDataWywiaduStr();
        return new ForwardResolution("/jsp/wywiad/otm/autoryzacja.jsp");
    }

    /**
     * Editing goes through the prepareEditNiebieskaKarta request code even for OTM interviews.
     */
    @HandlesEvent("edytuj")
    public Resolution edytuj() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareEditNiebieskaKarta")
            .addParameter("idWywiadu", wywiad.getIdWywiadu());
    }

    @HandlesEvent("edytujPcpr")
    public Resolution edytujPcpr() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareEditNiebieskaKarta")
            .addParameter("idWywiadu", pcpr.getIdWywiadu());
    }

    @HandlesEvent("udostepnijPonownie")
    public Resolution udostepnijPonownie() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", wywiad.getIdWywiadu());
    }

    @HandlesEvent("udostepnijPonowniePcpr")
    public Resolution udostepnijPonowniePcpr() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", pcpr.getIdWywiadu());
    }

    /**
     * Re-sharing with everyone builds the same redirect as re-sharing a single interview; any
     * difference must come from the editWywiad.do side.
     */
    @HandlesEvent("udostepnijPonownieWszystkim")
    public Resolution udostepnijPonownieWszystkim() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", wywiad.getIdWywiadu());
    }

    @HandlesEvent("udostepnijPonownieWszystkimPcpr")
    public Resolution udostepnijPonownieWszystkimPcpr() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareWywiadA")
            .addParameter("idWywiadu", pcpr.getIdWywiadu());
    }

    /**
     * Creates a new interview for klient seeded from an existing one: ladujOstatni=tak with
     * idWywiadZrodlo names the source interview, so both klient and wywiad must be bound.
     */
    @HandlesEvent("utworz")
    public Resolution utworz() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareAddWywiad")
            .addParameter("idKlienta", klient.getIdOsoby())
            .addParameter("ladujOstatni", "tak")
            .addParameter("idWywiadZrodlo", wywiad.getIdWywiadu());
    }

    @HandlesEvent("utworzPcpr")
    public Resolution utworzPcpr() {
        return new RedirectResolution("/editWywiad.do")
            .addParameter("reqCode", "prepareAddWywiad")
            .addParameter("idKlienta", klient.getIdOsoby())
            .addParameter("ladujOstatni", "tak")
            .addParameter("idWywiadZrodlo", pcpr.getIdWywiadu());
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Wywiad8 getPcpr() {
        return pcpr;
    }

    public void setPcpr(Wywiad8 pcpr) {
        this.pcpr = pcpr;
    }

    public String getSuma() {
        return suma;
    }

    public void setSuma(String suma) {
        this.suma = suma;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
