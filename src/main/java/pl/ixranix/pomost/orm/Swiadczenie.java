/*
 * Holds one persisted benefit: plain columns, links to the person, the decisions and another
 * benefit, raw collections of related rows, and embedded value groups for codes, period, payment,
 * amount, payout and the care-service details. The start and end dates live in two places, the
 * Date fields and the embedded Okres, and the accessors keep them in step. The getters read Okres
 * once it exists, the setters write both, and getOkres builds Okres lazily from the fields. The
 * copy constructor makes an unsaved twin with fresh embedded objects. The nested enums turn the
 * stored string codes for kind, status and targeted-allowance type into constants and back.
 */
package pl.ixranix.pomost.orm;

import static javax.persistence.CascadeType.DETACH;
import static javax.persistence.CascadeType.REFRESH;
import static javax.persistence.CascadeType.REMOVE;
import static javax.persistence.EnumType.STRING;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.pomost.orm.konwertery.RodzajUrzadzeniaEnumSetAttributeConverter;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;

import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;
import pl.ixranix.pomost.util.constants.zalacznikiDoSwiadczenia.AdresatPosilku;

/**
 * Persistent benefit record. Identity is the database key idSwiadczenia alone, so all other fields
 * may change without affecting equals or hashCode.
 */
public class Swiadczenie implements Serializable {
   
	
    /**
     * Null until a key is assigned. equals and hashCode read nothing else, so assigning it changes
     * the identity of the instance.
     */
    private Integer idSwiadczenia;
    /**
     * Stores the name of a Kod constant. getKod converts it back by exact name, so any other
     * non-null text makes getKod throw.
     */
    private String kodSwiadczenia;
    /**
     * Read directly only while okres is null. Once okres exists, getDataOd returns the period's
     * start, and setDataOd writes both places.
     */
    private Date dataOd;
    private Date dataDo;
    /**
     * getSumaKwotaKwota2 adds kwota and kwota2, counting a null as zero.
     */
    private BigDecimal kwota;
    private BigDecimal kwota2;
    private BigDecimal podstawa;
    private BigDecimal podstawa2;
    private BigDecimal skladka;
    /**
     * A separately stored total. getSumaKwotaKwota2 neither reads nor updates it.
     */
    private BigDecimal sumaKwot;
    /**
     * Parsed by RodzajCelowki.zKodu, which trims it and returns null for text it does not know.
     */
    private String rodzajCelowki;
    private Short czyRefundowane;
    /**
     * Parsed by Status.zKodu. Blank text means REALIZOWANE, and a code outside the enum makes
     * getStatusSwiadczenia throw.
     */
    private String status;
    private Short czyDowiezionoPosilek;
    private String kodPowoduNieobjeciaPosilkiem;
    private String powodPrzyznaniaKredytowanego;
    private String inne;
    private Short czyWramachInterwencji;
    private BigDecimal odplatnoscKlienta;
    private BigDecimal odplatnoscRodziny;
    private BigDecimal odplatnoscGminy;
    /**
     * odplatnoscOsoby and odplatnoscOsoby2 are Double, while the other payment fields are
     * BigDecimal. Arithmetic mixing them needs an explicit conversion.
     */
    private Double odplatnoscOsoby;
    private Double odplatnoscOsoby2;
    private Date dataSkierowania;
    private Date dataUmieszczenia;
    private Date dataOpuszczenia;
    private Osoba osoba;
    /**
     * Shared with the source by neither copy path: the copy constructor passes null for it.
     */
    private Decyzja decyzjaByWstrzymanePrzez;
    private Decyzja decyzjaByIdDecyzji;
    private UmowaRodzinaZawodowa umowaRodzinaZawodowa;
    /**
     * Also set through the ProgramUsamodzielniania overload, which builds a holder carrying only
     * the programme id.
     */
    private IPrUsamodzielniania prUsamodzielniania;
    /**
     * A related record of the same type. The swiadczenia set below holds records of this type too.
     * Neither constructor links the two sides; callers set both ends.
     */
    private Swiadczenie swiadczenie;
    /**
     * Raw Set types: element types are not checked at compile time, so every read needs a cast.
     */
    private Set<pl.ixranix.pomost.orm.Harmonogram> harmonogramy;
    /**
     * The copy constructor passes null for all four raw sets, so a copy starts with null
     * collections, not empty ones.
     */
    private Set naleznosci;
    private Set swiadczenia;
    private Set zalacznikiDoSwiadczenia;
    private Set zwroty;
    /**
     * Three states: null, true or false. The copy constructor carries over whichever one the
     * source holds.
     */
    private Boolean niePobierajDoRaportow;
    /**
     * This is the only field with a default. A new instance starts with czyPowiekszone false,
     * while niePobierajDoRaportow and every other wrapper field start null.
     */
    private Boolean czyPowiekszone = false;
    private Osoba odbiorca;
    private PodmiotGosp odbiorcaInstytucja;
    private Slowo sposobRealizacji;
    private Slowo terminRealizacji;
    private Pracownik ostatnioAktualizowal;
    private OkresSwiadczenia przypisaneSwiadczenieZPorozumienia;
    private Kody kody;
    /**
     * Kept in step with dataOd and dataDo by the date accessors and by setOkres. It is null until
     * getOkres or setOkres creates it.
     */
    private Okres okres;
    private Odplatnosc odplatnosc;
    private Wysokosc wysokosc;
    /**
     * Neither constructor copies it, so a copied benefit has no realisation plans until one is
     * set.
     */
    private Realizacja realizacja;
    private Wyplata wyplata;
    private Rozszerzenie rozszerzenie;
    private UslugaOpiekuncza usluga;
    private EOpieka eOpieka;
    private Teleopieka teleopieka;
    private OpiekaWytchnieniowa opiekaWytchnieniowa;
    /**
     * Not copied by the copy constructor. Posilek's constructor is private, so only code inside
     * Swiadczenie can create one directly.
     */
    private Posilek posilek;

    /**
     * Leaves idSwiadczenia null, so until a key is set this instance compares equal to any other
     * keyless Swiadczenie. The amount, payment and date fields not listed stay null.
     */
    public Swiadczenie(String kodSwiadczenia, Date dataOd, Date dataDo, BigDecimal kwota, BigDecimal kwota2,
            String rodzajCelowki, Short czyRefundowane, String status, Osoba osoba, Decyzja decyzjaByWstrzymanePrzez,
            Decyzja decyzjaByIdDecyzji, Swiadczenie swiadczenie, Set harmonogramy, Set naleznosci, Set swiadczenia,
            Set zalacznikiDoSwiadczenia) {
        // The sets are stored as the very instances passed in, so the caller and this record share
        // them. okres stays null here, and getOkres later builds it from these dates.
        this.kodSwiadczenia = kodSwiadczenia;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
        this.kwota = kwota;
        this.kwota2 = kwota2;
        this.rodzajCelowki = rodzajCelowki;
        this.czyRefundowane = czyRefundowane;
        this.status = status;
        this.osoba = osoba;
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
        this.swiadczenie = swiadczenie;
        this.harmonogramy = harmonogramy;
        this.naleznosci = naleznosci;
        this.swiadczenia = swiadczenia;
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
    }

    /**
     * No-argument constructor. Every field except czyPowiekszone is null until set.
     */
    public Swiadczenie() {
	}

    /**
     * A new, unsaved benefit with the mapped values of the given one: its decision, person,
     * recipients, payment method and term, amounts and the other columns. The id, the
     * schedules, receivables, attachments and returns, the link to another benefit, the
     * suspending decision and the agreement period are not copied.
     */
    public Swiadczenie(Swiadczenie wzor) {
        // Reads the dates through the getters, so a period held only in the source's okres becomes
        // plain dataOd and dataDo here. osoba and the main decision are shared references, not
        // clones.
        this(wzor.kodSwiadczenia, wzor.getDataOd(), wzor.getDataDo(), wzor.kwota, wzor.kwota2, wzor.rodzajCelowki,
                wzor.czyRefundowane, wzor.status, wzor.osoba, null, wzor.decyzjaByIdDecyzji, null,
                null, null, null, null);
        // These assignments share references. BigDecimal, String, Short, Double and Boolean values
        // cannot change, but the three Date fields point at the same Date objects as the source.
        this.podstawa = wzor.podstawa;
        this.podstawa2 = wzor.podstawa2;
        this.skladka = wzor.skladka;
        this.sumaKwot = wzor.sumaKwot;
        this.czyDowiezionoPosilek = wzor.czyDowiezionoPosilek;
        this.kodPowoduNieobjeciaPosilkiem = wzor.kodPowoduNieobjeciaPosilkiem;
        this.powodPrzyznaniaKredytowanego = wzor.powodPrzyznaniaKredytowanego;
        this.inne = wzor.inne;
        this.czyWramachInterwencji = wzor.czyWramachInterwencji;
        this.odplatnoscKlienta = wzor.odplatnoscKlienta;
        this.odplatnoscRodziny = wzor.odplatnoscRodziny;
        this.odplatnoscGminy = wzor.odplatnoscGminy;
        this.odplatnoscOsoby = wzor.odplatnoscOsoby;
        this.odplatnoscOsoby2 = wzor.odplatnoscOsoby2;
        this.dataSkierowania = wzor.dataSkierowania;
        this.dataUmieszczenia = wzor.dataUmieszczenia;
        this.dataOpuszczenia = wzor.dataOpuszczenia;
        this.niePobierajDoRaportow = wzor.niePobierajDoRaportow;
        this.czyPowiekszone = wzor.czyPowiekszone;
        // Links to other entities are shared by reference, so the copy points at the same
        // contract, programme, recipients, dictionary words and worker.
        this.umowaRodzinaZawodowa = wzor.umowaRodzinaZawodowa;
        this.prUsamodzielniania = wzor.prUsamodzielniania;
        this.odbiorca = wzor.odbiorca;
        this.odbiorcaInstytucja = wzor.odbiorcaInstytucja;
        this.sposobRealizacji = wzor.sposobRealizacji;
        this.terminRealizacji = wzor.terminRealizacji;
        this.ostatnioAktualizowal = wzor.ostatnioAktualizowal;
        // Builds a new Kody so the two records do not share one embedded object. The two
        // dictionary values inside it are still shared references.
        this.kody = wzor.kody == null ? null : new Kody(wzor.kody.getKodUstawowy(), wzor.kody.getKodSpozaUstawy());
        // The arguments follow Lombok's all-args order, which is the field order tabela, wartosc,
        // stawkaWartosc, procentOdstapienia. Reordering the fields of Odplatnosc silently reorders
        // this call.
        this.odplatnosc = wzor.odplatnosc == null ? null : new Odplatnosc(wzor.odplatnosc.getTabela(),
                wzor.odplatnosc.getWartosc(), wzor.odplatnosc.getStawkaWartosc(), wzor.odplatnosc.getProcentOdstapienia());
        // Same positional rule: tabela, domkniecie, klucz, stawkaKlucz, stawkaWartosc must match
        // the field order declared in Wysokosc.
        this.wysokosc = wzor.wysokosc == null ? null : new Wysokosc(wzor.wysokosc.getTabela(),
                wzor.wysokosc.getDomkniecie(), wzor.wysokosc.getKlucz(), wzor.wysokosc.getStawkaKlucz(),
                wzor.wysokosc.getStawkaWartosc());
        // Keeps the calculation method and the grant percent, but starts the copy with an empty
        // schedule set, so it lists no payout schedules.
        this.wyplata = wzor.wyplata == null ? null : new Wyplata(wzor.wyplata.getMetodaObliczenHarmonogramu(),
                wzor.wyplata.getProcentDotacja(), new HashSet<>());
        // A new HashSet holding the same dictionary values, so adding or removing activities on
        // the copy leaves the source's set unchanged. A null set stays null.
        this.rozszerzenie = wzor.rozszerzenie == null ? null : new Rozszerzenie(
                wzor.rozszerzenie.getCzynnosci() == null ? null : new HashSet<>(wzor.rozszerzenie.getCzynnosci()));
        // The care-service scope strings are copied into a new HashSet for the same reason. A null
        // scope stays null.
        this.usluga = wzor.usluga == null ? null : new UslugaOpiekuncza(
                wzor.usluga.getZakres() == null ? null : new HashSet<>(wzor.usluga.getZakres()));
        this.eOpieka = wzor.eOpieka == null ? null : new EOpieka(wzor.eOpieka.getNr());
        // Teleopieka has no all-args constructor, so the copy is built empty and then filled. A
        // null device set in the source replaces the empty default with null.
        if (wzor.teleopieka != null) {
            this.teleopieka = new Teleopieka();
            // getUrzadzenia is typed EnumSet, so the EnumSet overload of copyOf is used, and it
            // also accepts an empty set.
            this.teleopieka.setUrzadzenia(wzor.teleopieka.getUrzadzenia() == null ? null
                    : EnumSet.copyOf(wzor.teleopieka.getUrzadzenia()));
        }
        // The edition is an enum constant, so copying the reference is enough.
        this.opiekaWytchnieniowa = wzor.opiekaWytchnieniowa == null ? null
                : new OpiekaWytchnieniowa(wzor.opiekaWytchnieniowa.getEdycja());
    }

    /**
     * Sets only the associations. Every scalar field, including kodSwiadczenia and the dates,
     * stays null.
     */
    public Swiadczenie(Osoba osoba, Decyzja decyzjaByWstrzymanePrzez, Decyzja decyzjaByIdDecyzji,
            Swiadczenie swiadczenie, Set harmonogramy, Set naleznosci, Set swiadczenia, Set zalacznikiDoSwiadczenia) {
	    // czyPowiekszone still gets false from its field initializer. The sets are kept as the
	    // passed instances, as in the first constructor.
	    this.osoba = osoba;
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
        this.swiadczenie = swiadczenie;
        this.harmonogramy = harmonogramy;
        this.naleznosci = naleznosci;
        this.swiadczenia = swiadczenia;
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
	}

	public Integer getIdSwiadczenia() {
        return this.idSwiadczenia;
    }

    public void setIdSwiadczenia(Integer idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public String getKodSwiadczenia() {
        return this.kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    /** Początek okresu: z {@link #getOkres() okresu}, gdy go ustalono, inaczej z kolumny data_od. */
    public Date getDataOd() {
        // Because getOkres hands out the live Okres, a caller that edits it changes what this
        // returns, while the dataOd field keeps its earlier value.
        return okres != null ? Dates.fromNullable(okres.getDataOd()) : this.dataOd;
    }

    /**
     * Writes the field and, when it exists, the period, so both read paths agree. It never creates
     * okres itself; getOkres does that later.
     */
    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
        if (okres != null) {
            okres.setDataOd(LocalDates.fromNullable(dataOd));
        }
    }

    /** Koniec okresu: z {@link #getOkres() okresu}, gdy go ustalono, inaczej z kolumny data_do. */
    public Date getDataDo() {
        // Same rule as getDataOd: once okres is set, only its end date counts.
        return okres != null ? Dates.fromNullable(okres.getDataDo()) : this.dataDo;
    }

    /**
     * Keeps the end date of an existing period in step with the field. With okres null, only the
     * field changes.
     */
    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
        if (okres != null) {
            okres.setDataDo(LocalDates.fromNullable(dataDo));
        }
    }

    public String getInne() {
		return inne;
	}

	public void setInne(String inne) {
		this.inne = inne;
	}

	public BigDecimal getPodstawa() {
		return podstawa;
	}

	public void setPodstawa(BigDecimal podstawa) {
		this.podstawa = podstawa;
	}

	public BigDecimal getPodstawa2() {
		return podstawa2;
	}

	public void setPodstawa2(BigDecimal podstawa2) {
		this.podstawa2 = podstawa2;
	}

	public BigDecimal getKwota() {
        return this.kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    public BigDecimal getKwota2() {
        return this.kwota2;
    }

    public void setKwota2(BigDecimal kwota2) {
        this.kwota2 = kwota2;
    }

    public String getRodzajCelowki() {
        return this.rodzajCelowki;
    }

    public void setRodzajCelowki(String rodzajCelowki) {
        this.rodzajCelowki = rodzajCelowki;
    }

    public Short getCzyRefundowane() {
        return this.czyRefundowane;
    }

    public void setCzyRefundowane(Short czyRefundowane) {
        this.czyRefundowane = czyRefundowane;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPowodPrzyznaniaKredytowanego() {
		return powodPrzyznaniaKredytowanego;
	}

	public void setPowodPrzyznaniaKredytowanego(String powodPrzyznaniaKredytowanego) {
		this.powodPrzyznaniaKredytowanego = powodPrzyznaniaKredytowanego;
	}

	public Short getCzyDowiezionoPosilek() {
		return czyDowiezionoPosilek;
	}

	public void setCzyDowiezionoPosilek(Short czyDowiezionoPosilek) {
		this.czyDowiezionoPosilek = czyDowiezionoPosilek;
	}

	public Short getCzyWramachInterwencji() {
		return czyWramachInterwencji;
	}

	public void setCzyWramachInterwencji(Short czyWramachInterwencji) {
		this.czyWramachInterwencji = czyWramachInterwencji;
	}

	public String getKodPowoduNieobjeciaPosilkiem() {
		return kodPowoduNieobjeciaPosilkiem;
	}

	public void setKodPowoduNieobjeciaPosilkiem(String kodPowoduNieobjeciaPosilkiem) {
		this.kodPowoduNieobjeciaPosilkiem = kodPowoduNieobjeciaPosilkiem;
	}

	public BigDecimal getOdplatnoscKlienta() {
		return odplatnoscKlienta;
	}

	public void setOdplatnoscKlienta(BigDecimal odplatnoscKlienta) {
		this.odplatnoscKlienta = odplatnoscKlienta;
	}

	public BigDecimal getOdplatnoscRodziny() {
		return odplatnoscRodziny;
	}

	public void setOdplatnoscRodziny(BigDecimal odplatnoscRodziny) {
		this.odplatnoscRodziny = odplatnoscRodziny;
	}

	public Date getDataSkierowania() {
		return dataSkierowania;
	}

	public void setDataSkierowania(Date dataSkierowania) {
		this.dataSkierowania = dataSkierowania;
	}

	public Date getDataUmieszczenia() {
		return dataUmieszczenia;
	}

	public void setDataUmieszczenia(Date dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public BigDecimal getSkladka() {
		return skladka;
	}

	public void setSkladka(BigDecimal skladka) {
		this.skladka = skladka;
	}

	public Date getDataOpuszczenia() {
		return dataOpuszczenia;
	}

	public void setDataOpuszczenia(Date dataOpuszczenia) {
		this.dataOpuszczenia = dataOpuszczenia;
	}

	public Double getOdplatnoscOsoby() {
		return odplatnoscOsoby;
	}

	public void setOdplatnoscOsoby(Double odplatnoscOsoby) {
		this.odplatnoscOsoby = odplatnoscOsoby;
	}

	public Double getOdplatnoscOsoby2() {
		return odplatnoscOsoby2;
	}

	public void setOdplatnoscOsoby2(Double odplatnoscOsoby2) {
		this.odplatnoscOsoby2 = odplatnoscOsoby2;
	}

	public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Decyzja getDecyzjaByWstrzymanePrzez() {
        return this.decyzjaByWstrzymanePrzez;
    }

    public void setDecyzjaByWstrzymanePrzez(Decyzja decyzjaByWstrzymanePrzez) {
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
    }

    public Decyzja getDecyzjaByIdDecyzji() {
        return this.decyzjaByIdDecyzji;
    }

    public void setDecyzjaByIdDecyzji(Decyzja decyzjaByIdDecyzji) {
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
    }

    public UmowaRodzinaZawodowa getUmowaRodzinaZawodowa() {
        return this.umowaRodzinaZawodowa;
    }

    public void setUmowaRodzinaZawodowa(UmowaRodzinaZawodowa umowaRodzinaZawodowa) {
        this.umowaRodzinaZawodowa = umowaRodzinaZawodowa;
    }

    public Swiadczenie getSwiadczenie() {
        return this.swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Set<pl.ixranix.pomost.orm.Harmonogram> getHarmonogramy() {
        return this.harmonogramy;
    }

    /**
     * Takes a raw Set while the getter promises Harmonogram elements. Nothing checks the element
     * type here, so a wrong element shows up only as a ClassCastException when it is read.
     */
    public void setHarmonogramy(Set harmonogramy) {
        this.harmonogramy = harmonogramy;
    }

    public Set getNaleznosci() {
        return this.naleznosci;
    }

    public void setNaleznosci(Set naleznosci) {
        this.naleznosci = naleznosci;
    }

    /**
     * Returns the raw field as a Set of Swiadczenie by unchecked conversion. The elements are
     * whatever was stored.
     */
    public Set<Swiadczenie> getSwiadczenia() {
        return this.swiadczenia;
    }

    public void setSwiadczenia(Set swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

    /**
     * Typed only at the getter; the matching setter accepts any raw Set.
     */
    public Set<ZalacznikDoSwiadczenia> getZalacznikiDoSwiadczenia() {
        return this.zalacznikiDoSwiadczenia;
    }

    public void setZalacznikiDoSwiadczenia(Set zalacznikiDoSwiadczenia) {
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
    }

    public Set getZwroty() {
        return this.zwroty;
    }

    public void setZwroty(Set zwroty) {
        this.zwroty = zwroty;
    }

	public IPrUsamodzielniania getPrUsamodzielniania() {
		return prUsamodzielniania;
	}

	public void setPrUsamodzielniania(IPrUsamodzielniania prUsamodzielniania) {
		this.prUsamodzielniania = prUsamodzielniania;
	}

	/**
	 * The programme as the foster-care code reads it: ProgramUsamodzielniania maps the same table,
	 * so the benefit links to the programme of that id.
	 */
	public void setPrUsamodzielniania(ProgramUsamodzielniania program) {
		// A null programme clears the link. Otherwise the new holder gets the programme's id, and
		// its other four values are null.
		setPrUsamodzielniania(program == null ? null : new IPrUsamodzielniania(program.getId(), null, null, null, null));
	}
	
    /**
     * Compares only the keys. An instance with no key yet (a new, unsaved benefit) equals only
     * itself, so two new benefits are both kept in a set.
     */
    @Override
	public boolean equals(Object other) {
        // Checked first, so a keyless instance still equals itself before the null-key test below
        // rejects it.
        if ( (this == other ) ) return true;
		 // Runs only for different objects. A keyless this differs from everything else, and a
		 // keyed this differs from a keyless other, because EqualsBuilder compares the key with
		 // null.
		 if ( (other == null ) || getIdSwiadczenia() == null ) return false;
		 // Accepts subclasses as well as this exact type.
		 if ( !(other instanceof Swiadczenie) ) return false;
		 Swiadczenie castOther = (Swiadczenie) other; 
         
		 // Integer keys are compared with equals, so two separately loaded instances with key 7
		 // are equal.
		 return new EqualsBuilder()
		 	.append(getIdSwiadczenia(), castOther.getIdSwiadczenia())
		 	.isEquals();
   }
   
    /**
     * Must stay in step with equals: it hashes only idSwiadczenia. If the key is assigned while
     * the instance sits in a HashSet, the hash changes and the element cannot be found again.
     */
    @Override
	public int hashCode() {
        // With commons-lang defaults the result is 17 * 37 + key: key 5 gives 634, and every
        // keyless instance gives 629 even though none of them are equal.
        return new HashCodeBuilder()
		 	.append(getIdSwiadczenia())
		 	.toHashCode();
   }

	public BigDecimal getSumaKwot() {
		return sumaKwot;
	}

	public void setSumaKwot(BigDecimal sumaKwot) {
		this.sumaKwot = sumaKwot;
	}

	public BigDecimal getOdplatnoscGminy() {
		return odplatnoscGminy;
	}

	public void setOdplatnoscGminy(BigDecimal odplatnoscGminy) {
		this.odplatnoscGminy = odplatnoscGminy;
	}

	public Boolean getNiePobierajDoRaportow() {
		return niePobierajDoRaportow;
	}

	public void setNiePobierajDoRaportow(Boolean niePobierajDoRaportow) {
		this.niePobierajDoRaportow = niePobierajDoRaportow;
	}

	public Boolean getCzyPowiekszone() {
		return czyPowiekszone;
	}

	/**
	 * Accepts null, which overrides the false default. getCzyPowiekszone and isCzyPowiekszone then
	 * both return null.
	 */
	public void setCzyPowiekszone(Boolean czyPowiekszone) {
		this.czyPowiekszone = czyPowiekszone;
	}

	/**
	 * Returns the same value as getCzyPowiekszone. Both accessors must be kept when the field is
	 * renamed or retyped.
	 */
	public Boolean isCzyPowiekszone() {
		return czyPowiekszone;
	}

    /** Kod świadczenia jako stała; null, gdy kod_swiadczenia jest pusty. */
    public Kod getKod() {
        // Enum.valueOf matches the exact constant name, case and whitespace included. Any other
        // non-null string, an empty one as well, throws IllegalArgumentException.
        return kodSwiadczenia != null ? Kod.valueOf(kodSwiadczenia) : null;
    }

    public void setKod(Kod kod) {
        // Stores the constant's name, so getKod reads back the same constant. A null kod clears
        // the column.
        this.kodSwiadczenia = kod != null ? kod.name() : null;
    }

    /** Stan świadczenia wg kolumny status (kody jak w SwiadczenieConstant). */
    public Status getStatusSwiadczenia() {
        // Throws IllegalArgumentException for a status code that no constant carries.
        return Status.zKodu(status);
    }

    public void setStatusSwiadczenia(Status status) {
        // REALIZOWANE carries a null code, so setting it stores null. A null column then reads
        // back as REALIZOWANE, so the round trip holds.
        this.status = status != null ? status.getKod() : null;
    }

    /** Rodzaj celówki wg kolumny rodzaj_celowki; null, gdy nie wskazano. */
    public RodzajCelowki getRodzajCelowkiEnum() {
        // Returns null for codes it does not know instead of throwing, unlike
        // getStatusSwiadczenia.
        return RodzajCelowki.zKodu(rodzajCelowki);
    }

    /** Kwota świadczenia: suma kwoty (własnej) i kwoty2 (centralnej); brak kwoty liczy się jako zero. */
    public BigDecimal getSumaKwotaKwota2() {
        // Null amounts become zero before adding. For example, kwota 100.5 and kwota2 null give
        // 100.5, and 100.5 plus 20.25 gives 120.75 with scale 2, the larger scale of the two.
        // firstNonNull never meets two nulls here, because ZERO is always the fallback.
        return MoreObjects.firstNonNull(kwota, BigDecimal.ZERO).add(MoreObjects.firstNonNull(kwota2, BigDecimal.ZERO));
    }

    /** Kwota świadczenia (suma kwoty i kwoty2), jak {@link #getSumaKwotaKwota2()}. */
    public BigDecimal getKwotaSwiadczenia() {
        // Returns a fresh sum, not the stored sumaKwot.
        return getSumaKwotaKwota2();
    }

    public Osoba getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(Osoba odbiorca) {
        this.odbiorca = odbiorca;
    }

    public PodmiotGosp getOdbiorcaInstytucja() {
        return odbiorcaInstytucja;
    }

    public void setOdbiorcaInstytucja(PodmiotGosp odbiorcaInstytucja) {
        this.odbiorcaInstytucja = odbiorcaInstytucja;
    }

    public Slowo getSposobRealizacji() {
        return sposobRealizacji;
    }

    public void setSposobRealizacji(Slowo sposobRealizacji) {
        this.sposobRealizacji = sposobRealizacji;
    }

    public Slowo getTerminRealizacji() {
        return terminRealizacji;
    }

    public void setTerminRealizacji(Slowo terminRealizacji) {
        this.terminRealizacji = terminRealizacji;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public OkresSwiadczenia getPrzypisaneSwiadczenieZPorozumienia() {
        return przypisaneSwiadczenieZPorozumienia;
    }

    public void setPrzypisaneSwiadczenieZPorozumienia(OkresSwiadczenia przypisaneSwiadczenieZPorozumienia) {
        this.przypisaneSwiadczenieZPorozumienia = przypisaneSwiadczenieZPorozumienia;
    }

    public Kody getKody() {
        return kody;
    }

    public void setKody(Kody kody) {
        this.kody = kody;
    }

    /**
     * Okres świadczenia - te same daty co data_od i data_do (zapisywane w tych kolumnach, przez
     * getDataOd/getDataDo): po wczytaniu powstaje z dat, a zmiany okresu (także obiektu przez
     * niego zwróconego) przechodzą na daty. Null, gdy brak obu dat i okresu nie ustawiono.
     */
    public Okres getOkres() {
        // Caches the built period in the field, so later calls return the same object and the date
        // getters start reading from it. With both dates null nothing is built and the result
        // stays null.
        if (okres == null && (dataOd != null || dataDo != null)) {
            okres = new Okres(LocalDates.fromNullable(dataOd), LocalDates.fromNullable(dataDo));
        }
        return okres;
    }

    /** Ustawia okres i jego daty jako data_od i data_do (brak okresu - brak dat). */
    public void setOkres(Okres okres) {
        // The passed object is held as is, not copied, so the caller's later edits to it show
        // through getDataOd and getDataDo. Passing null clears both dates too.
        this.okres = okres;
        this.dataOd = okres != null ? Dates.fromNullable(okres.getDataOd()) : null;
        this.dataDo = okres != null ? Dates.fromNullable(okres.getDataDo()) : null;
    }

    public Odplatnosc getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(Odplatnosc odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    public Wysokosc getWysokosc() {
        return wysokosc;
    }

    public void setWysokosc(Wysokosc wysokosc) {
        this.wysokosc = wysokosc;
    }

    public Realizacja getRealizacja() {
        return realizacja;
    }

    public void setRealizacja(Realizacja realizacja) {
        this.realizacja = realizacja;
    }

    public Wyplata getWyplata() {
        return wyplata;
    }

    public void setWyplata(Wyplata wyplata) {
        this.wyplata = wyplata;
    }

    public Rozszerzenie getRozszerzenie() {
        return rozszerzenie;
    }

    public void setRozszerzenie(Rozszerzenie rozszerzenie) {
        this.rozszerzenie = rozszerzenie;
    }

    public UslugaOpiekuncza getUsluga() {
        return usluga;
    }

    public void setUsluga(UslugaOpiekuncza usluga) {
        this.usluga = usluga;
    }

    public EOpieka geteOpieka() {
        return eOpieka;
    }

    public void seteOpieka(EOpieka eOpieka) {
        this.eOpieka = eOpieka;
    }

    public Teleopieka getTeleopieka() {
        return teleopieka;
    }

    public void setTeleopieka(Teleopieka teleopieka) {
        this.teleopieka = teleopieka;
    }

    public OpiekaWytchnieniowa getOpiekaWytchnieniowa() {
        return opiekaWytchnieniowa;
    }

    /** Posiłek: dane dowozu posiłku; null, gdy świadczenie ich nie ma. */
    public Posilek getPosilek() {
        return posilek;
    }

    public void setPosilek(Posilek posilek) {
        this.posilek = posilek;
    }

    public void setOpiekaWytchnieniowa(OpiekaWytchnieniowa opiekaWytchnieniowa) {
        this.opiekaWytchnieniowa = opiekaWytchnieniowa;
    }

    /**
     * Kod świadczenia. Nazwa stałej jest kodem zapisywanym w kolumnie kod_swiadczenia.
     */
    public enum Kod {
        /**
         * Only the constant names are stored, so declaration order does not matter. Renaming or
         * removing a constant makes getKod throw for rows that hold the old name.
         */
        STALY_01, STALY_02, CELOWY_01, CELOWY_02, CELOWY_03, CELOWY_04, CELOWY_045, CELOWY_05, CELOWY_08,
        CELOWY_09, CELOWY_10_ZW, CELOWY_11, CELOWY_12, CELOWY_13, CELOWY_14, CELOWY_14_B, CELOWY_15,
        CELOWY_15_B, KOMBATANT, CELOWY_16, CELOWY_17, CELOWY_18, CELOWY_19, CELOWY_20, CELOWY_21, CELOWY_22,
        CELOWY_23, CELOWY_24, CELOWY_25, CELOWY_26, CELOWY_27, CELOWY_28, CELOWY_29, POGRZEB, UBRANIE,
        INNA_RZECZOWA, USAMOD_NADTYP, USAM_CEL, USAM_POZ, USAM_NAT, POSILEK_NADTYP, POSILEK_01, POSILEK_02,
        POSILEK_04, POSILEK_05, POSILEK_06, USLUGI_NADTYP, USLUGI_01, USLUGI_02, USLUGI_03, USLUGI_04,
        USLUGI_05, USL_SP_01, USL_SP_02, USL_SP_03, USL_SP_05, USL_SP_06, US_SPP_01, US_SPP_02, US_SPP_03,
        US_SPP_05, US_SPP_55, US_SPP_06, OKRES_NADTYP, OKRES_01, OKRES_02, OKRES_03, OKRES_06, OKRES_07,
        NADTYP_SK, SK_ZDR_01, SK_ZDR_02, SK_ZDR_03, SK_ZDR_04, SK_ZDR_05, SK_ZDR_06, SK_EME_01, DPS_01,
        DPS_02, DPS_10, POBYT_01, POBYT_02, POBYT_03, POBYT_04, POBYT_06, POBYT_05, POBYT_07, POBYT_08,
        POBYT_09, WYNAGR_OPIEKUN, POBYT_10, SKIEROW_01, WYN_PR_01, WYN_PR_02, WYN_WDZIETNA, WYN_SPECJAL,
        SKL_FUS_RZ, SKL_FUZ_RZ, WYNAGRODZENIE_PIECZA_01, WYNAGRODZENIE_PIECZA_02, WYNAGRODZENIE_PIECZA_03,
        WYNAGRODZENIE_PIECZA_04, UTRZ_PIECZA_NADTYP, UTRZ_RZ_NADTYP, UTRZ_SRZ_PIECZA_01, UTRZ_NRZ_PIECZA_01,
        UTRZ_NRZ_PIECZA_02, UTRZ_SRZ_01, UTRZ_SRZ_02, UTRZ_SRZ_03, UTRZ_SRZ_04, UTRZ_NRZ_01, UTRZ_NRZ_03,
        UTRZ_NRZ_04, UTRZ_NRZ_05, UTRZ_ZW_RZ_01, UTRZ_ZW_RZ_03, UTRZ_ZW_RZ_04, UTRZ_ZW_RZ_05,
        WYPOCZYNEK_PIECZA, MIESZKANIE_REMONT_PIECZA_01, MIESZKANIE_REMONT_PIECZA_02,
        MIESZKANIE_REMONT_PIECZA_03, MIESZKANIE_REMONT_PIECZA_04, MIESZKANIE_REMONT_PIECZA_05,
        REPATR_PRZEJAZD, REPATR_REMONT, REPATR_NAUKA, RZ_JEDN_PRZYJM, PIECZA_LOS_JEDN, PIECZA_LOS_OKRES,
        RZ_LOS_JEDN, RZ_LOS_OKRES, RZ_LOS_RZECZ, CUDZOZIEMCY, CUDZO_SCHR, CUDZO_POSILEK, CUDZO_UBRANIE,
        CUDZO_CEL, UCHO_POMOC, UCHO_POMOC_N, UCHO_ZASILEK, UCHO_ZASILEK_N, UCHO_SKLADKA, UCHO_SKLADKA_N,
        UCHO_JEZYK, UCHO_JEZYK_N, UCHO_INNE, USAM_NADTYP, USM_RZ, USM_PLAC, USAM2_NADTYP, USM_SPEC_NADTYP,
        USM_PIECZA_NAUK, USM_PIECZA_USAM, USM_PIECZA_ZAGO, USM_PIECZA_MIESZK, USM_PIECZA_ZATR, USM_SP_01,
        USM_SP_02, USM_SP_03, USM_SP_04, USM_SP_05, USM_SP_06, USM_SP_07, USM_SP_08, USM_NATR_NADTYP,
        USM_NATURA_01, USM_NATURA_02, USM_NATURA_03, USM_NATURA_04, USM_NATURA_05, USM_NATURA_06,
        USM_NATURA_07, USM_NATURA_08, USM_NATURA_09, USM_NAUK_NADTYP, USM_NAUK_01, USM_NAUK_02, USM_NAUK_03,
        USM_NAUK_04, USM_NAUK_05, USM_NAUK_06, USM_NAUK_07, USM_NAUK_08, USM_MIES_NADTYP, USM_MCHR_NADTYP,
        USM_MCHR_01, USM_MCHR_02, USM_MCHR_03, USM_MCHR_04, USM_MCHR_05, USM_MCHR_06, USM_MCHR_07,
        USM_MCHR_08, USM_MCHR_09, USM_POKJ_NADTYP, USM_POKJ_01, USM_POKJ_02, USM_POKJ_03, USM_POKJ_04,
        USM_POKJ_05, USM_POKJ_06, USM_POKJ_07, USM_POKJ_08, USM_POKJ_09, USM_AKAD_NADTYP, USM_AKAD_01,
        USM_AKAD_02, USM_AKAD_03, USM_AKAD_04, USM_AKAD_05, USM_AKAD_06, USM_AKAD_07, USM_AKAD_08,
        USM_AKAD_09, SKIER_PLAC_01, SKIER_PLAC_02, CELOWY_03X, CELOWY_30, CELOWY_31, CELOWY_32, CELOWY_33,
        CELOWY_34, CELOWY_35, CELOWY_36, MIESZKANIE_REMONT_PIECZA_06, OKRES_02ZS, OP_WYTCH_POBYT_C,
        OP_WYTCH_POBYT_DZ, PIECZA_300_PLUS, PIECZA_300_PLUS_INSTYTUCJA, PIECZA_300_PLUS_PELNOLATEK,
        PIECZA_500_PLAC_NADTYP, PIECZA_500_PLUS, PIECZA_500_PLUS_113A, PIECZA_DZK_500_PLUS,
        PIECZA_JEDN_PRZYJM, POBYT_05T, POBYT_05W, POBYT_11, POBYT_12, POGRZEB_B, POSILEK_07, POSILEK_08,
        POSILEK_09, POSILEK_ART_48B, PRODUKT_ART_48B, PSU_01, SCHRONIENIE_ART_48A, SCHRONIENIE_ART_48A_9,
        TELEOPIEKA_01, UKR_202202_300, UKR_202202_40, UKR_202202_CELOWY_10, UKR_202202_POSILEK_ART_48B_01,
        UKR_202202_POSILEK_ART_48B_02, USLUGI_06, USLUGI_07, USL_SA_01, USL_SA_02, USL_SA_03, USL_SP_04,
        USL_SP_07, USL_SP_08, UTRZ_NRZ_PIECZA_01_P, UTRZ_NRZ_PIECZA_025, UTRZ_NRZ_PIECZA_02_NADTYP,
        UTRZ_NRZ_PIECZA_02_P, UTRZ_NRZ_PIECZA_03, UTRZ_NRZ_PIECZA_03_P, UTRZ_NRZ_PIECZA_04,
        UTRZ_SRZ_PIECZA_02, WSPARCIE_20, WYNAGRODZENIE_PIECZA_05, WYNAGRODZENIE_PIECZA_06,
        WYNAGRODZENIE_PIECZA_07, WYNAGRODZENIE_PIECZA_08, WYNAGRODZENIE_PIECZA_09, WYNAGRODZENIE_PIECZA_10,
        WYNAGRODZENIE_PIECZA_11, WLASNE_01, WLASNE_02, WLASNE_03, WLASNE_04, WLASNE_05;

        /**
         * Opis świadczenia z listy zasiłków (nowy obiekt przy każdym wywołaniu); null, gdy kod na
         * niej nie występuje.
         */
        public ZasilekBean getZasilekBean() {
            // Looks the code up by the constant's name in the list of allowances.
            var zasilek = ZasilkiUtils.getZasilekByKod(name());
            // Builds a new ZasilekBean from the five values of the entry found, so each call
            // returns a distinct object.
            return zasilek == null ? null : new ZasilekBean(zasilek.getKod(), zasilek.getKodSprawozdawczy(),
                    zasilek.getOpisDoBox(), zasilek.getOpisDoDecyzji(), zasilek.getZestaw());
        }
    }

    /** Posiłek jako świadczenie. */
    public static final class Posilek implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Null until set. The benefit's getPosilek then gives the holder, and getDowoz gives the
         * delivery details.
         */
        private Dowoz dowoz;

        private Posilek() {
        }

        public Dowoz getDowoz() {
            return dowoz;
        }

        public void setDowoz(Dowoz dowoz) {
            this.dowoz = dowoz;
        }

        /**
         * Dowóz posiłku: czy do miejsca zamieszkania odbiorcy, a jeśli posiłek odbiera się gdzie
         * indziej - adres miejsca odbioru.
         */
        public static class Dowoz implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * A wrapper Boolean, so null, meaning not stated, is distinct from false.
             */
            private Boolean czyDoMiejscaZamieszkaniaOdbiorcy;
            /**
             * Checked by nothing here against czyDoMiejscaZamieszkaniaOdbiorcy. Both may be set at
             * once, or neither.
             */
            private pl.ixranix.common.model.kontakty.Adres adres;

            public Boolean getCzyDoMiejscaZamieszkaniaOdbiorcy() {
                return czyDoMiejscaZamieszkaniaOdbiorcy;
            }

            public void setCzyDoMiejscaZamieszkaniaOdbiorcy(Boolean czyDoMiejscaZamieszkaniaOdbiorcy) {
                this.czyDoMiejscaZamieszkaniaOdbiorcy = czyDoMiejscaZamieszkaniaOdbiorcy;
            }

            public pl.ixranix.common.model.kontakty.Adres getAdres() {
                return adres;
            }

            public void setAdres(pl.ixranix.common.model.kontakty.Adres adres) {
                this.adres = adres;
            }
        }

        /**
         * Adresat posiłku (grupa w sprawozdawczości). WG_KODOW odwzorowuje kod adresata zapisany w
         * załączniku ADRESAT_POSILKU (kody jak w AdresatPosilku) na adresata.
         */
        public enum Adresat {
            DZIECI_0_7,
            UCZEN_PODSTAWOWA,
            UCZEN_GIMNAZJUM,
            UCZEN_PONAD_GIMNAZJUM,
            UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM,
            POZOSTALA;

            /**
             * Covers only two of the six constants, so get returns null for any other code.
             * ImmutableMap.of throws during class initialisation if the two AdresatPosilku codes
             * were ever equal.
             */
            public static final Map<String, Adresat> WG_KODOW = ImmutableMap.of(
                    AdresatPosilku.DZIECI_0_7.getKod(), DZIECI_0_7,
                    AdresatPosilku.POZOSTALE_OSOBY.getKod(), POZOSTALA);

            /**
             * Kod adresata zapisywany w załączniku ADRESAT_POSILKU (kody typów osób jak w
             * SprawozdanieKodSwiadczenia: 10 dzieci 0-7, 20/30/40 uczniowie szkół podstawowych,
             * gimnazjów i ponadgimnazjalnych, 15 uczniowie do ukończenia szkoły ponadpodstawowej,
             * 25 pozostali).
             */
            public String getKod() {
                // The default branch serves POZOSTALA and any constant added later, so a new
                // constant silently gets the code for all others unless a case is added.
                switch (this) {
                    case DZIECI_0_7:
                        return SprawozdanieKodSwiadczenia.TYPOS_DZIECI07;
                    case UCZEN_PODSTAWOWA:
                        return SprawozdanieKodSwiadczenia.TYPOS_UCZ_PODST;
                    case UCZEN_GIMNAZJUM:
                        return SprawozdanieKodSwiadczenia.TYPOS_UCZ_GIM;
                    case UCZEN_PONAD_GIMNAZJUM:
                        return SprawozdanieKodSwiadczenia.TYPOS_UCZ_PONAD;
                    case UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM:
                        return SprawozdanieKodSwiadczenia.TYPOS_UCZNIOWIE;
                    default:
                        return SprawozdanieKodSwiadczenia.TYPOS_WSZYSINNE;
                }
            }
        }
    }

    /**
     * Stan świadczenia. Kod jest zapisywany w kolumnie status (kody jak w SwiadczenieConstant;
     * świadczenie realizowane ma status pusty, dawny kod "2" - niezmienione - też oznacza
     * realizowane).
     */
    public enum Status {
        /**
         * The null code means this constant is never found by the loop in zKodu; only the blank
         * check there returns it.
         */
        REALIZOWANE(null),
        ZMIENIONE("1"),
        WSTRZYMANE("3"),
        ANULOWANE("4"),
        ZAMKNIETE_NIE_ZREALIZOWANE("ZAMKNIETE_NIE_ZREALIZOWANE");

        private final String kod;

        Status(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }

        /** Stan o podanym kodzie; pusty kod i "2" to REALIZOWANE, nieznany kod - wyjątek. */
        public static Status zKodu(String kod) {
            // Trims first, so " 3 " and "2 " are recognised. A blank string resolves to
            // REALIZOWANE, the same as null.
            if (kod == null || kod.trim().isEmpty() || "2".equals(kod.trim())) {
                return REALIZOWANE;
            }
            // Compares the trimmed code exactly and case-sensitively with each constant's code.
            // REALIZOWANE's null code never matches here.
            for (Status s : values()) {
                if (kod.trim().equals(s.kod)) {
                    return s;
                }
            }
            // The message quotes the code untrimmed, so surrounding spaces stay visible in the
            // log.
            throw new IllegalArgumentException("Nieznany status świadczenia: '" + kod + "'");
        }
    }

    /** Rodzaj zasiłku celowego; kod jest zapisywany w kolumnie rodzaj_celowki (kody jak w DecyzjaConstant). */
    public enum RodzajCelowki {
        /**
         * The stored code contains a Polish letter, so it differs from the constant's name. Look
         * it up through zKodu, not valueOf.
         */
        ZWYKLY("ZWYKŁY"),
        SPECJALNY("SPECJALNY"),
        ZWROTNY("ZWROTNY");

        private final String kod;

        RodzajCelowki(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }

        /** Rodzaj o podanym kodzie; null dla kodu pustego lub nieznanego. */
        public static RodzajCelowki zKodu(String kod) {
            if (kod == null) {
                return null;
            }
            // Trimmed, then matched case-sensitively: "zwrotny" or an empty string returns null.
            String _kod = kod.trim();
            for (RodzajCelowki rodzaj : values()) {
                if (rodzaj.kod.equals(_kod)) {
                    return rodzaj;
                }
            }
            return null;
        }
    }

    /** Kody świadczenia w słownikach PS: ustawowy (PSs-020) albo spoza ustawy (PSd-048). */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Kody implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The two codes are separate dictionary links held in two join columns of the benefit row.
         * Lombok's equals compares both links through the dictionary values' own equals.
         */
        @ManyToOne
        @JoinColumn(name = "KOD_USTAWOWY")
        private PSs020.Wartosc kodUstawowy;

        @ManyToOne
        @JoinColumn(name = "KOD_SPOZA_USTAWY")
        private PSd048.Wartosc kodSpozaUstawy;
    }

    /** Okres świadczenia (obie daty włącznie; brak daty - okres otwarty z tej strony). */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Okres implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Lombok's all-args constructor takes dataOd then dataDo, the order getOkres relies on
         * when it builds the period from the Date fields.
         */
        @Column(name = "DATA_OD")
        private LocalDate dataOd;

        @Column(name = "DATA_DO")
        private LocalDate dataDo;
    }

    /**
     * Odpłatność za świadczenie: wg tabeli odpłatności albo własna (wartość i stawka), z procentem
     * odstąpienia od odpłatności.
     */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Odplatnosc implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The table link and the own value below sit side by side in the row. Nothing here stops
         * both from being set.
         */
        @ManyToOne
        @JoinColumn(name = "ID_TABELI_ODPLATNOSCI")
        private TabelaOdplatnosci tabela;

        /**
         * Stores the constant's name in a column of at most 20 characters, so a longer or renamed
         * constant no longer fits or matches stored rows.
         */
        @Enumerated(STRING)
        @Column(name = "ODPL_WARTOSC", length = 20)
        private TabelaOdplatnosci.Wartosc wartosc;

        /**
         * Precision 18 with scale 2 leaves 16 digits before the decimal point and 2 after.
         */
        @Column(name = "ODPL_STAWKA_WARTOSC", precision = 18, scale = 2)
        private BigDecimal stawkaWartosc;

        @Column(name = "ODPL_PROCENT_ODSTAPIENIA", precision = 18, scale = 2)
        private BigDecimal procentOdstapienia;
    }

    /** Wysokość świadczenia wg tabeli wysokości: klucz i wartość stawki wybranej z tabeli. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Wysokosc implements Serializable {

        private static final long serialVersionUID = 1L;

        @ManyToOne
        @JoinColumn(name = "ID_TABELI_WYSOKOSCI")
        private TabelaWysokosci tabela;

        @Enumerated(STRING)
        @Column(name = "WYS_DOMKNIECIE", length = 20)
        private TabelaWysokosci.Domkniecie domkniecie;

        @Enumerated(STRING)
        @Column(name = "WYS_KLUCZ", length = 20)
        private TabelaWysokosci.Klucz klucz;

        @Column(name = "WYS_STAWKA_KLUCZ", precision = 18, scale = 2)
        private BigDecimal stawkaKlucz;

        @Column(name = "WYS_STAWKA_WARTOSC", precision = 18, scale = 2)
        private BigDecimal stawkaWartosc;
    }

    /** Plany realizacji świadczenia (PlanRealizacji wskazuje świadczenie). */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Realizacja implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * REFRESH, DETACH and REMOVE cascade from the benefit to its plans, but PERSIST and MERGE
         * do not, so new plans must be saved on their own. Plans load ordered by ascending id.
         */
        @OneToMany(mappedBy = "swiadczenie", cascade = {REFRESH, DETACH, REMOVE})
        @OrderBy("id")
        @Builder.Default
        private List<PlanRealizacji> plany = new ArrayList<>();
    }

    /** Wypłata świadczenia: metoda wyliczania harmonogramów, procent dotacji i harmonogramy wypłat. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Wyplata implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by constant name in a 30-character column. The longer existing name has 22
         * characters.
         */
        @Enumerated(STRING)
        @Column(name = "METODA_OBLICZEN_HARMONOGRAMU", length = 30)
        private MetodaObliczenHarmonogramu metodaObliczenHarmonogramu;

        /** Procent kwoty pokrywany z dotacji (część centralna harmonogramu). */
        @Column(name = "PROCENT_DOTACJA", precision = 18, scale = 2)
        private BigDecimal procentDotacja;

        /**
         * The Harmonogram type here is the imported payout-schedule class, not the same-package
         * Harmonogram held by the benefit's own harmonogramy field. Excluding it means equals and
         * toString depend only on the method and the percent.
         */
        @OneToMany(mappedBy = "swiadczenie")
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        @Builder.Default
        private Set<Harmonogram> harmonogramy = new HashSet<>();

        /** Sposób wyliczania harmonogramów wypłat świadczenia. */
        public enum MetodaObliczenHarmonogramu {
            /** Stała liczba i kwota co miesiąc. */
            LICZBA_I_KWOTA_MIESIAC,
            /** Wg planów realizacji (kalkulator dni). */
            KALKULATOR
        }

        /**
         * Źródło finansowania świadczenia. WG_KODOW odwzorowuje źródło na kod źródła finansowania z
         * planu pomocy w wywiadzie (kodem jest nazwa stałej).
         */
        public enum KodZrodlaFinansowania {
            WLASNE("środki własne"),
            DOTACJA("dotacja");

            /**
             * Maps each source to its constant name. inverse() resolves a stored code back to a
             * constant, and opis plays no part in the map.
             */
            public static final ImmutableBiMap<KodZrodlaFinansowania, String> WG_KODOW;

            static {
                // An enum's static block runs after all its constants exist, so values() is
                // complete here. ImmutableBiMap rejects duplicate values, and constant names are
                // unique.
                ImmutableBiMap.Builder<KodZrodlaFinansowania, String> kody = ImmutableBiMap.builder();
                for (KodZrodlaFinansowania kod : values()) {
                    kody.put(kod, kod.name());
                }
                WG_KODOW = kody.build();
            }

            private final String opis;

            KodZrodlaFinansowania(String opis) {
                this.opis = opis;
            }

            public String getOpis() {
                return opis;
            }
        }
    }

    /** Czynności opiekuńcze (słownik PSl-001) świadczenia. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class Rozszerzenie implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Each activity is one row in the join table, with both columns required. Because the
         * field is a Set, the same dictionary value is linked at most once.
         */
        @ManyToMany
        @JoinTable(name = "SWIADCZENIE_CZYNNOSC", joinColumns = @JoinColumn(name = "ID_SWIADCZENIA", nullable = false), inverseJoinColumns = @JoinColumn(name = "ID_CZYNNOSCI", nullable = false))
        @Builder.Default
        private Set<PSl001.Wartosc> czynnosci = new HashSet<>();
    }

    /** Zakres usługi opiekuńczej. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class UslugaOpiekuncza implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Each scope string becomes a row of the collection table keyed by the benefit id, at most
         * 200 characters and never null. Without Builder.Default, the builder and the no-arg
         * constructor leave the set null.
         */
        @ElementCollection
        @CollectionTable(name = "SWIADCZENIE_USLUGA_OP_ZAKRES", joinColumns = @JoinColumn(name = "ID_SWIADCZENIA", nullable = false))
        @Column(name = "ZAKRES", nullable = false, length = 200)
        private Set<String> zakres;
    }

    /** Dane świadczenia w systemie e-Opieka: numer świadczenia w decyzji. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class EOpieka implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A nullable Integer, so a benefit without a number in the e-care system keeps the column
         * empty.
         */
        @Column(name = "EOPIEKA_NR")
        private Integer nr;
    }

    /** Teleopieka: rodzaje urządzeń (zbiór zapisany w jednej kolumnie). */
    @Embeddable
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static class Teleopieka implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The converter writes the whole set into one text column of at most 200 characters. New
         * instances start with an empty set, not null.
         */
        @Convert(converter = RodzajUrzadzeniaEnumSetAttributeConverter.class)
        @Column(name = "TOPIEKA_URZADZENIA", length = 200)
        private EnumSet<Urzadzenie> urzadzenia = EnumSet.noneOf(Urzadzenie.class);

        /**
         * Rodzaj urządzenia teleopieki. Nazwy stałych muszą być takie jak w słowniku rodzajów
         * urządzeń e-Opieki (RodzajUrzadzenia), którego w projekcie brak - stąd brak stałych.
         */
        public enum Urzadzenie {
        }
    }

    /** Opieka wytchnieniowa: edycja programu, wg której są limity i cennik. */
    @Embeddable
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Builder
    @Getter
    @Setter
    public static class OpiekaWytchnieniowa implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by the constant's name, "_2023", in a 10-character column.
         */
        @Enumerated(STRING)
        @Column(name = "OP_WYTCH_EDYCJA", length = 10)
        private Edycja edycja;

        /**
         * Java identifiers cannot start with a digit, so the edition year carries a leading
         * underscore.
         */
        public enum Edycja {
            _2023
        }
    }

    /** Wynagrodzenie dla opiekuna (dane świadczenia WYNAGR_OPIEKUN); wywołujący nie używają jego pól. */
    @Embeddable
    public static class WynagrodzenieDlaOpiekuna implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
