package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.piecza.orm.wniosek.zalaczniki.BeneficjentZTypemSzkoly;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Persistent record of an application, linked to the person concerned, the applicant, an optional
 * business entity and a worker, and holding sets of related decisions, interviews, attachments and
 * referrals.
 */
public class Wniosek implements Serializable {

	private String kodBeneficjenta;
	/** identifier field */
	private Integer idWniosku;

	/** persistent field */
	private Date data;
	
	private Date dataRejestracji;
	
	private Date dataZamknieciaSprawy;
	
	private Date dataRozpatrzenia;

	/** persistent field */
	private String tresc;

	/** persistent field */
	private String uwagi;

	/** persistent field */
	private String kodRodzajuWniosku;
	/** persistent field */
	private String kodStatusu;
	/** persistent field */
	private String nrWniosku;
	/** persistent field */
	private String rodzajRolnik;
	/** persistent field */
	private String typWniosku;
	/** persistent field */
	private String kodTypuWnioskodawcy;

	
	private String kodPowoduZamknieciaSprawy;
	/** persistent field */
	private Short takNie;

	/** persistent field */
	private Osoba osobaByIdOsoby;

	/** persistent field */
	private Osoba osobaByIdWnioskodawcy;
	
	/** persistent field */
	private PodmiotGosp podmiotGosp;
	
	private Pracownik pracownik;

	/** persistent field */
	private Set decyzjeDps = new HashSet(); // DecyzjaDp;

	/** persistent field */
	private Set wywiady = new HashSet();

	/** persistent field */
	private Set zalacznikiDoWniosku = new HashSet(); // ZalacznikDoWniosku;
	/** Załączniki "Dobrego startu": beneficjenci z typem szkoły (wiersze ZALACZNIK_DO_WNIOSKU o kodzie BEN_Z_SZKOLY). */
	private Set<BeneficjentZTypemSzkoly> beneficjenciZTypemSzkoly = new HashSet<>();
	
	/** persistent field */
	private Set<Decyzja> decyzje = new HashSet<>(); // Decyzja;
	
	private Set decyzjeOZwrocie = new HashSet(); // DecyzjaOZwrocie;
	
	private Set skierowania = new HashSet(); // Skierowanie;
	
	private Short czyArchiwum;
	
	private Short zastepcza;	
	private String kodRodzajuWnioskowanejPomocy;
	private String czyFormalny;	
	private String rodzajCelowki;
	
	/**
	 * Typ sprawy
	 */
	private Integer typSprawy;
	
	/**
	 * Typ sprawy placowki
	 */
	private Integer typSprawyPlacowka;
	
	/**
	 * Status wniosku o skierowanie dla osoby
	 */
	private Integer statusWnOSkr;
	
	/**
	 * Czy wniosek dotyczy pelnoletniej osoby uczacej sie
	 */	
	private Boolean czyDlaPelnolatkaUczacegoSie;
	
	/**
	 * Wywiad rodzinny powiazany z wnioskiem
	 */
	private Wywiad wywiad;

	/** Wiadomość poczty elektronicznej, którą wniosek wpłynął. */
	private Wiadomosc wiadomosc;

	/** Numer rachunku do wypłat wskazany we wniosku. */
	private String nrb;

	private String email;

	/** Stan wywiadu potrzebnego do wniosku; zapisywany nazwą stałej. */
	private StanWywiadu stanWywiadu;

	private Pracownik ostatnioAktualizowal;

	/** Świadczenia, o które wniesiono (WniosekSwiadczenie wskazuje wniosek). */
	private Set<WniosekSwiadczenie> swiadczeniaNaWniosku = new HashSet<>();

	/** Osoby objęte wnioskiem (WniosekOsoba wskazuje wniosek). */
	private Set<WniosekOsoba> osobyNaWniosku = new HashSet<>();

	/**
	 * Full constructor: copies each argument as given, without null checks, and shares the passed
	 * sets rather than copying them.
	 */
	public Wniosek(Date data, Date dataRozpatrzenia, String tresc,
			String uwagi, String kodRodzajuWniosku, String kodStatusu,
			String nrWniosku,
			String typWniosku, String kodTypuWnioskodawcy, Short takNie,
			Osoba osobaByIdOsoby, Osoba osobaByIdWnioskodawcy,
			Set decyzjeDps, Set wywiady, Set zalacznikiDoWniosku, Set decyzje) {
		this.data = data;
		this.dataRozpatrzenia = dataRozpatrzenia; 
		this.tresc = tresc;
		this.uwagi = uwagi;
		this.kodRodzajuWniosku = kodRodzajuWniosku;
		this.kodStatusu = kodStatusu;
		this.nrWniosku = nrWniosku;
		this.typWniosku = typWniosku;
		this.kodTypuWnioskodawcy = kodTypuWnioskodawcy;
		this.takNie = takNie;
		this.osobaByIdOsoby = osobaByIdOsoby;
		this.osobaByIdWnioskodawcy = osobaByIdWnioskodawcy;
		this.decyzjeDps = decyzjeDps;
		this.wywiady = wywiady;
		this.zalacznikiDoWniosku = zalacznikiDoWniosku;	
		this.decyzje = decyzje;

	}

	/**
	 * Short constructor for the required fields only; the optional text and status fields stay
	 * null.
	 */
	public Wniosek(Date data, String kodRodzajuWniosku,
			String kodTypuWnioskodawcy, Osoba osobaByIdOsoby,
			Osoba osobaByIdWnioskodawcy, Set decyzjeDps, Set wywiady,
			Set zalacznikiDoWniosku, Set decyzje) {
		this.data = data;
		this.kodRodzajuWniosku = kodRodzajuWniosku;
		this.kodTypuWnioskodawcy = kodTypuWnioskodawcy;
		this.osobaByIdOsoby = osobaByIdOsoby;
		this.osobaByIdWnioskodawcy = osobaByIdWnioskodawcy;
		this.decyzjeDps = decyzjeDps;
		this.wywiady = wywiady;
		this.zalacznikiDoWniosku = zalacznikiDoWniosku;
		this.decyzje = decyzje;
	}

	/** default constructor */
	public Wniosek() {
	}

	public Integer getIdWniosku() {
		return this.idWniosku;
	}

	public void setIdWniosku(Integer idWniosku) {
		this.idWniosku = idWniosku;
	}

	public Date getData() {
		return this.data;
	}

	public void setData(Date data) {
		this.data = data;
	}
	
	/**
	 * Returns the review date passed through DateUtils.getFormattedDate2, so the result may differ
	 * from the stored value; null is returned as null.
	 */
	public Date getDataRozpatrzenia()
    {
        if(dataRozpatrzenia != null)
            return DateUtils.getFormattedDate2(dataRozpatrzenia);
        else
            return dataRozpatrzenia;
    }

	public void setDataRozpatrzenia(Date dataRozpatrzenia) {
		this.dataRozpatrzenia = dataRozpatrzenia;
	}
	
	public Integer getTypSprawy() {
		return typSprawy;
	}

	public void setTypSprawy(Integer typSprawy) {
		this.typSprawy = typSprawy;
	}


	public Integer getTypSprawyPlacowka() {
		return typSprawyPlacowka;
	}

	public void setTypSprawyPlacowka(Integer typSprawyPlacowka) {
		this.typSprawyPlacowka = typSprawyPlacowka;
	}

	public String getTresc() {
		return this.tresc;
	}

	public void setTresc(String tresc) {
		this.tresc = tresc;
	}

	public String getRodzajRolnik() {
		return rodzajRolnik;
	}

	public void setRodzajRolnik(String rodzajRolnik) {
		this.rodzajRolnik = rodzajRolnik;
	}
	
	public String getUwagi() {
		return this.uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}

	public String getKodRodzajuWniosku() {
		return this.kodRodzajuWniosku;
	}

	public void setKodRodzajuWniosku(String kodRodzajuWniosku) {
		this.kodRodzajuWniosku = kodRodzajuWniosku;
	}
	

	public String getKodStatusu() {
		return kodStatusu;
	}

	public void setKodStatusu(String kodStatusu) {
		this.kodStatusu = kodStatusu;
	}

	/** Status rozszerzony wg kodu kod_statusu (bez spacji z brzegów); null, gdy kodu brak albo nie ma go wśród statusów. */
	public StatusRozszerzony getStatus() {
		if (kodStatusu == null) {
			return null;
		}
		for (StatusRozszerzony status : StatusRozszerzony.values()) {
			if (status.getKod().equals(kodStatusu.trim())) {
				return status;
			}
		}
		return null;
	}

	public void setStatus(StatusRozszerzony status) {
		this.kodStatusu = status != null ? status.getKod() : null;
	}

	public String getNrWniosku() {
		return nrWniosku;
	}

	public void setNrWniosku(String nrWniosku) {
		this.nrWniosku = nrWniosku;
	}

	public String getNrb() {
		return nrb;
	}

	public void setNrb(String nrb) {
		this.nrb = nrb;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public StanWywiadu getStanWywiadu() {
		return stanWywiadu;
	}

	public void setStanWywiadu(StanWywiadu stanWywiadu) {
		this.stanWywiadu = stanWywiadu;
	}

	public Pracownik getOstatnioAktualizowal() {
		return ostatnioAktualizowal;
	}

	public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
		this.ostatnioAktualizowal = ostatnioAktualizowal;
	}

	public Set<WniosekSwiadczenie> getSwiadczeniaNaWniosku() {
		return swiadczeniaNaWniosku;
	}

	public void setSwiadczeniaNaWniosku(Set<WniosekSwiadczenie> swiadczeniaNaWniosku) {
		this.swiadczeniaNaWniosku = swiadczeniaNaWniosku;
	}

	public Set<WniosekOsoba> getOsobyNaWniosku() {
		return osobyNaWniosku;
	}

	public void setOsobyNaWniosku(Set<WniosekOsoba> osobyNaWniosku) {
		this.osobyNaWniosku = osobyNaWniosku;
	}

	/**
	 * Formalność wg czy_formalny: "n" - wniosek fikcyjny (nieformalny), inna wartość - formalny,
	 * brak wartości - nie określono.
	 */
	public Formalnosc getFormalnosc() {
		if (czyFormalny == null) {
			return null;
		}
		return "n".equals(czyFormalny.trim()) ? Formalnosc.FIKCYJNY : Formalnosc.FORMALNY;
	}

	public void setFormalnosc(Formalnosc formalnosc) {
		this.czyFormalny = formalnosc == null ? null : (formalnosc == Formalnosc.FIKCYJNY ? "n" : "t");
	}

	/** Typ wnioskodawcy jako stała; zapisywany w kod_typu_wnioskodawcy nazwą stałej. */
	public void setKodTypuWnioskodawcyEnum(KodTypuWnioskodawcy kod) {
		this.kodTypuWnioskodawcy = kod != null ? kod.name() : null;
	}

	/** Poziom organizacyjny wniosku, zapisywany w kolumnie zastepcza (kody jak Grupa.POZIOMY). */
	public void setPoziom(Grupa.Poziom poziom) {
		this.zastepcza = poziom != null ? Grupa.POZIOMY.get(poziom) : null;
	}

	/** Rodzaj wniosku wg kodu kod_rodzaju_wniosku (bez spacji z brzegów); null, gdy kodu brak albo nie ma go wśród rodzajów. */
	public RodzajWniosku getRodzajWniosku() {
		if (kodRodzajuWniosku == null) {
			return null;
		}
		for (RodzajWniosku rodzaj : RodzajWniosku.values()) {
			if (rodzaj.getKod().equals(kodRodzajuWniosku.trim())) {
				return rodzaj;
			}
		}
		return null;
	}

	public void setRodzajWniosku(RodzajWniosku rodzaj) {
		this.kodRodzajuWniosku = rodzaj != null ? rodzaj.getKod() : null;
	}

	/** Rodzaj wniosku wg kodu typ_wniosku; null, gdy kodu brak albo nie ma go wśród rodzajów. */
	public TypWniosku getTyp() {
		for (TypWniosku typ : TypWniosku.values()) {
			if (typ.getKod().equals(typWniosku)) {
				return typ;
			}
		}
		return null;
	}

	public void setTyp(TypWniosku typ) {
		this.typWniosku = typ != null ? typ.getKod() : null;
	}

	public String getTypWniosku() {
		return typWniosku;
	}

	public void setTypWniosku(String typWniosku) {
		this.typWniosku = typWniosku;
	}

	public String getKodTypuWnioskodawcy() {
		return this.kodTypuWnioskodawcy;
	}

	public void setKodTypuWnioskodawcy(String kodTypuWnioskodawcy) {
		this.kodTypuWnioskodawcy = kodTypuWnioskodawcy;
	}

	public Short getTakNie() {
		return this.takNie;
	}

	public void setTakNie(Short takNie) {
		this.takNie = takNie;
	}

	public Osoba getOsobaByIdOsoby() {
		return this.osobaByIdOsoby;
	}

	public void setOsobaByIdOsoby(Osoba osobaByIdOsoby) {
		this.osobaByIdOsoby = osobaByIdOsoby;
	}

	public Osoba getOsobaByIdWnioskodawcy() {
		return this.osobaByIdWnioskodawcy;
	}

	public void setOsobaByIdWnioskodawcy(Osoba osobaByIdWnioskodawcy) {
		this.osobaByIdWnioskodawcy = osobaByIdWnioskodawcy;
	}
	
	public PodmiotGosp getPodmiotGosp() {
		return podmiotGosp;
	}

	public void setPodmiotGosp(PodmiotGosp podmiotGosp) {
		this.podmiotGosp = podmiotGosp;
	}
	
	public Pracownik getPracownik()
	{
		return pracownik;
	}
	
	public void setPracownik(Pracownik pracownik)
	{
		this.pracownik = pracownik;
	}

	public Set getDecyzjeDps() {
		return this.decyzjeDps;
	}

	public void setDecyzjeDps(Set decyzjeDps) {
		this.decyzjeDps = decyzjeDps;
	}

	public Set getWywiady() {
		return this.wywiady;
	}

	public void setWywiady(Set wywiady) {
		this.wywiady = wywiady;
	}

	public Set<ZalacznikDoWniosku> getZalacznikiDoWniosku() {
		return this.zalacznikiDoWniosku;
	}

	public void setZalacznikiDoWniosku(Set zalacznikiDoWniosku) {
		this.zalacznikiDoWniosku = zalacznikiDoWniosku;
	}
	
	public Set<BeneficjentZTypemSzkoly> getBeneficjenciZTypemSzkoly() {
		return beneficjenciZTypemSzkoly;
	}

	public void setBeneficjenciZTypemSzkoly(Set<BeneficjentZTypemSzkoly> beneficjenciZTypemSzkoly) {
		this.beneficjenciZTypemSzkoly = beneficjenciZTypemSzkoly;
	}

	public String getKodPowoduZamknieciaSprawy() {
		return kodPowoduZamknieciaSprawy;
	}

	public void setKodPowoduZamknieciaSprawy(String kodPowoduZamknieciaSprawy) {
		this.kodPowoduZamknieciaSprawy = kodPowoduZamknieciaSprawy;
	}
	
	/**
	 * Getter for property skierowania.
	 * @return Value of property skierowania.
	 */
	public java.util.Set getSkierowania() {
		return skierowania;
	}
	
	/**
	 * Setter for property skierowania.
	 * @param skierowania New value of property skierowania.
	 */
	public void setSkierowania(java.util.Set skierowania) {
		this.skierowania = skierowania;
	}
	
	/**
	 * Getter for property dataZamknieciaSprawy.
	 * @return Value of property dataZamknieciaSprawy.
	 */
	public Date getDataZamknieciaSprawy() {
		return dataZamknieciaSprawy;
	}
	
	/**
	 * Setter for property dataZamknieciaSprawy.
	 * @param dataZamknieciaSprawy New value of property dataZamknieciaSprawy.
	 */
	public void setDataZamknieciaSprawy(Date dataZamknieciaSprawy) {
		this.dataZamknieciaSprawy = dataZamknieciaSprawy;
	}

	/**
	 * Getter for property decyzje.
	 * @return Value of property decyzje.
	 */
	public java.util.Set<Decyzja> getDecyzje() {
		return decyzje;
	}
	
	
	
	/**
	 * Setter for property decyzje.
	 * @param decyzje New value of property decyzje.
	 */
	public void setDecyzje(java.util.Set decyzje) {
		this.decyzje = decyzje;
	}

	/**
	 * @return Returns the decyzjeOZwrocie.
	 */
	public Set getDecyzjeOZwrocie() {
		return decyzjeOZwrocie;
	}

	/**
	 * @param decyzjeOZwrocie The decyzjeOZwrocie to set.
	 */
	public void setDecyzjeOZwrocie(Set decyzjeOZwrocie) {
		this.decyzjeOZwrocie = decyzjeOZwrocie;
	}

	
	
	
	
	
	
	
	/**
	 * @return Returns the czyArchiwum.
	 */
	public Short getCzyArchiwum() {
		return czyArchiwum;
	}

	/**
	 * @param czyArchiwum The czyArchiwum to set.
	 */
	public void setCzyArchiwum(Short czyArchiwum) {
		this.czyArchiwum = czyArchiwum;
	}

	/** Archiwalność wg flagi czy_archiwum (0 lub brak - aktualny, 1 - archiwalny). */
	public pl.ixranix.pomost.util.Archiwum getArchiwum() {
		return czyArchiwum != null && czyArchiwum.intValue() == pl.ixranix.pomost.util.Archiwum.ARCHIWALNE.ordinal()
				? pl.ixranix.pomost.util.Archiwum.ARCHIWALNE : pl.ixranix.pomost.util.Archiwum.AKTUALNE;
	}
	

	/**
	 * Identity rests only on idWniosku, so two unsaved objects with null ids compare equal to each
	 * other.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Wniosek))
			return false;
		Wniosek castOther = (Wniosek) other;
		return new EqualsBuilder().append(this.getIdWniosku(),
				castOther.getIdWniosku()).isEquals();
	}

	/**
	 * Hashes only idWniosku, matching equals; the hash changes once an id is assigned, so an
	 * object placed in a HashSet before saving may no longer be found there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdWniosku()).toHashCode();
	}
	
	/**
	 * @return Returns the zastepcza.
	 */
	public Short getZastepcza() {
		return zastepcza;
	}
	/**
	 * @param zastepcza The zastepcza to set.
	 */
	public void setZastepcza(Short zastepcza) {
		this.zastepcza = zastepcza;
	}
	/**
	 * @return Returns the kodRodzajuWnioskowanejPomocy.
	 */
	public String getKodRodzajuWnioskowanejPomocy() {
		return kodRodzajuWnioskowanejPomocy;
	}
	/**
	 * @param kodRodzajuWnioskowanejPomocy The kodRodzajuWnioskowanejPomocy to set.
	 */
	public void setKodRodzajuWnioskowanejPomocy(String kodRodzajuWnioskowanejPomocy) {
		this.kodRodzajuWnioskowanejPomocy = kodRodzajuWnioskowanejPomocy;
	}
	/**
	 * @return Returns the czyFormalny.
	 */
	public String getCzyFormalny() {
		return czyFormalny;
	}
	/**
	 * @param czyFormalny The czyFormalny to set.
	 */
	public void setCzyFormalny(String czyFormalny) {
		this.czyFormalny = czyFormalny;
	}
	/**
	 * @return Returns the rodzajCelowki.
	 */
	public String getRodzajCelowki() {
		return rodzajCelowki;
	}
	/**
	 * @param rodzajCelowki The rodzajCelowki to set.
	 */
	public void setRodzajCelowki(String rodzajCelowki) {
		this.rodzajCelowki = rodzajCelowki;
	}
	
	/**
	 * mapa z dodatkowymi informacjami o wniosku: data, cele zasilku celowego,
	 * formy posilku i rodzaje zasilkow usam
	 */
	public Map getDodatkoweInformacje()
	{
		Map informacje = new HashMap();		
		//data wniosku
		if(this.getData() != null)
		{
			informacje.put("dataWniosku",DateUtils.getDataString(this.getData()));
		}	
		// rodzaj celowy
		List cele = new ArrayList();
		// Purposes are gathered only for application type "08", from attachments coded "ZCC".
		if("08".equals(this.getTypWniosku()))
		{
			Iterator it = this.getZalacznikiDoWniosku().iterator();
			ZalacznikDoWniosku tmp = null;
			while(it.hasNext())
			{
				tmp = (ZalacznikDoWniosku) it.next();
				if("ZCC".equals(tmp.getKod()))
				{   
					// The free text from getWartoscVarchar2 is added first, so it comes before any
					// matched description from the same attachment.
					if(tmp.getWartoscVarchar2()!=null)
						cele.add(tmp.getWartoscVarchar2());
					// getWartoscVarchar must not be null on a "ZCC" attachment, or this throws
					// NullPointerException; "CELOWY_09" gets no description from the list.
					if(!tmp.getWartoscVarchar().equals("CELOWY_09"))
					{	
						// Linear scan of the purpose list; every entry whose code matches adds its
						// description, so repeated codes in the list give repeated entries.
						for(int i = 0; i < ZasilkiUtils.listaZasilkowCelowych.size();i++)
						{
							ZasilekBean zb = (ZasilekBean)ZasilkiUtils.listaZasilkowCelowych.get(i);
							if(zb.getKod().equals(tmp.getWartoscVarchar()))
								cele.add(zb.getOpisDoBox());
						}
					}	
				}
			}
		}	
		//informacje o wnioskowanych posilkach
		List nazwaPosilku = new ArrayList();
		// Meal forms are gathered only for type "03", one entry per "FORMA_POSILKU" attachment, in
		// the set's iteration order.
		if("03".equals(this.getTypWniosku()))
		{
			Iterator it = this.getZalacznikiDoWniosku().iterator();
			ZalacznikDoWniosku tmp = null;
			while(it.hasNext())
			{
				tmp = (ZalacznikDoWniosku) it.next();
				if("FORMA_POSILKU".equals(tmp.getKod()))
				{
					nazwaPosilku.add(tmp.getWartoscVarchar());
				}
			}
		}
		
		//zasilki usam: typ zasilku
		if("z07".equals(this.getTypWniosku()))
		{	
			// Descriptions are joined with a trailing "<BR>" after each one, so two codes give
			// "A<BR>B<BR>".
			String dodatkoweInfoNaListe = "";
			Iterator it = this.getZalacznikiDoWniosku().iterator();
			ZalacznikDoWniosku tmp = null;
			while(it.hasNext())
			{
				tmp = (ZalacznikDoWniosku) it.next();				
				if("RZ_USAM".equals(tmp.getKod()))
				{	
					ZasilekBean zb = ZasilkiUtils.getZasilekByKod(tmp.getWartoscVarchar());
					// Codes unknown to ZasilkiUtils.getZasilekByKod are skipped silently.
					if(zb != null)
					   dodatkoweInfoNaListe += zb.getOpisDoBox() + "<BR>"; 
				}
			}
			// An empty result leaves the key out of the map, so callers must handle it being
			// absent.
			if(dodatkoweInfoNaListe.length() > 0)
				informacje.put("dodatkoweInfoNaListe",dodatkoweInfoNaListe);
		}
		
		informacje.put("cele",cele);
		informacje.put("nazwyPosilkow",nazwaPosilku);
		return informacje;
	}

	public String getKodBeneficjenta() {
		return kodBeneficjenta;
	}

	public void setKodBeneficjenta(String kodBeneficjenta) {
		this.kodBeneficjenta = kodBeneficjenta;
	}

	public Date getDataRejestracji() {
		return dataRejestracji;
	}

	public void setDataRejestracji(Date dataRejestracji) {
		this.dataRejestracji = dataRejestracji;
	}

	public Integer getStatusWnOSkr() {
		return statusWnOSkr;
	}

	public void setStatusWnOSkr(Integer statusWnOSkr) {
		this.statusWnOSkr = statusWnOSkr;
	}

	public Boolean getCzyDlaPelnolatkaUczacegoSie() {
		return czyDlaPelnolatkaUczacegoSie;
	}

	public void setCzyDlaPelnolatkaUczacegoSie(Boolean czyDlaPelnolatkaUczacegoSie) {
		this.czyDlaPelnolatkaUczacegoSie = czyDlaPelnolatkaUczacegoSie;
	}

	public Wywiad getWywiad() {
		return wywiad;
	}

	public Wiadomosc getWiadomosc() {
		return wiadomosc;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}
	
	

    /**
     * Rodzaj pomocy, o którą jest wniosek. Kod to wartość kolumny typ_wniosku (stałe
     * util.constants.TypWniosku); rodzaje bez takiej stałej mają kod równy nazwie.
     */
    public enum TypWniosku {
        DPS(pl.ixranix.pomost.util.constants.TypWniosku.O_UMIESZCZENIE_W_DPS, "Umieszczenie w domu pomocy społecznej"),
        POMOC_RZECZOWA(pl.ixranix.pomost.util.constants.TypWniosku.O_PRZYZNANIE_UBRANIA, "Pomoc rzeczowa"),
        POSILEK(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_PRZYZNANIA_POSILKU, "Posiłek"),
        USLUGI_OPIEKUNCZE(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_USLUG_OPIEKUNCZYCH, "Usługi opiekuńcze"),
        USLUGI_OPIEKUNCZE_SPECJALISTYCZNE(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_SPECJALISTYCZNYCH_USLUG_OPIEKUNCZYCH, "Specjalistyczne usługi opiekuńcze"),
        ZASILEK_OKRESOWY(pl.ixranix.pomost.util.constants.TypWniosku.O_ZASILEK_OKRESOWY, "Zasiłek okresowy"),
        ZASILEK_CELOWY(pl.ixranix.pomost.util.constants.TypWniosku.O_ZASILEK_CELOWY, "Zasiłek celowy"),
        ZASILEK_STALY(pl.ixranix.pomost.util.constants.TypWniosku.O_ZASILEK_STALY, "Zasiłek stały"),
        _POGRZEB(pl.ixranix.pomost.util.constants.TypWniosku.O_SPRAWIENIE_POGRZEBU, "Sprawienie pogrzebu"),
        PRACA_SOCJALNA(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_PRACY_SOCJALNEJ, "Praca socjalna"),
        SKLADKI(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_OPLACANIA_SKLADEK, "Opłacanie składek"),
        UDZIELENIE_SCHRONIENIA(pl.ixranix.pomost.util.constants.TypWniosku.W_SPRAWIE_UDZIELENIA_SCHRONIENIA, "Udzielenie schronienia"),
        PCPR_RZ_SKIEROWANIE_DO_PLACOWKI(pl.ixranix.pomost.util.constants.TypWniosku.RZ_SKIEROWANIE_DO_PLACOWKI, "Skierowanie do placówki"),
        PCPR_RZ_POBYT_KROTKOTRWALY(pl.ixranix.pomost.util.constants.TypWniosku.RZ_POBYT_KROTKOTRWALY, "Pobyt krótkotrwały"),
        PCPR_USAM_I_KONTYNACJA_NAUKI(pl.ixranix.pomost.util.constants.TypWniosku.RZ_POMOC_NA_USAMODZIELNIENIE_I_KONTYNUOWANIE_NAUKI, "Pomoc na usamodzielnienie i kontynuowanie nauki"),
        WSPARCIE_K(null, "Wsparcie"),
        PROGRAM_300(null, "Program 300+"),
        PROGRAM_500(null, "Program 500+"),
        UKR_202202(null, "Pomoc obywatelom Ukrainy"),
        UKR_202202_40(null, "Świadczenie 40 zł dla obywateli Ukrainy"),
        WLASNY(null, "Wniosek własny"),
        _OPIEKA_WYTCHNIENIOWA_P_DZ(null, "Opieka wytchnieniowa - pobyt dzienny"),
        _USLUGI_OPIEKUNCZE_PILNE(null, "Pilne usługi opiekuńcze");

        private final String kod;
        private final String opis;

        TypWniosku(String kod, String opis) {
            this.kod = kod != null ? kod : name();
            this.opis = opis;
        }

        public String getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }
    }

    public enum KodTypuWnioskodawcy {
        OSOBA_ZAINTERESOWANA,
        INNY_CZLONEK_RODZINY,
        INNY_WNIOSKODAWCA
    }

    /**
     * Rodzaj wniosku wg kodu kod_rodzaju_wniosku (słownik "KOD rodzaju wniosku"). Kody 1 (udzielenie
     * pomocy, z typem wniosku), 2 (zmiana decyzji, też z typem) i 9 (inny) podaje kod formularzy;
     * pozostałe rodzaje nie mają kodu w kodzie programu, więc zapisuje się je nazwą. Kolejność
     * stałych zostaje (ZmianaDanychWniosku zapisuje rodzaj numerem porządkowym), nowe są na końcu.
     */
    public enum RodzajWniosku {
        UDZIELENIE_POMOCY("1"),
        MODYFIKACJA_DECYZJI("2"),
        COFNIECIE_WSTRZYMANIE_SWIADCZENIA(null),
        INNY("9"),
        ZMIANA_ROZLOZENIA_NA_RATY(null),
        UMORZENIE_SPLATY(null),
        NIEUKONCZONY(null);

        private final String kod;

        RodzajWniosku(String kod) {
            this.kod = kod != null ? kod : name();
        }

        public String getKod() {
            return kod;
        }
    }

    public enum Status {
        ZAREJESTROWANY,
        ZAKONCZONY
    }

    /** Status wniosku w podziale na etapy; każdy należy do jednego statusu podstawowego. */
    public enum StatusRozszerzony {
        WNIOSEK_ZLOZONY(Status.ZAREJESTROWANY),
        WNIOSEK_ZAKWALIFIKOWANY(Status.ZAREJESTROWANY),
        WNIOSEK_W_REALIZACJI(Status.ZAREJESTROWANY),
        REZYGNACJA_Z_WNIOSKU(Status.ZAKONCZONY),
        BEZ_ROZPATRZENIA(Status.ZAKONCZONY);

        private final Status podstawowy;

        StatusRozszerzony(Status podstawowy) {
            this.podstawowy = podstawowy;
        }

        /** Kod statusu zapisywany w bazie; jak rodzaje wniosków bez stałej, równy nazwie. */
        public String getKod() {
            return name();
        }

        public Status getPodstawowy() {
            return podstawowy;
        }

        /** Statusy rozszerzone należące do podanego statusu podstawowego. */
        public static Set<StatusRozszerzony> getByStatus(Status status) {
            return getByStatus(EnumSet.of(status));
        }

        /** Statusy rozszerzone należące do któregokolwiek z podanych statusów podstawowych. */
        public static Set<StatusRozszerzony> getByStatus(EnumSet<Status> statusy) {
            Set<StatusRozszerzony> wynik = EnumSet.noneOf(StatusRozszerzony.class);
            for (StatusRozszerzony status : values()) {
                if (statusy.contains(status.podstawowy)) {
                    wynik.add(status);
                }
            }
            return wynik;
        }
    }

    public enum Formalnosc {
        FORMALNY,
        FIKCYJNY
    }

    public enum StanWywiadu {
        NIE_DOTYCZY,
        NIEZATWIERDZONY,
        ZATWIERDZONY
    }

    /** Okres, na który składany jest wniosek. */
    public enum Okres {
        NIE_DOTYCZY
    }

    /** Pliki z repozytorium załączników dołączone do wniosku. */
    private Set<Zalacznik> zalaczniki = new HashSet<>();

    public Set<Zalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<Zalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }

    /** Dane wniosku o świadczenie 40 zł dla obywateli Ukrainy (typ UKR_202202_40). */
    private Ukr20220240 ukr20220240 = new Ukr20220240();

    public Ukr20220240 getUkr20220240() {
        return ukr20220240;
    }

    public void setUkr20220240(Ukr20220240 ukr20220240) {
        // Hibernate 2 daje null, gdy wszystkie kolumny komponentu są puste
        this.ukr20220240 = ukr20220240 != null ? ukr20220240 : new Ukr20220240();
    }

    /** Część wniosku o świadczenie 40 zł: o co wnioskodawca wnosi. */
    public static class Ukr20220240 implements Serializable {
        private static final long serialVersionUID = 1L;

        /** O co się wnosi: o przyznanie (pierwsze 120 dni od wjazdu) albo o przedłużenie (dni po nich). */
        public enum WnoszeO {
            PRZYZNANIE,
            PRZEDLUZENIE
        }

        private WnoszeO wnoszeO;

        public WnoszeO getWnoszeO() {
            return wnoszeO;
        }

        public void setWnoszeO(WnoszeO wnoszeO) {
            this.wnoszeO = wnoszeO;
        }
    }
}
