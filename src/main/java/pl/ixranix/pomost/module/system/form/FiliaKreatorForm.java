package pl.ixranix.pomost.module.system.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form for the branch setup wizard. It assigns employees, clients, lists and dictionaries to a
 * branch. The zapis array records which of the four steps has a pending save.
 */
public class FiliaKreatorForm extends MutableValidatorForm {
	Integer pracownikfilia;
	String pracowniknieprzypisani;
	String pracownikwszyscy;
	/**
	 * This holds four step flags, where 'N' means nothing to save. The bounds checks in getZapis
	 * and setZapis assume a length of exactly 4.
	 */
	char zapis[] = { 'N', 'N', 'N', 'N' };
	// przypisywanie klientów
	Integer klientfilia;
	Integer klientpracownik;
	String klientrejon;
	String klientulica;
	String klientmiejscowosc;
	String klientnieprzypisani;
	String klientdoprzypisania;
	String klientwszyscy;
	// list z przywilejami
	Integer listapracownik;
	String listanazwa;
	String listadata;
	Integer listaidpodomiotu;
	String listanieprzypisani;
	String listadoprzypisania;
	String listawszyscy;
	Integer listafilia;
	//slowniki
	String slownikiIle;
	String slownikWszystkie;
	Integer slownikFilia;
	Integer slownikiKopiowane;
	/**
	 * This is the backing map for the indexed slownikiValue(key) property. Keys and values come
	 * straight from request parameter names and values.
	 */
	Map slowniki = new HashMap();
	
	
	/**
	 * Each submit starts with all four steps unmarked. Only the steps whose flags the request sets
	 * will then count as changed.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			zapis = new char[] { 'N', 'N', 'N', 'N' };
		}
	}

	public Integer getKlientfilia() {
		return klientfilia;
	}

	public void setKlientfilia(Integer klientfilia) {
		this.klientfilia = klientfilia;
	}

	public String getKlientmiejscowosc() {
		return klientmiejscowosc;
	}

	public void setKlientmiejscowosc(String klientmiejscowosc) {
		this.klientmiejscowosc = klientmiejscowosc;
	}

	public Integer getKlientpracownik() {
		return klientpracownik;
	}

	public void setKlientpracownik(Integer klientpracownik) {
		this.klientpracownik = klientpracownik;
	}

	public String getKlientrejon() {
		return klientrejon;
	}

	public void setKlientrejon(String klientrejon) {
		this.klientrejon = klientrejon;
	}

	public String getKlientulica() {
		return klientulica;
	}

	public void setKlientulica(String klientulica) {
		this.klientulica = klientulica;
	}

	public String getListadata() {
		return listadata;
	}

	public void setListadata(String listadata) {
		this.listadata = listadata;
	}

	public Integer getListaidpodomiotu() {
		return listaidpodomiotu;
	}

	public void setListaidpodomiotu(Integer listaidpodomiotu) {
		this.listaidpodomiotu = listaidpodomiotu;
	}

	public String getListanazwa() {
		return listanazwa;
	}

	public void setListanazwa(String listanazwa) {
		this.listanazwa = listanazwa;
	}

	public Integer getListapracownik() {
		return listapracownik;
	}

	public void setListapracownik(Integer listapracownik) {
		this.listapracownik = listapracownik;
	}

	public Integer getPracownikfilia() {
		return pracownikfilia;
	}

	public void setPracownikfilia(Integer pracownikfilia) {
		this.pracownikfilia = pracownikfilia;
	}

	public String getKlientnieprzypisani() {
		return klientnieprzypisani;
	}

	public void setKlientnieprzypisani(String klientnieprzypisani) {
		this.klientnieprzypisani = klientnieprzypisani;
	}

	public String getKlientwszyscy() {
		return klientwszyscy;
	}

	public void setKlientwszyscy(String klientwszyscy) {
		this.klientwszyscy = klientwszyscy;
	}

	public String getListanieprzypisani() {
		return listanieprzypisani;
	}

	public void setListanieprzypisani(String listanieprzypisani) {
		this.listanieprzypisani = listanieprzypisani;
	}

	public String getListawszyscy() {
		return listawszyscy;
	}

	public void setListawszyscy(String listawszyscy) {
		this.listawszyscy = listawszyscy;
	}

	public String getPracowniknieprzypisani() {
		return pracowniknieprzypisani;
	}

	public void setPracowniknieprzypisani(String pracowniknieprzypisani) {
		this.pracowniknieprzypisani = pracowniknieprzypisani;
	}

	public String getPracownikwszyscy() {
		return pracownikwszyscy;
	}

	public void setPracownikwszyscy(String pracownikwszyscy) {
		this.pracownikwszyscy = pracownikwszyscy;
	}

	public String getKlientdoprzypisania() {
		return klientdoprzypisania;
	}

	public void setKlientdoprzypisania(String klientdoprzypisania) {
		this.klientdoprzypisania = klientdoprzypisania;
	}

	public String getListadoprzypisania() {
		return listadoprzypisania;
	}

	public void setListadoprzypisania(String listadoprzypisania) {
		this.listadoprzypisania = listadoprzypisania;
	}

	public String getSlownikiIle() {
		return slownikiIle;
	}

	public void setSlownikiIle(String slownikiIle) {
		this.slownikiIle = slownikiIle;
	}

	public String getSlownikWszystkie() {
		return slownikWszystkie;
	}

	public void setSlownikWszystkie(String slownikWszystkie) {
		this.slownikWszystkie = slownikWszystkie;
	}

	/**
	 * Returns true if at least one step is marked with anything other than 'N'. With the default
	 * array it returns false.
	 */
	public boolean czyZapis() {
		int i;
		for (i=0;i<zapis.length;i++)
			if (zapis[i]!='N')
				return true;
		return false;
	}

	public char[] getZapis() {
		return zapis;
	}

	/**
	 * An index of 4 or higher returns 'N' instead of throwing. A negative index still throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public char getZapis(int i) {
		if (i<4)
			return zapis[i];
		return 'N';
	}

	public void setZapis(char[] zapis) {
		this.zapis = zapis;
	}

	/**
	 * Writes to an index of 4 or higher are silently dropped. A negative index still throws. If
	 * setZapis(char[]) installed a shorter array, an index below 4 can also throw.
	 */
	public void setZapis(int i, char value) {
		if (i<4)
			zapis[i] = value;
	}

	public Integer getListafilia() {
		return listafilia;
	}

	public void setListafilia(Integer listafilia) {
		this.listafilia = listafilia;
	}

	public Integer getSlownikFilia() {
		return slownikFilia;
	}

	public void setSlownikFilia(Integer slownikFilia) {
		this.slownikFilia = slownikFilia;
	}

	public Object getSlownikiValue(Object key) {
		return slowniki.get(key);
	}
	
	public void setSlownikiValue(Object key, Object value) {
		slowniki.put(key, value);
	}
	
	public Map getSlowniki() {
		return slowniki;
	}

	public void setSlowniki(Map slowniki) {
		this.slowniki = slowniki;
	}

	public Integer getSlownikiKopiowane() {
		return slownikiKopiowane;
	}

	public void setSlownikiKopiowane(Integer slownikiKopiowane) {
		this.slownikiKopiowane = slownikiKopiowane;
	}
}
