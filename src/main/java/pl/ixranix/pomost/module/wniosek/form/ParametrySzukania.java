package pl.ixranix.pomost.module.wniosek.form;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.time.LocalDate;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Search, paging and sorting parameters for the application list. Getters for page, page size,
 * sort column and direction return defaults when the field is null.
 */
public class ParametrySzukania implements Serializable {

    public enum SortowanePo {
        DATA, TYP_WN
    }

    public enum KierunekSortowania {
        ASC, DESC;
    }

    private static final long serialVersionUID = 1L;
    private Integer strona;
    private Integer ileNaStronie;
    private String rodzaj;
    private LocalDate dataOd;
    private LocalDate dataDo;
    private Archiwum archiwum;
    private Grupa.Poziom poziom;
    private Wniosek.TypWniosku typ;
    private Wniosek.StatusRozszerzony status;
    private SortowanePo sortedBy;
    private KierunekSortowania kierunek;
    private Osoba osoba;
    private PodmiotGosp podmiot;

    /**
     * The page number shown to the user is one-based, while the stored page is zero-based. For
     * example, stored page 0 is shown as 1.
     */
    public Integer getStronaUzytkownika() {
        return getStrona() + 1;
    }

    /**
     * Converts a one-based page back to a zero-based one, so 3 is stored as 2. Null stays null,
     * and the getter then reads it as page 0. The value is not range-checked, so 0 from the user
     * is stored as -1.
     */
    public void setStronaUzytkownika(Integer strona) {
        setStrona(strona != null ? strona - 1 : null);
    }

    public Integer getStrona() {
        // A missing page means the first page.
        return MoreObjects.firstNonNull(strona, 0);
    }

    public void setStrona(Integer strona) {
        this.strona = strona;
    }

    public Integer getIleNaStronie() {
        // A missing page size falls back to 20, the same value the list form sets in its
        // constructor.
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

    public Wniosek.TypWniosku getTyp() {
        return typ;
    }

    public void setTyp(Wniosek.TypWniosku typ) {
        this.typ = typ;
    }

    public Wniosek.StatusRozszerzony getStatus() {
        return status;
    }

    public void setStatus(Wniosek.StatusRozszerzony status) {
        this.status = status;
    }

    public SortowanePo getSortedBy() {
        return MoreObjects.firstNonNull(sortedBy, SortowanePo.DATA);
    }

    public void setSortedBy(SortowanePo sortedBy) {
        this.sortedBy = sortedBy;
    }

    public KierunekSortowania getKierunek() {
        // With no direction chosen, the newest entries come first.
        return MoreObjects.firstNonNull(kierunek, KierunekSortowania.DESC);
    }

    public void setKierunek(KierunekSortowania kierunek) {
        this.kierunek = kierunek;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String rodzaj) {
        this.rodzaj = rodzaj;
    }

}
