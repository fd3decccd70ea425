package pl.ixranix.pomost.orm.swiadczenia.wyplaty;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.ZmiennaWydruku;
import pl.ixranix.pomost.util.NumberUtils;

@Entity(name = "HarmonogramWyplat")
@Table(name = "HARMONOGRAM")
@EntityTypeFormatterEntityAnnotation
public class Harmonogram implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(Harmonogram.class);
    private static final long serialVersionUID = 1L;
    @Id
    @EntityTypeConverterID
    @Column(name = "ID_HARMONOGRAMU", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_HARMONOGRAM_ID")
    @SequenceGenerator(name = "GEN_HARMONOGRAM_ID", sequenceName = "GEN_HARMONOGRAM_ID", allocationSize = 1)
    private Integer idHarmonogramu;
    @Column(name = "DATA_ZA", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataZa;
    @Column(name = "DATA_REALIZACJI", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataRealizacji;
    @Column(name = "OSTATNIA_AKTUALIZACJA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date ostatniaAktualizacja;
    /**
     * A Double rather than an integer, so counts may be fractional.
     */
    @Column(name = "ILOSC_SWIADCZEN")
    private Double iloscSwiadczen;
    @Column(name = "ILOSC_SWIADCZEN2")
    private Double iloscSwiadczen2;
    @Column(name = "KWOTA")
    private BigDecimal kwota;
    @Column(name = "KWOTA_CENTRALNA")
    private BigDecimal kwotaCentralna;
    @Column(name = "PLAN_ILOSC_SWIADCZEN")
    private Double planIloscSwiadczen;
    @Column(name = "PLAN_ILOSC_SWIADCZEN2")
    private Double planIloscSwiadczen2;
    @Column(name = "PLAN_KWOTA")
    private BigDecimal planKwota;
    @Column(name = "PLAN_KWOTA_CENTRALNA")
    private BigDecimal planKwotaCentralna;
    @Column(name = "REF_KWOTA_WLASNA")
    private BigDecimal refKwotaWlasna;
    @Column(name = "REF_KWOTA_CENTRALNA")
    private BigDecimal refKwotaCentralna;
    @Column(name = "SKLADKA")
    private BigDecimal skladka;
    @Column(name = "STATUS", nullable = false)
    private String status;
    @Column(name = "SPOSOB_REALIZACJI")
    private String sposobRealizacji;
    @Column(name = "TERMIN_REALIZACJI")
    private String terminRealizacji;
    @Column(name = "OPIS")
    private String opis;
    @Column(name = "ODPLATNOSC")
    private BigDecimal odplatnosc;
    @Column(name = "ODPLATNOSC_RODZINY")
    private BigDecimal odplatnoscRodziny;
    @Column(name = "ODPLATNOSC_GMINY")
    private BigDecimal odplatnoscGminy;
    @Column(name = "PROC_ODPLATNOSC_GMINY")
    private Double procentOdplatnosciGminy;
    @Column(name = "ODPLATNOSC_RODZICOW")
    private BigDecimal odplatnoscRodzicow;
    @Column(name = "CZY_REFUNDOWANE")
    private String czyRefundowane;
    /**
     * Only REFRESH cascades to the recipient person, so saving or deleting a schedule entry never
     * writes or removes it.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ODBIORCY_OSOBA")
    private
    Osoba osoba;
    /**
     * Only REFRESH cascades, so the institution recipient is never written or removed through this
     * entity.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ODBIORCY_INSTYTUCJA")
    private PodmiotGosp podmiotGospodarczy;
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_OSTATNIO_AKTUALIZOWAL")
    private Pracownik ostatnioAktualizowal;
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_SWIADCZENIA", nullable = false)
    private Swiadczenie swiadczenie;

    public Integer getIdHarmonogramu() {
        return idHarmonogramu;
    }

    public void setIdHarmonogramu(Integer idHarmonogramu) {
        this.idHarmonogramu = idHarmonogramu;
    }

    @ZmiennaWydruku(opis = "Data za wypłaty")
    public Date getDataZa() {
        return dataZa;
    }

    public void setDataZa(Date dataZa) {
        this.dataZa = dataZa;
    }

    public Date getDataRealizacji() {
        return dataRealizacji;
    }

    public void setDataRealizacji(Date dataRealizacji) {
        this.dataRealizacji = dataRealizacji;
    }

    public Date getOstatniaAktualizacja() {
        return ostatniaAktualizacja;
    }

    public void setOstatniaAktualizacja(Date ostatniaAktualizacja) {
        this.ostatniaAktualizacja = ostatniaAktualizacja;
    }

    @ZmiennaWydruku(opis = "Kwota własna")
    public BigDecimal getKwota() {
        return kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    @ZmiennaWydruku(opis = "Kwota centralna")
    public BigDecimal getKwotaCentralna() {
        return kwotaCentralna;
    }

    public void setKwotaCentralna(BigDecimal kwotaCentralna) {
        this.kwotaCentralna = kwotaCentralna;
    }

    /**
     * Status kodowany jako String
     *
     * @return kod statusu
     * @see #getStatusHarmonogramu()
     * @see #status
     */
    @Deprecated
    public String getStatus() {
        return status;
    }

    /**
     * Status kodowany jako String
     *
     * @param status kod statusu
     * @see #setStatusHarmonogramu(Status)
     * @see #status
     */
    @Deprecated
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when the stored code matches no constant or is null.
     */
    public Status getStatusHarmonogramu() {
        return Status.getByKod(status);
    }

    /**
     * A null status clears the code, even though the STATUS column is declared not nullable, so
     * the entity must get a status before it is flushed.
     */
    public void setStatusHarmonogramu(Status status) {
        this.status = status != null ? status.getKod() : null;
    }

    @ZmiennaWydruku(opis = "Kod sposobu realizacji")
    public String getSposobRealizacji() {
        return sposobRealizacji;
    }

    public void setSposobRealizacji(String sposobRealizacji) {
        this.sposobRealizacji = sposobRealizacji;
    }

    @ZmiennaWydruku(opis = "Kod terminu realizacji")
    public String getTerminRealizacji() {
        return terminRealizacji;
    }

    public void setTerminRealizacji(String terminRealizacji) {
        this.terminRealizacji = terminRealizacji;
    }

    @ZmiennaWydruku(opis = "Liczba świadczeń")
    public Double getIloscSwiadczen() {
        return iloscSwiadczen;
    }

    public void setIloscSwiadczen(Double iloscSwiadczen) {
        this.iloscSwiadczen = iloscSwiadczen;
    }

    @ZmiennaWydruku(opis = "Liczba świadczeń (św)")
    public Double getIloscSwiadczen2() {
        return iloscSwiadczen2;
    }

    public void setIloscSwiadczen2(Double iloscSwiadczen2) {
        this.iloscSwiadczen2 = iloscSwiadczen2;
    }

    public Double getPlanIloscSwiadczen() {
        return planIloscSwiadczen;
    }

    public void setPlanIloscSwiadczen(Double planIloscSwiadczen) {
        this.planIloscSwiadczen = planIloscSwiadczen;
    }

    public Double getPlanIloscSwiadczen2() {
        return planIloscSwiadczen2;
    }

    public void setPlanIloscSwiadczen2(Double planIloscSwiadczen2) {
        this.planIloscSwiadczen2 = planIloscSwiadczen2;
    }

    public BigDecimal getPlanKwota() {
        return planKwota;
    }

    public void setPlanKwota(BigDecimal planKwota) {
        this.planKwota = planKwota;
    }

    public BigDecimal getPlanKwotaCentralna() {
        return planKwotaCentralna;
    }

    public void setPlanKwotaCentralna(BigDecimal planKwotaCentralna) {
        this.planKwotaCentralna = planKwotaCentralna;
    }

    @ZmiennaWydruku(opis = "Odbiorca wypłaty")
    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    @ZmiennaWydruku(opis = "Odbiorca wypłaty")
    public PodmiotGosp getPodmiotGospodarczy() {
        return podmiotGospodarczy;
    }

    public void setPodmiotGospodarczy(PodmiotGosp podmiotGospodarczy) {
        this.podmiotGospodarczy = podmiotGospodarczy;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    @ZmiennaWydruku(opis = "Świadczenie z wypłaty")
    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    /**
     * Only REFRESH cascades, and the owning side is on PozycjaListy, so adding to this set alone
     * does not store the link.
     */
    @OneToMany(mappedBy = "harmonogram", cascade = {javax.persistence.CascadeType.REFRESH})
    private Set<PozycjaListy> pozycjeListy = new HashSet<>();

    public Set<PozycjaListy> getPozycjeListy() {
        return pozycjeListy;
    }

    public void setPozycjeListy(Set<PozycjaListy> pozycjeListy) {
        this.pozycjeListy = pozycjeListy;
    }

    /**
     * Returns null only when the set itself is null (possible via setPozycjeListy); an empty set
     * gives an empty list. The result is a fresh copy, so sorting or editing it never touches the
     * mapped collection.
     */
    public List<PozycjaListy> getPozycjeListyOrderByDate() {
        List<PozycjaListy> list = null;
        Set<PozycjaListy> pozListySet = getPozycjeListy();
        if (pozListySet != null) {
            list = new ArrayList<>();
            list.addAll(pozListySet);
            if (list.size() > 1) {
                // Newest list date first; for equal dates, ascending by position status. Any
                // exception while comparing (e.g. a position with no list, date or status) is
                // logged and the pair is treated as equal, so a bad entry never aborts the sort
                // but may land in an arbitrary place.
                Collections.sort(list, (o1, o2) -> {
                    int zwr = 0;
                    try {
                        // o2 is compared against o1 on purpose to get descending order by date.
                        zwr = o2.getLista().getData().compareTo(o1.getLista().getData());
                        if (zwr == 0) {
                            zwr = o1.getStatus().compareTo(o2.getStatus());
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                    return zwr;
                });
            }
        }
        return list;
    }

    /**
     * Only REFRESH cascades; the owning side is on PozycjaNaleznosci, so links are stored through
     * that entity.
     */
    @OneToMany(mappedBy = "harmonogram", cascade = {javax.persistence.CascadeType.REFRESH})
    private Set<PozycjaNaleznosci> pozycjeNaleznosci = new HashSet<>();

    public Set<PozycjaNaleznosci> getPozycjeNaleznosci() {
        return pozycjeNaleznosci;
    }

    public void setPozycjeNaleznosci(Set<PozycjaNaleznosci> pozycjeNaleznosci) {
        this.pozycjeNaleznosci = pozycjeNaleznosci;
    }

    @ZmiennaWydruku(opis = "Suma liczby świadczeń")
    public BigDecimal getIloscSumaWlasnaCentralna() {
        // Going through String.valueOf keeps the decimal form as shown, so 1.1 becomes 1.1 and not
        // the long binary expansion that new BigDecimal(double) would give. A missing count counts
        // as zero, e.g. 2.0 and null give 2.0.
        BigDecimal ilosc1 = iloscSwiadczen != null ? new BigDecimal(String.valueOf(iloscSwiadczen)) : NumberUtils.ZERO_2;
        BigDecimal ilosc2 = iloscSwiadczen2 != null ? new BigDecimal(String.valueOf(iloscSwiadczen2)) : NumberUtils.ZERO_2;
        return ilosc1.add(ilosc2);
    }

    @ZmiennaWydruku(opis = "Suma kwot, własnej i centralnej")
    public BigDecimal getSumaWlasnaCentralna() {
        // A null amount counts as zero, so 150.00 own and null central gives 150.00. The sum
        // carries the larger scale of the two operands.
        BigDecimal kwotaW = MoreObjects.firstNonNull(kwota, NumberUtils.ZERO_2);
        BigDecimal kwotaC = MoreObjects.firstNonNull(kwotaCentralna, NumberUtils.ZERO_2);
        return kwotaW.add(kwotaC);
    }

    @ZmiennaWydruku(opis = "Suma kwot zwrotu należności")
    public BigDecimal getSumaKwotZwrotuNaleznosci() {
        BigDecimal zwr = NumberUtils.ZERO_2;
        for (PozycjaNaleznosci pn : pozycjeNaleznosci) {
            if (pn.getKwotaZwrotu() != null) {
                zwr = zwr.add(pn.getKwotaZwrotu());
            }
        }
        return zwr;
    }

    public BigDecimal getSumaKwotZwrotuNaleznosciWlasne() {
        BigDecimal zwr = NumberUtils.ZERO_2;
        for (PozycjaNaleznosci pn : pozycjeNaleznosci) {
            if (pn.getKwotaZwrotuWlasna() != null) {
                zwr = zwr.add(pn.getKwotaZwrotuWlasna());
            }
        }
        return zwr;
    }

    public BigDecimal getKwotaDoWyplatyWlasna() {
        // Own payout is the own amount minus only the own refunds, e.g. 500 - 120 = 380. A null
        // amount counts as zero, so the result can be negative.
        return MoreObjects.firstNonNull(kwota, BigDecimal.ZERO).subtract(getSumaKwotZwrotuNaleznosciWlasne());
    }

    public BigDecimal getKwotaDoWyplatyCentralna() {
        // Central payout subtracts the total of all refund amounts (getKwotaZwrotu), not a
        // separate central part, e.g. 800 - 200 = 600. A null amount counts as zero, so the result
        // can be negative.
        return MoreObjects.firstNonNull(kwotaCentralna, BigDecimal.ZERO).subtract(getSumaKwotZwrotuNaleznosci());
    }

    /**
     * Equals central payout plus own payout; each side applies its own refund rule.
     */
    public BigDecimal getKwotaDoWyplatySuma() {
        return getKwotaDoWyplatyCentralna().add(getKwotaDoWyplatyWlasna());
    }

    /**
     * Null when dataZa is null; otherwise only the year and month of the date remain.
     */
    public YearMonth getMiesiacZa() {
        return dataZa != null ? YearMonth.from(LocalDates.from(dataZa)) : null;
    }

    @ZmiennaWydruku(opis = "Opis")
    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public BigDecimal getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(BigDecimal odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    public BigDecimal getOdplatnoscRodziny() {
        return odplatnoscRodziny;
    }

    public void setOdplatnoscRodziny(BigDecimal odplatnoscRodziny) {
        this.odplatnoscRodziny = odplatnoscRodziny;
    }

    public String getCzyRefundowane() {
        return czyRefundowane;
    }

    public void setCzyRefundowane(String czyRefundowane) {
        this.czyRefundowane = czyRefundowane;
    }

    public BigDecimal getSkladka() {
        return skladka;
    }

    public void setSkladka(BigDecimal skladka) {
        this.skladka = skladka;
    }

    public BigDecimal getRefKwotaCentralna() {
        return refKwotaCentralna;
    }

    public void setRefKwotaCentralna(BigDecimal refKwotaCentralna) {
        this.refKwotaCentralna = refKwotaCentralna;
    }

    public BigDecimal getRefKwotaWlasna() {
        return refKwotaWlasna;
    }

    public void setRefKwotaWlasna(BigDecimal refKwotaWlasna) {
        this.refKwotaWlasna = refKwotaWlasna;
    }

    public BigDecimal getOdplatnoscGminy() {
        return odplatnoscGminy;
    }

    public void setOdplatnoscGminy(BigDecimal odplatnoscGminy) {
        this.odplatnoscGminy = odplatnoscGminy;
    }

    public Double getProcentOdplatnosciGminy() {
        return procentOdplatnosciGminy;
    }

    public void setProcentOdplatnosciGminy(Double procentOdplatnosciGminy) {
        this.procentOdplatnosciGminy = procentOdplatnosciGminy;
    }

    public BigDecimal getOdplatnoscRodzicow() {
        return odplatnoscRodzicow;
    }

    public void setOdplatnoscRodzicow(BigDecimal odplatnoscRodzicow) {
        this.odplatnoscRodzicow = odplatnoscRodzicow;
    }

    public static enum Typ {
        /**
         * The codes are fixed strings kept as they stand; changing one would break matching with
         * values already stored or exchanged.
         */
        GOTOWKA("01", "gotówka"), PRZEKAZ_POCZTOWY("03", "przekaz pocztowy"), KONTO_BANKOWE("04", "konto bankowe"), INNY("09", "inny");
        @Getter
        private String kod;
        @Getter
        private String opis;

        private Typ(String kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }
    }

    /** Kod kolumny STATUS dla każdego stanu (do zapytań po kodach). */
    public static final Map<Status, String> STATUSY = statusy();

    private static Map<Status, String> statusy() {
        Map<Status, String> m = new EnumMap<>(Status.class);
        for (Status s : Status.values()) {
            m.put(s, s.getKod());
        }
        return Collections.unmodifiableMap(m);
    }

    public static enum Status {
        /**
         * These codes are what the STATUS column holds, so they must stay stable for existing rows
         * to map back to a constant.
         */
        ZAPLANOWANY("1", "zaplanowany"), ZREALIZOWANY("2", "zrealizowany"), ANULOWANY("3", "anulowany"), WSTRZYMANY("4", "wstrzymany");
        private String kod;
        private String opis;

        private Status(String kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public String getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }

        /**
         * Lookup is by exact, case-sensitive code; a null or unknown code returns null rather than
         * throwing.
         */
        public static Status getByKod(String kod) {
            for (Status s : values()) {
                if (s.kod.equals(kod)) {
                    return s;
                }
            }
            return null;
        }
    }

    public void setRealizacjeSwiadczenia(Set<Realizacja> realizacjeSwiadczenia) {
        this.realizacjeSwiadczenia = realizacjeSwiadczenia;
    }

    public Set<Realizacja> getRealizacjeSwiadczenia() {
        return realizacjeSwiadczenia;
    }

    /**
     * Only REFRESH cascades; the owning side is on Realizacja, so changing this set alone stores
     * nothing.
     */
    @OneToMany(mappedBy = "harmonogram", cascade = {javax.persistence.CascadeType.REFRESH})
    private Set<Realizacja> realizacjeSwiadczenia = new HashSet<>();

    /**
     * Identity rests only on the generated id. Two unsaved instances both have a null id and so
     * compare equal, and the hash changes once an id is assigned. Do not keep unsaved instances in
     * hash-based sets across a persist.
     */
    @Override
    public boolean equals(final Object obj) {
        return (obj instanceof Harmonogram)
                && Objects.equals(getIdHarmonogramu(), ((Harmonogram) obj).getIdHarmonogramu());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getIdHarmonogramu());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("idHarmonogramu", getIdHarmonogramu())
                .toString();
    }
}
