package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An agreement on placing a person, with two business entities, two employees and a set of planned
 * payments.
 */
public class PorozumieniePow implements Serializable {

	private Integer idPorozumienia;

	/**
	 * czyOddajemyDziecko and rodzajMiejscaPrzebywania are primitive shorts and default to 0 when
	 * the short constructor is used.
	 */
	private short czyOddajemyDziecko;

	private Date dataOd;

	private Date dataDo;
	
	/**
	 * dataPorozumienia, szablonWydruku and rodzinaZastepcza are not set by any constructor, only
	 * by their setters.
	 */
	private Date dataPorozumienia;
	private SzablonUmowyRz szablonWydruku;

	private BigDecimal kwota;

	private String reprezentantPcpruObcego;

	private String nrUrzedowy;

	private short rodzajMiejscaPrzebywania;

	private String daneMiejscaPrzebywania;

	/**
	 * Two links to PodmiotGosp, told apart only by the field name; keep them in step with the
	 * mapping.
	 */
	private PodmiotGosp podmiotGospByIdPlacowkiPow;

	private PodmiotGosp podmiotGospByIdPowiatuObcego;

	/**
	 * Two employee links, numbered 1 and 2. Swapping the constructor arguments swaps the roles
	 * without any error.
	 */
	private Pracownik pracownikByIdPracownika1;

	private Pracownik pracownikByIdPracownika2;

	private Osoba osoba;
	
	private Rodzina rodzinaZastepcza;
	
	/**
	 * A raw Set, holding PlanWyplatWplat entries judging by the name; it starts as null until it
	 * is set.
	 */
	private Set planWyplatWplats;

	public Set getPlanWyplatWplats() {
		return planWyplatWplats;
	}

	public void setPlanWyplatWplats(Set planWyplatWplats) {
		this.planWyplatWplats = planWyplatWplats;
	}

	/**
	 * Neither constructor sets the id, the payment plan set, the agreement date, the template or
	 * the foster family.
	 */
	public PorozumieniePow(
			short czyOddajemyDziecko,
			Date dataOd,
			Date dataDo,
			BigDecimal kwota,
			String reprezentantPcpruObcego,
			String nrUrzedowy,
			short rodzajMiejscaPrzebywania,
			String daneMiejscaPrzebywania,
			PodmiotGosp podmiotGospByIdPlacowkiPow,
			PodmiotGosp podmiotGospByIdPowiatuObcego,
			Pracownik pracownikByIdPracownika1, 
			Pracownik pracownikByIdPracownika2,
			Osoba osoba) {
		this.czyOddajemyDziecko = czyOddajemyDziecko;
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		this.kwota = kwota;
		this.reprezentantPcpruObcego = reprezentantPcpruObcego;
		this.nrUrzedowy = nrUrzedowy;
		this.rodzajMiejscaPrzebywania = rodzajMiejscaPrzebywania;
		this.daneMiejscaPrzebywania = daneMiejscaPrzebywania;
		this.podmiotGospByIdPlacowkiPow = podmiotGospByIdPlacowkiPow;
		this.podmiotGospByIdPowiatuObcego = podmiotGospByIdPowiatuObcego;
		this.pracownikByIdPracownika1 = pracownikByIdPracownika1;
		this.pracownikByIdPracownika2 = pracownikByIdPracownika2;
		this.osoba = osoba;
	}

	public PorozumieniePow() {
	}

	/**
	 * Only dataOd and the links are set; the amount is left null and the short flags are left at
	 * 0.
	 */
	public PorozumieniePow(
			Date dataOd,
			PodmiotGosp podmiotGospByIdPlacowkiPow,
			PodmiotGosp podmiotGospByIdPowiatuObcego,
			Pracownik pracownikByIdPracownika1, 
			Pracownik pracownikByIdPracownika2,
			Osoba osoba) {
		this.dataOd = dataOd;
		this.podmiotGospByIdPlacowkiPow = podmiotGospByIdPlacowkiPow;
		this.podmiotGospByIdPowiatuObcego = podmiotGospByIdPowiatuObcego;
		this.pracownikByIdPracownika1 = pracownikByIdPracownika1;
		this.pracownikByIdPracownika2 = pracownikByIdPracownika2;
		this.osoba = osoba;
	}

	public Integer getIdPorozumienia() {
		return this.idPorozumienia;
	}

	public void setIdPorozumienia(Integer idPorozumienia) {
		this.idPorozumienia = idPorozumienia;
	}

	public short getCzyOddajemyDziecko() {
		return this.czyOddajemyDziecko;
	}

	public void setCzyOddajemyDziecko(short czyOddajemyDziecko) {
		this.czyOddajemyDziecko = czyOddajemyDziecko;
	}

	public Date getDataOd() {
		return this.dataOd;
	}

	public void setDataOd(Date dataOd) {
		this.dataOd = dataOd;
	}

	public Date getDataDo() {
		return this.dataDo;
	}

	public void setDataDo(Date dataDo) {
		this.dataDo = dataDo;
	}

	public BigDecimal getKwota() {
		return this.kwota;
	}

	public void setKwota(BigDecimal kwota) {
		this.kwota = kwota;
	}

	public String getReprezentantPcpruObcego() {
		return this.reprezentantPcpruObcego;
	}

	public void setReprezentantPcpruObcego(String reprezentantPcpruObcego) {
		this.reprezentantPcpruObcego = reprezentantPcpruObcego;
	}

	public String getNrUrzedowy() {
		return this.nrUrzedowy;
	}

	public void setNrUrzedowy(String nrUrzedowy) {
		this.nrUrzedowy = nrUrzedowy;
	}

	public short getRodzajMiejscaPrzebywania() {
		return this.rodzajMiejscaPrzebywania;
	}

	public void setRodzajMiejscaPrzebywania(short rodzajMiejscaPrzebywania) {
		this.rodzajMiejscaPrzebywania = rodzajMiejscaPrzebywania;
	}

	public String getDaneMiejscaPrzebywania() {
		return this.daneMiejscaPrzebywania;
	}

	public void setDaneMiejscaPrzebywania(String daneMiejscaPrzebywania) {
		this.daneMiejscaPrzebywania = daneMiejscaPrzebywania;
	}

	public PodmiotGosp getPodmiotGospByIdPlacowkiPow() {
		return this.podmiotGospByIdPlacowkiPow;
	}

	public void setPodmiotGospByIdPlacowkiPow(
			PodmiotGosp podmiotGospByIdPlacowkiPow) {
		this.podmiotGospByIdPlacowkiPow = podmiotGospByIdPlacowkiPow;
	}

	public PodmiotGosp getPodmiotGospByIdPowiatuObcego() {
		return this.podmiotGospByIdPowiatuObcego;
	}

	public void setPodmiotGospByIdPowiatuObcego(
			PodmiotGosp podmiotGospByIdPowiatuObcego) {
		this.podmiotGospByIdPowiatuObcego = podmiotGospByIdPowiatuObcego;
	}

	public Pracownik getPracownikByIdPracownika1() {
		return this.pracownikByIdPracownika1;
	}

	public void setPracownikByIdPracownika1(Pracownik pracownikByIdPracownika1) {
		this.pracownikByIdPracownika1 = pracownikByIdPracownika1;
	}

	public Pracownik getPracownikByIdPracownika2() {
		return this.pracownikByIdPracownika2;
	}

	public void setPracownikByIdPracownika2(Pracownik pracownikByIdPracownika2) {
		this.pracownikByIdPracownika2 = pracownikByIdPracownika2;
	}

	public Osoba getOsoba() {
		return this.osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Date getDataPorozumienia() {
		return dataPorozumienia;
	}

	public void setDataPorozumienia(Date dataPorozumienia) {
		this.dataPorozumienia = dataPorozumienia;
	}

	public SzablonUmowyRz getSzablonWydruku() {
		return szablonWydruku;
	}

	public void setSzablonWydruku(SzablonUmowyRz szablonWydruku) {
		this.szablonWydruku = szablonWydruku;
	}

	public Rodzina getRodzinaZastepcza() {
		return rodzinaZastepcza;
	}

	public void setRodzinaZastepcza(Rodzina rodzinaZastepcza) {
		this.rodzinaZastepcza = rodzinaZastepcza;
	}
	
	@Override
	public String toString() {
	   // Only the id is printed, so the payment set and the related objects are not loaded or
	   // walked.
	   return new ToStringBuilder(this).append("idPorozumienia", getIdPorozumienia()).toString();
	}

}
