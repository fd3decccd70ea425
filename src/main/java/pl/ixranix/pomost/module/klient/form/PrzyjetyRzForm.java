package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Person admitted to a foster family: own data and address, then the mother's (M / m suffix) and
 * the father's (O / o suffix) data and addresses, whether the parents are alive / the father known,
 * and where the page was opened from (source "rodzina": the family's page).
 */
public class PrzyjetyRzForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private String source;
	/**
	 * Null on a new form, so nested parameters such as osoba.imie cannot be bound unless an action
	 * sets it first.
	 */
	private Osoba osoba;
	private String imie;
	private String imie2;
	private String nazwisko;
	private String pesel;
	private String plec;
	private String dataUr;
	private String kodRoliWRodzine;
	private String kodStanuCywilnego;
	private String kodRoliWRodzineOk;
	private String kodPocztowy;
	private String wojewodztwo;
	private String gmina;
	private String miejscowosc;
	private String poczta;
	private String ulica;
	private String nrDomu;
	private String nrLokalu;
	private String telefon;
	private String czyBezdomny;
	private String rejon;
	private String kodPokrewienstwaRz;
	private String kodStanuZdrowia;
	/**
	 * Mother's fields. The suffix case differs: peselm, nazwiskom and imiem use a lower-case m,
	 * the rest an upper-case M. Page property names must match the getters exactly.
	 */
	private String peselm;
	private String nazwiskom;
	private String imiem;
	private String kodWlRodzM;
	private String dataUrM;
	private String plecM;
	/**
	 * Father's fields, with the same split: peselo, nazwiskoo and imieo use a lower-case o, the
	 * rest an upper-case O. There is no second given name for either parent.
	 */
	private String peselo;
	private String nazwiskoo;
	private String kodWlRodzO;
	private String dataUrO;
	private String plecO;
	private String imieo;
	/**
	 * Ids here are strings as bound from the request and may be null or empty, so check them
	 * before parsing.
	 */
	private String idOsoba;
	/**
	 * Father's address, laid out like the person's own address above. The mother's address follows
	 * from wojewodztwoM.
	 */
	private String wojewodztwoO;
	private String gminaO;
	private String kodPocztowyO;
	private String miejscowoscO;
	private String pocztaO;
	private String ulicaO;
	private String nrDomuO;
	private String nrLokaluO;
	private String telefonO;
	private String wojewodztwoM;
	private String gminaM;
	private String kodPocztowyM;
	private String miejscowoscM;
	private String pocztaM;
	private String ulicaM;
	private String nrDomuM;
	private String nrLokaluM;
	private String telefonM;
	private String idPrzyjmowanego;
	/**
	 * Checkbox flags. An unchecked box sends no parameter, so a flag only goes back to false
	 * through reset while the form is mutable.
	 */
	private boolean ojciecZyje;
	private boolean ojciecZnany;
	private boolean matkaZyje;
	private String typMiejscowosci;
	private String statusWPoprzedniejRodzinie;
	private String idRodziny;

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before every population. While the form is immutable nothing is
		// cleared, so fields missing from the request keep their earlier values. Callers clear the
		// form by setting it mutable, calling reset, then clearing the flag again.
		super.reset(mapping, request);
		if (isMutable()) {
			// A new form holds null in every String and in osoba, and false in every boolean;
			// those are the values reset brings in.
			PrzyjetyRzFormObject.assign(this, new PrzyjetyRzForm());
		}
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public String getImie() {
		return imie;
	}

	public void setImie(String imie) {
		this.imie = imie;
	}

	public String getImie2() {
		return imie2;
	}

	public void setImie2(String imie2) {
		this.imie2 = imie2;
	}

	public String getNazwisko() {
		return nazwisko;
	}

	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}

	public String getPesel() {
		return pesel;
	}

	public void setPesel(String pesel) {
		this.pesel = pesel;
	}

	public String getPlec() {
		return plec;
	}

	public void setPlec(String plec) {
		this.plec = plec;
	}

	public String getDataUr() {
		return dataUr;
	}

	public void setDataUr(String dataUr) {
		this.dataUr = dataUr;
	}

	public String getKodRoliWRodzine() {
		return kodRoliWRodzine;
	}

	public void setKodRoliWRodzine(String kodRoliWRodzine) {
		this.kodRoliWRodzine = kodRoliWRodzine;
	}

	public String getKodStanuCywilnego() {
		return kodStanuCywilnego;
	}

	public void setKodStanuCywilnego(String kodStanuCywilnego) {
		this.kodStanuCywilnego = kodStanuCywilnego;
	}

	public String getKodRoliWRodzineOk() {
		return kodRoliWRodzineOk;
	}

	public void setKodRoliWRodzineOk(String kodRoliWRodzineOk) {
		this.kodRoliWRodzineOk = kodRoliWRodzineOk;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	public String getWojewodztwo() {
		return wojewodztwo;
	}

	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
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

	public String getCzyBezdomny() {
		return czyBezdomny;
	}

	public void setCzyBezdomny(String czyBezdomny) {
		this.czyBezdomny = czyBezdomny;
	}

	public String getRejon() {
		return rejon;
	}

	public void setRejon(String rejon) {
		this.rejon = rejon;
	}

	public String getKodPokrewienstwaRz() {
		return kodPokrewienstwaRz;
	}

	public void setKodPokrewienstwaRz(String kodPokrewienstwaRz) {
		this.kodPokrewienstwaRz = kodPokrewienstwaRz;
	}

	public String getKodStanuZdrowia() {
		return kodStanuZdrowia;
	}

	public void setKodStanuZdrowia(String kodStanuZdrowia) {
		this.kodStanuZdrowia = kodStanuZdrowia;
	}

	public String getPeselm() {
		return peselm;
	}

	public void setPeselm(String peselm) {
		this.peselm = peselm;
	}

	public String getNazwiskom() {
		return nazwiskom;
	}

	public void setNazwiskom(String nazwiskom) {
		this.nazwiskom = nazwiskom;
	}

	public String getImiem() {
		return imiem;
	}

	public void setImiem(String imiem) {
		this.imiem = imiem;
	}

	public String getKodWlRodzM() {
		return kodWlRodzM;
	}

	public void setKodWlRodzM(String kodWlRodzM) {
		this.kodWlRodzM = kodWlRodzM;
	}

	public String getDataUrM() {
		return dataUrM;
	}

	public void setDataUrM(String dataUrM) {
		this.dataUrM = dataUrM;
	}

	public String getPlecM() {
		return plecM;
	}

	public void setPlecM(String plecM) {
		this.plecM = plecM;
	}

	public String getPeselo() {
		return peselo;
	}

	public void setPeselo(String peselo) {
		this.peselo = peselo;
	}

	public String getNazwiskoo() {
		return nazwiskoo;
	}

	public void setNazwiskoo(String nazwiskoo) {
		this.nazwiskoo = nazwiskoo;
	}

	public String getKodWlRodzO() {
		return kodWlRodzO;
	}

	public void setKodWlRodzO(String kodWlRodzO) {
		this.kodWlRodzO = kodWlRodzO;
	}

	public String getDataUrO() {
		return dataUrO;
	}

	public void setDataUrO(String dataUrO) {
		this.dataUrO = dataUrO;
	}

	public String getPlecO() {
		return plecO;
	}

	public void setPlecO(String plecO) {
		this.plecO = plecO;
	}

	public String getImieo() {
		return imieo;
	}

	public void setImieo(String imieo) {
		this.imieo = imieo;
	}

	public String getIdOsoba() {
		return idOsoba;
	}

	public void setIdOsoba(String idOsoba) {
		this.idOsoba = idOsoba;
	}

	public String getWojewodztwoO() {
		return wojewodztwoO;
	}

	public void setWojewodztwoO(String wojewodztwoO) {
		this.wojewodztwoO = wojewodztwoO;
	}

	public String getGminaO() {
		return gminaO;
	}

	public void setGminaO(String gminaO) {
		this.gminaO = gminaO;
	}

	public String getKodPocztowyO() {
		return kodPocztowyO;
	}

	public void setKodPocztowyO(String kodPocztowyO) {
		this.kodPocztowyO = kodPocztowyO;
	}

	public String getMiejscowoscO() {
		return miejscowoscO;
	}

	public void setMiejscowoscO(String miejscowoscO) {
		this.miejscowoscO = miejscowoscO;
	}

	public String getPocztaO() {
		return pocztaO;
	}

	public void setPocztaO(String pocztaO) {
		this.pocztaO = pocztaO;
	}

	public String getUlicaO() {
		return ulicaO;
	}

	public void setUlicaO(String ulicaO) {
		this.ulicaO = ulicaO;
	}

	public String getNrDomuO() {
		return nrDomuO;
	}

	public void setNrDomuO(String nrDomuO) {
		this.nrDomuO = nrDomuO;
	}

	public String getNrLokaluO() {
		return nrLokaluO;
	}

	public void setNrLokaluO(String nrLokaluO) {
		this.nrLokaluO = nrLokaluO;
	}

	public String getTelefonO() {
		return telefonO;
	}

	public void setTelefonO(String telefonO) {
		this.telefonO = telefonO;
	}

	public String getWojewodztwoM() {
		return wojewodztwoM;
	}

	public void setWojewodztwoM(String wojewodztwoM) {
		this.wojewodztwoM = wojewodztwoM;
	}

	public String getGminaM() {
		return gminaM;
	}

	public void setGminaM(String gminaM) {
		this.gminaM = gminaM;
	}

	public String getKodPocztowyM() {
		return kodPocztowyM;
	}

	public void setKodPocztowyM(String kodPocztowyM) {
		this.kodPocztowyM = kodPocztowyM;
	}

	public String getMiejscowoscM() {
		return miejscowoscM;
	}

	public void setMiejscowoscM(String miejscowoscM) {
		this.miejscowoscM = miejscowoscM;
	}

	public String getPocztaM() {
		return pocztaM;
	}

	public void setPocztaM(String pocztaM) {
		this.pocztaM = pocztaM;
	}

	public String getUlicaM() {
		return ulicaM;
	}

	public void setUlicaM(String ulicaM) {
		this.ulicaM = ulicaM;
	}

	public String getNrDomuM() {
		return nrDomuM;
	}

	public void setNrDomuM(String nrDomuM) {
		this.nrDomuM = nrDomuM;
	}

	public String getNrLokaluM() {
		return nrLokaluM;
	}

	public void setNrLokaluM(String nrLokaluM) {
		this.nrLokaluM = nrLokaluM;
	}

	public String getTelefonM() {
		return telefonM;
	}

	public void setTelefonM(String telefonM) {
		this.telefonM = telefonM;
	}

	public String getIdPrzyjmowanego() {
		return idPrzyjmowanego;
	}

	public void setIdPrzyjmowanego(String idPrzyjmowanego) {
		this.idPrzyjmowanego = idPrzyjmowanego;
	}

	public boolean isOjciecZyje() {
		return ojciecZyje;
	}

	/**
	 * Reads the same field as isOjciecZyje, so the property works in both the is and the get form.
	 * Keep both in step if the field changes.
	 */
	public boolean getOjciecZyje() {
		return ojciecZyje;
	}

	public void setOjciecZyje(boolean ojciecZyje) {
		this.ojciecZyje = ojciecZyje;
	}

	public boolean isOjciecZnany() {
		return ojciecZnany;
	}

	/**
	 * Same field as isOjciecZnany, in the same way as for ojciecZyje.
	 */
	public boolean getOjciecZnany() {
		return ojciecZnany;
	}

	public void setOjciecZnany(boolean ojciecZnany) {
		this.ojciecZnany = ojciecZnany;
	}

	public boolean isMatkaZyje() {
		return matkaZyje;
	}

	/**
	 * Same field as isMatkaZyje, in the same way as for ojciecZyje.
	 */
	public boolean getMatkaZyje() {
		return matkaZyje;
	}

	public void setMatkaZyje(boolean matkaZyje) {
		this.matkaZyje = matkaZyje;
	}

	public String getTypMiejscowosci() {
		return typMiejscowosci;
	}

	public void setTypMiejscowosci(String typMiejscowosci) {
		this.typMiejscowosci = typMiejscowosci;
	}

	public String getStatusWPoprzedniejRodzinie() {
		return statusWPoprzedniejRodzinie;
	}

	public void setStatusWPoprzedniejRodzinie(String statusWPoprzedniejRodzinie) {
		this.statusWPoprzedniejRodzinie = statusWPoprzedniejRodzinie;
	}

	public String getIdRodziny() {
		return idRodziny;
	}

	public void setIdRodziny(String idRodziny) {
		this.idRodziny = idRodziny;
	}
}
