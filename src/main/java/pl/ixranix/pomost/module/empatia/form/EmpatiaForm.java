package pl.ixranix.pomost.module.empatia.form;

import java.util.LinkedHashSet;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WyborDanychOrzeczeniaTyp;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Order pages of the data exchange with the central system (KRS, CEIDG, CEP, EKSMOoN, labour market,
 * ZUS): the client and the requests of the client's family, the request the order belongs to, what
 * the person is looked up by (poCzym), the kind of ZUS order and its period, and the fields of each
 * register.
 */
public class EmpatiaForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private Osoba osoba;
	/**
	 * A LinkedHashSet keeps the requests in the order they were added and holds each only once;
	 * reset replaces it with a new empty set, never null.
	 */
	private Set<Wniosek> wnioski = new LinkedHashSet<>();
	private String idWniosku;
	private String poCzym;
	private String rodzajZlecenia;
	/**
	 * Period of the ZUS order as typed; nothing here checks or parses it.
	 */
	private String dataOd;
	private String dataDo;
	private String acPobierzSkladki;
	private String acPobierzUslugi;
	private String acPobierzZasilki;
	private String krs;
	/**
	 * Created up front so nested request parameters such as krsKryteria.wojewodztwo have an object
	 * to be written into; Struts population does not create missing nested beans.
	 */
	private KryteriaKRS krsKryteria = new KryteriaKRS();
	private String ceidgNip;
	private String ceidgPesel;
	private String ceidgRegon;
	private String ceidgNazwaFirmy;
	private String ceidgNumerWpisu;
	private String eksmoonData;
	private String eksmoonNumerOrzeczenia;
	private String eksmoonStopienNiepelnosprawnosci;
	/**
	 * Ordered, duplicate-free selections for the EKSMOoN register; never null after construction
	 * or reset unless a setter is given null.
	 */
	private Set<String> eksmoonNumeryOrzeczen = new LinkedHashSet<>();
	private Set<OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci> eksmoonStopnieNiepelnosprawnosci = new LinkedHashSet<>();
	/**
	 * Also created up front, for the same nested binding as krsKryteria.
	 */
	private WyborDanychOrzeczeniaTyp eksmoonWyborDanych = new WyborDanychOrzeczeniaTyp();

	/**
	 * Clears the fields only while the form is mutable; otherwise they survive the reset Struts
	 * runs before filling the form from each request. Collections and nested objects get fresh
	 * instances, not null, so the getters stay usable.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			osoba = null;
			wnioski = new LinkedHashSet<>();
			idWniosku = null;
			poCzym = null;
			rodzajZlecenia = null;
			dataOd = null;
			dataDo = null;
			acPobierzSkladki = null;
			acPobierzUslugi = null;
			acPobierzZasilki = null;
			krs = null;
			krsKryteria = new KryteriaKRS();
			ceidgNip = null;
			ceidgPesel = null;
			ceidgRegon = null;
			ceidgNazwaFirmy = null;
			ceidgNumerWpisu = null;
			eksmoonData = null;
			eksmoonNumerOrzeczenia = null;
			eksmoonStopienNiepelnosprawnosci = null;
			eksmoonNumeryOrzeczen = new LinkedHashSet<>();
			eksmoonStopnieNiepelnosprawnosci = new LinkedHashSet<>();
			eksmoonWyborDanych = new WyborDanychOrzeczeniaTyp();
		}
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Set<Wniosek> getWnioski() {
		return wnioski;
	}

	public void setWnioski(Set<Wniosek> wnioski) {
		this.wnioski = wnioski;
	}

	public String getIdWniosku() {
		return idWniosku;
	}

	public void setIdWniosku(String idWniosku) {
		this.idWniosku = idWniosku;
	}

	public String getPoCzym() {
		return poCzym;
	}

	public void setPoCzym(String poCzym) {
		this.poCzym = poCzym;
	}

	public String getRodzajZlecenia() {
		return rodzajZlecenia;
	}

	public void setRodzajZlecenia(String rodzajZlecenia) {
		this.rodzajZlecenia = rodzajZlecenia;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getAcPobierzSkladki() {
		return acPobierzSkladki;
	}

	public void setAcPobierzSkladki(String acPobierzSkladki) {
		this.acPobierzSkladki = acPobierzSkladki;
	}

	public String getAcPobierzUslugi() {
		return acPobierzUslugi;
	}

	public void setAcPobierzUslugi(String acPobierzUslugi) {
		this.acPobierzUslugi = acPobierzUslugi;
	}

	public String getAcPobierzZasilki() {
		return acPobierzZasilki;
	}

	public void setAcPobierzZasilki(String acPobierzZasilki) {
		this.acPobierzZasilki = acPobierzZasilki;
	}

	public String getKrs() {
		return krs;
	}

	public void setKrs(String krs) {
		this.krs = krs;
	}

	public KryteriaKRS getKrsKryteria() {
		return krsKryteria;
	}

	public void setKrsKryteria(KryteriaKRS krsKryteria) {
		this.krsKryteria = krsKryteria;
	}

	public String getCeidgNip() {
		return ceidgNip;
	}

	public void setCeidgNip(String ceidgNip) {
		this.ceidgNip = ceidgNip;
	}

	public String getCeidgPesel() {
		return ceidgPesel;
	}

	public void setCeidgPesel(String ceidgPesel) {
		this.ceidgPesel = ceidgPesel;
	}

	public String getCeidgRegon() {
		return ceidgRegon;
	}

	public void setCeidgRegon(String ceidgRegon) {
		this.ceidgRegon = ceidgRegon;
	}

	public String getCeidgNazwaFirmy() {
		return ceidgNazwaFirmy;
	}

	public void setCeidgNazwaFirmy(String ceidgNazwaFirmy) {
		this.ceidgNazwaFirmy = ceidgNazwaFirmy;
	}

	public String getCeidgNumerWpisu() {
		return ceidgNumerWpisu;
	}

	public void setCeidgNumerWpisu(String ceidgNumerWpisu) {
		this.ceidgNumerWpisu = ceidgNumerWpisu;
	}

	public String getEksmoonData() {
		return eksmoonData;
	}

	public void setEksmoonData(String eksmoonData) {
		this.eksmoonData = eksmoonData;
	}

	public String getEksmoonNumerOrzeczenia() {
		return eksmoonNumerOrzeczenia;
	}

	public void setEksmoonNumerOrzeczenia(String eksmoonNumerOrzeczenia) {
		this.eksmoonNumerOrzeczenia = eksmoonNumerOrzeczenia;
	}

	public String getEksmoonStopienNiepelnosprawnosci() {
		return eksmoonStopienNiepelnosprawnosci;
	}

	public void setEksmoonStopienNiepelnosprawnosci(String eksmoonStopienNiepelnosprawnosci) {
		this.eksmoonStopienNiepelnosprawnosci = eksmoonStopienNiepelnosprawnosci;
	}

	public Set<String> getEksmoonNumeryOrzeczen() {
		return eksmoonNumeryOrzeczen;
	}

	public void setEksmoonNumeryOrzeczen(Set<String> eksmoonNumeryOrzeczen) {
		this.eksmoonNumeryOrzeczen = eksmoonNumeryOrzeczen;
	}

	public Set<OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci> getEksmoonStopnieNiepelnosprawnosci() {
		return eksmoonStopnieNiepelnosprawnosci;
	}

	public void setEksmoonStopnieNiepelnosprawnosci(Set<OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci> eksmoonStopnieNiepelnosprawnosci) {
		this.eksmoonStopnieNiepelnosprawnosci = eksmoonStopnieNiepelnosprawnosci;
	}

	public WyborDanychOrzeczeniaTyp getEksmoonWyborDanych() {
		return eksmoonWyborDanych;
	}

	public void setEksmoonWyborDanych(WyborDanychOrzeczeniaTyp eksmoonWyborDanych) {
		this.eksmoonWyborDanych = eksmoonWyborDanych;
	}

	/**
	 * Criteria of a search in the court register (KRS).
	 */
	public static class KryteriaKRS implements java.io.Serializable {

		private static final long serialVersionUID = 1L;
		private String wojewodztwo;

		public String getWojewodztwo() {
			return wojewodztwo;
		}

		public void setWojewodztwo(String wojewodztwo) {
			this.wojewodztwo = wojewodztwo;
		}
	}
}
