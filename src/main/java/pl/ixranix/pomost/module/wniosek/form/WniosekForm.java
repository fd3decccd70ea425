package pl.ixranix.pomost.module.wniosek.form;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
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

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Formularz spraw/rodzin
 */
public class WniosekForm extends MutableValidatorForm {
    
    private static final Log log = LogFactory.getLog(WniosekForm.class);
    
    private Wniosek wniosek;
    private String data;
    private String dataRozpatrzenia;
    private String dataRejestracji;
    private String idPodmiotu;
    private String idPracownika;
    private String udzielenieSchronienia;
    private String czyArchiwum;
	/**
	 * These start as "" instead of null, and reset restores "".
	 */
	private String innyDokumentNazwa = "";
	private String czyWniosekNieformalny = "";

    private Map przyznaniePosilku;
    private Map przyznanieUbrania;
    private Map zasilekCelowy;
    private Map zasilekCelowyInny;
    private Map zasilekOkresowyRodzaj;
    private Map rodzajSkladki;
    private String idWnioskodawcy;
    private Map typPosilku;    
    private Map kodDokumentu;
    private Map numerDokumentu;
    private Map skierowanie;
	private Map zaznaczonyOdbiorca1;
	private Map zaznaczonyOdbiorca2;
	private Map zaznaczonyOdbiorcaP2;
	private Map zaznaczonyOdbiorca3;
	private Map zaznaczonyOdbiorca4;
	private Map zaznaczonyOdbiorca5;
	private Map zaznaczonyOdbiorca6;
	private Map zaznaczonyOdbiorca7;
	private Map zaznaczonyOdbiorca8;
	private Map zaznaczonyOdbiorca10;
	private Map zaznaczonyOdbiorca9;

	private Map typPomocy;
	private Map typPomocy2;
	private Map typPomocyP;
	private Map zasilekUsamodzielnienie;
	private Map rodzajPomocyUsm;
	private String orzeczenieId;
	private String orzeczenieId2;
	private String rodzicId;
	private String opiekunId;
	private String dzieckoId;
	private String planowanaDataUmieszczenia;
	private String planowanyOkresPobytuMiesiace;
	private String planowanyOkresPobytuMiesiace2;
	private String podstawaSkierowania;
	private String dataSkierowania;
	private String pobytOd;
	private String pobytDo;
	private String pobyt2Od;
	private String pobyt2Do;
	private String statusSkierowania;
	private boolean czyDomDlaMatekZMDziecmi;
	private String idDziecka;
	private String idDziecka2;
	private String idWywiadu;
	private boolean maProgramUsamodzielniania;
	private boolean staryWniosekUchodzca;
	private String placowkaId;
	private boolean uaktualnienieIlosciCzlonkowRodziny;
	private String typSprawy;
	private String typSprawyPlacowka;

	public String getPlanowanyOkresPobytuMiesiace2() {
		return planowanyOkresPobytuMiesiace2;
	}

	public void setPlanowanyOkresPobytuMiesiace2(
			String planowanyOkresPobytuMiesiace2) {
		this.planowanyOkresPobytuMiesiace2 = planowanyOkresPobytuMiesiace2;
	}

	public String getOrzeczenieId2() {
		return orzeczenieId2;
	}

	public void setOrzeczenieId2(String orzeczenieId2) {
		this.orzeczenieId2 = orzeczenieId2;
	}

	public String getIdDziecka2() {
		return idDziecka2;
	}

	public void setIdDziecka2(String idDziecka2) {
		this.idDziecka2 = idDziecka2;
	}

	public String getIdWywiadu() {
		return idWywiadu;
	}

	public void setIdWywiadu(String idWywiadu) {
		this.idWywiadu = idWywiadu;
	}

	public String getPobyt2Od() {
		return pobyt2Od;
	}

	public void setPobyt2Od(String pobyt2Od) {
		this.pobyt2Od = pobyt2Od;
	}

	public String getPobyt2Do() {
		return pobyt2Do;
	}

	public void setPobyt2Do(String pobyt2Do) {
		this.pobyt2Do = pobyt2Do;
	}

	public boolean isUaktualnienieIlosciCzlonkowRodziny() {
		return uaktualnienieIlosciCzlonkowRodziny;
	}

	public void setUaktualnienieIlosciCzlonkowRodziny(
			boolean uaktualnienieIlosciCzlonkowRodziny) {
		this.uaktualnienieIlosciCzlonkowRodziny = uaktualnienieIlosciCzlonkowRodziny;
	}

	/**
	 * Both is- and get- forms return the same field, so either property-access style resolves.
	 */
	public boolean isMaProgramUsamodzielniania() {
		return maProgramUsamodzielniania;
	}
	
	/**
	 * A getter returning boolean, kept alongside isMaProgramUsamodzielniania for property lookups
	 * that look for get-.
	 */
	public boolean getMaProgramUsamodzielniania() {
		return maProgramUsamodzielniania;
	}

	public void setMaProgramUsamodzielniania(boolean maProgramUsamodzielniania) {
		this.maProgramUsamodzielniania = maProgramUsamodzielniania;
	}

	public Map getZasilekUsamodzielnienie() {
		return zasilekUsamodzielnienie;
	}

	public void setZasilekUsamodzielnienie(Map zasilekUsamodzielnienie) {
		this.zasilekUsamodzielnienie = zasilekUsamodzielnienie;
	}

	/**
	 * This delegates to the map and needs reset to have run. With a null map it throws, and a
	 * missing key returns null.
	 */
	public Object getZasilekUsamodzielnienieValue(String key) {
        return zasilekUsamodzielnienie.get(key);
    }

	/**
	 * The stored value is always a String here, unlike the Object-valued setters of the other
	 * maps.
	 */
	public void setZasilekUsamodzielnienieValue(String key, String zasilekUsamodzielnienie) {
        this.zasilekUsamodzielnienie.put(key, zasilekUsamodzielnienie);
    }

	
	public Map getZaznaczonyOdbiorca1() {
		return zaznaczonyOdbiorca1;
	}

	public void setZaznaczonyOdbiorca1(Map zaznaczonyOdbiorca1) {
		this.zaznaczonyOdbiorca1 = zaznaczonyOdbiorca1;
	}

	public Map getZaznaczonyOdbiorcaP2() {
		return zaznaczonyOdbiorcaP2;
	}

	/**
	 * This setter writes zaznaczonyOdbiorcaP2, whatever its parameter name says.
	 */
	public void setZaznaczonyOdbiorcaP2(Map zaznaczonyOdbiorca2) {
		this.zaznaczonyOdbiorcaP2 = zaznaczonyOdbiorca2;
	}

	/**
	 * Holds ticks for the "2" recipient group. The P2 map below is separate, with its own
	 * accessors.
	 */
	public Map getZaznaczonyOdbiorca2() {
		return zaznaczonyOdbiorca2;
	}

	public void setZaznaczonyOdbiorca2(Map zaznaczonyOdbiorca2) {
		this.zaznaczonyOdbiorca2 = zaznaczonyOdbiorca2;
	}

	public Map getZaznaczonyOdbiorca3() {
		return zaznaczonyOdbiorca3;
	}

	public void setZaznaczonyOdbiorca3(Map zaznaczonyOdbiorca3) {
		this.zaznaczonyOdbiorca3 = zaznaczonyOdbiorca3;
	}
	
	public Map getZaznaczonyOdbiorca9() {
		return zaznaczonyOdbiorca9;
	}

	public void setZaznaczonyOdbiorca9(Map zaznaczonyOdbiorca9) {
		this.zaznaczonyOdbiorca9 = zaznaczonyOdbiorca9;
	}
	
	public Map getZaznaczonyOdbiorca4() {
		return zaznaczonyOdbiorca4;
	}

	public void setZaznaczonyOdbiorca4(Map zaznaczonyOdbiorca4) {
		this.zaznaczonyOdbiorca4 = zaznaczonyOdbiorca4;
	}
	
	public Map getTypPomocyP() {
		return typPomocyP;
	}

	public void setTypPomocyP(Map typPomocyP) {
		this.typPomocyP = typPomocyP;
	}
	
	public Map getTypPomocy() {
		return typPomocy;
	}

	public void setTypPomocy(Map typPomocy) {
		this.typPomocy = typPomocy;
	}

	public Object getTypPomocyPValue(String key) {
        return typPomocyP.get(key);
    }

	/**
	 * This puts into the map created by reset, and a repeated key overwrites the earlier tick.
	 */
	public void setTypPomocyPValue(String key, Object value) {
        typPomocyP.put(key, value);
    }
	
	public Object getTypPomocyValue(String key) {
        return typPomocy.get(key);
    }

	public void setTypPomocyValue(String key, Object value) {
        typPomocy.put(key, value);
    }
	
	public Object getZaznaczonyOdbiorca2Value(String key) {
        return zaznaczonyOdbiorca2.get(key);
    }	
	
	public void setZaznaczonyOdbiorca2Value(String key, Object value) {
		zaznaczonyOdbiorca2.put(key, value);
	}

	public Object getZaznaczonyOdbiorcaP2Value(String key) {
        return zaznaczonyOdbiorcaP2.get(key);
    }	
	
	public void setZaznaczonyOdbiorcaP2Value(String key, Object value) {
		zaznaczonyOdbiorcaP2.put(key, value);
	}
	
	public Object getZaznaczonyOdbiorca3Value(String key) {
        return zaznaczonyOdbiorca3.get(key);
    }	
	
	public void setZaznaczonyOdbiorca3Value(String key, Object value) {
		zaznaczonyOdbiorca3.put(key, value);
	}
	
	public Object getZaznaczonyOdbiorca9Value(String key) {
        return zaznaczonyOdbiorca9.get(key);
    }	
	
	public void setZaznaczonyOdbiorca9Value(String key, Object value) {
		zaznaczonyOdbiorca9.put(key, value);
	}
	
	public Object getZaznaczonyOdbiorca4Value(String key) {
        return zaznaczonyOdbiorca4.get(key);
    }	
	
	public void setZaznaczonyOdbiorca4Value(String key, Object value) {
		zaznaczonyOdbiorca4.put(key, value);
	}
	
	public Object getZaznaczonyOdbiorca1Value(String key) {
        return zaznaczonyOdbiorca1.get(key);
    }	
	
	public void setZaznaczonyOdbiorca1Value(String key, Object value) {
		zaznaczonyOdbiorca1.put(key, value);
	}
	
    /**
     * validate dereferences this object, so it must be non-null by the time validation runs. reset
     * supplies one when mutable.
     */
    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
    
    public String getDataRozpatrzenia() {
        return dataRozpatrzenia;
    }

    public void setDataRozpatrzenia(String dataRozpatrzenia) {
        this.dataRozpatrzenia = dataRozpatrzenia;
    }
    
    public Map getPrzyznaniePosilku() {
        return przyznaniePosilku;
    }

    public void setPrzyznaniePosilku(Map przyznaniePosilku) {
        this.przyznaniePosilku = przyznaniePosilku;
    }
    
    public Object getPrzyznaniePosilkuValue(String key) {
        return przyznaniePosilku.get(key);
    }

    /**
     * Values are read back in validate as Strings and compared with "1", so checkbox values must
     * be submitted as strings.
     */
    public void setPrzyznaniePosilkuValue(String key, Object value) {
        przyznaniePosilku.put(key, value);
    }
    
    public Map getPrzyznanieUbrania() {
        return przyznanieUbrania;
    }

    public void setPrzyznanieUbrania(Map przyznanieUbrania) {
        this.przyznanieUbrania = przyznanieUbrania;
    }
    
    public Object getPrzyznanieUbraniaValue(String key) {
        return przyznanieUbrania.get(key);
    }

    public void setPrzyznanieUbraniaValue(String key, Object value) {
        przyznanieUbrania.put(key, value);
    }
    
    public Map getZasilekCelowy() {
        return zasilekCelowy;
    }

    public void setZasilekCelowy(Map zasilekCelowy) {
        this.zasilekCelowy = zasilekCelowy;
    }
    
    public Object getZasilekCelowyValue(String key) {
        return zasilekCelowy.get(key);
    }

    /**
     * Entries equal to "1" count toward the type 08 check, together with zasilekCelowyInny.
     */
    public void setZasilekCelowyValue(String key, Object value) {
        zasilekCelowy.put(key, value);
    }

    public String getIdWnioskodawcy() {
        return idWnioskodawcy;
    }

    /**
     * Validation may overwrite this with "" for applicant types that need no applicant.
     */
    public void setIdWnioskodawcy(String idWnioskodawcy) {
        this.idWnioskodawcy = idWnioskodawcy;
    }
    
    public Map getZasilekCelowyInny() {
        return zasilekCelowyInny;
    }

    public void setZasilekCelowyInny(Map zasilekCelowyInny) {
        this.zasilekCelowyInny = zasilekCelowyInny;
    }

    public Object getZasilekCelowyInneValue(String key) {
        return zasilekCelowyInny.get(key);
    }

    /**
     * These entries count toward the same type 08 check as zasilekCelowy.
     */
    public void setZasilekCelowyInneValue(String key, Object value) {
        zasilekCelowyInny.put(key, value);
    }
    
    public Map getZasilekOkresowyRodzaj() {
        return zasilekOkresowyRodzaj;
    }

    public void setZasilekOkresowyRodzaj(Map zasilekOkresowyRodzaj) {
        this.zasilekOkresowyRodzaj = zasilekOkresowyRodzaj;
    }
    
    public Object getZasilekOkresowyRodzajValue(String key) {
        return zasilekOkresowyRodzaj.get(key);
    }

    /**
     * This puts into the map created by reset. It throws if reset has not run in the mutable
     * state.
     */
    public void setZasilekOkresowyRodzajValue(String key, Object value) {
        zasilekOkresowyRodzaj.put(key, value);
    }

    public Map getRodzajSkladki() {
        return rodzajSkladki;
    }

    public void setRodzajSkladki(Map rodzajSkladki) {
        this.rodzajSkladki = rodzajSkladki;
    }

    public Object getRodzajSkladkiValue(String key) {
        return rodzajSkladki.get(key);
    }

    /**
     * Entries equal to "1" satisfy the type 13 check.
     */
    public void setRodzajSkladkiValue(String key, Object value) {
        rodzajSkladki.put(key, value);
    }
    
    public Map getTypPosilku() {
        return typPosilku;
    }

    public void setTypPosilku(Map typPosilku) {
        this.typPosilku = typPosilku;
    }
    
    public Object getTypPosilkuValue(String key) {
        return typPosilku.get(key);
    }
    
    /**
     * Meal types are matched to przyznaniePosilku by key. An empty string counts as not chosen.
     */
    public void setTypPosilkuValue(String key, Object value) {
        typPosilku.put(key, value);
    }
    
    public String getIdPodmiotu() {
        return idPodmiotu;
    }

    public void setIdPodmiotu(String idPodmiotu) {
        this.idPodmiotu = idPodmiotu;
    }
    
    public String getIdPracownika() {
        return idPracownika;
    }

    public void setIdPracownika(String idPracownika) {
        this.idPracownika = idPracownika;
    }
	
	public Map getKodDokumentu() {
		return kodDokumentu;
	}
	
	public void setKodDokumentu(Map kodDokumentu) {
		this.kodDokumentu = kodDokumentu;
	}
	
	/**
	 * Unlike the other indexed accessors, the key here is any Object. Lookups must use the same
	 * key type the setter stored.
	 */
	public Object getKodDokumentuValue(Object key) {
		return kodDokumentu.get(key);
	}
	
	public void setKodDokumentuValue(Object key, Object value) {
		kodDokumentu.put(key, value);
	}
	
	public Map getNumerDokumentu() {
		return numerDokumentu;
	}
	
	public void setNumerDokumentu(Map numerDokumentu) {
		this.numerDokumentu = numerDokumentu;
	}

	/**
	 * As with kodDokumentu, the key is an Object, and entries line up with kodDokumentu only if
	 * both use the same keys.
	 */
	public Object getNumerDokumentuValue(Object key) {
		return numerDokumentu.get(key);
	}
	
	public void setNumerDokumentuValue(Object key, Object value) {
		numerDokumentu.put(key, value);
	}
    
    public Map getSkierowanie() {
        return skierowanie;
    }

    public void setSkierowanie(Map skierowanie) {
        this.skierowanie = skierowanie;
    }
    
    public Object getSkierowanieValue(String key) {
        return skierowanie.get(key);
    }

    /**
     * Entries equal to "1" mark the chosen people for type 14.
     */
    public void setSkierowanieValue(String key, Object value) {
        skierowanie.put(key, value);
    }
    
    public String getUdzielenieSchronienia() {
        return udzielenieSchronienia;
    }

    /**
     * For type 14, null or empty here stops validation with a shelter-kind error.
     */
    public void setUdzielenieSchronienia(String udzielenieSchronienia) {
        this.udzielenieSchronienia = udzielenieSchronienia;
    }
    
    public String getCzyArchiwum() {
        return czyArchiwum;
    }

    public void setCzyArchiwum(String czyArchiwum) {
        this.czyArchiwum = czyArchiwum;
    }

    
	public Map getZaznaczonyOdbiorca5() {
		return zaznaczonyOdbiorca5;
	}

	public void setZaznaczonyOdbiorca5(Map zaznaczonyOdbiorca5) {
		this.zaznaczonyOdbiorca5 = zaznaczonyOdbiorca5;
	}

	/**
	 * For z01 validation, only the values of this map are checked, and keys are ignored.
	 */
	public Object getZaznaczonyOdbiorca5Value(String key) {
		return zaznaczonyOdbiorca5.get(key);
	}
	
	public void setZaznaczonyOdbiorca5Value(String key, Object value) {
		zaznaczonyOdbiorca5.put(key, value);
	}
	
	public Map getZaznaczonyOdbiorca6() {
		return zaznaczonyOdbiorca6;
	}

	public void setZaznaczonyOdbiorca6(Map zaznaczonyOdbiorca6) {
		this.zaznaczonyOdbiorca6 = zaznaczonyOdbiorca6;
	}

	public Object getZaznaczonyOdbiorca6Value(String key) {
		return zaznaczonyOdbiorca6.get(key);
	}
	
	public void setZaznaczonyOdbiorca6Value(String key, Object value) {
		zaznaczonyOdbiorca6.put(key, value);
	}

	/**
	 * Everything is cleared only when the form is mutable. An immutable form keeps its previous
	 * values, including the Wniosek object.
	 */
	@Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
        	// A fresh Wniosek is needed because validate reads its number, kind, type and
        	// applicant type directly. Nested fields are filled into this object.
        	wniosek = new Wniosek();
            data = null;
            dataRozpatrzenia = null;
            dataRejestracji = null;
            idWnioskodawcy = null;
            idPodmiotu = null;
            udzielenieSchronienia = null;
            czyArchiwum = null;
            // Every map is rebuilt here so the indexed setXxxValue(key, value) calls made during
            // request population have a map to put into. Until reset runs in the mutable state,
            // these maps are null and those setters throw.
            przyznaniePosilku = new HashMap();
            przyznanieUbrania = new HashMap();
            zasilekCelowy = new HashMap();
            zasilekCelowyInny = new HashMap();
            zasilekOkresowyRodzaj = new HashMap();
            rodzajSkladki = new HashMap();
            typPosilku = new HashMap();            
            kodDokumentu = new HashMap();
            numerDokumentu = new HashMap();
            skierowanie = new HashMap();
            zaznaczonyOdbiorca1 = new HashMap();
            zaznaczonyOdbiorca2 = new HashMap();
            zaznaczonyOdbiorcaP2 = new HashMap();
            zaznaczonyOdbiorca3 = new HashMap();
            zaznaczonyOdbiorca4 = new HashMap();
            zaznaczonyOdbiorca5 = new HashMap();
            zaznaczonyOdbiorca6 = new HashMap();
            zaznaczonyOdbiorca7 = new HashMap();
            zaznaczonyOdbiorca8 = new HashMap();
            zaznaczonyOdbiorca9 = new HashMap();
            zaznaczonyOdbiorca10 = new HashMap();
            typPomocy = new HashMap();
            typPomocy2 = new HashMap();
            typPomocyP = new HashMap();
            zasilekUsamodzielnienie = new HashMap();
            rodzajPomocyUsm = new HashMap();
			orzeczenieId = null;
			rodzicId = null;
			opiekunId = null;
			planowanaDataUmieszczenia = null;
			planowanyOkresPobytuMiesiace = null;
			podstawaSkierowania = null;
			placowkaId = null;
			dzieckoId = null;
			dataSkierowania = null;
			pobytOd = null;
			pobytDo = null;
			statusSkierowania = null;
			idDziecka = null;
			idDziecka2 = null;
			orzeczenieId2 = null;
			planowanyOkresPobytuMiesiace2 = null;
			pobyt2Od = null;
			pobyt2Do = null;
			czyDomDlaMatekZMDziecmi = false;
			maProgramUsamodzielniania = false;
			staryWniosekUchodzca = false;
			// These fields go back to "" rather than null, matching their field initialisers, so
			// readers compare against an empty string.
			innyDokumentNazwa = "";
			uaktualnienieIlosciCzlonkowRodziny = false;
			typSprawy = "";
			typSprawyPlacowka = "";
			czyWniosekNieformalny = "";
        }
    }
    
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    	ActionErrors errors = super.validate(mapping, request);     
    	
    	// This needs the session attribute "DANE_OPS" to hold a DaneUzytkownika. If it is missing,
    	// the cast and the call fail before any number check runs.
    	Short czyGen = ((DaneUzytkownika) request.getSession().getAttribute(
				"DANE_OPS")).getCzyGenerowacNumerWniosku();
            
        // A null setting is treated the same as 1, so the application number is required unless
        // the user's setting is present and holds some other value.
        if((czyGen != null && czyGen == 1) || czyGen == null) {
        	if(wniosek.getNrWniosku() == null || wniosek.getNrWniosku().length() < 1) {
        		errors.add("wniosek.numer.wymag", new ActionMessage("wniosek.numer.wymag"));
        	}
        }
        
        // The rules by application kind and type run only when the base validator and the number
        // check found nothing. This way the user sees the missing-number error alone first.
        if(errors.isEmpty()) {
	        if(wniosek.getKodRodzajuWniosku() != null && wniosek.getKodRodzajuWniosku().equals("1")) {     	
	        	if(wniosek.getTypWniosku() == null || wniosek.getTypWniosku().length() == 0) {
	        		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzRodzajWniosku"));
	        	}
	        }
	        
        
	        String typWnioskodawcy = wniosek.getKodTypuWnioskodawcy();
	        
	        // Only applicant types 01–05 and 14 need a chosen applicant. For any other type, or a
	        // null type, the submitted applicant id is blanked so a stale selection is not carried
	        // on.
	        if(typWnioskodawcy == null || !(
	        		"01".equals(typWnioskodawcy) ||
	        		"02".equals(typWnioskodawcy) ||
	        		"03".equals(typWnioskodawcy) ||
	        		"04".equals(typWnioskodawcy) ||
	        		"05".equals(typWnioskodawcy) ||
	        		"14".equals(typWnioskodawcy)
	        		)) {
	        	// This blanks the form field itself, not the Wniosek, so later code reading
	        	// getIdWnioskodawcy sees "" rather than a leftover id.
	        	idWnioskodawcy = "";
	        	
	        } else if(idWnioskodawcy == null || idWnioskodawcy.length() == 0) {
	        	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.wybierzWnioskodawce"));
	        }
	        
	        // Only application kinds "1" and "2" get the per-type checks below. Other kinds, and a
	        // null kind, stop here with the errors collected so far.
	        if(wniosek.getKodRodzajuWniosku() != null && (wniosek.getKodRodzajuWniosku().equals("1")
	        			|| wniosek.getKodRodzajuWniosku().equals("2"))) {
	        
	        	Set keySet = null;
	        	Iterator it = null;
	        	String key = null;
	        	String value = null;
	        	boolean isOk = false;	        	
	        	
	        	// For type 08, a tick ("1") in either zasilekCelowy or zasilekCelowyInny is
	        	// enough. The method returns right after, so no later type branch is reached.
	        	if("08".equals(wniosek.getTypWniosku())) { 
	        		keySet = zasilekCelowy.keySet();
	        		it = keySet.iterator();
	        		
	        		while(it.hasNext()) {
	        			// The casts need every key and value in these maps to be a String. Any
	        			// other object type makes the validation throw ClassCastException instead
	        			// of reporting an error.
	        			key = (String) it.next();
	        			value = (String) zasilekCelowy.get(key);	        			
	        			
	        			if(value != null && value.equals("1")) {
	        				isOk = true;
	        			}
	        		}
	        		
	        		// This loop keeps isOk true once any earlier tick set it. It only adds, never
	        		// clears.
	        		keySet = zasilekCelowyInny.keySet();
	        		it = keySet.iterator();
	        		
	        		while(it.hasNext()) {
	        			key = (String) it.next();
	        			value = (String) zasilekCelowyInny.get(key);
	        			
	        			if(value != null && value.equals("1")) {
	        				isOk = true;
	        			}
	        		}
	        		
	        		if(isOk == false) {
	        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzcel"));
	        		}
	        		
			        return errors;
		        }
	        	
	        	// Type 03 is checked in two passes. First at least one person must be ticked. Then
	        	// every ticked person must have a meal type.
	        	if("03".equals(wniosek.getTypWniosku())) {
	        		isOk = false;
	        		keySet = przyznaniePosilku.keySet();
	        		it = keySet.iterator();
	        		
	        		while(it.hasNext()) {
	        			key = (String) it.next();
	        			value = (String) przyznaniePosilku.get(key);
	        			
	        			if(value != null && value.equals("1")) {
	        				isOk = true;
	        			}
	        		}
	        		
	        		// This returns early so that, with nobody ticked, the user gets only "choose a
	        		// person" and not also a meal-type error.
	        		if(isOk == false) {
	        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzosobe"));
	        			return errors; 
	        		}
	        		
	        		// From here isOk starts true and is turned false by any ticked key lacking a
	        		// meal type. This reverses the meaning it has in the earlier loops.
	        		isOk = true;        	

	        		it = keySet.iterator();
	        		
	        		while(it.hasNext()) {
	        			key = (String) it.next();
						
						// typPosilku is looked up with the same key as przyznaniePosilku, so both
						// maps must be keyed by the same person identifiers. Example: {"7":"1"}
						// with typPosilku {"7":""} fails, and with {"7":"2"} it passes.
						if(przyznaniePosilku.get(key) != null && ((String) przyznaniePosilku.get(key)).equals("1")
								&& (typPosilku.get(key) == null || ((String)typPosilku.get(key)).length() == 0)) {
							// typ posilku
							isOk = false;
						}
	        		}
	        		
	        		if(isOk == false) {
	        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierztypPosilku"));
	        		}
	        		
			        return errors;
		        }

	        	// For z01, only the set of ticked values matters. Example: values ["0","1","0"]
	        	// give {"0","1"}, which contains "1", so it passes. An empty map, or only "0"
	        	// values, adds the error.
	        	if("z01".equals(wniosek.getTypWniosku())) {
	        		HashSet hs = new HashSet(zaznaczonyOdbiorca5.values());
	        		
	        		// Both the empty case and the no-"1" case add the same message under the same
	        		// key.
	        		if(hs == null || hs.size() == 0) {
	        			
	        			errors.add("wniosek.brakNaKogoPrzyznany", new ActionMessage("wniosek.brakNaKogoPrzyznany"));
	        			
	        		} else {
	        			if(!hs.contains("1")) {
	        				errors.add("wniosek.brakNaKogoPrzyznany", new ActionMessage("wniosek.brakNaKogoPrzyznany"));
	        			}
	        		}
	        		
	        		
	        	} else {

		        	// In this branch isOk is still false from its declaration, because types 08
		        	// and 03 have already returned.
		        	if("13".equals(wniosek.getTypWniosku())) {
		        		
		        		keySet = rodzajSkladki.keySet();
		        		it = keySet.iterator();
		        		
		        		// isOk turns true on the first "1" and stays true. An empty rodzajSkladki
		        		// adds the error.
		        		while(it.hasNext()) {
		        			key = (String) it.next();
		        			value = (String) rodzajSkladki.get(key);	        			
		        			
		        			if(value != null && value.equals("1")) {
		        				isOk = true;
		        			}
		        		}
		 
		        		if(isOk == false) {
		        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzrodzajskladki"));
		        		}
		        		
				        return errors;
			        }
		        	
		        	// For z07, any value other than "0" counts as a chosen kind of help. Example:
		        	// {"a":"0","b":"0"} collapses to {"0"} and fails. {"a":"0","b":"3"} passes. An
		        	// empty map fails.
		        	if("z07".equals(wniosek.getTypWniosku())) {
		        		Collection valius = zasilekUsamodzielnienie.values(); 
		        		it = valius.iterator();
		        		
		        		HashSet hs = new HashSet(valius);
		        		
		        		if(hs == null || hs.size() == 0 || (hs.size() == 1 && hs.iterator().next().equals("0"))) {
		        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.rodzajPomocyUsamodzielnien"));
		        		}
		        	} else if ("14".equals(wniosek.getTypWniosku())) {
		        		if(udzielenieSchronienia == null || udzielenieSchronienia.length() == 0) {
		        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzrodzajschronienia"));
		        			return errors;
		        		}
		        		
		 
		        		// After a shelter kind is chosen, at least one entry in skierowanie must
		        		// be "1".
		        		keySet = skierowanie.keySet();
		        		it = keySet.iterator();
		        		
		        		while(it.hasNext()) {
		        			key = (String) it.next();
		        			value = (String) skierowanie.get(key);	        			
		        			
		        			if(value != null && value.equals("1")) {
		        				isOk = true;
		        			}
		        		}
		 
		        		if(isOk == false) {
		        			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("wniosek.wybierzosobe"));
		        		}
		        		
				        return errors;
		        	}
	        	}
	        } 
        }
        // Types z01 and z07, and any type not handled above, fall through to here. This also
        // covers kinds "1" and "2" alike.
        return errors;
    }

	public String getOpiekunId() {
		return opiekunId;
	}

	public void setOpiekunId(String opiekunId) {
		this.opiekunId = opiekunId;
	}

	public String getOrzeczenieId() {
		return orzeczenieId;
	}

	public void setOrzeczenieId(String orzeczenieId) {
		this.orzeczenieId = orzeczenieId;
	}

	public String getRodzicId() {
		return rodzicId;
	}

	public void setRodzicId(String rodzicId) {
		this.rodzicId = rodzicId;
	}

	public String getPlanowanaDataUmieszczenia() {
		return planowanaDataUmieszczenia;
	}

	public void setPlanowanaDataUmieszczenia(String planowanaDataUmieszczenia) {
		this.planowanaDataUmieszczenia = planowanaDataUmieszczenia;
	}

	public String getPlanowanyOkresPobytuMiesiace() {
		return planowanyOkresPobytuMiesiace;
	}

	public void setPlanowanyOkresPobytuMiesiace(String planowanyOkresPobytuMiesiace) {
		this.planowanyOkresPobytuMiesiace = planowanyOkresPobytuMiesiace;
	}

	public String getPodstawaSkierowania() {
		return podstawaSkierowania;
	}

	public void setPodstawaSkierowania(String podstawaSkierowania) {
		this.podstawaSkierowania = podstawaSkierowania;
	}

	public String getPlacowkaId() {
		return placowkaId;
	}

	public void setPlacowkaId(String placowkaId) {
		this.placowkaId = placowkaId;
	}

	public String getDataSkierowania() {
		return dataSkierowania;
	}

	public void setDataSkierowania(String dataSkierowania) {
		this.dataSkierowania = dataSkierowania;
	}

	public String getPobytDo() {
		return pobytDo;
	}

	public void setPobytDo(String pobytDo) {
		this.pobytDo = pobytDo;
	}

	public String getPobytOd() {
		return pobytOd;
	}

	public void setPobytOd(String pobytOd) {
		this.pobytOd = pobytOd;
	}

	public String getStatusSkierowania() {
		return statusSkierowania;
	}

	public void setStatusSkierowania(String statusSkierowania) {
		this.statusSkierowania = statusSkierowania;
	}

	public String getDzieckoId() {
		return dzieckoId;
	}

	public void setDzieckoId(String dzieckoId) {
		this.dzieckoId = dzieckoId;
	}

	public boolean isCzyDomDlaMatekZMDziecmi() {
		return czyDomDlaMatekZMDziecmi;
	}
	
	/**
	 * Duplicate of isCzyDomDlaMatekZMDziecmi in get- form for property access.
	 */
	public boolean getCzyDomDlaMatekZMDziecmi() {
		return czyDomDlaMatekZMDziecmi;
	}

	public void setCzyDomDlaMatekZMDziecmi(boolean czyDomDlaMatekZMDziecmi) {
		this.czyDomDlaMatekZMDziecmi = czyDomDlaMatekZMDziecmi;
	}

	public String getIdDziecka() {
		return idDziecka;
	}

	public void setIdDziecka(String idDziecka) {
		this.idDziecka = idDziecka;
	}

	public String getInnyDokumentNazwa() {
		return innyDokumentNazwa;
	}

	public void setInnyDokumentNazwa(String innyDokumentNazwa) {
		this.innyDokumentNazwa = innyDokumentNazwa;
	}

	/**
	 * Same value as isStaryWniosekUchodzca, in get- form.
	 */
	public boolean getStaryWniosekUchodzca() {
		return staryWniosekUchodzca;
	}
	
	public boolean isStaryWniosekUchodzca() {
		return staryWniosekUchodzca;
	}

	public void setStaryWniosekUchodzca(boolean staryWniosekUchodzca) {
		this.staryWniosekUchodzca = staryWniosekUchodzca;
	}

	public String getDataRejestracji() {
		return dataRejestracji;
	}

	public void setDataRejestracji(String dataRejestracji) {
		this.dataRejestracji = dataRejestracji;
	}

	public String getTypSprawy() {
		return typSprawy;
	}

	public void setTypSprawy(String typSprawy) {
		this.typSprawy = typSprawy;
	}

	public String getTypSprawyPlacowka() {
		return typSprawyPlacowka;
	}

	public void setTypSprawyPlacowka(String typSprawyPlacowka) {
		this.typSprawyPlacowka = typSprawyPlacowka;
	}

	public Map getRodzajPomocyUsm() {
		return rodzajPomocyUsm;
	}

	public void setRodzajPomocyUsm(Map rodzajPomocyUsm) {
		this.rodzajPomocyUsm = rodzajPomocyUsm;
	}

	public Object getRodzajPomocyUsmValue(String key) {
        return rodzajPomocyUsm.get(key);
    }

	/**
	 * The value is typed String, so only String entries go into rodzajPomocyUsm through this
	 * setter.
	 */
	public void setRodzajPomocyUsmValue(String key, String rodzajPomocyUsm) {
        this.rodzajPomocyUsm.put(key, rodzajPomocyUsm);
    }

	public String getCzyWniosekNieformalny() {
		return czyWniosekNieformalny;
	}

	public void setCzyWniosekNieformalny(String czyWniosekNieformalny) {
		this.czyWniosekNieformalny = czyWniosekNieformalny;
	}

	public Map getZaznaczonyOdbiorca7() {
		return zaznaczonyOdbiorca7;
	}

	public void setZaznaczonyOdbiorca7(Map zaznaczonyOdbiorca7) {
		this.zaznaczonyOdbiorca7 = zaznaczonyOdbiorca7;
	}

	
	public Object getZaznaczonyOdbiorca7Value(String key) {
		return zaznaczonyOdbiorca7.get(key);
	}
	
	public void setZaznaczonyOdbiorca7Value(String key, Object value) {
		zaznaczonyOdbiorca7.put(key, value);
	}

	public Map getZaznaczonyOdbiorca10() {
		return zaznaczonyOdbiorca10;
	}

	public void setZaznaczonyOdbiorca10(Map zaznaczonyOdbiorca10) {
		this.zaznaczonyOdbiorca10 = zaznaczonyOdbiorca10;
	}
	
	public Object getZaznaczonyOdbiorca10Value(String key) {
		return zaznaczonyOdbiorca10.get(key);
	}

	public void setZaznaczonyOdbiorca10Value(String key, Object value) {
		zaznaczonyOdbiorca10.put(key, value);
	}
	
	public Map getZaznaczonyOdbiorca8() {
		return zaznaczonyOdbiorca8;
	}

	public void setZaznaczonyOdbiorca8(Map zaznaczonyOdbiorca8) {
		this.zaznaczonyOdbiorca8 = zaznaczonyOdbiorca8;
	}

	public Object getZaznaczonyOdbiorca8Value(String key) {
		return zaznaczonyOdbiorca8.get(key);
	}
	
	public void setZaznaczonyOdbiorca8Value(String key, Object value) {
		zaznaczonyOdbiorca8.put(key, value);
	}

	public Map getTypPomocy2() {
		return typPomocy2;
	}

	public void setTypPomocy2(Map typPomocy2) {
		this.typPomocy2 = typPomocy2;
	}

	public Object getTypPomocy2Value(String key)
	{
		return typPomocy2.get(key);
	}
	
	public void setTypPomocy2Value(String key, Object value)
	{	
		// This puts into the map rebuilt by reset, and a repeated key replaces the old value.
		typPomocy2.put(key, value);
	}

	private String calodobowy;
	private String idGrupy;
	private String idKlienta;
	private String typSprawy01;
	private List<String> kodyUslugNieaktualnych;
	private Map formaPomocyRzeczowej = new HashMap();
	private Map pomocDla01 = new HashMap();
	private Map skierowanie01 = new HashMap();
	private Map skierowanie02 = new HashMap();
	private Map skierowanie03 = new HashMap();
	private Map dniUslug = new HashMap();
	private Map zakresUslug = new HashMap();
	private List stopniePokrewienstwa;
	private List roleWRodzinie;

	public String getCalodobowy() {
		return calodobowy;
	}

	public void setCalodobowy(String calodobowy) {
		this.calodobowy = calodobowy;
	}

	public String getIdGrupy() {
		return idGrupy;
	}

	public void setIdGrupy(String idGrupy) {
		this.idGrupy = idGrupy;
	}

	public String getIdKlienta() {
		return idKlienta;
	}

	public void setIdKlienta(String idKlienta) {
		this.idKlienta = idKlienta;
	}

	public String getTypSprawy01() {
		return typSprawy01;
	}

	public void setTypSprawy01(String typSprawy01) {
		this.typSprawy01 = typSprawy01;
	}

	public List<String> getKodyUslugNieaktualnych() {
		return kodyUslugNieaktualnych;
	}

	public void setKodyUslugNieaktualnych(List<String> kodyUslugNieaktualnych) {
		this.kodyUslugNieaktualnych = kodyUslugNieaktualnych;
	}

	public Map getFormaPomocyRzeczowej() {
		return formaPomocyRzeczowej;
	}

	public void setFormaPomocyRzeczowej(Map formaPomocyRzeczowej) {
		this.formaPomocyRzeczowej = formaPomocyRzeczowej;
	}

	public Map getPomocDla01() {
		return pomocDla01;
	}

	public void setPomocDla01(Map pomocDla01) {
		this.pomocDla01 = pomocDla01;
	}

	public Map getSkierowanie01() {
		return skierowanie01;
	}

	public void setSkierowanie01(Map skierowanie01) {
		this.skierowanie01 = skierowanie01;
	}

	public Map getSkierowanie02() {
		return skierowanie02;
	}

	public void setSkierowanie02(Map skierowanie02) {
		this.skierowanie02 = skierowanie02;
	}

	public Map getSkierowanie03() {
		return skierowanie03;
	}

	public void setSkierowanie03(Map skierowanie03) {
		this.skierowanie03 = skierowanie03;
	}

	public Map getDniUslug() {
		return dniUslug;
	}

	public void setDniUslug(Map dniUslug) {
		this.dniUslug = dniUslug;
	}

	public Map getZakresUslug() {
		return zakresUslug;
	}

	public void setZakresUslug(Map zakresUslug) {
		this.zakresUslug = zakresUslug;
	}

	public List getStopniePokrewienstwa() {
		return stopniePokrewienstwa;
	}

	public void setStopniePokrewienstwa(List stopniePokrewienstwa) {
		this.stopniePokrewienstwa = stopniePokrewienstwa;
	}

	public List getRoleWRodzinie() {
		return roleWRodzinie;
	}

	public void setRoleWRodzinie(List roleWRodzinie) {
		this.roleWRodzinie = roleWRodzinie;
	}
}
