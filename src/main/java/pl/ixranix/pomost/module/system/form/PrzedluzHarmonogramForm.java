package pl.ixranix.pomost.module.system.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form for extending decision schedules. It holds the filter, sort and new-decision fields plus a
 * map of selected decision ids.
 */
public class PrzedluzHarmonogramForm extends MutableValidatorForm
{
	/**
	 * Null until reset runs on a mutable form. The keyed accessors below throw
	 * NullPointerException before then.
	 */
	private Map idDecyzji;

	private String rok;
	private String miesiac;
	private String wsprawie;
	private String pokazNieZakonczone;
	private String sortujPo;
	private String dataPoczatkuSwiadczeniaDo;
	private String dataPoczatkuSwiadczeniaOd;
	private String dataPrzyznaniaDecyzjiDo;
	private String dataPrzyznaniaDecyzjiOd;
	private String dataOstatniegoHarm;
	private String dataPodjeciaNowychDecyzji;
	private String idWzoruDecyzji;
	private String idSzablonuDecyzji;
	private String uwagi;
	private String uwagi2;
	private String podstawaPrawna;
	private String pouczenie;
	private String uzasadnienie;
	private String ileWyswietl;
	private String czyNowyWzor;
	private String modyfikowanaDecyzjaPowod;
	private String czyOstatniWywiad;
        
	public String getDataOstatniegoHarm()
	{
		return dataOstatniegoHarm;
	}

	public void setDataOstatniegoHarm(String dataOstatniegoHarm)
	{
		this.dataOstatniegoHarm = dataOstatniegoHarm;
	}

	public String getSortujPo()
	{
		return sortujPo;
	}

	public void setSortujPo(String sortujPo)
	{
		this.sortujPo = sortujPo;
	}

	public String getDataPoczatkuSwiadczeniaDo()
	{
		return dataPoczatkuSwiadczeniaDo;
	}

	public void setDataPoczatkuSwiadczeniaDo(String dataPoczatkuSwiadczeniaDo)
	{
		this.dataPoczatkuSwiadczeniaDo = dataPoczatkuSwiadczeniaDo;
	}

	public String getDataPoczatkuSwiadczeniaOd()
	{
		return dataPoczatkuSwiadczeniaOd;
	}

	public void setDataPoczatkuSwiadczeniaOd(String dataPoczatkuSwiadczeniaOd)
	{
		this.dataPoczatkuSwiadczeniaOd = dataPoczatkuSwiadczeniaOd;
	}

	public String getPokazNieZakonczone()
	{
		return pokazNieZakonczone;
	}

	public void setPokazNieZakonczone(String pokazNieZakonczone)
	{
		this.pokazNieZakonczone = pokazNieZakonczone;
	}

	public String getWsprawie()
	{
		return wsprawie;
	}

	public void setWsprawie(String wsprawie)
	{
		this.wsprawie = wsprawie;
	}

	public Map getIdDecyzji()
	{
		return idDecyzji;
	}

	public void setIdDecyzji(Map idDecyzji)
	{
		this.idDecyzji = idDecyzji;
	}

	/**
	 * Indexed getter used for row checkboxes. It reads through getIdDecyzji() so that an override
	 * of the map getter is honoured.
	 */
	public Object getIdDecyzji(Object key)
	{
		return getIdDecyzji().get(key);
	}

	/**
	 * Adds the entry to the current map. Selections build up within one request and are cleared
	 * only when reset replaces the map.
	 */
	public void setIdDecyzji(Object key, Object value)
	{
		getIdDecyzji().put(key, value);
	}

	public String getRok()
	{
		return rok;
	}

	public void setRok(String rok)
	{
		this.rok = rok;
	}

	public String getMiesiac()
	{
		return miesiac;
	}

	public void setMiesiac(String miesiac)
	{
		this.miesiac = miesiac;
	}

	/**
	 * A mutable form gets a new id map and the fixed default period of year 2013, month 12, with
	 * the filter and sort fields set to empty strings. The text fields for the new decision, such
	 * as uwagi and pouczenie, are not cleared and so keep their earlier values.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		if (isMutable())
		{
			setIdDecyzji(new HashMap());
			// Both values are strings, matching what the form posts back. Other code that compares
			// them must therefore compare text, not numbers.
			setRok("2013");
			setMiesiac("12");
			this.pokazNieZakonczone = "";
			this.sortujPo = "";
			this.dataPoczatkuSwiadczeniaDo = "";
			this.dataPoczatkuSwiadczeniaOd = "";
			this.dataPrzyznaniaDecyzjiDo = "";
			this.dataPrzyznaniaDecyzjiOd = "";
		}
	}

	public String getDataPrzyznaniaDecyzjiDo()
	{
		return dataPrzyznaniaDecyzjiDo;
	}

	public void setDataPrzyznaniaDecyzjiDo(String dataPrzyznaniaDecyzjiDo)
	{
		this.dataPrzyznaniaDecyzjiDo = dataPrzyznaniaDecyzjiDo;
	}

	public String getDataPrzyznaniaDecyzjiOd()
	{
		return dataPrzyznaniaDecyzjiOd;
	}

	public void setDataPrzyznaniaDecyzjiOd(String dataPrzyznaniaDecyzjiOd)
	{
		this.dataPrzyznaniaDecyzjiOd = dataPrzyznaniaDecyzjiOd;
	}

	public String getDataPodjeciaNowychDecyzji()
	{
		return dataPodjeciaNowychDecyzji;
	}

	public void setDataPodjeciaNowychDecyzji(String dataPodjeciaNowychDecyzji)
	{
		this.dataPodjeciaNowychDecyzji = dataPodjeciaNowychDecyzji;
	}

	public String getIdWzoruDecyzji()
	{
		return idWzoruDecyzji;
	}

	public void setIdWzoruDecyzji(String idWzoruDecyzji)
	{
		this.idWzoruDecyzji = idWzoruDecyzji;
	}

	public String getIdSzablonuDecyzji()
	{
		return idSzablonuDecyzji;
	}

	public void setIdSzablonuDecyzji(String idSzablonuDecyzji)
	{
		this.idSzablonuDecyzji = idSzablonuDecyzji;
	}

	public String getUwagi()
	{
		return uwagi;
	}

	public void setUwagi(String uwagi)
	{
		this.uwagi = uwagi;
	}

	public String getUwagi2()
	{
		return uwagi2;
	}

	public void setUwagi2(String uwagi2)
	{
		this.uwagi2 = uwagi2;
	}

	public String getPodstawaPrawna()
	{
		return podstawaPrawna;
	}

	public void setPodstawaPrawna(String podstawaPrawna)
	{
		this.podstawaPrawna = podstawaPrawna;
	}

	public String getPouczenie()
	{
		return pouczenie;
	}

	public void setPouczenie(String pouczenie)
	{
		this.pouczenie = pouczenie;
	}

	public String getUzasadnienie()
	{
		return uzasadnienie;
	}

	public void setUzasadnienie(String uzasadnienie)
	{
		this.uzasadnienie = uzasadnienie;
	}

	public String getIleWyswietl()
	{
		return ileWyswietl;
	}
        public String getCzyNowyWzor() {
            return czyNowyWzor;
        }

        public void setCzyNowyWzor(String czyNowyWzor) {
            this.czyNowyWzor = czyNowyWzor;
        }
	public void setIleWyswietl(String ileWyswietl)
	{
		this.ileWyswietl = ileWyswietl;
	}

	public String getModyfikowanaDecyzjaPowod() {
		return modyfikowanaDecyzjaPowod;
	}

	public void setModyfikowanaDecyzjaPowod(String modyfikowanaDecyzjaPowod) {
		this.modyfikowanaDecyzjaPowod = modyfikowanaDecyzjaPowod;
	}

	public String getCzyOstatniWywiad() {
		return czyOstatniWywiad;
	}

	public void setCzyOstatniWywiad(String czyOstatniWywiad) {
		this.czyOstatniWywiad = czyOstatniWywiad;
	}

	private String doKiedyPrzedluzyc;
	private String kodSwiadczenia;
	private String rodzaj;

	public String getDoKiedyPrzedluzyc() {
		return doKiedyPrzedluzyc;
	}

	public void setDoKiedyPrzedluzyc(String doKiedyPrzedluzyc) {
		this.doKiedyPrzedluzyc = doKiedyPrzedluzyc;
	}

	public String getKodSwiadczenia() {
		return kodSwiadczenia;
	}

	public void setKodSwiadczenia(String kodSwiadczenia) {
		this.kodSwiadczenia = kodSwiadczenia;
	}

	public String getRodzaj() {
		return rodzaj;
	}

	public void setRodzaj(String rodzaj) {
		this.rodzaj = rodzaj;
	}
}
