package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * Plan pracy z rodziną prowadzony przez asystenta rodziny.
 */
public class PlanPracy implements Serializable {

    /**
     * A fixed UID lets serialized plans load after compatible field changes; change it when a
     * field change is not compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is idPlanu. equals and hashCode are not overridden, so two instances with the same
     * idPlanu stay different in sets and comparisons.
     */
    private Integer idPlanu;
    private Rodzina rodzina;
    /**
     * asystent and pracownik are set independently and may be the same Pracownik, or null.
     */
    private Pracownik asystent;
    private Pracownik pracownik;
    /**
     * Date fields are kept by reference, so a caller that edits a returned Date edits this plan.
     */
    private Date dataWprowadzenia;
    private Date dataPlanu;
    /**
     * The setters accept any pair of dates, including an end before the start.
     */
    private Date terminRozpoczecia;
    private Date terminZakonczenia;
    private String formaWspierania;
    private String formaDzialania;
    private String opis;
    private String planowanyEfekt;
    /**
     * Address parts are Strings, so a leading zero in kodPocztowy or a letter in nrDomu, as in
     * 12A, is kept as entered.
     */
    private String kodPocztowy;
    private String gmina;
    private String miejscowosc;
    private String poczta;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String telefon;

    /**
     * Leaves every field null; each getter may return null until its setter is called.
     */
    public PlanPracy() {
    }

    public Integer getIdPlanu() {
        return idPlanu;
    }

    public void setIdPlanu(Integer idPlanu) {
        this.idPlanu = idPlanu;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Pracownik getAsystent() {
        return asystent;
    }

    public void setAsystent(Pracownik asystent) {
        this.asystent = asystent;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Date getDataWprowadzenia() {
        return dataWprowadzenia;
    }

    public void setDataWprowadzenia(Date dataWprowadzenia) {
        this.dataWprowadzenia = dataWprowadzenia;
    }

    public Date getDataPlanu() {
        return dataPlanu;
    }

    public void setDataPlanu(Date dataPlanu) {
        this.dataPlanu = dataPlanu;
    }

    public Date getTerminRozpoczecia() {
        return terminRozpoczecia;
    }

    public void setTerminRozpoczecia(Date terminRozpoczecia) {
        this.terminRozpoczecia = terminRozpoczecia;
    }

    public Date getTerminZakonczenia() {
        return terminZakonczenia;
    }

    public void setTerminZakonczenia(Date terminZakonczenia) {
        this.terminZakonczenia = terminZakonczenia;
    }

    public String getFormaWspierania() {
        return formaWspierania;
    }

    public void setFormaWspierania(String formaWspierania) {
        this.formaWspierania = formaWspierania;
    }

    public String getFormaDzialania() {
        return formaDzialania;
    }

    public void setFormaDzialania(String formaDzialania) {
        this.formaDzialania = formaDzialania;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getPlanowanyEfekt() {
        return planowanyEfekt;
    }

    public void setPlanowanyEfekt(String planowanyEfekt) {
        this.planowanyEfekt = planowanyEfekt;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getPoczta() {
        return poczta;
    }

    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }
}
