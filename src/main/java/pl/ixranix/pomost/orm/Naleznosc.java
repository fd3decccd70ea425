package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * Amount owed by a person for a benefit (swiadczenie), with interest, debt-collection flags and
 * its items. There is no equals or hashCode override, so instances compare by identity.
 */
public class Naleznosc implements Serializable {

    private Integer id;
    private BigDecimal kwotaNaleznosci;
    private Date dataRejestracji;
    private Date dataOd;
    private Date dataDo;
    private String status;
    private String opis;
    private String typ;
    private BigDecimal kwotaOdsetek;
    private String rodzaj;
    /**
     * Flag kept as a Short, not a boolean, and may be null.
     */
    private Short czyUmorzona;
    /**
     * Stored as a Short like czyUmorzona, so null is possible alongside the set values.
     */
    private Short czyWindykacja;
    private Date dataWindykacji;
    private String wynikWindykacji;
    private Osoba osoba;
    private Swiadczenie swiadczenie;
    private Decyzja decyzja;
    private Set pozycjeNaleznosci;
    private Set decyzjeWsNaleznosci;

    /**
     * Leaves id, rodzaj, the collection fields and decyzja null. No constructor sets decyzja, so
     * it is assigned only through setDecyzja.
     */
    public Naleznosc(BigDecimal kwotaNaleznosci, Date dataRejestracji,
            Date dataOd, Date dataDo, String status, String opis, String typ,
            BigDecimal kwotaOdsetek, Osoba osoba, Swiadczenie swiadczenie,
            Set pozycjeNaleznosci, Set decyzjeWsNaleznosci) {
        super();
        this.kwotaNaleznosci = kwotaNaleznosci;
        this.dataRejestracji = dataRejestracji;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
        this.status = status;
        this.opis = opis;
        this.typ = typ;
        this.kwotaOdsetek = kwotaOdsetek;
        this.osoba = osoba;
        this.swiadczenie = swiadczenie;
        this.pozycjeNaleznosci = pozycjeNaleznosci;
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    /**
     * No-argument constructor, needed when an instance is created empty and filled through
     * setters.
     */
    public Naleznosc() {
    }

    /**
     * Sets only the amount, person, benefit and the two sets. Dates, status, type and interest
     * stay null.
     */
    public Naleznosc(BigDecimal kwotaNaleznosci, Osoba osoba, Swiadczenie swiadczenie, Set pozycjeNaleznosci, Set decyzjeWsNaleznosci) {
        this.kwotaNaleznosci = kwotaNaleznosci;
        this.osoba = osoba;
        this.swiadczenie = swiadczenie;
        this.pozycjeNaleznosci = pozycjeNaleznosci;
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BigDecimal getKwotaNaleznosci() {
        return kwotaNaleznosci;
    }

    public void setKwotaNaleznosci(BigDecimal kwotaNaleznosci) {
        this.kwotaNaleznosci = kwotaNaleznosci;
    }

    public Date getDataRejestracji() {
        return dataRejestracji;
    }

    public void setDataRejestracji(Date dataRejestracji) {
        this.dataRejestracji = dataRejestracji;
    }

    public Date getDataOd() {
        return dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public Date getDataDo() {
        return dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public BigDecimal getKwotaOdsetek() {
        return kwotaOdsetek;
    }

    public void setKwotaOdsetek(BigDecimal kwotaOdsetek) {
        this.kwotaOdsetek = kwotaOdsetek;
    }

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String rodzaj) {
        this.rodzaj = rodzaj;
    }

    public Short getCzyUmorzona() {
        return czyUmorzona;
    }

    public void setCzyUmorzona(Short czyUmorzona) {
        this.czyUmorzona = czyUmorzona;
    }

    public Short getCzyWindykacja() {
        return czyWindykacja;
    }

    public void setCzyWindykacja(Short czyWindykacja) {
        this.czyWindykacja = czyWindykacja;
    }

    public Date getDataWindykacji() {
        return dataWindykacji;
    }

    public void setDataWindykacji(Date dataWindykacji) {
        this.dataWindykacji = dataWindykacji;
    }

    public String getWynikWindykacji() {
        return wynikWindykacji;
    }

    public void setWynikWindykacji(String wynikWindykacji) {
        this.wynikWindykacji = wynikWindykacji;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Set getPozycjeNaleznosci() {
        return pozycjeNaleznosci;
    }

    public void setPozycjeNaleznosci(Set pozycjeNaleznosci) {
        this.pozycjeNaleznosci = pozycjeNaleznosci;
    }

    public Set getDecyzjeWsNaleznosci() {
        return decyzjeWsNaleznosci;
    }

    public void setDecyzjeWsNaleznosci(Set decyzjeWsNaleznosci) {
        this.decyzjeWsNaleznosci = decyzjeWsNaleznosci;
    }

    /** Rodzaj należności wg kodu w kolumnie rodzaj (kody jak w NaleznosciConstants); null dla nieznanego. */
    public Rodzaj getRodzajEnum() {
        for (Rodzaj r : Rodzaj.values()) {
            if (r.getKod().equals(rodzaj)) {
                return r;
            }
        }
        return null;
    }

    /** Suma spłat zaplanowanych w pozycjach należności (zwrot centralny i własny). */
    public BigDecimal getZaplanowane() {
        return sumaSplat(false);
    }

    /** Suma spłat już zrealizowanych (pozycje z faktyczną datą realizacji). */
    public BigDecimal getSplacone() {
        return sumaSplat(true);
    }

    private BigDecimal sumaSplat(boolean tylkoZrealizowane) {
        BigDecimal suma = BigDecimal.ZERO;
        if (pozycjeNaleznosci != null) {
            for (Object o : pozycjeNaleznosci) {
                PozycjaNaleznosci pozycja = (PozycjaNaleznosci) o;
                if (!tylkoZrealizowane || pozycja.getFaktycznaDataRealizacji() != null) {
                    suma = suma.add(pozycja.kwotaSplaty());
                }
            }
        }
        return suma;
    }

    /** Rodzaj należności (kody jak w NaleznosciConstants). */
    public enum Rodzaj {
        SWIADCZENIE("1"),
        POBYT("2"),
        USLUGI("3"),
        POZYCZKA("4"),
        POSILKI("5"),
        ZWROT("6");

        private final String kod;

        Rodzaj(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }
    }
}
