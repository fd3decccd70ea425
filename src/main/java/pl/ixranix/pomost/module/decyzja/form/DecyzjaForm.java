package pl.ixranix.pomost.module.decyzja.form;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;

/**
 * Struts form for creating and changing a decision. Indexed values come in as String maps keyed by
 * the row key. Entity objects are held alongside their textual id fields.
 */
public class DecyzjaForm extends MutableValidatorForm {

    private Wniosek wniosek;
    private String tymczas;
    private Osoba osoba;
    private Wywiad wywiad;
    private Decyzja decyzja;
    private Decyzja decyzjaZmieniana;
    private Pracownik pracownik;
    private SzablonWydruku szablonWydruku;
    private WzorzecDecyzji wzorDecyzji;
    private FormFile file;


    private String dataPodjecia;
    private String dataDoreczenia;
    private String idPracownika;
    private String idWzoruDecyzji;
    private String idWywiadu;
    private String idWniosku;
    private String idSzablonuDecyzji;
    private String idDecyzjaWstrzymanaZmieniana;
    /**
     * Starts as an empty string, not null, and reset leaves it as it is.
     */
    private String gdzieUmieszczony = "";

    private String dodatkowyRokHarmonogramow;
    private String idSzablonuOswiadczenia;
    private String idGrupy;
    /**
     * Indexed access used by mapped form properties; podstawa is created at construction and is
     * not reset.
     */
    public Object getPodstawaValue(Object k) {	
    	return this.podstawa.get(k);
     }

    public void setPodstawaValue(Object k,Object v) {
    	this.podstawa.put(k,v);
     }

    private Map podstawa = new HashMap();
    private Map podstawa2 = new HashMap();
	
    public Object getPodstawa2Value(Object k) {	
    	return this.podstawa2.get(k);
     }

    public void setPodstawa2Value(Object k,Object v) {
    	this.podstawa2.put(k,v);
     }



    public Map getPodstawa() {	
    	return this.podstawa;
     }
    
    public void setPodstawa(Map v) {
    	this.podstawa =v;
     }
    public Map getPodstawa2() {	
    	return this.podstawa2;
     }
    
    public void setPodstawa2(Map v) {
    	this.podstawa2 =v;
     }
    
 // harmonogram
    private String dataWstrzymania;
    private String dataUchylenia;
    private String dataWstrzymaniaDo;
    private Map wstrzymaneMap;
    private Map zmienianeMap;


    private Map zmienianeDatyOdMap;
    private Map zmienianeDatyDoMap;
    private Map zmienianeDatyUmieszczeniaMap;
    private Map zmienianeDatySkierowaniaMap;

    private Map zmienianeKwotyMap;
    private Map zmienianeKwoty2Map;

    private Map zmienianeKwotyMap_lacznyKoszt;
private Map zmienianeKwotyMap_odplatnoscKlienta;
private Map zmienianeKwotyMap_odplatnoscRodziny;
private Map zmienianeKwotyMap_odplatnoscGminy;




    // POSILEK
  
    private Map posilkiTypMap;
    private Map posilkiAdresatMap;

     private Map posilkiCenaMap;
    private Map posilkiCenaSwMap;
    private Map posilkiOdplatnoscMap;
private Map posilkiOdplatnosc2Map = new HashMap();

    private String modyfikowanaDecyzja;
    private String modyfikowanaDecyzjaRodzaj;
    private String modyfikowanaDecyzjaPowod;
    private String nieuzywany;
    private String swiadczenie;
    private String swiadczenieStatus;

    /**
     * Package-private, unlike the other fields, so classes in the same package can read it
     * directly.
     */
    String coRobic;
    private List swiadczenia;
    private List swiadczeniaZmienione;
    private HashMap mapaSwiadczenZmodyfikowanych;

    private HashMap drukujZwrotke = new HashMap();

    /**
     * posilkiOdplatnosc2Map is created at construction and again by reset (the other posilki maps
     * only by reset); this fails only if setPosilkiOdplatnosc2Map(Map) stored null.
     */
    public Object getPosilkiOdplatnosc2Map(Object key) {
        return this.posilkiOdplatnosc2Map.get(key);
    }
    public void setPosilkiOdplatnosc2Map(Object key, Object value) {
        this.posilkiOdplatnosc2Map.put(key,value);
    }

    private String kodPowoduOdmowy;

    public String getKodPowoduOdmowy() {
        return this.kodPowoduOdmowy;
    }
    public void setKodPowoduOdmowy(String kodPowoduOdmowy) {
        this.kodPowoduOdmowy = kodPowoduOdmowy;
    }
    



    private Map zakresUslug = new HashMap();

    public String getZakresUslug(String key) {
        return (String)this.zakresUslug.get(key);
    }
    public Map getZakresUslug() {
        return this.zakresUslug;
    }
    public void setZakresUslug(Map zakresUslug) {
        this.zakresUslug = zakresUslug;
    }
    private Map dniTygodnia = new HashMap();

    public String getDniTygodnia(String key) {
        return (String)this.dniTygodnia.get(key);
    }
    public Map getDniTygodnia() {
        return this.dniTygodnia;
    }
    public void setDniTygodnia(Map dniTygodnia) {
        this.dniTygodnia = dniTygodnia;
    }

    private String odplatnosc;
    private String odplatnosc2;
    private String cenaPowszednie;
    private String cenaSwiateczne;
    private String godzinDziennie;
    private String godzinDziennieSwiateczne;
     private String dataWydrukuDecyzji;

    public String getOdplatnosc2() {
       return this.odplatnosc2;
    }

    public void setOdplatnosc2(String odplatnosc2) {
       this.odplatnosc2 = odplatnosc2;
    }

    public String getDataWydrukuDecyzji() {
        return this.dataWydrukuDecyzji;
     }

     public void setDataWydrukuDecyzji(String dataWydrukuDecyzji) {
        this.dataWydrukuDecyzji = dataWydrukuDecyzji;
     }

    public String getCoRobic() {
        return this.coRobic;
    }
    public void setGodzinDziennieSwiateczne(String godzinDziennieSwiateczne) {
        this.godzinDziennieSwiateczne = godzinDziennieSwiateczne;
    }

    public void setCoRobic(String coRobic) {
        this.coRobic = coRobic;
    }

    public String getSwiadczenie() {
        return this.swiadczenie;
    }

    public void setSwiadczenie(String swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public String getSwiadczenieStatus() {
        return this.swiadczenieStatus;
    }

    public void setSwiadczenieStatus(String swiadczenieStatus) {
        this.swiadczenieStatus = swiadczenieStatus;
    }

    public String getNieuzywany() {
        return this.nieuzywany;
    }

    public void setNieuzywany(String nieuzywany) {
        this.nieuzywany = nieuzywany;
    }

    public String getModyfikowanaDecyzjaRodzaj() {
        return this.modyfikowanaDecyzjaRodzaj;
    }

    public void setModyfikowanaDecyzjaRodzaj(String modyfikowanaDecyzjaRodzaj) {
        this.modyfikowanaDecyzjaRodzaj = modyfikowanaDecyzjaRodzaj;
    }
    public String getModyfikowanaDecyzja() {
        return this.modyfikowanaDecyzja;
    }

    public void setModyfikowanaDecyzja(String modyfikowanaDecyzja) {
        this.modyfikowanaDecyzja = modyfikowanaDecyzja;
    }
    /**
     * These typed getters cast values to String, so anything stored in the maps must be a String
     * or a ClassCastException follows. They throw NullPointerException while the map is still null
     * after reset.
     */
    public String getZmienianeDatyOdMap(String key) {
        return (String)this.zmienianeDatyOdMap.get(key);
    }
    public String getZmienianeDatyDoMap(String key) {
        return (String)this.zmienianeDatyDoMap.get(key);
    }
    public String getZmienianeKwotyMap(String key) {
        return (String)this.zmienianeKwotyMap.get(key);
    }
     public String getZmienianeKwoty2Map(String key) {
        return (String)this.zmienianeKwoty2Map.get(key);
    }



    public Map getZmienianeDatyDoMap() {	
    	return this.zmienianeDatyDoMap;
     }
    
    public void setZmienianeDatyDoMap(Map v) {
    	this.zmienianeDatyDoMap =v;
     }

       public Map getZmienianeDatyOdMap() {	
    	return this.zmienianeDatyOdMap;
     }
    
    public void setZmienianeDatyOdMap(Map v) {
    	this.zmienianeDatyOdMap =v;
     }

     public Map getZmienianeKwoty2Map() {	
    	return this.zmienianeKwoty2Map;
     }
    
    public void setZmienianeKwoty2Map(Map v) {
    	this.zmienianeKwoty2Map =v;
     }

    public Map getZmienianeKwotyMap() {	
    	return this.zmienianeKwotyMap;
     }
    
    public void setZmienianeKwotyMap(Map v) {
    	this.zmienianeKwotyMap =v;
     }
	
    /**
     * Null after reset until a map is set; calling this before then throws NullPointerException.
     */
    public String getWstrzymaneMap(String key) {
        return (String)this.wstrzymaneMap.get(key);
    }
    public String getZmienianeMap(String key) {
        return (String)this.zmienianeMap.get(key);
    }
    public Map getWstrzymaneMap() {
        return this.wstrzymaneMap;
    }
    public void setWstrzymaneMap(Map wstrzymaneMap) {
        this.wstrzymaneMap = wstrzymaneMap;
    }
    public Map getZmienianeMap() {
        return this.zmienianeMap;
    }
    public void setZmienianeMap(Map zmienianeMap) {
        this.zmienianeMap = zmienianeMap;
    }
    public String getIdDecyzjaWstrzymanaZmieniana() {
        return this.idDecyzjaWstrzymanaZmieniana;
    }

    public void setIdDecyzjaWstrzymanaZmieniana(String idDecyzjaWstrzymanaZmieniana) {
        this.idDecyzjaWstrzymanaZmieniana = idDecyzjaWstrzymanaZmieniana;
    }

  

    public String getIdWniosku() {
        return this.idWniosku;
    }

    public void setIdWniosku(String idWniosku) {
        this.idWniosku = idWniosku;
    }

    public String getIdWywiadu() {
        return this.idWywiadu;
    }

    public void setIdWywiadu(String idWywiadu) {
        this.idWywiadu = idWywiadu;
    }

    public String getIdWzoruDecyzji() {
        return this.idWzoruDecyzji;
    }

    public void setIdWzoruDecyzji(String idWzoruDecyzji) {
        this.idWzoruDecyzji = idWzoruDecyzji;
    }

    public String getIdPracownika() {
        return this.idPracownika;
    }

    public void setIdPracownika(String idPracownika) {
        this.idPracownika = idPracownika;
    }

    public String getDataPodjecia() {
        return this.dataPodjecia;
    }

    public void setDataPodjecia(String dataPodjecia) {
        this.dataPodjecia = dataPodjecia;
    }

    public SzablonWydruku getSzablonWydruku() {
        return this.szablonWydruku;
    }

    public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
        this.szablonWydruku = szablonWydruku;
    }

    public WzorzecDecyzji getWzorDecyzji() {
        return this.wzorDecyzji;
    }

    public void setWzorDecyzji(WzorzecDecyzji wzorDecyzji) {
        this.wzorDecyzji = wzorDecyzji;
    }

    public Decyzja getDecyzja() {
        return this.decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Wywiad getWywiad() {
        return this.wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public String getDataDoreczenia() {
        return this.dataDoreczenia;
    }

    public void setDataDoreczenia(String dataDoreczenia) {
        this.dataDoreczenia = dataDoreczenia;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public String getTymczas() {
        return this.tymczas;
    }

    public void setTymczas(String tymczas) {
        this.tymczas = tymczas;
    }

    public Wniosek getWniosek() {
        return this.wniosek;
    }
    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }


    /**
     * Resets only when the form is mutable, so a locked form keeps its values between requests.
     * Entity fields get fresh empty objects rather than null, so nested property paths can be set
     * on them. Maps are split: zakresUslug, dniTygodnia, drukujZwrotke and the posilki maps are
     * recreated empty so that indexed setters can put into them. The zmieniane maps become null
     * and must be replaced by their setters before any *Value setter or the validate loop uses
     * them. podstawa, podstawa2, decyzjaZmieniana,
     * mapaSwiadczenZmodyfikowanych, modyfikowanaDecyzjaPowod, dataDoreczenia, file,
     * gdzieUmieszczony, idGrupy and dodatkowyRokHarmonogramow are not touched and carry over.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if(isMutable()) {
            this.wniosek = new Wniosek();
            this.tymczas = null;
            this.osoba = new Osoba();
            this.wywiad = new Wywiad();
            this.decyzja = new Decyzja();
            this.pracownik = new Pracownik();
            this.szablonWydruku = new SzablonWydruku();
            this.wzorDecyzji = new WzorzecDecyzji();
            this.dataPodjecia = null;
            this.drukujZwrotke = new HashMap();
            this.idPracownika = null;
            this.idWzoruDecyzji = null;
            this.idWywiadu = null;
            this.idWniosku = null;
            this.idSzablonuDecyzji = null;
            this.idDecyzjaWstrzymanaZmieniana = null;
            this.wstrzymaneMap = null;
            this.zmienianeMap = null;

            this.zmienianeDatyOdMap = null;
            this.zmienianeDatyDoMap = null;

            this.zmienianeDatyUmieszczeniaMap = null;
            this.zmienianeDatySkierowaniaMap = null;




            this.zmienianeKwotyMap = null;
            this.zmienianeKwoty2Map = null;
            this.zmienianeKwotyMap_lacznyKoszt=null;
this.zmienianeKwotyMap_odplatnoscKlienta=null;
this.zmienianeKwotyMap_odplatnoscRodziny=null;
this.zmienianeKwotyMap_odplatnoscGminy=null;


            this.dataWstrzymania = null;
            
            this.dataWstrzymaniaDo = null;

            this.dataUchylenia = null;
            
            this.modyfikowanaDecyzja = null;
            this.modyfikowanaDecyzjaRodzaj = null;
            this.nieuzywany = null;
            this.swiadczenie = null;
            this.swiadczenieStatus = null;

            this.coRobic = null;
            this.swiadczenia = null;
            this.swiadczeniaZmienione = null;
            
            this.zakresUslug = new HashMap();
            this.dniTygodnia = new HashMap();
            this.odplatnosc = null;
            this.cenaPowszednie = null;
            this.cenaSwiateczne = null;
            this.godzinDziennie = null;
            this.godzinDziennieSwiateczne = null;

    
   this.posilkiTypMap =new HashMap();
   this.posilkiAdresatMap =new HashMap();
   this.posilkiCenaMap = new HashMap();
   this.posilkiCenaSwMap = new HashMap();
   this.posilkiOdplatnoscMap = new HashMap();
   this.posilkiOdplatnosc2Map = new HashMap();
   
   this.dataWydrukuDecyzji = null;
   this.odplatnosc2 = null;
   this.idSzablonuOswiadczenia = null;



        }
    }

    public Pracownik getPracownik() {
        return this.pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public String getIdSzablonuDecyzji() {
        return this.idSzablonuDecyzji;
    }

    public void setIdSzablonuDecyzji(String idSzablonuDecyzji) {
        this.idSzablonuDecyzji = idSzablonuDecyzji;
    }

    public String getDataWstrzymania() {
        return this.dataWstrzymania;
    }
    public void setDataWstrzymania(String dataWstrzymania) {
        this.dataWstrzymania = dataWstrzymania;
    }

    
    public Decyzja getDecyzjaZmieniana() {
        return this.decyzjaZmieniana;
    }

    public void setDecyzjaZmieniana(Decyzja decyzjaZmieniana) {
        this.decyzjaZmieniana = decyzjaZmieniana;
    }

    public List getSwiadczenia() {
        return this.swiadczenia;
    }

    public void setSwiadczenia(List swiadczenia) {
        this.swiadczenia = swiadczenia;
    }


     public List getSwiadczeniaZmienione() {
        return this.swiadczeniaZmienione;
    }

    public void setSwiadczeniaZmienione(List swiadczeniaZmienione) {
        this.swiadczeniaZmienione = swiadczeniaZmienione;
    }

     public HashMap getMapaSwiadczenZmodyfikowanych() {
        return this.mapaSwiadczenZmodyfikowanych;
    }

    public void setMapaSwiadczenZmodyfikowanych(HashMap mapaSwiadczenZmodyfikowanych) {
        this.mapaSwiadczenZmodyfikowanych = mapaSwiadczenZmodyfikowanych;
    }

    public String getModyfikowanaDecyzjaPowod() {
        return this.modyfikowanaDecyzjaPowod;
    }

    public void setModyfikowanaDecyzjaPowod(String modyfikowanaDecyzjaPowod) {
        this.modyfikowanaDecyzjaPowod = modyfikowanaDecyzjaPowod;
    }

   public Map getPosilkiOdplatnosc2Map() {	
    	return this.posilkiOdplatnosc2Map;
     }
     public void setPosilkiOdplatnosc2Map(Map v) {
    	this.posilkiOdplatnosc2Map =v;
     }


    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Errors from the inherited validator come first; the checks below add to the same
        // ActionErrors object.
        ActionErrors errors = super.validate(mapping, request);
        
        // The print date is optional; it is checked only when non-empty.
        if(this.dataWydrukuDecyzji !=null && this.dataWydrukuDecyzji.length() >0)  {
           if(!pl.ixranix.pomost.util.DateUtils.isDate(this.dataWydrukuDecyzji))
              errors.add("harmonogram.error5", new ActionMessage("harmonogram.error5"));
        }


        
 // harmonogram

        if (this.zmienianeDatyDoMap!= null) {
          // Per-benefit checks run only when the form posted changed "do" dates. The map's keys
          // drive which of the other maps and list entries are read.
          Set klucze=this.zmienianeDatyDoMap.keySet();
          if (klucze!= null) {

              Iterator it= klucze.iterator();
              while( it.hasNext()) {
                  String klucz=(String)it.next();

                 // The loop walks the keys of zmienianeDatyDoMap but reads the same key from
                 // zmienianeDatyOdMap, so both maps must be non-null and share keys. A missing
                 // "od" entry yields null, which is passed to isDate and getData.
                 String data = (String)this.zmienianeDatyOdMap.get(klucz);
                 java.util.Date dataOd = null;
                 if(!pl.ixranix.pomost.util.DateUtils.isDate(data)) {
                    errors.add("errors.kmPodanoDatyOd",  new ActionMessage("errors.kmPodanoDatyOd"));
                 }
                    // dataOd is computed even when isDate has just rejected the text, so the error
                    // is recorded and the code still goes on: a text that is no date gives null,
                    // and the comparison below then reports the "do" date.
                    dataOd =  pl.ixranix.pomost.util.DateUtils.getDate(data);





              
                      data = (String)this.zmienianeDatyDoMap.get(klucz);
                    // An empty or absent end date is accepted and skips both the format check and
                    // the order check. This makes the end date optional while the start date is
                    // always checked.
                    if ( data!= null && data.length()>0) {
                         if(!pl.ixranix.pomost.util.DateUtils.isDate(data)) {
                            errors.add("errors.kmPodanoDatyDo",  new ActionMessage("errors.kmPodanoDatyDo"));
                         }
                          
                          try {
                             // dataOd is turned back into a string so that both dates reach
                             // isSmollestDate in the same format. Any exception from parsing or
                             // comparing is reported as an invalid "do" date rather than a range
                             // error. A single bad "do" value can therefore add
                             // errors.kmPodanoDatyDo twice: once from isDate and once from this
                             // catch.
                             if (!pl.ixranix.pomost.util.DateUtils.isSmollestDate(pl.ixranix.pomost.util.DateUtils.getDataString(dataOd), data)){
                                errors.add("errors.dataKoncaPoczatkuSwiadczenie",  new ActionMessage("errors.dataKoncaPoczatkuSwiadczenie"));
                            } 
                           }
                           catch(Exception e){
                                errors.add("errors.kmPodanoDatyDo",  new ActionMessage("errors.kmPodanoDatyDo"));
                            }
                     }

                   // klucze mapy to numery swiadczen liczone od 1
                   Integer intKlucz = new Integer(klucz);
                   // Keys are read as 1-based positions into swiadczeniaZmienione, so key "3"
                   // reads element 2. A non-numeric key makes the Integer constructor throw
                   // NumberFormatException, and a key above the list size throws
                   // IndexOutOfBoundsException; neither is caught here, so validation aborts
                   // instead of adding an error. swiadczeniaZmienione must also be non-null
                   // whenever zmienianeDatyDoMap is.
                   pl.ixranix.pomost.util.objects.ZasilekBean zasilekBean = (pl.ixranix.pomost.util.objects.ZasilekBean)this.swiadczeniaZmienione.get((intKlucz.intValue()-1));
                   try {
                     // Amounts are checked only for benefits outside zestaw 11, 10, 1 and 30 and
                     // whose kod does not start with "POBYT". For those sets the amount is not
                     // parsed here. getKod() returning null would throw NullPointerException,
                     // which the surrounding catch reports as errors.kwota.
                     if(zasilekBean.getZestaw() != 11 && !zasilekBean.getKod().startsWith("POBYT") && zasilekBean.getZestaw()!=10 && zasilekBean.getZestaw()!=1 && zasilekBean.getZestaw()!=30) {
                        // The BigDecimal is built only to test that the text parses; the value is
                        // discarded. A null amount passes, but an empty string makes BigDecimal
                        // throw, so an empty first amount is reported as errors.kwota.
                        String kwota1=(String)this.zmienianeKwotyMap.get(klucz);

                        if (kwota1 != null)
                     {   new java.math.BigDecimal(kwota1);
                        }
                     }
                    }catch(Exception e) {
                      errors.add("errors.kwota",  new ActionMessage("errors.kwota"));
                    }
 
 
                  try {
                     // Same set exclusions as the first amount. Unlike the first amount, an empty
                     // second amount is skipped, so only non-empty text is required to parse.
                     if(zasilekBean.getZestaw() != 11 && !zasilekBean.getKod().startsWith("POBYT") && zasilekBean.getZestaw()!=10 && zasilekBean.getZestaw()!=1 && zasilekBean.getZestaw()!=30) {
                        if(zmienianeKwoty2Map.get(klucz) != null	 && ((String)zmienianeKwoty2Map.get(klucz)).length()>0) 
                          new java.math.BigDecimal((String)zmienianeKwoty2Map.get(klucz));
                     }
                    }catch(Exception e) {
                      errors.add("errors.kwota2",  new ActionMessage("errors.kwota2"));
                    }


                         }


              }
          }


         return  errors ;
    }

    public String getCenaPowszednie() {
        return this.cenaPowszednie;
    }

    public void setCenaPowszednie(String cenaPowszednie) {
        this.cenaPowszednie = cenaPowszednie;
    }

    public String getCenaSwiateczne() {
        return this.cenaSwiateczne;
    }

    public void setCenaSwiateczne(String cenaSwiateczne) {
        this.cenaSwiateczne = cenaSwiateczne;
    }

    public String getGodzinDziennie() {
        return this.godzinDziennie;
    }

    public void setGodzinDziennie(String godzinDziennie) {
        this.godzinDziennie = godzinDziennie;
    }

    public String getOdplatnosc() {
        return this.odplatnosc;
    }

    public void setOdplatnosc(String odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    public String getGodzinDziennieSwiateczne() {
        return this.godzinDziennieSwiateczne;
    }

    public String getPosilkiAdresatMap(String key) {
        return (String)this.posilkiAdresatMap.get(key);
    }

    public String getPosilkiCenaMap(String key) {
        return (String)this.posilkiCenaMap.get(key);
    }

    public String getPosilkiOdplatnoscMap(String key) {
        return (String)this.posilkiOdplatnoscMap.get(key);
    }

    public String getPosilkiTypMap(String key) {
        return (String)this.posilkiTypMap.get(key);
    }

    public Map getPosilkiAdresatMap() {
        return this.posilkiAdresatMap;
    }

    public void setPosilkiAdresatMap(Map posilkiAdresatMap) {
        this.posilkiAdresatMap = posilkiAdresatMap;
    }

    public Map getPosilkiCenaMap() {
        return this.posilkiCenaMap;
    }

    public void setPosilkiCenaMap(Map posilkiCenaMap) {
        this.posilkiCenaMap = posilkiCenaMap;
    }

    public Map getPosilkiOdplatnoscMap() {
        return this.posilkiOdplatnoscMap;
    }

    public void setPosilkiOdplatnoscMap(Map posilkiOdplatnoscMap) {
        this.posilkiOdplatnoscMap = posilkiOdplatnoscMap;
    }

    public Map getPosilkiTypMap() {
        return this.posilkiTypMap;
    }

    public void setPosilkiTypMap(Map posilkiTypMap) {
        this.posilkiTypMap = posilkiTypMap;
    }

    /**
     * Writes into the map created by reset; it fails if the setter replaced that map with null.
     */
    public void setPosilkiAdresatMapValue(String string, String wartoscVarchar) {
        this.posilkiAdresatMap.put(string, wartoscVarchar);
    }

    public Map getPosilkiCenaSwMap() {
        return this.posilkiCenaSwMap;
    }

    public void setPosilkiCenaSwMap(Map posilkiCenaSwMap) {
        this.posilkiCenaSwMap = posilkiCenaSwMap;
    }

    public void setPosilkiCenaSwMapValue(String string, String wartoscVarchar) {
        this.posilkiCenaSwMap.put(string, wartoscVarchar);
    }

    public void setPosilkiCenaMapValue(String string, String wartoscVarchar) {
        this.posilkiCenaMap.put(string, wartoscVarchar);
    }

    public void setPosilkiTypMapValue(String string, String wartoscVarchar) {
        this.posilkiTypMap.put(string, wartoscVarchar);
    }

    public void setPosilkiOdplatnoscMapValue(String string, String wartoscVarchar) {
        this.posilkiOdplatnoscMap.put(string, wartoscVarchar);
    }

    public String getDataWstrzymaniaDo() {
        return this.dataWstrzymaniaDo;
    }

    public void setDataWstrzymaniaDo(String dataWstrzymaniaDo) {
        this.dataWstrzymaniaDo = dataWstrzymaniaDo;
    }

    public FormFile getFile() {
        return this.file;
    }

    public void setFile(FormFile file) {
        this.file = file;
    }

    public Map getZmienianeKwotyMap_lacznyKoszt() {
        return this.zmienianeKwotyMap_lacznyKoszt;
    }

    public void setZmienianeKwotyMap_lacznyKoszt(Map zmienianeKwotyMap_lacznyKoszt) {
        this.zmienianeKwotyMap_lacznyKoszt = zmienianeKwotyMap_lacznyKoszt;
    }

    /**
     * These maps are null after reset, so the setter taking a whole map must run before any
     * single-value put.
     */
    public void setZmienianeKwotyMap_lacznyKosztValue(String key, String value) {
        this.zmienianeKwotyMap_lacznyKoszt.put(key, value);
    }

    public Map getZmienianeKwotyMap_odplatnoscKlienta() {
        return this.zmienianeKwotyMap_odplatnoscKlienta;
    }

    public void setZmienianeKwotyMap_odplatnoscKlienta(Map zmienianeKwotyMap_odplatnoscKlienta) {
        this.zmienianeKwotyMap_odplatnoscKlienta = zmienianeKwotyMap_odplatnoscKlienta;
    }

    public void setZmienianeKwotyMap_odplatnoscKlientaValue(String key, String value) {
        this.zmienianeKwotyMap_odplatnoscKlienta.put(key, value);
    }

    public Map getZmienianeKwotyMap_odplatnoscRodziny() {
        return this.zmienianeKwotyMap_odplatnoscRodziny;
    }

    public void setZmienianeKwotyMap_odplatnoscRodziny(Map zmienianeKwotyMap_odplatnoscRodziny) {
        this.zmienianeKwotyMap_odplatnoscRodziny = zmienianeKwotyMap_odplatnoscRodziny;
    }

    public void setZmienianeKwotyMap_odplatnoscRodzinyValue(String key, String value) {
        this.zmienianeKwotyMap_odplatnoscRodziny.put(key, value);
    }

    public Map getZmienianeKwotyMap_odplatnoscGminy() {
        return this.zmienianeKwotyMap_odplatnoscGminy;
    }

    public void setZmienianeKwotyMap_odplatnoscGminy(Map zmienianeKwotyMap_odplatnoscGminy) {
        this.zmienianeKwotyMap_odplatnoscGminy = zmienianeKwotyMap_odplatnoscGminy;
    }

    public void setZmienianeKwotyMap_odplatnoscGminyValue(String key, String value) {
        this.zmienianeKwotyMap_odplatnoscGminy.put(key, value);
    }

    public Map getZmienianeDatyUmieszczeniaMap() {
        return this.zmienianeDatyUmieszczeniaMap;
    }

    /**
     * Null after reset until setZmienianeDatyUmieszczeniaMap supplies a map.
     */
    public String getZmienianeDatyUmieszczeniaMapValue(String key) {
        return (String)this.zmienianeDatyUmieszczeniaMap.get(key);
    }

    public void setZmienianeDatyUmieszczeniaMap(Map zmienianeDatyUmieszczeniaMap) {
        this.zmienianeDatyUmieszczeniaMap = zmienianeDatyUmieszczeniaMap;
    }

    public void setZmienianeDatyUmieszczeniaMapValue(String key, String value) {
        this.zmienianeDatyUmieszczeniaMap.put(key, value);
    }

    public Map getZmienianeDatySkierowaniaMap() {
        return this.zmienianeDatySkierowaniaMap;
    }

    /**
     * Null after reset until setZmienianeDatySkierowaniaMap supplies a map.
     */
    public String getZmienianeDatySkierowaniaMapValue(String key) {
        return (String)this.zmienianeDatySkierowaniaMap.get(key);
    }

    public void setZmienianeDatySkierowaniaMap(Map zmienianeDatySkierowaniaMap) {
        this.zmienianeDatySkierowaniaMap = zmienianeDatySkierowaniaMap;
    }

    public void setZmienianeDatySkierowaniaMapValue(String key, String value) {
        this.zmienianeDatySkierowaniaMap.put(key, value);
    }

    public String getGdzieUmieszczony() {
        return this.gdzieUmieszczony;
    }

    public void setGdzieUmieszczony(String gdzieUmieszczony) {
        this.gdzieUmieszczony = gdzieUmieszczony;
    }

    public String getDataUchylenia() {
        return this.dataUchylenia;
    }

    public void setDataUchylenia(String dataUchylenia) {
        this.dataUchylenia = dataUchylenia;
    }

    public HashMap getDrukujZwrotke() {
        return this.drukujZwrotke;
    }

    public void setDrukujZwrotke(HashMap drukujZwrotke) {
        this.drukujZwrotke = drukujZwrotke;
    }

    /**
     * Created at construction and by reset, so this works without prior setup unless the setter
     * stored null.
     */
    public String getDrukujZwrotkeValue(String key) {
        return (String)this.drukujZwrotke.get(key);
    }

    public void setDrukujZwrotkeValue(String key, String value) {
        this.drukujZwrotke.put(key, value);
    }

    public String getDodatkowyRokHarmonogramow() {
        return this.dodatkowyRokHarmonogramow;
    }

    public void setDodatkowyRokHarmonogramow(String dodatkowyRokHarmonogramow) {
        this.dodatkowyRokHarmonogramow = dodatkowyRokHarmonogramow;
    }

    public String getIdSzablonuOswiadczenia() {
        return this.idSzablonuOswiadczenia;
    }

    public void setIdSzablonuOswiadczenia(String idSzablonuOswiadczenia) {
        this.idSzablonuOswiadczenia = idSzablonuOswiadczenia;
    }

    public String getIdGrupy() {
        return this.idGrupy;
    }

    public void setIdGrupy(String idGrupy) {
        this.idGrupy = idGrupy;
    }

}
