/*
 * Holds the Struts form state for editing one Naleznosc and checks it before an action runs.
 * Single request values go into String fields, and per-row amounts and dates go into maps keyed by
 * harmonogram, pozycja or cash-row id. When the form is mutable, reset replaces every map with a
 * fresh empty one and blanks most strings, so the key-based setters have a map to write into.
 * validate works in a fixed order: for typ "0" it copies the new cash rows into helpers, then runs
 * the inherited validator and the rodzaj-to-id checks. Only if nothing has failed does it run the
 * list checks for typ "1" or the cash checks for typ "0". Each stage returns once it has recorded
 * an error, so later stages run only on input that passed the earlier ones.
 */
package pl.ixranix.pomost.module.naleznosci.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.NaleznoscWKasieHelper;
import pl.ixranix.pomost.util.objects.NaleznosciHelper;

/**
 * Builds on MutableValidatorForm. Its isMutable result gates all clearing in reset, and its
 * validate supplies the declarative checks that run before the hand-written rules below.
 */
public class NaleznosciForm extends MutableValidatorForm
{

	/**
	 * Shared by all instances. Parsed amounts are logged at debug level, while a missing
	 * harmonogram or an unrecognised typ is logged at error level.
	 */
	private static final Log log = LogFactory.getLog(NaleznosciForm.class);

	/**
	 * The record being edited. Its typ picks the list or cash branch of validate, its rodzaj picks
	 * which id field is required, and a null id marks it as new, which turns on the typ and "some
	 * amount entered" requirements.
	 */
	private Naleznosc naleznosc;	

	private String dataRejestracji;
	private String dataOd;
	private String dataDo;
	/**
	 * Upper limit for the summed cash interest in the typ "0" branch. When it is null or empty, no
	 * interest limit is applied.
	 */
	private String kwotaOdsetekNaleznosc;

	/**
	 * Required only when rodzaj is "1". validate reports naleznosc.wybierzswiadczenie when it is
	 * empty.
	 */
	private String idSwiadczenia;
	/**
	 * The limit on summed cash repayments in the typ "0" branch. The typ "1" branch also parses
	 * it. reset sets it to "", so it must be bound from the request before validate reaches either
	 * parse.
	 */
	private String kwotaZadluzenia;
	/**
	 * idPobyt, idUslugi and idPozyka are required for rodzaj "2", "3" and "4" respectively.
	 * idPosilki and idDecyzji are not checked by validate.
	 */
	private String idPobyt;
	private String idUslugi;
	private String idPozyka;
	private String idPosilki;
	private String idDecyzji;
	
	/**
	 * When it is "1", validate empties the four new-cash maps after copying their rows. reset does
	 * not touch this field, so a value survives into the next request on the same instance.
	 */
	private String mode;
	
	/**
	 * reset sets this field, but validate does not read it or dataWindykacji.
	 */
	private String czyWindykacja;
	private String dataWindykacji;
	
	//zlisty
	private Map kwotaObciazenia;
	/**
	 * Paired with kwotaObciazenia by harmonogram id. In the typ "1" branch both values are read
	 * together, and either map may hold Double values instead of Strings.
	 */
	private Map kwotaObciazeniaWlasna;
	/**
	 * Interest per harmonogram id. It is read with a plain String cast, with no Double fallback,
	 * and merged into the same helper as the charges for that id.
	 */
	private Map kwotaOdsetek;
	
	/**
	 * The pozycja maps are keyed by ids from pozycjeNaleznosciMap, not by harmonogram ids. They
	 * are checked in a second pass with their own helper map.
	 */
	private Map kwotaObciazeniaPozycja;
	private Map kwotaObciazeniaPozycjaWlasna;
	private Map kwotaOdsetekPozycja;
	
	/**
	 * Maps a harmonogram id to its Harmonogram. It supplies the kwota and kwotaCentralna limits
	 * and the date shown in error messages. reset empties it, so the caller has to put it back
	 * with setHarmonogramyMap before validate runs the typ "1" checks.
	 */
	private Map harmonogramyMap;
	/**
	 * Maps a pozycja id to its PozycjaNaleznosci. Its getHarmonogram result gives the limit and
	 * message date for each pozycja amount. Like harmonogramyMap, it must be refilled after reset.
	 */
	private Map pozycjeNaleznosciMap;
	
	//z kasy
	private Map planowanaDataRealizacji;
	/**
	 * The new cash-row maps share row ids as keys. Only keys present in planowanaDataRealizacji
	 * become helpers in validate, so a key that appears only in one of the other maps is ignored.
	 */
	private Map faktycznaDataRealizacji;
	private Map kwotaObciazeniaWKasie;
	private Map kwotaObciazeniaWlasneWKasie;
	private Map kwotaOdsetekWKasie;
	
	/**
	 * The Z maps describe cash entries that are already stored. validate checks them directly by
	 * key and never turns them into helpers. Their amounts count toward the same totals as the new
	 * rows.
	 */
	private Map planowanaDataRealizacjiZ;
	private Map faktycznaDataRealizacjiZ;
	private Map kwotaObciazeniaWKasieZ;
	private Map kwotaObciazeniaWlasneWKasieZ;
	private Map kwotaOdsetekWKasieZ;
	
	/**
	 * Rebuilt from the new-cash maps at the start of each typ "0" validate call. Any list set
	 * through the setter is replaced there.
	 */
	private List naleznosciWKasieNowe;
	
	

	public String getDataRejestracji()
	{
		return dataRejestracji;
	}

	public void setDataRejestracji(String dataRejestracji)
	{
		this.dataRejestracji = dataRejestracji;
	}

	public Naleznosc getNaleznosc()
	{
		return naleznosc;
	}

	public void setNaleznosc(Naleznosc naleznosc)
	{
		this.naleznosc = naleznosc;
	}

	public String getIdSwiadczenia()
	{
		return idSwiadczenia;
	}

	public void setIdSwiadczenia(String idSwiadczenia)
	{
		this.idSwiadczenia = idSwiadczenia;
	}

	public Map getKwotaObciazenia()
	{
		return kwotaObciazenia;
	}

	public void setKwotaObciazenia(Map kwotaObciazenia)
	{
		this.kwotaObciazenia = kwotaObciazenia;
	}

	public Map getKwotaOdsetek()
	{
		return kwotaOdsetek;
	}
	
	public void setKwotaOdsetek(Map kwotaOdsetek)
	{
		this.kwotaOdsetek = kwotaOdsetek;
	}
	
	/**
	 * Key-based accessors like this one read or write a single map entry. They use the map that
	 * reset created, so they throw NullPointerException if binding happens on an instance that
	 * reset has not cleared.
	 */
	public Object getKwotaObciazeniaValue(String key)
	{
		return kwotaObciazenia.get(key);
	}
	
	/**
	 * Stores whatever object it is given. validate later casts these values to String and falls
	 * back to Double only for this map and kwotaObciazeniaWlasna.
	 */
	public void setKwotaObciazeniaValue(String key, Object value)
	{
		kwotaObciazenia.put(key,value);
	}
	
	public Object getKwotaOdsetekValue(String key)
	{
		return kwotaOdsetek.get(key);
	}
	
	public void setKwotaOdsetekValue(String key, Object value)
	{
		kwotaOdsetek.put(key,value);
	}

	public String getKwotaZadluzenia()
	{
		return kwotaZadluzenia;
	}

	public void setKwotaZadluzenia(String kwotaZadluzenia)
	{
		this.kwotaZadluzenia = kwotaZadluzenia;
	}
	

	public Map getKwotaObciazeniaPozycja()
	{
		return kwotaObciazeniaPozycja;
	}

	public void setKwotaObciazeniaPozycja(Map kwotaObciazeniaPozycja)
	{
		this.kwotaObciazeniaPozycja = kwotaObciazeniaPozycja;
	}

	/**
	 * Reaches the pozycja charge map. The typ "1" branch reads its values with a String cast and
	 * has no Double fallback.
	 */
	public Object getKwotaObciazeniaPozycjaValue(String key)
	{
		return kwotaObciazeniaPozycja.get(key);
	}
	
	public void setKwotaObciazeniaPozycjaValue(String key, Object value)
	{
		kwotaObciazeniaPozycja.put(key,value);
	}

	public Map getKwotaOdsetekPozycja()
	{
		return kwotaOdsetekPozycja;
	}

	public void setKwotaOdsetekPozycja(Map kwotaOdsetekPozycja)
	{
		this.kwotaOdsetekPozycja = kwotaOdsetekPozycja;
	}
	
	public Object getKwotaOdsetekPozycjaValue(String key)
	{
		return kwotaOdsetekPozycja.get(key);
	}
	
	public void setKwotaOdsetekPozycjaValue(String key, Object value)
	{
		kwotaOdsetekPozycja.put(key,value);
	}

	/**
	 * Only a setter and getter exist for this map and for pozycjeNaleznosciMap. They are filled by
	 * the code that prepares the form, not entry by entry.
	 */
	public void setHarmonogramyMap(Map harmonogramyMap)
	{
		this.harmonogramyMap = harmonogramyMap;
	}

	public void setPozycjeNaleznosciMap(Map pozycjeNaleznosciMap)
	{
		this.pozycjeNaleznosciMap = pozycjeNaleznosciMap;
	}

	public String getDataDo()
	{
		return dataDo;
	}

	public void setDataDo(String dataDo)
	{
		this.dataDo = dataDo;
	}

	public String getDataOd()
	{
		return dataOd;
	}

	public void setDataOd(String dataOd)
	{
		this.dataOd = dataOd;
	}

	public String getKwotaOdsetekNaleznosc()
	{
		return kwotaOdsetekNaleznosc;
	}

	public void setKwotaOdsetekNaleznosc(String kwotaOdsetekNaleznosc)
	{
		this.kwotaOdsetekNaleznosc = kwotaOdsetekNaleznosc;
	}

	public Map getFaktycznaDataRealizacji()
	{
		return faktycznaDataRealizacji;
	}

	public void setFaktycznaDataRealizacji(Map faktycznaDataRealizacji)
	{
		this.faktycznaDataRealizacji = faktycznaDataRealizacji;
	}

	/**
	 * Writes into the map that validate empties when mode is "1". Values written before validate
	 * are still copied into helpers first.
	 */
	public void setFaktycznaDataRealizacjiValue(String key, Object value)
	{
		faktycznaDataRealizacji.put(key,value);
	}

	public Object getFaktycznaDataRealizacjiValue(String key)
	{
		return faktycznaDataRealizacji.get(key);
	}
	
	public Map getKwotaObciazeniaWKasie()
	{
		return kwotaObciazeniaWKasie;
	}

	public void setKwotaObciazeniaWKasie(Map kwotaObciazeniaWKasie)
	{
		this.kwotaObciazeniaWKasie = kwotaObciazeniaWKasie;
	}

	public Object getKwotaObciazeniaWKasieValue(String key)
	{
		return kwotaObciazeniaWKasie.get(key);
	}
	
	public void setKwotaObciazeniaWKasieValue(String key, Object value)
	{
		kwotaObciazeniaWKasie.put(key,value);
	}

	public Map getKwotaOdsetekWKasie()
	{
		return kwotaOdsetekWKasie;
	}

	public void setKwotaOdsetekWKasie(Map kwotaOdsetekWKasie)
	{
		this.kwotaOdsetekWKasie = kwotaOdsetekWKasie;
	}
	
	public Object getKwotaOdsetekWKasieValue(String key)
	{
		return kwotaOdsetekWKasie.get(key);
	}
	
	public void setKwotaOdsetekWKasieValue(String key, Object value)
	{
		kwotaOdsetekWKasie.put(key,value);
	}


	public Map getPlanowanaDataRealizacji()
	{
		return planowanaDataRealizacji;
	}

	public void setPlanowanaDataRealizacji(Map planowanaDataRealizacji)
	{
		this.planowanaDataRealizacji = planowanaDataRealizacji;
	}
	
	/**
	 * planowanaDataRealizacji decides which row ids validate turns into cash helpers. A row must
	 * have an entry here to be checked at all.
	 */
	public Object getPlanowanaDataRealizacjiValue(String key)
	{
		return planowanaDataRealizacji.get(key);
	}
	
	public void setPlanowanaDataRealizacjiValue(String key, Object value)
	{
		planowanaDataRealizacji.put(key,value);
	}
	
	public List getNaleznosciWKasieNowe()
	{
		return naleznosciWKasieNowe;
	}

	public void setNaleznosciWKasieNowe(List naleznosciWKasieNowe)
	{
		this.naleznosciWKasieNowe = naleznosciWKasieNowe;
	}

	public Map getFaktycznaDataRealizacjiZ()
	{
		return faktycznaDataRealizacjiZ;
	}

	public void setFaktycznaDataRealizacjiZ(Map faktycznaDataRealizacjiZ)
	{
		this.faktycznaDataRealizacjiZ = faktycznaDataRealizacjiZ;
	}
	
	/**
	 * The Z maps are read with String casts and length() calls that do not check for null. For
	 * every key in planowanaDataRealizacjiZ, this map needs a String under the same key.
	 */
	public Object getFaktycznaDataRealizacjiZValue(String key)
	{
		return faktycznaDataRealizacjiZ.get(key);
	}
	
	public void setFaktycznaDataRealizacjiZValue(String key, Object value)
	{
		faktycznaDataRealizacjiZ.put(key,value);
	}

	public Map getKwotaObciazeniaWKasieZ()
	{
		return kwotaObciazeniaWKasieZ;
	}

	public void setKwotaObciazeniaWKasieZ(Map kwotaObciazeniaWKasieZ)
	{
		this.kwotaObciazeniaWKasieZ = kwotaObciazeniaWKasieZ;
	}

	public Object getKwotaObciazeniaWKasieZValue(String key)
	{
		return kwotaObciazeniaWKasieZ.get(key);
	}
	
	public void setKwotaObciazeniaWKasieZValue(String key, Object value)
	{
		kwotaObciazeniaWKasieZ.put(key,value);
	}

	public Map getKwotaOdsetekWKasieZ()
	{
		return kwotaOdsetekWKasieZ;
	}
	
	public void setKwotaOdsetekWKasieZ(Map kwotaOdsetekWKasieZ)
	{
		this.kwotaOdsetekWKasieZ = kwotaOdsetekWKasieZ;
	}
	
	public Object getKwotaOdsetekWKasieZValue(String key)
	{
		return kwotaOdsetekWKasieZ.get(key);
	}
	
	public void setKwotaOdsetekWKasieZValue(String key, Object value)
	{
		kwotaOdsetekWKasieZ.put(key,value);
	}

	public Map getPlanowanaDataRealizacjiZ()
	{
		return planowanaDataRealizacjiZ;
	}

	public void setPlanowanaDataRealizacjiZ(Map planowanaDataRealizacjiZ)
	{
		this.planowanaDataRealizacjiZ = planowanaDataRealizacjiZ;
	}

	public Object getPlanowanaDataRealizacjiZValue(String key)
	{
		return planowanaDataRealizacjiZ.get(key);
	}
	
	public void setPlanowanaDataRealizacjiZValue(String key, Object value)
	{
		planowanaDataRealizacjiZ.put(key,value);
	}

	public String getIdPobyt() {
		return idPobyt;
	}

	public void setIdPobyt(String idPobyt) {
		this.idPobyt = idPobyt;
	}

	public String getIdUslugi() {
		return idUslugi;
	}

	public void setIdUslugi(String idUslugi) {
		this.idUslugi = idUslugi;
	}
	
	public String getIdPozyka()
	{
		return idPozyka;
	}

	public void setIdPozyka(String idPozyka)
	{
		this.idPozyka = idPozyka;
	}

	public String getIdPosilki()
	{
		return idPosilki;
	}

	public void setIdPosilki(String idPosilki)
	{
		this.idPosilki = idPosilki;
	}	

	public String getCzyWindykacja() {
		return czyWindykacja;
	}

	public void setCzyWindykacja(String czyWindykacja) {
		this.czyWindykacja = czyWindykacja;
	}

	public String getDataWindykacji() {
		return dataWindykacji;
	}

	public void setDataWindykacji(String dataWindykacji) {
		this.dataWindykacji = dataWindykacji;
	}

	public Map getKwotaObciazeniaWlasneWKasie() {
		return kwotaObciazeniaWlasneWKasie;
	}

	public void setKwotaObciazeniaWlasneWKasie(Map kwotaObciazeniaWlasneWKasie) {
		this.kwotaObciazeniaWlasneWKasie = kwotaObciazeniaWlasneWKasie;
	}
	
	/**
	 * Overloads the whole-map getter to read one entry. This is the map the typ "0" copy step
	 * reads for each helper's wlasne amount.
	 */
	public Object getKwotaObciazeniaWlasneWKasie(Object key) {
		return kwotaObciazeniaWlasneWKasie.get(key);
	}

	public void setKwotaObciazeniaWlasneWKasie(Object key, Object value) {
		this.kwotaObciazeniaWlasneWKasie.put(key,value);
	}

	public Map getKwotaObciazeniaWlasneWKasieZ() {
		return kwotaObciazeniaWlasneWKasieZ;
	}

	public void setKwotaObciazeniaWlasneWKasieZ(Map kwotaObciazeniaWlasneWKasieZ) {
		this.kwotaObciazeniaWlasneWKasieZ = kwotaObciazeniaWlasneWKasieZ;
	}
	
	/**
	 * Reads one entry of the stored-row wlasne map. validate does not read this map, so these
	 * amounts are not counted in the cash totals.
	 */
	public Object getKwotaObciazeniaWlasneWKasieZ(Object key) {
		return kwotaObciazeniaWlasneWKasieZ.get(key);
	}

	public void setKwotaObciazeniaWlasneWKasieZ(Object key, Object value) {
		this.kwotaObciazeniaWlasneWKasieZ.put(key,value);
	}

	public Map getKwotaObciazeniaPozycjaWlasna() {
		return kwotaObciazeniaPozycjaWlasna;
	}

	public void setKwotaObciazeniaPozycjaWlasna(Map kwotaObciazeniaPozycjaWlasna) {
		this.kwotaObciazeniaPozycjaWlasna = kwotaObciazeniaPozycjaWlasna;
	}
	
	/**
	 * Reads the same map as getKwotaObciazeniaPozycjaWlasnaValue below. Both names reach the same
	 * entries.
	 */
	public Object getKwotaObciazeniaPozycjaWlasna(Object key) {
		return kwotaObciazeniaPozycjaWlasna.get(key);
	}

	public void setKwotaObciazeniaPozycjaWlasna(Object key,Object value) {
		this.kwotaObciazeniaPozycjaWlasna.put(key,value);
	}
	
	/**
	 * A second name for the pozycja wlasne lookup. It has the same effect as
	 * getKwotaObciazeniaPozycjaWlasna(Object).
	 */
	public Object getKwotaObciazeniaPozycjaWlasnaValue(Object key)
	{
		return kwotaObciazeniaPozycjaWlasna.get(key);
	}
	
	public void setKwotaObciazeniaPozycjaWlasnaValue(Object key, Object value)
	{
		kwotaObciazeniaPozycjaWlasna.put(key,value);
	}

	public Map getKwotaObciazeniaWlasna() {
		return kwotaObciazeniaWlasna;
	}

	public void setKwotaObciazeniaWlasna(Map kwotaObciazeniaWlasna) {
		this.kwotaObciazeniaWlasna = kwotaObciazeniaWlasna;
	}
	
	/**
	 * Reads one entry of the harmonogram wlasne map. That map is used together with
	 * kwotaObciazenia in the typ "1" branch.
	 */
	public Object getKwotaObciazeniaWlasna(Object key) {
		return kwotaObciazeniaWlasna.get(key);
	}

	public void setKwotaObciazeniaWlasna(Object key,Object value) {
		this.kwotaObciazeniaWlasna.put(key,value);
	}

	/**
	 * Clears state before Struts populates the form from the request. mode, idDecyzji, idPiecza,
	 * numer and dataDoreczenia are never cleared here, even when the form is mutable.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Fields are cleared only while the form is mutable. Otherwise values from the previous
		// request stay in place. czyWindykacja starts at "0", not "".
		if (isMutable())
		{
			// A fresh Naleznosc means nested request values land on a new object rather than on
			// the one from the previous request. validate depends on this object existing.
			naleznosc = new Naleznosc();
			dataRejestracji = "";
			idSwiadczenia = "";
			kwotaZadluzenia = "";
			idPobyt = "";
			idUslugi = "";
			idPozyka = "";
			idPosilki = "";
			// Each map must be a live instance, because the key-based setters put into it directly
			// rather than creating it.
			this.kwotaObciazenia = new HashMap();
			this.kwotaOdsetek = new HashMap();
			this.kwotaObciazeniaPozycja = new HashMap();
			this.kwotaOdsetekPozycja = new HashMap();
			this.harmonogramyMap = new HashMap();
			this.pozycjeNaleznosciMap = new HashMap();
			this.dataOd = "";
			this.dataDo = "";
			this.kwotaOdsetekNaleznosc = "";
			this.planowanaDataRealizacji = new HashMap();
			this.faktycznaDataRealizacji = new HashMap();
			this.kwotaObciazeniaWKasie = new HashMap();
			this.kwotaOdsetekWKasie = new HashMap();
			// Emptied here as well, although validate replaces it again for typ "0".
			this.naleznosciWKasieNowe = new ArrayList();
			this.planowanaDataRealizacjiZ = new HashMap();
			this.faktycznaDataRealizacjiZ = new HashMap();
			this.kwotaObciazeniaWKasieZ = new HashMap();
			this.kwotaOdsetekWKasieZ = new HashMap();
			this.czyWindykacja = "0";
			this.dataWindykacji = "";
			this.kwotaObciazeniaWlasneWKasie = new HashMap();
			this.kwotaObciazeniaWlasneWKasieZ = new HashMap();
			this.kwotaObciazeniaPozycjaWlasna = new HashMap();
			this.kwotaObciazeniaWlasna = new HashMap();
			
		}

	
	}	
	
	/**
	 * Works in stages: the typ "0" copy step, the inherited validator, the rodzaj checks, and then
	 * one typ branch, which runs only if no error exists yet. Within a branch, each block returns
	 * as soon as it has an error, so the limit checks only see amounts that have already parsed.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		
		// Replaced by the result of super.validate further down, so any error added before that
		// call would not survive.
		ActionErrors errors = new ActionErrors();
		
		// naleznosc is assumed non-null here, since reset creates it and binding fills it in.
		if ("0".equals(naleznosc.getTyp()))		
		{
			
			// The list is rebuilt from the request maps on every validate call, before
			// super.validate runs. The typ "0" branch further down reads only this list, so this
			// step must stay first.
			naleznosciWKasieNowe = new ArrayList();
			
			// Only this map's keys drive the loop. For example, a key that appears only in
			// kwotaOdsetekWKasie yields no helper and is never checked.
			Set keySet = this.planowanaDataRealizacji.keySet();
			Iterator it = keySet.iterator();		
			String key = null;
			NaleznoscWKasieHelper naleznoscWKasieHelper = null;
			
			while(it.hasNext())
			{
				
				// Request binding stores these keys as Strings. The cast assumes nothing else put
				// a non-String key into the map.
				key = (String)it.next();
				naleznoscWKasieHelper = new NaleznoscWKasieHelper();
				
				// The id is set before the emptiness test. If the row turns out to be blank, the
				// helper is simply dropped.
				naleznoscWKasieHelper.setId(key);					
				
				// A row is kept only if at least one of its four fields is non-empty. Rows left
				// fully blank are dropped, so they never reach the checks in the typ "0" branch.
				// kwotaObciazeniaWlasneWKasie does not take part in this test, so a row holding
				// only that amount is dropped.
				if(((this.planowanaDataRealizacji.get(key)!=null) && (((String)this.planowanaDataRealizacji.get(key)).length()>0))||
					((this.faktycznaDataRealizacji.get(key)!=null) && (((String)this.faktycznaDataRealizacji.get(key)).length()>0))||
					((this.kwotaObciazeniaWKasie.get(key)!=null) && (((String)this.kwotaObciazeniaWKasie.get(key)).length()>0))||
					((this.kwotaOdsetekWKasie.get(key)!=null) && (((String)this.kwotaOdsetekWKasie.get(key)).length()>0)))
				{
					naleznoscWKasieHelper.setPlanowanaDataRealizacji((String)this.planowanaDataRealizacji.get(key));
					naleznoscWKasieHelper.setFaktycznaDataRealizacji((String)this.faktycznaDataRealizacji.get(key));
					naleznoscWKasieHelper.setKwotaSplaty((String)this.kwotaObciazeniaWKasie.get(key));
					// kwotaObciazeniaWlasneWKasie may have no entry for this key, so this can
					// store null. The typ "0" branch checks getKwotaSplatyWlasne for null before
					// calling length().
					naleznoscWKasieHelper.setKwotaSplatyWlasne((String)this.kwotaObciazeniaWlasneWKasie.get(key));
					naleznoscWKasieHelper.setKwotaOdsetek((String)this.kwotaOdsetekWKasie.get(key));
					// HashMap iteration sets the order of the list. When several rows are wrong,
					// which one triggers the first message does not follow the order they appear
					// on screen.
					naleznosciWKasieNowe.add(naleznoscWKasieHelper);
				}				
												
			}		
			
			// When mode is "1", the four request maps are replaced with empty maps once the
			// loop has finished. The rows already copied into naleznosciWKasieNowe survive, but
			// the form no longer shows them.
			if("1".equals(this.mode))
			{
				this.setFaktycznaDataRealizacji(new HashMap());
				this.setPlanowanaDataRealizacji(new HashMap());
				this.setKwotaObciazeniaWKasie(new HashMap());
				this.setKwotaOdsetekWKasie(new HashMap());		
			}
			
		}
		
		// Runs the declarative rules from the validator configuration. Its result becomes the only
		// error collection from this point on.
		errors = super.validate(mapping, request);
		//DEFAULT VALIDATOR
				
		if (naleznosc.getRodzaj()==null || naleznosc.getRodzaj().length()==0)
		{
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.rodzaj"));        
		}
		
		// The typ is required only for a new record, meaning one without an id. Existing records
		// skip this check.
		if (naleznosc.getId() == null && (naleznosc.getTyp()==null || naleznosc.getTyp().length()==0))
		{
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.typ"));			
		}
		
		// rodzaj picks exactly one id field that must be non-empty. For example, rodzaj "3"
		// requires idUslugi, and "2", "3" and "4" share the message naleznosc.wybierzdecyzje. Any
		// other rodzaj requires no id.
		if ("1".equals(naleznosc.getRodzaj()))
		{
			 if (getIdSwiadczenia()==null || getIdSwiadczenia().length()==0)
			 {				
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wybierzswiadczenie"));
			 }
		}
		
		else if ("2".equals(naleznosc.getRodzaj()))
		{
			 if (getIdPobyt()==null || getIdPobyt().length()==0)
			 {				
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wybierzdecyzje"));
			 }
		}
		
		else if ("4".equals(naleznosc.getRodzaj()))
		{
			 if (getIdPozyka()==null || getIdPozyka().length()==0)
			 {				
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wybierzdecyzje"));
			 }
		}
		
		else if ("3".equals(naleznosc.getRodzaj()))
		{
			 if (getIdUslugi()==null || getIdUslugi().length()==0)
			 {				
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wybierzdecyzje"));
			 }
		}
		
		// The list and cash checks run only after the default validator and the rodzaj checks have
		// all passed.
		if (errors.isEmpty())
		{
			
			//VALIDATION LOGIC
			//NALEZNOSCI Z LISTY	
			
			if ("1".equals(naleznosc.getTyp()))
			{
				
				// Collects one NaleznosciHelper per harmonogram id, holding that id's charge,
				// wlasne charge and interest as the Strings that were entered. The limit loop
				// further down reads only these helpers.
				Map wartoscDlaHarmonogramu = new HashMap();			
				NaleznosciHelper naleznoscHelper = null;
				
				Set keySet = this.kwotaObciazenia.keySet();
				Iterator it = keySet.iterator();
				
				Harmonogram harmonogram = null;		
				String key = null;
				String value = null;
				String value2 = null;
				
				// Set when any harmonogram charge, wlasne charge or interest value parses. Pozycja
				// amounts never set it, and it is read before the pozycja section starts.
				boolean czyDodano = false;
	
				while(it.hasNext())
				{
					
					key = (String)it.next();
					
					// If either value is not a String, the catch block reads both values again as
					// Double. Any value that is not a Double, including a missing entry, becomes
					// "0". For example, Double 150.0 becomes "150.0", and null becomes "0". A "0"
					// counts as non-empty and parses, so it sets czyDodano.
					try
					{
						value = (String)this.kwotaObciazenia.get(key);
						value2 = (String)this.kwotaObciazeniaWlasna.get(key);
						
					}
					catch (ClassCastException e1)
					{
						// amounts may be stored as Double instead of String
						try
						{
							value = ((Double)this.kwotaObciazenia.get(key)).toString();
						}
						catch (Exception e)
						{
							value = "0";
						}
						try
						{
							value2 = ((Double)this.kwotaObciazeniaWlasna.get(key)).toString();
						}
						catch (Exception e)
						{
							value2 = "0";
						}
				
					}
					
					// A harmonogram row is skipped when both of its charge fields are null or
					// empty. It then gets no helper unless it has interest.
					if ((value!=null && value.length()>0) || (value2!=null && value2.length()>0))
					{					
						if (value!=null && value.length()>0)
						{
							log.debug("dla klucza: "+key+" jest wartosc: "+value);
							try
							{	
								// The parsed number is thrown away, because this only tests the
								// format. For example, "12.50" passes, while "12,50" throws and
								// produces a message. The helper keeps the String as it was
								// entered.
								Double.parseDouble(value);
								czyDodano = true;
								
							}
							catch (Exception e)
							{
								// The harmonogram is looked up only to put its year and month into
								// the message for the bad amount.
								harmonogram = (Harmonogram)harmonogramyMap.get(key);
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.obciazenia", 
										new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
										DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
								// The break stops at the first bad amount. Since errors is then
								// non-empty, the method returns before any later sum checks run.
								// harmonogramyMap must hold the key, because the message needs its
								// date.
								break;
							}
						}
						// The wlasne charge is checked in the same way as the charge, but its
						// failure uses the message key naleznosci.zlisty.zlakwota.obciazenia2.
						if (value2!=null && value2.length()>0)
						{
							log.debug("dla klucza: "+key+" jest wartosc2: "+value2);
							try
							{	
								Double.parseDouble(value2);
								czyDodano = true;
								
							}
							catch (Exception e)
							{
								harmonogram = (Harmonogram)harmonogramyMap.get(key);
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.obciazenia2", 
										new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
										DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
								break;
							}
						}
						
						
						// An entry can already exist for this key only if the key repeats, so this
						// branch overwrites both charge amounts with the latest values. The
						// odsetki loop below merges into the same helper by harmonogram id.
						if (wartoscDlaHarmonogramu.get(key)!=null)
						{
							naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
							if (value!=null && value.length()>0)
							{
								naleznoscHelper.setKwotaObciazenia(value);
							}
							else
							{
								naleznoscHelper.setKwotaObciazenia("");
							}
							
							if (value2!=null && value2.length()>0)
							{
								naleznoscHelper.setKwotaObciazeniaWlasne(value2);
							}
							else
							{
								naleznoscHelper.setKwotaObciazeniaWlasne("");
							}
							
							continue;
						}
						else
						{
							// An empty field is stored as "" rather than null. This keeps the
							// helper's getters non-null for the sum loop.
							naleznoscHelper = new NaleznosciHelper();				
							naleznoscHelper.setIdHarmonogramu(key);
							if (value!=null && value.length()>0)
							{
								naleznoscHelper.setKwotaObciazenia(value);
							}
							else
							{
								naleznoscHelper.setKwotaObciazenia("");
							}
							
							if (value2!=null && value2.length()>0)
							{
								naleznoscHelper.setKwotaObciazeniaWlasne(value2);
							}
							else
							{
								naleznoscHelper.setKwotaObciazeniaWlasne("");
							}
							
							
							wartoscDlaHarmonogramu.put(key, naleznoscHelper);
						}					
					}			
				}
				
				
				// A charge parse failure ends validation here, so interest values are not checked
				// in the same submit.
				if (!errors.isEmpty())
				{					
					return errors;				
				}
				
				keySet = this.kwotaOdsetek.keySet();
				it = keySet.iterator();
				while(it.hasNext())
				{
					key = (String)it.next();
					// A plain String cast is used here. Interest has no Double fallback like the
					// charges have.
					value = (String)this.kwotaOdsetek.get(key);
					if (value!=null && value.length()>0)
					{			
						try
						{	
							
							Double.parseDouble(value);
							czyDodano = true;
							
						}
						catch (Exception e)
						{
							harmonogram = (Harmonogram)harmonogramyMap.get(key);
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.odsetki", 
									new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
									DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
							break;
						}
						
						log.debug("jest wartosc kwoty odsetek dla klucza: "+key+" wartosc: "+value);
		
						// Interest for an id that already has charges joins that helper. An id
						// with interest only gets a new helper with blank charges.
						if (wartoscDlaHarmonogramu.get(key)!=null)
						{
							naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
							naleznoscHelper.setKwotaOdsetek(value);			
							continue;
						}
						else
						{		
							naleznoscHelper = new NaleznosciHelper();
							naleznoscHelper.setIdHarmonogramu(key);
							naleznoscHelper.setKwotaOdsetek(value);			
							wartoscDlaHarmonogramu.put(key, naleznoscHelper);
						}					
					}			
				}
				
				// For a new naleznosc (no id), at least one list amount must parse. A form with
				// every list field empty is rejected with naleznosci.wpiszkwoty.
				if (naleznosc.getId() == null && !czyDodano)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.wpiszkwoty"));
									
				if (!errors.isEmpty())
				{
					return errors;
				}
				
				// The limit check runs per harmonogram. sumaPozycji and sumaHarmonogramu are reset
				// for each key, so one row's amounts never count against another row's limit.
				keySet = wartoscDlaHarmonogramu.keySet();
				it = keySet.iterator();
				double sumaPozycji = 0;
				double sumaHarmonogramu = 0;
				double sumaCalkowita = 0;
				double sumaCalkowitaBezOdsetek = 0;
				while(it.hasNext())
				{
					sumaPozycji = 0;
					sumaHarmonogramu = 0;
					key = (String)it.next();
					naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
					if (naleznoscHelper==null)continue;
					// The charge plus interest for one harmonogram must not exceed its kwota plus
					// kwotaCentralna. The wlasne amount is not counted here. For example, charge
					// 120 plus interest 10 is 130, which is over 100 plus 25, or 125, so the form
					// is rejected.
					if (naleznoscHelper.getKwotaObciazenia()!=null && naleznoscHelper.getKwotaObciazenia().length()>0)
					{						
						// Every non-empty String in a helper has already passed parseDouble or is
						// the "0" fallback, so parsing it again here does not throw.
						sumaPozycji += Double.parseDouble(naleznoscHelper.getKwotaObciazenia());
						sumaCalkowitaBezOdsetek += Double.parseDouble(naleznoscHelper.getKwotaObciazenia());
					}
					if (naleznoscHelper.getKwotaOdsetek()!=null && naleznoscHelper.getKwotaOdsetek().length()>0)
					{						
						sumaPozycji += Double.parseDouble(naleznoscHelper.getKwotaOdsetek());
					}				
					
					// The limit comes from the same harmonogramyMap entry that the key names.
					// Either component may be null and is then left out of the sum.
					harmonogram = (Harmonogram)harmonogramyMap.get(key);	
					if (harmonogram!=null)
					{
						if (harmonogram.getKwota()!=null)
							sumaHarmonogramu += harmonogram.getKwota().doubleValue();
						if (harmonogram.getKwotaCentralna()!=null)
							sumaHarmonogramu += harmonogram.getKwotaCentralna().doubleValue();
					}
					else
					{
						// With no harmonogram for the key, sumaHarmonogramu stays 0, so any
						// positive total fails the check below. Building that message then calls
						// harmonogram.getDataRealizacji() on null.
						log.error("nie znaleziono harmonogramu w mapie dla id_harmonogramu: "+key);
					}
				
					// The comparison is strict, so a total equal to the limit passes. For example,
					// 100 plus 25 against 125 is accepted.
					if (sumaPozycji > sumaHarmonogramu)
					{							
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.kwota", 
								new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
								DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
						break;
					}					
					// sumaCalkowita and sumaCalkowitaBezOdsetek add up across both the harmonogram
					// and the pozycja sections, but nothing reads them afterwards.
					sumaCalkowita += sumaPozycji;	
				}
							
				
				if (!errors.isEmpty())
				{
					return errors;
				}
				
				
				// Checks the pozycja amounts in the same way as the harmonogram amounts, but takes
				// the year, month and limits from each pozycja's own harmonogram.
				PozycjaNaleznosci pozycjaNaleznosci = null;
				// The map is started over so that pozycja keys, which are pozycjeNaleznosciMap
				// ids, are never merged with the harmonogram ids used above.
				wartoscDlaHarmonogramu = new HashMap();			
				keySet = this.kwotaObciazeniaPozycja.keySet();
				it = keySet.iterator();
				
				while(it.hasNext())
				{
					
					key = (String)it.next();
					// Both pozycja values are cast straight to String, with no Double fallback. An
					// entry that is missing from the wlasne map gives null and counts as empty.
					value = (String)this.kwotaObciazeniaPozycja.get(key);
					value2 = (String)this.kwotaObciazeniaPozycjaWlasna.get(key);
					
					if ((value!=null && value.length()>0) || (value2!=null && value2.length()>0))
					{
						if (value!=null && value.length()>0)
						{
							try
							{	
								Double.parseDouble(value);
							}
							catch (Exception e)
							{
								// pozycjeNaleznosciMap must contain every key posted in
								// kwotaObciazeniaPozycja. The error message takes its year and
								// month from the pozycja's harmonogram.
								pozycjaNaleznosci = (PozycjaNaleznosci)this.pozycjeNaleznosciMap.get(key);
								harmonogram = pozycjaNaleznosci.getHarmonogram();
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.obciazenia", 
										new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
										DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
								break;
							}
						}
						
						if (value2!=null && value2.length()>0)
						{
							try
							{	
								Double.parseDouble(value2);
							}
							catch (Exception e)
							{
								pozycjaNaleznosci = (PozycjaNaleznosci)this.pozycjeNaleznosciMap.get(key);
								harmonogram = pozycjaNaleznosci.getHarmonogram();
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.obciazenia2", 
										new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
										DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
								break;
							}
						}
						
						
						// A pozycja key that already has a helper only happens when a key repeats.
						// The latest charges replace the earlier ones.
						if (wartoscDlaHarmonogramu.get(key)!=null)
						{
							naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
							if (value!=null && value.length()>0)
							{						
								naleznoscHelper.setKwotaObciazenia(value);
							}
							else
							{
								naleznoscHelper.setKwotaObciazenia("");
							}
							if (value2!=null && value2.length()>0)
							{						
								naleznoscHelper.setKwotaObciazeniaWlasne(value2);
							}
							else
							{
								naleznoscHelper.setKwotaObciazeniaWlasne("");
							}
							continue;
						}
						else
						{
							naleznoscHelper = new NaleznosciHelper();				
							naleznoscHelper.setIdHarmonogramu(key);
							if (value!=null && value.length()>0)
							{						
								naleznoscHelper.setKwotaObciazenia(value);
							}
							else
							{
								naleznoscHelper.setKwotaObciazenia("");
							}
							
							if (value2!=null && value2.length()>0)
							{						
								naleznoscHelper.setKwotaObciazeniaWlasne(value2);
							}
							else
							{
								naleznoscHelper.setKwotaObciazeniaWlasne("");
							}
							
							wartoscDlaHarmonogramu.put(key, naleznoscHelper);
						}					
					}			
				}
								
				if (!errors.isEmpty())
				{					
					return errors;				
				}
				// Pozycja interest merges by pozycja id into the helpers built from the charges,
				// or starts a helper that holds interest only.
				keySet = this.kwotaOdsetekPozycja.keySet();
				it = keySet.iterator();
				while(it.hasNext())
				{
					key = (String)it.next();
					value = (String)this.kwotaOdsetekPozycja.get(key);
					if (value!=null && value.length()>0)
					{
						try
						{	
							
							Double.parseDouble(value);
							
						}
						catch (Exception e)
						{
							pozycjaNaleznosci = (PozycjaNaleznosci)this.pozycjeNaleznosciMap.get(key);
							harmonogram = pozycjaNaleznosci.getHarmonogram();
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.zlakwota.odsetki", 
									new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
									DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
							break;
						}
						
		
						if (wartoscDlaHarmonogramu.get(key)!=null)
						{						
							naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
							naleznoscHelper.setKwotaOdsetek(value);			
							continue;
						}
						else
						{		
							naleznoscHelper = new NaleznosciHelper();
							naleznoscHelper.setIdHarmonogramu(key);
							naleznoscHelper.setKwotaOdsetek(value);			
							wartoscDlaHarmonogramu.put(key, naleznoscHelper);
						}					
					}			
				}				
				if (!errors.isEmpty())
				{					
					return errors;				
				}		
	
						
				// Runs the same strict sum-against-limit rule for each pozycja. Wlasne amounts are
				// again left out of sumaPozycji.
				keySet = wartoscDlaHarmonogramu.keySet();
				it = keySet.iterator();
				while(it.hasNext())
				{
					sumaPozycji = 0;
					sumaHarmonogramu = 0;
					key = (String)it.next();
					naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
					if (naleznoscHelper!=null)
					{
						if (naleznoscHelper.getKwotaObciazenia()!=null && naleznoscHelper.getKwotaObciazenia().length()>0)
						{
							
							sumaPozycji += Double.parseDouble(naleznoscHelper.getKwotaObciazenia());
							sumaCalkowitaBezOdsetek += Double.parseDouble(naleznoscHelper.getKwotaObciazenia());
						}
						if (naleznoscHelper.getKwotaOdsetek()!=null && naleznoscHelper.getKwotaOdsetek().length()>0)
						{						
							sumaPozycji += Double.parseDouble(naleznoscHelper.getKwotaOdsetek());
						}
					}
				
					// The upper limit for an existing pozycja comes from the harmonogram it is
					// linked to, through pozycjeNaleznosciMap rather than harmonogramyMap.
					pozycjaNaleznosci = (PozycjaNaleznosci)this.pozycjeNaleznosciMap.get(key);
					// The harmonogram for the limit is taken through the pozycja entry. A null
					// harmonogram leaves the limit at 0.
					harmonogram = pozycjaNaleznosci.getHarmonogram();				
					if (harmonogram!=null)
					{
						if (harmonogram.getKwota()!=null)
							sumaHarmonogramu += harmonogram.getKwota().doubleValue();
						if (harmonogram.getKwotaCentralna()!=null)
							sumaHarmonogramu += harmonogram.getKwotaCentralna().doubleValue();
					}
					else
					{
						log.error("nie znaleziono harmonogramu w mapie dla pozycji naleznosci: "+key);
					}
					
					// For example, pozycja charge 40 plus interest 5 is 45. Against a harmonogram
					// kwota of 40 with no kwotaCentralna, that fails.
					if (sumaPozycji > sumaHarmonogramu)
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosci.zlisty.kwota", 
								new Object[]{DateUtils.getRokZDaty(harmonogram.getDataRealizacji())+"",
								DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())+""}));
						break;
					}
					
					sumaCalkowita += sumaPozycji;	
				}
				
				if (!errors.isEmpty())
				{
					return errors;
				}		
				
				
				// This is a parse-only check. A non-numeric kwotaZadluzenia throws
				// NumberFormatException instead of adding an error message.
				Double.parseDouble(this.kwotaZadluzenia);
											
				// The typ "1" branch ends here. The cash-row maps are not checked for list
				// receivables.
				return errors;
	
			}
			else if ("0".equals(naleznosc.getTyp()))
			{		
				// These totals collect amounts from the new rows first and then from the stored Z
				// rows. The limits below compare against the combined figure.
				double calkowitaKwotaSplaty = 0;
				double calkowitaKwotaOdsetek = 0;
				
				if (!errors.isEmpty())
				{					
					return errors;				
				}
								
				NaleznoscWKasieHelper naleznoscWKasieHelper = null;
				// Walks the helpers rebuilt at the start of validate. Most rules stop the loop at
				// the first row that fails, so at most one message comes from this loop, plus any
				// wlasne parse messages.
				for(int i=0;i<naleznosciWKasieNowe.size();i++)
				{
					
					naleznoscWKasieHelper = (NaleznoscWKasieHelper)naleznosciWKasieNowe.get(i);
					
					// The helper getters are assumed to return non-null here. Empty fields from
					// the form arrive as "", and only the wlasne amount can be null.
					if(naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0)
					{
						// DateUtils.isDate alone decides which date text is accepted. An empty
						// date skips the format check and is handled by the rules further down.
						if (!DateUtils.isDate(naleznoscWKasieHelper.getPlanowanaDataRealizacji()))
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.planowanadatablad"));
							break;
						}
					}
					
					if(naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0)
					{
						if (!DateUtils.isDate(naleznoscWKasieHelper.getFaktycznaDataRealizacji()))
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.faktycznadatablad"));
							break;
						}
					}				
					
					// Both the splata amount and the wlasne amount add to calkowitaKwotaSplaty,
					// which is later capped by kwotaZadluzenia. For example, 300 plus 50 is 350,
					// which fails when the debt is 340.
					if(naleznoscWKasieHelper.getKwotaSplaty().length()>0)
					{
						try
						{
							// The repayment amount counts toward the kwotaZadluzenia limit only
							// when it parses. A parse failure adds a message and stops the row
							// loop.
							calkowitaKwotaSplaty += Double.parseDouble(naleznoscWKasieHelper.getKwotaSplaty());
						}
						catch (Exception e)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.kwotasplatyblad"));
							break;
						}
					}
					
					if(naleznoscWKasieHelper.getKwotaSplatyWlasne()!=null && naleznoscWKasieHelper.getKwotaSplatyWlasne().length()>0)
					{
						try
						{
							calkowitaKwotaSplaty += Double.parseDouble(naleznoscWKasieHelper.getKwotaSplatyWlasne());
						}
						catch (Exception e)
						{
							// Unlike the sibling checks, this one does not break, so a later check
							// in the same row can add a second message.
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.kwotasplatywlasneblad"));											
						}
					}
					
					if(naleznoscWKasieHelper.getKwotaOdsetek().length()>0)
					{
						try
						{
							// Interest collects in its own total, which is compared only with
							// kwotaOdsetekNaleznosc, never with kwotaZadluzenia.
							calkowitaKwotaOdsetek += Double.parseDouble(naleznoscWKasieHelper.getKwotaOdsetek());
						}
						catch (Exception e)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.kwotaodsetekblad"));
							break;
						}
					}				
					
					// A row with any date or amount must have a planned date. The wlasne amount
					// alone does not trigger this rule.
					if (((naleznoscWKasieHelper.getPlanowanaDataRealizacji()==null) ||(naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()==0))&&
					    ((naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0) ||(naleznoscWKasieHelper.getKwotaOdsetek().length()>0)
					    || (naleznoscWKasieHelper.getKwotaSplaty().length()>0)))
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wpiszdateplanowna"));
						break;
					}				
					
					// When a planned date is present, a splata amount or an interest amount is
					// required. The wlasne amount alone does not satisfy this.
					if (naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0)
					{
						// For example, a row with a planned date and only a wlasne amount of 50
						// fails here with naleznosc.wpiszkwoteodlubspl.
						if (naleznoscWKasieHelper.getKwotaOdsetek().length()==0 && naleznoscWKasieHelper.getKwotaSplaty().length()==0)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wpiszkwoteodlubspl"));
							break;
						}
					}				
				}			
				
				// New-row errors stop validation before the stored Z rows are read, so the totals
				// are compared only when every new row passed.
				if (!errors.isEmpty())
				{					
					return errors;				
				}
								
				// These Z maps hold the already-stored cash entries. All four maps must have a
				// String for every key in planowanaDataRealizacjiZ, or length() throws. Their
				// amounts are added to the same running totals as the new rows, so the cap applies
				// to new and stored entries together.
				Set keySet = this.planowanaDataRealizacjiZ.keySet();
				Iterator it = keySet.iterator();		
				String key = null;
				String value = null;
				String value1 = null;
				String value2 = null;
				String value3 = null;
				
				while(it.hasNext())
				{				
					key = (String)it.next();
					// The four values are read by the same key. If a Z map has no entry for a key
					// that planowanaDataRealizacjiZ holds, length() below throws
					// NullPointerException.
					value = (String)this.planowanaDataRealizacjiZ.get(key);
					value1 = (String)this.faktycznaDataRealizacjiZ.get(key);
					value2 = (String)this.kwotaObciazeniaWKasieZ.get(key);
					value3 = (String)this.kwotaOdsetekWKasieZ.get(key);
					
					if(value.length()>0)
					{
						if (!DateUtils.isDate(value))
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.planowanadatablad"));
							break;
						}
					}
					
					if(value1.length()>0)
					{
						if (!DateUtils.isDate(value1))
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.faktycznadatablad"));
							break;
						}
					}				
					
					if(value2.length()>0)
					{
						try
						{
							// Stored repayments add to the same total as the new rows. For
							// example, stored 150 plus new 200 is 350, which is checked against
							// kwotaZadluzenia.
							calkowitaKwotaSplaty += Double.parseDouble(value2);
						}
						catch (Exception e)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.kwotasplatyblad"));
							break;
						}						
					}
					
					if(value3.length()>0)
					{
						try
						{
							calkowitaKwotaOdsetek += Double.parseDouble(value3);
						}
						catch (Exception e)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.kwotaodsetekblad"));
							break;
						}
					}					
					
					// This mirrors the new-row rule: a stored row with any date or amount needs a
					// planned date. Stored rows have no wlasne amount that could be checked here.
					if (value.length()==0)
					{
						if(value1.length()>0 || value2.length()>0 || value3.length()>0)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wpiszdateplanowna"));
							break;
						}
					}				
					
					// A planned date on a stored row needs a repayment or an interest amount, just
					// as it does for new rows.
					if (value.length()>0)
					{
						if (value2.length()==0 && value3.length()==0)
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.wpiszkwoteodlubspl"));
							break;
						}
					}				
				}
				
				// Each sum is passed through NumberUtils.roundHalfUp before comparing with
				// kwotaZadluzenia, so the two sides are compared after rounding, not raw.
				// kwotaZadluzenia is parsed without a guard here, so an empty or non-numeric value
				// throws NumberFormatException out of validate instead of adding a message.
				if (NumberUtils.roundHalfUp(calkowitaKwotaSplaty) > NumberUtils.roundHalfUp(Double.parseDouble(this.kwotaZadluzenia)))
				{
					// Added without a break, so the interest limit below can add a second message
					// in the same submit.
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.zawysokakwotazadluzenia"));
				}
				
				// Interest is capped only when kwotaOdsetekNaleznosc is non-empty. If it is blank,
				// any interest total is accepted.
				if (this.kwotaOdsetekNaleznosc!=null && this.kwotaOdsetekNaleznosc.length()>0)
					if (NumberUtils.roundHalfUp(calkowitaKwotaOdsetek) > NumberUtils.roundHalfUp(Double.parseDouble(this.kwotaOdsetekNaleznosc)))
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("naleznosc.zawysokakwotaodsetek"));
					}			
				
				// The cash branch returns either its limit messages or an empty collection.
				return errors;
				
			}
			else
			{
				// A typ other than "0" or "1" only gets logged here. Validation then passes with
				// no errors, unless the earlier check on a missing typ for a new record applies.
				log.error("nie wybrano typu naleznosci");
			}
			
		}
						
		// Reached when the inherited or rodzaj checks have failed, or when typ is neither "0" nor
		// "1".
		return errors;
	
	}

	/**
	 * idDecyzji is held and returned as it stands. Neither reset nor validate touches it.
	 */
	public String getIdDecyzji()
	{
		return idDecyzji;
	}

	public void setIdDecyzji(String idDecyzji)
	{
		this.idDecyzji = idDecyzji;
	}

	
	
	

	/**
	 * idPiecza, numer and dataDoreczenia are plain carried values. reset does not clear them and
	 * validate does not check them, so they keep their last bound values.
	 */
	private String idPiecza;
	private String numer;
	private String dataDoreczenia;

	public String getIdPiecza() {
		return idPiecza;
	}

	public void setIdPiecza(String idPiecza) {
		this.idPiecza = idPiecza;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getDataDoreczenia() {
		return dataDoreczenia;
	}

	public void setDataDoreczenia(String dataDoreczenia) {
		this.dataDoreczenia = dataDoreczenia;
	}

	/**
	 * Returns the map set by the caller after reset. It is empty unless setHarmonogramyMap has
	 * been called since then.
	 */
	public Map getHarmonogramyMap() {
		return harmonogramyMap;
	}

	/**
	 * Returns the pozycja lookup map. validate expects it to contain every key posted in the
	 * pozycja amount maps.
	 */
	public Map getPozycjeNaleznosciMap() {
		return pozycjeNaleznosciMap;
	}
}
