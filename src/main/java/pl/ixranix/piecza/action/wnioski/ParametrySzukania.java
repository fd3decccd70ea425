package pl.ixranix.piecza.action.wnioski;

import com.google.common.base.MoreObjects;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Paging, filter and sort settings for the application list; getters supply defaults when a value
 * was not bound.
 */
public class ParametrySzukania {

    /**
     * Enum określający, po czym sortowana będzie lista wniosków.
     */
    public enum SortowanePo {
        DATA, TYP_WN
    }

    /**
     * Enum określający, w jakim kierunku sortowana będzie lista wniosków.
     */
    public enum KierunekSortowania {
        ASC, DESC
    }

    /**
     * Pages are 1-based for the user and 0-based for the DAO: page 1 becomes 0, page 3 becomes 2.
     * With no page set this gives 0; a page of 0 gives -1.
     */
    public Integer getNumerStronyDoDAO() {
        return getStrona() - 1;
    }

    //stronicowanie
    private Integer strona;
    private Integer ileNaStronie;

    //filtrowanie
    private Osoba osoba;
    private Archiwum archiwum;
    private Grupa.Poziom poziom;
    private Wniosek.TypWniosku typWniosku;
    private Wniosek.Status status;
    private Boolean czyRozpatrzony;

    private SortowanePo sortedBy;
    private KierunekSortowania kierunek;

    public Integer getStrona() {
        // Falls back to the first page when no page was given.
        return MoreObjects.firstNonNull(strona, 1);
    }

    public void setStrona(Integer strona) {
        this.strona = strona;
    }

    public Integer getIleNaStronie() {
        // Falls back to 20 rows per page when not set.
        return MoreObjects.firstNonNull(ileNaStronie, 20);
    }

    public void setIleNaStronie(Integer ileNaStronie) {
        this.ileNaStronie = ileNaStronie;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Archiwum getArchiwum() {
        return archiwum;
    }

    public void setArchiwum(Archiwum archiwum) {
        this.archiwum = archiwum;
    }

    public Grupa.Poziom getPoziom() {
        return poziom;
    }

    public void setPoziom(Grupa.Poziom poziom) {
        this.poziom = poziom;
    }

    public Wniosek.TypWniosku getTypWniosku() {
        return typWniosku;
    }

    public void setTypWniosku(Wniosek.TypWniosku typWniosku) {
        this.typWniosku = typWniosku;
    }

    public Wniosek.Status getStatus() {
        return status;
    }

    public void setStatus(Wniosek.Status status) {
        this.status = status;
    }

    public Boolean getCzyRozpatrzony() {
        return czyRozpatrzony;
    }

    public void setCzyRozpatrzony(Boolean czyRozpatrzony) {
        this.czyRozpatrzony = czyRozpatrzony;
    }

    public SortowanePo getSortedBy() {
        // With nothing chosen, the list is sorted by date, newest first (together with the DESC
        // default below).
        return MoreObjects.firstNonNull(sortedBy, SortowanePo.DATA);
    }

    public void setSortedBy(SortowanePo sortedBy) {
        this.sortedBy = sortedBy;
    }

    public KierunekSortowania getKierunek() {
        return MoreObjects.firstNonNull(kierunek, KierunekSortowania.DESC);
    }

    public void setKierunek(KierunekSortowania kierunek) {
        this.kierunek = kierunek;
    }

}
