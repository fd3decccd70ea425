package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Placement contract for a foster family, linking the child, the biological family, the foster
 * family and the court ruling.
 */
public class UmowaRz implements Serializable {

	/** identifier field */
	private java.lang.Integer idUmowy;

	/** nullable persistent field */
	private java.lang.String rzNazwa;

	/** nullable persistent field */
	private java.lang.String nrUmowy;

	/** nullable persistent field */
	private java.sql.Date dataUmieszczenia;
	
	/** nullable persistent field */
	private java.sql.Date dataUmieszczeniaDo;

	/** nullable persistent field */
	private java.sql.Date dataUmowy;

	/**
	 * kwota, status and the flag fields are primitives, so an unset value reads as 0 rather than
	 * null and cannot be told apart from a stored zero.
	 */
	private double kwota;

	private short status;

	/** nullable persistent field */
	private java.lang.String sposobRealizacji;
	
	/** nullable persistent field */
	private java.lang.String kodRodzajRZ;
	
	private java.lang.String biolRodzNazwa;

	/**
	 * Flag stored as short. The inline note says 0 means no and 1 means yes. Other values are not
	 * rejected.
	 */
	private short czyJakoPogotowie; // 0 - nie,1 - tak;

	private short czyWyrok;
	
	private short podstawa;
	
	private Osoba osobaNaKogo;

	private Osoba osobaPrzyjeta;
	
	private Rodzina rodzinaBiol;

	private Rodzina rodzinaZast;

	private OrzeczenieWyrokSadu orzeczenieWyrokSadu;

	private java.util.Set umieszczenieRzs;
	
	private java.lang.String tresc;
	
	private SzablonUmowyRz szablonPowiadomieniaSadu;

	/** full constructor */
	public UmowaRz(java.lang.Integer idUmowy, java.lang.String rzNazwa,
			java.lang.String nrUmowy, java.sql.Date dataUmieszczenia,
			java.sql.Date dataDo, java.sql.Date dataUmowy, double kwota,
			short status, java.lang.String sposobRealizacji,
			short czyJakoPogotowie, Osoba osoba, Rodzina rodzinaByIdRodzinyBiol,
			Rodzina rodzinaByIdRodzinyZast,
			OrzeczenieWyrokSadu orzeczenieWyrokSadu, java.util.Set umieszczenieRzs,
			java.util.Set umowaPogotowieRodzinnes) {
		this.idUmowy = idUmowy;
		this.rzNazwa = rzNazwa;
		this.nrUmowy = nrUmowy;
		this.dataUmieszczenia = dataUmieszczenia;
		this.dataUmieszczeniaDo = dataDo;
		this.dataUmowy = dataUmowy;
		this.kwota = kwota;
		this.status = status;
		this.sposobRealizacji = sposobRealizacji;
		this.czyJakoPogotowie = czyJakoPogotowie;
		this.osobaNaKogo = osoba;
		this.rodzinaBiol = rodzinaByIdRodzinyBiol;
		this.rodzinaZast = rodzinaByIdRodzinyZast;
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
		// kodRodzajRZ, biolRodzNazwa, czyWyrok, podstawa, osobaPrzyjeta, tresc and the template
		// are left at their defaults here.
		this.umieszczenieRzs = umieszczenieRzs;
	}

	/** default constructor */
	public UmowaRz() {
	}

	/** copy constructor */
	public UmowaRz(UmowaRz umowaRz) {
		// Shallow copy sharing the related entities and the same umieszczenieRzs Set instance.
		// Adding to the copy's set also changes the source's set.
		this.idUmowy = umowaRz.idUmowy;
		this.rzNazwa = umowaRz.rzNazwa;
		this.nrUmowy = umowaRz.nrUmowy;
		this.dataUmieszczenia = umowaRz.dataUmieszczenia;
		this.dataUmieszczeniaDo = umowaRz.dataUmieszczeniaDo;
		this.dataUmowy = umowaRz.dataUmowy;
		this.kwota = umowaRz.kwota;
		this.status = umowaRz.status;
		this.sposobRealizacji = umowaRz.sposobRealizacji;
		this.kodRodzajRZ = umowaRz.kodRodzajRZ;
		this.biolRodzNazwa = umowaRz.biolRodzNazwa;
		this.czyJakoPogotowie = umowaRz.czyJakoPogotowie;
		this.czyWyrok = umowaRz.czyWyrok;
		this.osobaNaKogo = umowaRz.osobaNaKogo;
		this.osobaPrzyjeta = umowaRz.osobaPrzyjeta;
		this.rodzinaBiol = umowaRz.rodzinaBiol;
		this.rodzinaZast = umowaRz.rodzinaZast;
		this.orzeczenieWyrokSadu = umowaRz.orzeczenieWyrokSadu;
		this.umieszczenieRzs = umowaRz.umieszczenieRzs;
		this.podstawa = umowaRz.podstawa;
		this.tresc = umowaRz.tresc;
		this.szablonPowiadomieniaSadu = umowaRz.szablonPowiadomieniaSadu;
		
	}

	/** minimal constructor */
	public UmowaRz(Integer idUmowy, Osoba osoba, Rodzina rodzinaByIdRodzinyBiol,
			Rodzina rodzinaByIdRodzinyZast,
			OrzeczenieWyrokSadu orzeczenieWyrokSadu, java.util.Set  umieszczenieRzs,
			java.util.Set umowaPogotowieRodzinnes) {
		// All scalar fields stay at their defaults: null for wrappers and 0 for primitives.
		this.idUmowy = idUmowy;
		this.osobaNaKogo = osoba;
		this.rodzinaBiol = rodzinaByIdRodzinyBiol;
		this.rodzinaZast = rodzinaByIdRodzinyZast;
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
		this.umieszczenieRzs = umieszczenieRzs;

	}

	public java.lang.Integer getIdUmowy() {
		return this.idUmowy;
	}

	public void setIdUmowy(java.lang.Integer idUmowy) {
		this.idUmowy = idUmowy;
	}

	public java.lang.String getRzNazwa() {
		return this.rzNazwa;
	}

	public void setRzNazwa(java.lang.String rzNazwa) {
		this.rzNazwa = rzNazwa;
	}

	public java.lang.String getNrUmowy() {
		return this.nrUmowy;
	}

	public void setNrUmowy(java.lang.String nrUmowy) {
		this.nrUmowy = nrUmowy;
	}

	public java.sql.Date getDataUmieszczenia() {
		return this.dataUmieszczenia;
	}

	public void setDataUmieszczenia(java.sql.Date dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public java.sql.Date getDataUmowy() {
		return this.dataUmowy;
	}

	public void setDataUmowy(java.sql.Date dataUmowy) {
		this.dataUmowy = dataUmowy;
	}

	public double getKwota() {
		return this.kwota;
	}

	public void setKwota(double kwota) {
		this.kwota = kwota;
	}

	public short getStatus() {
		return this.status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public java.lang.String getSposobRealizacji() {
		return this.sposobRealizacji;
	}

	public void setSposobRealizacji(java.lang.String sposobRealizacji) {
		this.sposobRealizacji = sposobRealizacji;
	}

	public short getCzyJakoPogotowie() {
		return this.czyJakoPogotowie;
	}

	public void setCzyJakoPogotowie(short czyJakoPogotowie) {
		this.czyJakoPogotowie = czyJakoPogotowie;
	}

	public Rodzina getRodzinaBiol() {
		return this.rodzinaBiol;
	}

	public void setRodzinaBiol(Rodzina rodzinaByIdRodzinyBiol) {
		this.rodzinaBiol = rodzinaByIdRodzinyBiol;
	}

	public Rodzina getRodzinaZast() {
		return this.rodzinaZast;
	}

	public void setRodzinaZast(Rodzina rodzinaByIdRodzinyZast) {
		this.rodzinaZast = rodzinaByIdRodzinyZast;
	}

	public OrzeczenieWyrokSadu getOrzeczenieWyrokSadu() {
		return this.orzeczenieWyrokSadu;
	}

	public void setOrzeczenieWyrokSadu(OrzeczenieWyrokSadu orzeczenieWyrokSadu) {
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
	}

	public java.util.Set getUmieszczenieRzs() {
		return this.umieszczenieRzs;
	}

	public void setUmieszczenieRzs(java.util.Set  umieszczenieRzs) {
		this.umieszczenieRzs = umieszczenieRzs;
	}

	/**
	 * Only the id is printed.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idUmowy", getIdUmowy())
				.toString();
	}

	public java.sql.Date getDataUmieszczeniaDo() {
		return dataUmieszczeniaDo;
	}

	public void setDataUmieszczeniaDo(java.sql.Date dataUmieszczeniaDo) {
		this.dataUmieszczeniaDo = dataUmieszczeniaDo;
	}

	public Osoba getOsobaNaKogo() {
		return osobaNaKogo;
	}

	public void setOsobaNaKogo(Osoba osobaNaKogo) {
		this.osobaNaKogo = osobaNaKogo;
	}

	/**
	 * @return the osobaPrzyjeta
	 */
	public Osoba getOsobaPrzyjeta() {
		return osobaPrzyjeta;
	}

	/**
	 * @param osobaPrzyjeta
	 *            the osobaPrzyjeta to set
	 */
	public void setOsobaPrzyjeta(Osoba osobaPrzyjeta) {
		this.osobaPrzyjeta = osobaPrzyjeta;
	}

	/**
	 * @return the czyWyrok
	 */
	public short getCzyWyrok() {
		return czyWyrok;
	}

	/**
	 * @param czyWyrok
	 *            the czyWyrok to set
	 */
	public void setCzyWyrok(short czyWyrok) {
		this.czyWyrok = czyWyrok;
	}

	/**
	 * @return the kodRodzajRZ
	 */
	public String getKodRodzajRZ() {
		return kodRodzajRZ;
	}

	/**
	 * @param kodRodzajRZ
	 *            the kodRodzajRZ to set
	 */
	public void setKodRodzajRZ(String kodRodzajRZ) {
		this.kodRodzajRZ = kodRodzajRZ;
	}

	public String getBiolRodzNazwa() {
		return biolRodzNazwa;
	}

	public void setBiolRodzNazwa(String biolRodzNazwa) {
		this.biolRodzNazwa = biolRodzNazwa;
	}

	/**
	 * @return the tresc
	 */
	public java.lang.String getTresc() {
		return tresc;
	}

	/**
	 * @param tresc
	 *            the tresc to set
	 */
	public void setTresc(java.lang.String tresc) {
		this.tresc = tresc;
	}

	public SzablonUmowyRz getSzablonPowiadomieniaSadu() {
		return szablonPowiadomieniaSadu;
	}

	public void setSzablonPowiadomieniaSadu(
			SzablonUmowyRz szablonPowiadomieniaSadu) {
		this.szablonPowiadomieniaSadu = szablonPowiadomieniaSadu;
	}

	/**
	 * @return the podstawa
	 */
	public short getPodstawa() {
		return podstawa;
	}

	/**
	 * @param podstawa the podstawa to set
	 */
	public void setPodstawa(short podstawa) {
		this.podstawa = podstawa;
	}
}
