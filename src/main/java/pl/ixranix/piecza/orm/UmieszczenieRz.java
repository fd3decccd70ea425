package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Range;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.piecza.typyDanych.TakCzyNie;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmowaRz;

/**
 * Klasa łączy w sobie rodzinę biologiczną, rodzinę zastępczą oraz dziecko oraz
 * informacje o okresie umieszczenia dziecka w rodzinie zastępczej.
 */
@Entity(name = "PieczaUmieszczenieRz")
@EntityTypeFormatterEntityAnnotation
@Table(name = "UMIESZCZENIE_RZ")
public class UmieszczenieRz implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@EntityTypeConverterID
	@Column(name = "ID_UMIESZCZENIA")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UMIESZCZENIE_RZ_ID")
	@SequenceGenerator(name = "GEN_UMIESZCZENIE_RZ_ID", sequenceName = "GEN_UMIESZCZENIE_RZ_ID", allocationSize = 1)
	private Integer idUmieszczenia;

	@Column(name = "KOD_RODZINY_ZAS", length = 20)
	private String kodRodzinyZas;
	@Column(name = "NR_URZEDOWY", length = 100)
	private String nrUrzedowy;

	@Column(name = "NR_INTERWENCJI_POLICJI", length = 100)
	private String nrInterwencjiPolicji;

	@Column(name = "DATA_OD")
	private LocalDate dataOd;

	@Column(name = "DATA_DO")
	private LocalDate dataDo;

	@Column(name = "DATA_UMIESZCZENIA")
	private LocalDate dataUmieszczenia;

	@Column(name = "DATA_REJESTRACJI_POLICJA")
	private LocalDate dataRejestracjiPolicja;

	@Column(name = "DATA_ZAWARCIA")
	private LocalDate dataZawarcia;

	@Column(name = "DATA_ROZWIAZANIA")
	private LocalDate rozwiazaniaData;

	@Column(name = "NAZWA_RODZINY_BIOL", length = 200)
	private String nazwaRodzinyBiologicznej;

	/**
	 * Primitive shorts read a database null as 0 and cannot express that a value is missing.
	 */
	@Column(name = "STATUS_UMIESZCZENIA")
	private short statusUmieszczenia;

	@Column(name = "CZY_ZASTAPIONA_WYROKIEM")
	private short czyZastapionaWyrokiem;

	@Column(name = "CZY_AKTUALNE")
	private short czyAktualne;

	@Column(name = "CZY_POLICJA")
	private short czyPolicja;

	@Column(name = "PODSTAWA_UMIESZCZENIA", length = 200)
	private String podstawaUmieszczenia;

	@Column(name = "PODSTAWA_UMOWY", length = 200)
	private String podstawaUmowy;

	@Column(name = "POWOD_OPIS")
	private String powodOpis;

	@Column(name = "RODZAJ_PIECZY_ZASTEPCZEJ")
	private String kodRodzajuPieczyZastepczej;

	/**
	 * The constant name is stored, so renaming a TakCzyNie constant leaves existing rows
	 * unreadable.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "CZY_SAMOTNA_MATKA")
	private TakCzyNie czySamotnaMatka;

	@Enumerated(EnumType.STRING)
	@Column(name = "CZY_DZIECKO_CUDZOZIEMCA")
	private TakCzyNie czyDzieckoCudzoziemca;

	/**
	 * Constant names are stored in the column, so renaming or removing one breaks existing rows.
	 * Reordering is harmless.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "ZRODLO_PRZYPLYWU")
	private ZrodloPrzyplywuDoPieczy zrodloPrzyplywu;

	@Enumerated(EnumType.STRING)
	@Column(name = "CEL_ODPLYWU")
	private PowodOdplywuZPieczy powodOdplywu;

	@Enumerated(EnumType.STRING)
	@Column(name = "RODZAJ_DZIECKA")
	private RodzajDzieckaWPz rodzajDziecka;

	@Enumerated(EnumType.STRING)
	@Column(name = "POWOD_UMIESZCZENIA")
	private PowodUmieszczeniaWPieczy powodUmieszczeniaWPieczy;

	@Enumerated(EnumType.STRING)
	@Column(name = "POZIOM_UMIESZCZENIA")
	private PoziomUmieszczenia poziom;

	/**
	 * Every association is lazy and cascades only REFRESH, so saving or deleting a placement never
	 * writes the related rows.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PRACOWNIKA")
	private Pracownik pracownik;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_UMOWY")
	private UmowaRz umowaZRz;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_UMOWY_PO_WYROKU")
	private UmowaRz umowaZRzPoWyroku;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_RODZ_BIOL")
	private Rodzina biolRodzina;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_RZ")
	private Rodzina zastRodzina;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PRZYJETEGO")
	private Osoba osobaPrzyjeta;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PLACOWKI")
	private PodmiotGosp placowkaUmieszczenia;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ORZECZ")
	private OrzeczenieWyrokSadu orzeczenieWyrokSadu;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_POSTANOWIENIA_ROZW_RODZINY")
	private OrzeczenieWyrokSadu orzeczenieRozwiazanie;

	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_SZABLONU_ROZWIAZANIA")
	private SzablonUmowyRz szablonRozwiazania;

	/**
	 * Wartości, które może przyjmować poziom umieszczenia
	 */
	public enum PoziomUmieszczenia {
		POWIAT, GMINA;
	}

	// @formatter:off
	public enum PowodUmieszczeniaWPieczy {
		SIEROCTWO("sieroctwo"),
		POLSIEROCTWO("półsieroctwo"),
		UZALEZNIENIE_OGOLNIE("uzależnienie ogólnie"),
		UZALEZNIENIE_OD_ALKOHOLU("uzależnienie od alkoholu"),
		PRZEMOC_W_RODZINIE("przemoc w rodzinie"),
		BEZRADNOSC_W_SPRAWACH_OPIEKUNCZO_WYCHOWAWCZYCH("bezradność w sprawach opiekuńczo-wychowawczych"),
		NIEPELNOSPRAWNOSC_RODZICA("niepełnosprawność co najmniej jednego z rodziców"),
		DLUGOTRWALA_CHOROBA("długotrwałej lub ciężkiej choroby co najmniej jednego z rodziców"), 
		UBOSTWO("ubóstwo"), 
		BEZROBOCIE("bezrobocie"), 
		WARUNKI_MIESZKANIOWE("nieodpowiednich warunków mieszkaniowych"),
		POBYT_ZA_GRANICA("pobytu za granicą co najmniej jednego z rodziców (praca zarobkowa)"),
		UKR_2022("konflikt zbrojny na Ukrainie"),
		INNE("inne"), 
		NULL("nieznany");

		private String label;

		private PowodUmieszczeniaWPieczy(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}
	// @formatter:on

	/**
	 * Powody odpływu dziecka z pieczy zastępczej
	 */
	// @formatter:off
	public enum PowodOdplywuZPieczy {
		POWROT_DO_RODZINY_NATURALNEJ("dziecko powróciło do rodziny naturalnej"),
		UMIESZCZENIE_W_RODZINNEJ_PIECZY("dziecko zostało umieszczone w rodzinnej pieczy zastępczej"),
		UMIESZCZENIE_W_INSTUCJONALNEJ_PIECZY("dziecko zostało umieszczone w instytucjonalnej pieczy zastępczej"),
		PRZYSPOSOBIENIE("dziecko zostało przysposobione"), 
		UMIESZCZENIE_W_MOW("dzieco zostało umieszczone w Młodzieżowym Ośrodku Wychowawczym(MOW)"),
		INNE("inny powód"), 
		ZALOZENIE_WLASNEGO_GOSPODARSTWA("dziecko założyło własne gospodarstwo domowe"),
		WYJAZD_ZA_GRANICE("dziecko wyjechało za granice tam tworząc własne gospodarstwo domowe"), 
		BRAK_POWODU("brak powodu - nie liczymy tego w sprawozdaniu WRiSPZ");

		private String label;

		private PowodOdplywuZPieczy(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}
	// @formatter:on

	/**
	 * Źródła przypływu dziecka do pieczy zastępczej
	 */
	// @formatter:off
	public enum ZrodloPrzyplywuDoPieczy {
		Z_RODZINY_NATURALNEJ("dziecko przeniesione z rodziny naturalnej"),
		Z_RODZINNEJ_PIECZY_ZAST("dziecko przeniesione z rodzinnej pieczy zastępczej"),
		Z_INSTYTUCJONALNEJ_PIECZY_ZAST("dziecko przeniesione z instytucjonalnej pieczy zastępczej"), 
		INNE("inne"), 
		BRAK_ZRODLA("brak źródła - nie liczymy tego w sprawozdaniu WRiSPZ");
		

		private String label;

		private ZrodloPrzyplywuDoPieczy(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}
	// @formatter:on

	/**
	 * Rodzaj dziecka w pieczy zastępczej
	 */
	// @formatter:off
	public enum RodzajDzieckaWPz {
		NASZE_U_NAS("dziecko z naszego powiatu w naszym powiecie"), 
		OBCE_U_NAS("dziecko z obcego powiatu w naszym powiecie"),
		NASZE_NA_OBCZYZNIE("dziecko z naszego powiatu w obcym powiecie"),
		OBCE_NA_OBCZYZNIE("dziecko z obcego powiatu w obcym powiecie");

		private String label;

		private RodzajDzieckaWPz(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}
	// @formatter:on

	// @formatter:off
	public enum PodstawaUmieszczenia {
		/**
		 * The number, written as text, is what ends up in PODSTAWA_UMIESZCZENIA, so existing
		 * values must stay unchanged.
		 */
		POSTANOWIENIE_SADU((short) 1, "postanowienie sądu"),
		INTERWENCJA_POLICJI((short) 2, "interwencja policji"),
		UMOWA_POWIERZENIA_DZIECKA((short) 3, "umowa powierzenia dziecka"),
		INNA((short) 4, "inna"),
		UKR_2022((short) 5, "postanownienie sądu (UKR)");

		private short value;
		private String label;

		private PodstawaUmieszczenia(short value, String label) {
			this.value = value;
			this.label = label;
		}

		public short getValue() {
			return value;
		}

		public String getLabel() {
			return label;
		}

		/**
		 * A null code gives null. The code is trimmed, so " 2 " finds INTERWENCJA_POLICJI. A
		 * non-numeric or empty code makes Short.valueOf throw NumberFormatException, and a number
		 * with no matching constant gives null.
		 */
		public static PodstawaUmieszczenia getByKod(String kod) {
			if (kod == null) {
				return null;
			}
			final String trimmed = kod.trim();
			final Short _kod = Short.valueOf(trimmed);
			for (final PodstawaUmieszczenia p : PodstawaUmieszczenia.values()) {
				// Short.equals boxes the field value, so this compares numbers, not the text of
				// the code.
				if (_kod.equals(p.value)) {
					return p;
				}
			}
			return null;
		}
	}
	// @formatter:on

	public enum Status {
		ROZWIAZANE_SAMOISTNIE("Umieszczenie rozwiązane samoistnie."),
		AKTYWNE_PRZEBYWA("Posiada aktualne umieszczenie oraz przebywa w rodzinie."),
		AKTYWNE_NIE_PRZEBYWA("Posiada aktualne umieszczenie, ale nie przebywa w rodzinie/placówce."), 
		ROZWIAZANE_WYROKIEM("Umieszczenie rozwiązane wyrokiem sądu."),
		JESZCZE_NIE_OBOWIAZUJE("Umieszczenie jeszcze nie obowiązuje."), 
		AKTUALNE_PRZEBYWA_W_PLACOWCE("Posiada aktualne umieszczenie i przebywa w placówce.");

		private String label;

		Status(String label) {
			this.label = label;
		}
		
		public String getLabel() {
			return label;
		}
	}

	/**
	 * Both ends are inclusive. For dataOd 2020-01-01 and dataDo 2020-12-31, both of those days are
	 * contained. A missing end leaves that side open, and with no dates at all every day is
	 * contained.
	 */
	public Range<LocalDate> getZakres() {
		return dataOd != null && dataDo != null ? Range.closed(dataOd, dataDo)
				: dataOd != null ? Range.atLeast(dataOd) : dataDo != null ? Range.atMost(dataDo) : Range.all();
	}

	public Status getStatus() {
		// Uses today's date from the system clock in the default time zone.
		return getStatus(LocalDate.now());
	}

	/**
	 * Status is decided in a fixed order. Outside the range, only dates and the dissolution ruling
	 * matter. Inside it, a foster family takes precedence over a facility. If neither is set, the
	 * method returns null.
	 */
	public Status getStatus(LocalDate naDzien) {
		final Range<LocalDate> zakres = getZakres();

		if (zakres.contains(naDzien)) {
			// This branch reads the admitted person's memberships, which are lazy associations, so
			// it must run while they can still be loaded.
			if (zastRodzina != null) {
				OsobaRodzina aktualnaPrzynaleznosc = null;
				if (osobaPrzyjeta != null) {
					// Takes any membership for which getAktualne(naDzien) returns 0. If several
					// qualify, findAny does not say which one is compared.
					aktualnaPrzynaleznosc = osobaPrzyjeta
						.getOsobaRodzinas()
						.stream()
						.filter(osr -> osr.getAktualne(naDzien) == 0)
						.findAny()
						.orElse(null);
				}
				// Families are compared by id rather than by entity equality, so a lazy proxy and
				// a loaded instance of the same family still match.
				return aktualnaPrzynaleznosc == null ?
					Status.AKTYWNE_NIE_PRZEBYWA :
						zastRodzina.getIdRodziny().equals(aktualnaPrzynaleznosc.getRodzina().getIdRodziny()) ?
							Status.AKTYWNE_PRZEBYWA :
							Status.AKTYWNE_NIE_PRZEBYWA;
			} else if (placowkaUmieszczenia != null) {
				PrzynaleznoscPieczaInstytucjonalna aktualnaPrzynaleznosc = null;
				if (osobaPrzyjeta != null) {
					// Same check for a facility: any placement that is current on naDzien, matched
					// against the placement facility by its id.
					aktualnaPrzynaleznosc = osobaPrzyjeta.getPrzynaleznosciWPlacowce().stream().filter(przynaleznosc -> przynaleznosc.aktualne(naDzien)).findAny().orElse(null);
				}
				// Being in range without a current placement, or placed in a different facility,
				// still counts as active but not staying there.
				return aktualnaPrzynaleznosc == null ?
						Status.AKTYWNE_NIE_PRZEBYWA :
							placowkaUmieszczenia.getIdPodmiotu().equals(aktualnaPrzynaleznosc.getPodmiot().getIdPodmiotu()) ?
									Status.AKTUALNE_PRZEBYWA_W_PLACOWCE :
									Status.AKTYWNE_NIE_PRZEBYWA;
			}
		} else {
			// bez dolnej granicy zakres mógł się już tylko zakończyć
			return zakres.hasLowerBound() && zakres.lowerEndpoint().isAfter(naDzien) ? Status.JESZCZE_NIE_OBOWIAZUJE : orzeczenieRozwiazanie == null ? Status.ROZWIAZANE_SAMOISTNIE : Status.ROZWIAZANE_WYROKIEM;
		}
		
		return null;
	}

	public Integer getIdUmieszczenia() {
		return idUmieszczenia;
	}

	public void setIdUmieszczenia(Integer idUmieszczenia) {
		this.idUmieszczenia = idUmieszczenia;
	}

	@Deprecated
	public String getKodRodzinyZas() {
		return kodRodzinyZas;
	}

	@Deprecated
	public void setKodRodzinyZas(String kodRodzinyZas) {
		this.kodRodzinyZas = kodRodzinyZas;
	}

	public String getNrUrzedowy() {
		return nrUrzedowy;
	}

	public void setNrUrzedowy(String nrUrzedowy) {
		this.nrUrzedowy = nrUrzedowy;
	}

	public String getNrInterwencjiPolicji() {
		return nrInterwencjiPolicji;
	}

	public void setNrInterwencjiPolicji(String nrInterwencjiPolicji) {
		this.nrInterwencjiPolicji = nrInterwencjiPolicji;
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

	public LocalDate getDataUmieszczenia() {
		return dataUmieszczenia;
	}

	public void setDataUmieszczenia(LocalDate dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public LocalDate getDataRejestracjiPolicja() {
		return dataRejestracjiPolicja;
	}

	public void setDataRejestracjiPolicja(LocalDate dataRejestracjiPolicja) {
		this.dataRejestracjiPolicja = dataRejestracjiPolicja;
	}

	public LocalDate getDataZawarcia() {
		return dataZawarcia;
	}

	public void setDataZawarcia(LocalDate dataZawarcia) {
		this.dataZawarcia = dataZawarcia;
	}

	public LocalDate getRozwiazaniaData() {
		return rozwiazaniaData;
	}

	public void setRozwiazaniaData(LocalDate rozwiazaniaData) {
		this.rozwiazaniaData = rozwiazaniaData;
	}

	public String getNazwaRodzinyBiologicznej() {
		return nazwaRodzinyBiologicznej;
	}

	public void setNazwaRodzinyBiologicznej(String nazwa) {
		this.nazwaRodzinyBiologicznej = nazwa;
	}

	public short getStatusUmieszczenia() {
		return statusUmieszczenia;
	}

	public void setStatusUmieszczenia(short status) {
		this.statusUmieszczenia = status;
	}

	public short getCzyZastapionaWyrokiem() {
		return czyZastapionaWyrokiem;
	}

	public void setCzyZastapionaWyrokiem(short czy) {
		this.czyZastapionaWyrokiem = czy;
	}

	/**
	 * Same inclusive range as getZakres, so a placement is current on both its first and its last
	 * day.
	 */
	public boolean aktualne(LocalDate naDzien) {
		return getZakres().contains(naDzien);
	}

	public short getCzyAktualne() {
		return czyAktualne;
	}

	public void setCzyAktualne(short czyAktualne) {
		this.czyAktualne = czyAktualne;
	}

	public short getCzyPolicja() {
		return czyPolicja;
	}

	public void setCzyPolicja(short czy) {
		this.czyPolicja = czy;
	}

	/**
	 * Any stored text that is not a number makes this throw instead of returning null.
	 */
	public PodstawaUmieszczenia getPodstawaUmieszczeniaEnum() {
		return PodstawaUmieszczenia.getByKod(podstawaUmieszczenia);
	}

	/**
	 * podstawa must not be null, because its value is read directly. The column holds the number
	 * as text, for example "1" for POSTANOWIENIE_SADU.
	 */
	public void setPodstawaUmieszczeniaEnum(PodstawaUmieszczenia podstawa) {
		this.podstawaUmieszczenia = String.valueOf(podstawa.getValue());
	}

	@Deprecated
	public String getPodstawaUmieszczenia() {
		return podstawaUmieszczenia;
	}

	@Deprecated
	public void setPodstawaUmieszczenia(String podstawa) {
		this.podstawaUmieszczenia = podstawa;
	}

	public String getPodstawaUmowy() {
		return podstawaUmowy;
	}

	public void setPodstawaUmowy(String podstawaUmowy) {
		this.podstawaUmowy = podstawaUmowy;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public UmowaRz getUmowaZRz() {
		return umowaZRz;
	}

	public void setUmowaZRz(UmowaRz umowa) {
		this.umowaZRz = umowa;
	}
	
	public UmowaRz getUmowaZRzPoWyroku() {
		return umowaZRzPoWyroku;
	}
	
	public void setUmowaZRzPoWyroku(UmowaRz umowa) {
		this.umowaZRzPoWyroku = umowa;
	}

	public Rodzina getBiolRodzina() {
		return biolRodzina;
	}

	public void setBiolRodzina(Rodzina biolRodzina) {
		this.biolRodzina = biolRodzina;
	}

	public Rodzina getZastRodzina() {
		return zastRodzina;
	}

	public void setZastRodzina(Rodzina zastRodzina) {
		this.zastRodzina = zastRodzina;
	}

	public Osoba getOsobaPrzyjeta() {
		return osobaPrzyjeta;
	}

	public void setOsobaPrzyjeta(Osoba osobaPrzyjeta) {
		this.osobaPrzyjeta = osobaPrzyjeta;
	}

	public OrzeczenieWyrokSadu getOrzeczenieWyrokSadu() {
		return orzeczenieWyrokSadu;
	}

	public void setOrzeczenieWyrokSadu(OrzeczenieWyrokSadu orzeczenieWyrokSadu) {
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
	}

	public OrzeczenieWyrokSadu getOrzeczenieRozwiazanie() {
		return orzeczenieRozwiazanie;
	}

	public void setOrzeczenieRozwiazanie(OrzeczenieWyrokSadu orzeczenieRozwiazanie) {
		this.orzeczenieRozwiazanie = orzeczenieRozwiazanie;
	}

	public String getPowodOpis() {
		return powodOpis;
	}

	public void setPowodOpis(String powodOpis) {
		this.powodOpis = powodOpis;
	}
	
	public SzablonUmowyRz getSzablonRozwiazania() {
		return szablonRozwiazania;
	}
	
	public void setSzablonRozwiazania(SzablonUmowyRz szablon) {
		this.szablonRozwiazania = szablon;
	}

	/**
	 * Reads the same column as the deprecated kodRodzinyZas accessors, so both views always agree.
	 */
	public RodzinaZastepcza.RodzajRodziny getRodzajRodziny() {
		return RodzinaZastepcza.RodzajRodziny.getByKod(kodRodzinyZas);
	}

	public void setRodzajRodziny(RodzinaZastepcza.RodzajRodziny rodzajRodziny) {
		// A null argument leaves the previous code in place instead of clearing it.
		if (rodzajRodziny != null) {
			this.kodRodzinyZas = rodzajRodziny.getKod();
		}
	}

	public String getKodRodzajuPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}

	public void setKodRodzajuPieczyZastepczej(String kodRodzajuPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = kodRodzajuPieczyZastepczej;
	}

	public PodmiotGosp getPlacowkaUmieszczenia() {
		return placowkaUmieszczenia;
	}

	public void setPlacowkaUmieszczenia(PodmiotGosp placowkaUmieszczenia) {
		this.placowkaUmieszczenia = placowkaUmieszczenia;
	}

	public ZrodloPrzyplywuDoPieczy getZrodloPrzyplywu() {
		return zrodloPrzyplywu;
	}

	public void setZrodloPrzyplywu(ZrodloPrzyplywuDoPieczy zrodloPrzyplywu) {
		this.zrodloPrzyplywu = zrodloPrzyplywu;
	}

	public PowodOdplywuZPieczy getPowodOdplywu() {
		return powodOdplywu;
	}

	public void setPowodOdplywu(PowodOdplywuZPieczy powodOdplywu) {
		this.powodOdplywu = powodOdplywu;
	}

	public RodzajDzieckaWPz getRodzajDziecka() {
		return rodzajDziecka;
	}

	public void setRodzajDziecka(RodzajDzieckaWPz rodzajDziecka) {
		this.rodzajDziecka = rodzajDziecka;
	}

	public PowodUmieszczeniaWPieczy getPowodUmieszczeniaWPieczy() {
		return powodUmieszczeniaWPieczy;
	}

	public void setPowodUmieszczeniaWPieczy(PowodUmieszczeniaWPieczy powodUmieszczeniaWPieczy) {
		this.powodUmieszczeniaWPieczy = powodUmieszczeniaWPieczy;
	}

	public PoziomUmieszczenia getPoziom() {
		return poziom;
	}

	public void setPoziom(PoziomUmieszczenia poziom) {
		this.poziom = poziom;
	}

	public TakCzyNie getCzySamotnaMatka() {
		return czySamotnaMatka;
	}

	public void setCzySamotnaMatka(TakCzyNie czySamotnaMatka) {
		this.czySamotnaMatka = czySamotnaMatka;
	}

	public TakCzyNie getCzyDzieckoCudzoziemca() {
		return czyDzieckoCudzoziemca;
	}

	public void setCzyDzieckoCudzoziemca(TakCzyNie czyDzieckoCudzoziemca) {
		this.czyDzieckoCudzoziemca = czyDzieckoCudzoziemca;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity is the database id only. Two instances that have no id yet compare equal to
		// each other.
		return obj instanceof UmieszczenieRz
				&& Objects.equals(getIdUmieszczenia(), ((UmieszczenieRz) obj).getIdUmieszczenia());
	}

	@Override
	public int hashCode() {
		// Hashes only the id, matching equals. The hash changes once an id is assigned, so a new
		// instance should not sit in a hash set across persisting.
		return Objects.hash(getIdUmieszczenia());
	}

	@Override
	public String toString() {
		// Prints only the id, so logging an instance does not load any lazy association.
		return MoreObjects.toStringHelper(getClass()).add("id", getIdUmieszczenia()).toString();
	}
}
