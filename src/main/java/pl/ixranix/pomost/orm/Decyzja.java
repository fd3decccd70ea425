package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.piecza.orm.PzDlugSolidarny;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Persistent decision record mapped by the ORM layer. Identity rests only on idDecyzji (see equals
 * and hashCode). The collection fields hold the records linked to this decision in both
 * directions.
 */
public class Decyzja  implements Serializable {


     private Integer idDecyzji;
     private Date zatwierdzona;
     private Date dataPodjecia;
     private Date dataWstrzymania;
     private Date dataUchylenia;
     private Date dataDoreczenia;
     private String urzNr;
     private String kodStatusu;
     private String kodRodzaju;
     private String kodRodzajuDps;
     private String wsprawie;
     private String podstawaPrawna;
     private String uzasadnienie;
     private String pouczenie;
     private String uwagi;
     private String uwagi2;
     private String kodPowoduOdmowy;
     private String powodZmiany;
     private String nazwaPliku;
     private Pracownik pracownik;
     private Osoba osoba;
     private WzorzecDecyzji wzorzecDecyzji;
     private Decyzja decyzjaByIdZmienianej;
     private Decyzja decyzjaByIdWstrzymywanej;
     private DecyzjaDoWydruku decyzjaDoWydruku;
     private Wywiad wywiad;
     private ProgramIntegracji programIntegracji;
     private Wniosek wniosek;
     private SzablonWydruku szablonWydruku;
     private SzablonWydruku szablonOswiadczenia;
     /**
      * Each collection starts empty, so a new Decyzja can be iterated before any setter runs. The
      * full constructors replace these sets with the caller's instances, and may pass null.
      */
     private Set swiadczeniaByWstrzymanePrzez = new HashSet();
     private Set swiadczeniaByIdDecyzji = new HashSet();
     private Set decyzjeByIdZmienianej = new HashSet();
     private Set decyzjeByIdWstrzymywanej = new HashSet();
     private Set odwolania = new HashSet();
     private Set naleznosci = new HashSet();
     private Set decyzjeOZwrocie = new HashSet();
     private Set zwrotkaLista = new HashSet(); 
     /** Odbiorcy decyzji (Odbiorca wskazuje decyzję). */
     private Set<Odbiorca> odbiorcy = new HashSet<>();
     private Pracownik ostatnioAktualizowal;
     /** Instytucja - odbiorca decyzji. */
     private PodmiotGosp podmiotOdbiorcaDecyzji;
     /** Decyzja o umieszczeniu w DPS, do której odnosi się ta decyzja (o odpłatności). */
     private Integer idDecyzjiDotUmieszczeniaDPS;
     private Formalnosc formalnosc;
     private EOpieka eOpieka;
     /** Dłużnik solidarny (piecza - odpłatność solidarna). */
     private DluznikSolidarny dluznik;
     private Set<PzDlugSolidarny> pozycjeDlugu = new HashSet<>();
     /** Powiązanie z decyzją obciążającą, gdy ta decyzja orzeka odpowiedzialność solidarną. */
     private PzDecyzjaObciazenie obciazajacaSolidarnie;
     /** Porozumienie z powiatem, na podstawie którego wydano decyzję. */
     private PorozumieniePowiat powiazanePorozumienieZPowiatem;
     private Set<OdstapienieOdOdplatnosci> odstapieniaOdOdplatnosci = new HashSet<>();
     private transient pl.ixranix.pomost.service.impl.Wyliczenie wyliczenie;
     private Set<InformacjaOPowiadomieniu> powiadomienia = new HashSet<>();
     
     private Date dataWstrzymaniaDo;
     private Short czyArchiwum;
     private Date dataWydrukuDecyzji;
     private String sposobLiczeniaUslug;
     private Short zastepcza;
     /**
      * Both DPS fields hold integer codes that the ORM reads and writes unchanged. No code here
      * checks which values are valid.
      */
     private Integer typDecyzjiDps; //czy domowa czy pobytowa
     private Integer sposobZarejestrowaniaDecDps; //czy kierowa czy przyznana
     private Integer idDecyzjiSkierowujacejDoDPS;
     private Integer idDecyzjiDotOdplatnosciDPS;
     private Integer idPodmiotuDps;
     
     private Skierowanie skierowanie;
     
     private Integer rodzajPlacowka;
     private Integer czyWygenerowanoHarmonogram;
     private BigDecimal kryterium;
     
    public Integer getIdPodmiotuDps() {
		return idPodmiotuDps;
	}
	public void setIdPodmiotuDps(Integer idPodmiotuDps) {
		this.idPodmiotuDps = idPodmiotuDps;
	}
    
    @Override
    public String toString() {
        // Shows only the id, so printing a decision never touches lazily loaded associations.
        return new StringBuilder("Deczyzja: id=").append(getIdDecyzji()).toString();
    }
    
    /**
	 * @return the idDecyzjiSkierowujacejDoDPS
	 */
	public Integer getIdDecyzjiSkierowujacejDoDPS() {
		return idDecyzjiSkierowujacejDoDPS;
	}
	/**
	 * @param idDecyzjiSkierowujacejDoDPS the idDecyzjiSkierowujacejDoDPS to set
	 */
	public void setIdDecyzjiSkierowujacejDoDPS(Integer idDecyzjiSkierowujacejDoDPS) {
		this.idDecyzjiSkierowujacejDoDPS = idDecyzjiSkierowujacejDoDPS;
	}
	
    /**
	 * @return the typDecyzjiDps
	 */
	public Integer getTypDecyzjiDps() {
		return typDecyzjiDps;
	}
	/**
	 * @param typDecyzjiDps the typDecyzjiDps to set
	 */
	public void setTypDecyzjiDps(Integer typDecyzjiDps) {
		this.typDecyzjiDps = typDecyzjiDps;
	}
	/**
	 * Sets every field except the id and the later-added ones, such as szablonOswiadczenia,
	 * naleznosci and the DPS fields. The sets are stored by reference, not copied, so later
	 * changes to them are visible here.
	 */
	public Decyzja(Date dataPodjecia, Date dataDoreczenia, String urzNr, String kodStatusu, String kodRodzaju, String wsprawie, String podstawaPrawna, String uzasadnienie, String pouczenie, String uwagi, String kodPowoduOdmowy, String powodZmiany, Pracownik pracownik, Osoba osoba, WzorzecDecyzji wzorzecDecyzji, Decyzja decyzjaByIdZmienianej, Decyzja decyzjaByIdWstrzymywanej, Wywiad wywiad, Wniosek wniosek, SzablonWydruku szablonWydruku, Set swiadczeniaByWstrzymanePrzez, Set swiadczeniaByIdDecyzji, Set decyzjeByIdZmienianej, Set decyzjeByIdWstrzymywanej, Set odwolania) {
       this.dataPodjecia = dataPodjecia;
       this.dataDoreczenia = dataDoreczenia;
       this.urzNr = urzNr;
       this.kodStatusu = kodStatusu;
       this.kodRodzaju = kodRodzaju;
       this.wsprawie = wsprawie;
       this.podstawaPrawna = podstawaPrawna;
       this.uzasadnienie = uzasadnienie;
       this.pouczenie = pouczenie;
       this.uwagi = uwagi;
       this.kodPowoduOdmowy = kodPowoduOdmowy;
       this.powodZmiany = powodZmiany;
       this.pracownik = pracownik;
       this.osoba = osoba;
       this.wzorzecDecyzji = wzorzecDecyzji;
       this.decyzjaByIdZmienianej = decyzjaByIdZmienianej;
       this.decyzjaByIdWstrzymywanej = decyzjaByIdWstrzymywanej;
       this.wywiad = wywiad;
       this.wniosek = wniosek;
       this.szablonWydruku = szablonWydruku;
       this.swiadczeniaByWstrzymanePrzez = swiadczeniaByWstrzymanePrzez;
       this.swiadczeniaByIdDecyzji = swiadczeniaByIdDecyzji;
       this.decyzjeByIdZmienianej = decyzjeByIdZmienianej;
       this.decyzjeByIdWstrzymywanej = decyzjeByIdWstrzymywanej;
       this.odwolania = odwolania;
    }
   
    /**
     * No-argument constructor used by the ORM and by JavaBean-style code.
     */
    public Decyzja() {
    }

    /**
     * Sets only the associations and collections. Scalar fields and dates stay null.
     */
    public Decyzja(Pracownik pracownik, Osoba osoba, WzorzecDecyzji wzorzecDecyzji, Decyzja decyzjaByIdZmienianej, Decyzja decyzjaByIdWstrzymywanej, Wywiad wywiad, Wniosek wniosek, SzablonWydruku szablonWydruku, Set swiadczeniaByWstrzymanePrzez, Set swiadczeniaByIdDecyzji, Set decyzjeByIdZmienianej, Set decyzjeByIdWstrzymywanej, Set odwolania) {
       this.pracownik = pracownik;
       this.osoba = osoba;
       this.wzorzecDecyzji = wzorzecDecyzji;
       this.decyzjaByIdZmienianej = decyzjaByIdZmienianej;
       this.decyzjaByIdWstrzymywanej = decyzjaByIdWstrzymywanej;
       this.wywiad = wywiad;
       this.wniosek = wniosek;
       this.szablonWydruku = szablonWydruku;
       this.swiadczeniaByWstrzymanePrzez = swiadczeniaByWstrzymanePrzez;
       this.swiadczeniaByIdDecyzji = swiadczeniaByIdDecyzji;
       this.decyzjeByIdZmienianej = decyzjeByIdZmienianej;
       this.decyzjeByIdWstrzymywanej = decyzjeByIdWstrzymywanej;
       this.odwolania = odwolania;
    }
    
    public Integer getIdDecyzji() {
        return this.idDecyzji;
    }
    
    public void setIdDecyzji(Integer idDecyzji) {
        this.idDecyzji = idDecyzji;
    }
    public Date getDataPodjecia() {
        return this.dataPodjecia;
    }
    
    public void setDataPodjecia(Date dataPodjecia) {
        this.dataPodjecia = dataPodjecia;
    }
    public Date getDataDoreczenia() {
        return this.dataDoreczenia;
    }
    
    public void setDataDoreczenia(Date dataDoreczenia) {
        this.dataDoreczenia = dataDoreczenia;
    }
    public String getUrzNr() {
        return this.urzNr;
    }
    
    public void setUrzNr(String urzNr) {
        this.urzNr = urzNr;
    }
    public String getKodStatusu() {
        return this.kodStatusu;
    }
    
    public void setKodStatusu(String kodStatusu) {
        this.kodStatusu = kodStatusu;
    }
    public String getKodRodzaju() {
        return this.kodRodzaju;
    }
    
    public void setKodRodzaju(String kodRodzaju) {
        this.kodRodzaju = kodRodzaju;
    }
    public String getWsprawie() {
        return this.wsprawie;
    }
    
    public void setWsprawie(String wsprawie) {
        this.wsprawie = wsprawie;
    }
    public String getPodstawaPrawna() {
    	// Escapes every "&nbsp;" as "&amp;nbsp;" and writes the result back to the field. The
    	// stored text changes on every read, and the setter stores whatever it is given.
    	if(this.podstawaPrawna!=null){
    		this.podstawaPrawna=this.podstawaPrawna.replaceAll( "&nbsp;", "&amp;nbsp;");
    	}
        return this.podstawaPrawna;
    }
    
    public void setPodstawaPrawna(String podstawaPrawna) {
        this.podstawaPrawna = podstawaPrawna;
    }
    public String getUzasadnienie() {
    	// Same write-back escaping as getPodstawaPrawna.
    	if(this.uzasadnienie!=null){
    		this.uzasadnienie=this.uzasadnienie.replaceAll( "&nbsp;", "&amp;nbsp;");
    	}
        return this.uzasadnienie;
    }
    
    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }
    public String getPouczenie() {
    	// Same write-back escaping as getPodstawaPrawna.
    	if(this.pouczenie!=null){
    		this.pouczenie=this.pouczenie.replaceAll( "&nbsp;", "&amp;nbsp;");
    	}
        return this.pouczenie;
    }
    
    public void setPouczenie(String pouczenie) {
        this.pouczenie = pouczenie;
    }
    public String getUwagi() {
    	// Same write-back escaping as getPodstawaPrawna. uwagi2 is returned unchanged.
    	if(this.uwagi!=null){
    		this.uwagi=this.uwagi.replaceAll( "&nbsp;", "&amp;nbsp;");
    	}
        return this.uwagi;
    }
    
    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }
    public String getKodPowoduOdmowy() {
        return this.kodPowoduOdmowy;
    }
    
    public void setKodPowoduOdmowy(String kodPowoduOdmowy) {
        this.kodPowoduOdmowy = kodPowoduOdmowy;
    }
    
    public String getKodRodzajuDps() {
        return this.kodRodzajuDps;
    }
    public void setKodRodzajuDps(String kodRodzajuDps) {
        this.kodRodzajuDps = kodRodzajuDps;
    }
    
    public String getPowodZmiany() {
        return this.powodZmiany;
    }
    
    public void setPowodZmiany(String powodZmiany) {
        this.powodZmiany = powodZmiany;
    }
    public Pracownik getPracownik() {
        return this.pracownik;
    }
    
    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }
    public Osoba getOsoba() {
        return this.osoba;
    }
    
    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }
    public WzorzecDecyzji getWzorzecDecyzji() {
        return this.wzorzecDecyzji;
    }
    
    public void setWzorzecDecyzji(WzorzecDecyzji wzorzecDecyzji) {
        this.wzorzecDecyzji = wzorzecDecyzji;
    }
    public Decyzja getDecyzjaByIdZmienianej() {
        return this.decyzjaByIdZmienianej;
    }
    
    public void setDecyzjaByIdZmienianej(Decyzja decyzjaByIdZmienianej) {
        this.decyzjaByIdZmienianej = decyzjaByIdZmienianej;
    }
    public Decyzja getDecyzjaByIdWstrzymywanej() {
        return this.decyzjaByIdWstrzymywanej;
    }
    
    public void setDecyzjaByIdWstrzymywanej(Decyzja decyzjaByIdWstrzymywanej) {
        this.decyzjaByIdWstrzymywanej = decyzjaByIdWstrzymywanej;
    }

    /**
     * Decyzja pierwotna, tj. ta, którą ta decyzja zmienia, wstrzymuje lub uchyla (jak
     * idDecyzjiPierwotnej formularza pobytów); null dla decyzji, która żadnej nie zmienia.
     */
    public Decyzja pierwotna() {
        if (this.decyzjaByIdWstrzymywanej != null) {
            return this.decyzjaByIdWstrzymywanej;
        }
        // Pobyty zapisują zmienianą decyzję w decyzjaByIdZmienianej; piecza zapisuje tam, na
        // decyzji poprzedniej, decyzję, która ją zmieniła (a której decyzjaByIdWstrzymywanej to ta).
        Decyzja zmieniana = this.decyzjaByIdZmienianej;
        if (zmieniana != null && zmieniana.getDecyzjaByIdWstrzymywanej() != null && this.idDecyzji != null
                && this.idDecyzji.equals(zmieniana.getDecyzjaByIdWstrzymywanej().getIdDecyzji())) {
            return null;
        }
        return zmieniana;
    }
    public Wywiad getWywiad() {
        return this.wywiad;
    }
    
    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
    public Wniosek getWniosek() {
        return this.wniosek;
    }
    
    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }
    public SzablonWydruku getSzablonWydruku() {
        return this.szablonWydruku;
    }
    
    public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
        this.szablonWydruku = szablonWydruku;
    }    
    
    public SzablonWydruku getSzablonOswiadczenia() {
        return this.szablonOswiadczenia;
    }
    
    public void setSzablonOswiadczenia(SzablonWydruku szablonOswiadczenia) {
        this.szablonOswiadczenia = szablonOswiadczenia;
    }        
    
    public DecyzjaDoWydruku getDecyzjaDoWydruku() {
        return this.decyzjaDoWydruku;
    }
    
    public void setDecyzjaDoWydruku(DecyzjaDoWydruku decyzjaDoWydruku) {
        this.decyzjaDoWydruku = decyzjaDoWydruku;
    }
    
    public Set getSwiadczeniaByWstrzymanePrzez() {
        return this.swiadczeniaByWstrzymanePrzez;
    }
    
    public void setSwiadczeniaByWstrzymanePrzez(Set swiadczeniaByWstrzymanePrzez) {
        this.swiadczeniaByWstrzymanePrzez = swiadczeniaByWstrzymanePrzez;
    }
    public Set<Swiadczenie> getSwiadczeniaByIdDecyzji() {
        return this.swiadczeniaByIdDecyzji;
    }
    
    public void setSwiadczeniaByIdDecyzji(Set swiadczeniaByIdDecyzji) {
        this.swiadczeniaByIdDecyzji = swiadczeniaByIdDecyzji;
    }
    public Set getDecyzjeByIdZmienianej() {
        return this.decyzjeByIdZmienianej;
    }
    
    public void setDecyzjeByIdZmienianej(Set decyzjeByIdZmienianej) {
        this.decyzjeByIdZmienianej = decyzjeByIdZmienianej;
    }
    public Set getDecyzjeByIdWstrzymywanej() {
        return this.decyzjeByIdWstrzymywanej;
    }
    
    public void setDecyzjeByIdWstrzymywanej(Set decyzjeByIdWstrzymywanej) {
        this.decyzjeByIdWstrzymywanej = decyzjeByIdWstrzymywanej;
    }
    public Set getOdwolania() {
        return this.odwolania;
    }
    
    public void setOdwolania(Set odwolania) {
        this.odwolania = odwolania;
    }  
    
    /**
	 * @return the naleznosci
	 */
	public Set<Naleznosc> getNaleznosci() {
		return naleznosci;
	}
	/**
	 * @param naleznosci the naleznosci to set
	 */
	public void setNaleznosci(Set naleznosci) {
		this.naleznosci = naleznosci;
	}
	
    /**
	 * @return the decyzjeOZwrocie
	 */
	public Set getDecyzjeOZwrocie() {
		return decyzjeOZwrocie;
	}
	/**
	 * @param decyzjeOZwrocie the decyzjeOZwrocie to set
	 */
	public void setDecyzjeOZwrocie(Set decyzjeOZwrocie) {
		this.decyzjeOZwrocie = decyzjeOZwrocie;
	}
	
	 /**
	 * @return the dataWstrzymania
	 */
	public Date getDataWstrzymania() {
		return dataWstrzymania;
	}
	/**
	 * @param dataWstrzymania the dataWstrzymania to set
	 */
	public void setDataWstrzymania(Date dataWstrzymania) {
		this.dataWstrzymania = dataWstrzymania;
	}
	/**
	 * @return the dataUchylenia
	 */
	public Date getDataUchylenia() {
		return dataUchylenia;
	}
	/**
	 * @param dataUchylenia the dataUchylenia to set
	 */
	public void setDataUchylenia(Date dataUchylenia) {
		this.dataUchylenia = dataUchylenia;
	}
	/**
	 * @return the dataWstrzymaniaDo
	 */
	public Date getDataWstrzymaniaDo() {
		return dataWstrzymaniaDo;
	}
	/**
	 * @param dataWstrzymania the dataWstrzymaniaDo to set
	 */
	public void setDataWstrzymaniaDo(Date dataWstrzymania) {
		this.dataWstrzymaniaDo = dataWstrzymania;
	}
    /**
	 * @return the dataWydrukuDecyzji
	 */
	public Date getDataWydrukuDecyzji() {
		return dataWydrukuDecyzji;
	}
	/**
	 * @param dataWydrukuDecyzji the dataWydrukuDecyzji to set
	 */
	public void setDataWydrukuDecyzji(Date dataWydrukuDecyzji) {
		this.dataWydrukuDecyzji = dataWydrukuDecyzji;
	}
	/**
	 * @return the czyArchiwum
	 */
	public Short getCzyArchiwum() {
		return czyArchiwum;
	}
	/**
	 * @param czyArchiwum the czyArchiwum to set
	 */
	public void setCzyArchiwum(Short czyArchiwum) {
		this.czyArchiwum = czyArchiwum;
	}
	public String getNazwaPliku() {
		return nazwaPliku;
	}
	public void setNazwaPliku(String nazwaPliku) {
		this.nazwaPliku = nazwaPliku;
	}
    
    public String getSposobLiczeniaUslug() {
		return sposobLiczeniaUslug;
	}
	
	public void setSposobLiczeniaUslug(String sposobLiczeniaUslug) {
		this.sposobLiczeniaUslug = sposobLiczeniaUslug;
	}
	
	/**
	 * @return the zastepcza
	 */
	public Short getZastepcza() {
		return zastepcza;
	}
	/**
	 * @param zastepcza the zastepcza to set
	 */
	public void setZastepcza(Short zastepcza) {
		this.zastepcza = zastepcza;
	}
	
	/**
	 * Equality uses only idDecyzji. EqualsBuilder treats two null ids as equal, so any two unsaved
	 * decisions compare equal.
	 */
	public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof Decyzja) ) return false;
		 Decyzja castOther = (Decyzja) other;
        
         return new EqualsBuilder()
            .append(this.getIdDecyzji(), castOther.getIdDecyzji() )
            .isEquals();
    }
    
    /**
     * Matches equals by hashing only idDecyzji. If the id is assigned while the object sits in a
     * HashSet, its hash changes and the set can no longer find it.
     */
    public int hashCode() {
         return new HashCodeBuilder()
            .append(this.getIdDecyzji() )
            .toHashCode();
    }

	public ProgramIntegracji getProgramIntegracji() {
		return programIntegracji;
	}

	public void setProgramIntegracji(ProgramIntegracji programIntegracji) {
		this.programIntegracji = programIntegracji;
	}
	
	/**
	 * Builds the values used to fill the decision printout from swiadczeniaByIdDecyzji. Keys:
	 * iloscSwiadczen, kwotaSwiadczen, nazwyZasilkow, listaOkrSwiadczen, listaCelow, za_miesiac,
	 * za_rok, and rodzajCelowki when a zestaw 5 benefit is present. With an empty set, the count
	 * is 0, the amount is the rounded 0, the lists are empty and the month and year are "".
	 */
	public Map getDodadatkoweInformacje()
	{
		Map informacje= new HashMap();
		informacje.put("iloscSwiadczen", this.swiadczeniaByIdDecyzji.size());
		Iterator it=this.swiadczeniaByIdDecyzji.iterator();
		Swiadczenie tmp =null;
		double kwotaSwiadczen=0d;
		List listaNazwZasilkow=new ArrayList();
		List listaCelow=new ArrayList();
		ZasilekBean zasilekBean=null;
		ZalacznikDoSwiadczenia zalacznikTmp=null;
		Iterator it2=null;
		List listaOkresowSwiadczen= new ArrayList();
		
		// Stay "" when no benefit has dataOd set.
		String za_rok="";
		String za_miesiac="";
		boolean okreslonoMiesiacRok=false;
				
		while(it.hasNext())
		{
			tmp=(Swiadczenie) it.next();
			
			// Month and year come from the first benefit with a dataOd. The set is a HashSet, so
			// which benefit counts as first is not fixed.
			if(!okreslonoMiesiacRok){
				if(tmp.getDataOd()!=null){
					Calendar c = Calendar.getInstance();
				    c.setTime(tmp.getDataOd());
				    int rok=c.get(Calendar.YEAR);
				    // Calendar.MONTH is zero-based, so 1 is added before looking up the name. For
				    // example, a dataOd in March gives 2, which becomes "3".
				    int miesiac=c.get(Calendar.MONTH);
				    za_rok=String.valueOf(rok);
				    za_miesiac=DateUtils.getNazweMiesiaca(String.valueOf(miesiac+1));
				    okreslonoMiesiacRok=true;
				}
			}
			
			String kodSwiadczenie=tmp.getKodSwiadczenia();
			zasilekBean=ZasilkiUtils.getZasilekByKod(kodSwiadczenie);
			
			// A null amount adds nothing to the total.
			if(tmp.getKwota()!=null)
			{
				kwotaSwiadczen+=tmp.getKwota().doubleValue();
			}
			if(tmp.getKwota2()!=null)
			{
				// kwota2 is added for every zestaw except 30 and 31. For example, kwota 100.50
				// plus kwota2 20.00 in zestaw 5 gives 120.50; the same benefit in zestaw 30 gives
				// 100.50.
				if(zasilekBean.getZestaw()!=30 && zasilekBean.getZestaw()!=31){  
					kwotaSwiadczen+=tmp.getKwota2().doubleValue();				
				}
			}
			
			// One entry per benefit, so a repeated benefit type appears more than once.
			listaNazwZasilkow.add(zasilekBean.getOpisDoDecyzji());
			
			{
				String s;
				// "---" marks an open-ended period with no dataDo.
				String datado="---";
				if(tmp.getDataDo()!=null){
					datado=DateUtils.getDataString(tmp.getDataDo());
				}
				s=zasilekBean.getOpisDoDecyzji()+" <br> od: "+DateUtils.getDataString(tmp.getDataOd())+" do: "+datado;
				listaOkresowSwiadczen.add(s);
			}
			
			// Only zestaw 5 benefits set rodzajCelowki and collect purposes. When several exist,
			// the last one iterated decides rodzajCelowki.
			if(5==zasilekBean.getZestaw())
			{
				
				if(tmp.getRodzajCelowki()!=null)
				{
					// A blank or unrecognised type is shown as "zwykła". Only the trimmed values
					// SPECJALNY and ZWROTNY map to the other two labels.
					if("".equals(tmp.getRodzajCelowki().trim())){
						informacje.put("rodzajCelowki", "zwykła");
					}
					else if("SPECJALNY".equals(tmp.getRodzajCelowki().trim())){
						informacje.put("rodzajCelowki", "specjalna");
					}
					else if("ZWROTNY".equals(tmp.getRodzajCelowki().trim())){
						informacje.put("rodzajCelowki", "zwrotna");
					}else{
						informacje.put("rodzajCelowki", "zwykła");
					}
				}
				else
				{
					informacje.put("rodzajCelowki", "zwykła");
				}
				
				
				it2=tmp.getZalacznikiDoSwiadczenia().iterator();
				while(it2.hasNext())
				{
					zalacznikTmp=(ZalacznikDoSwiadczenia) it2.next();
					if(zalacznikTmp.getKlucz()!=null)
					{
						// Only attachments whose key starts with this prefix are collected, as
						// their varchar values.
						if(zalacznikTmp.getKlucz().startsWith("CELSWIADCZENIALIKE"))
						{
							listaCelow.add(zalacznikTmp.getWartoscVarchar());
						}
					}
				}
			}
			
			zasilekBean.getZestaw();
			
		}
		
		// The sum is kept as a double and rounded only once, after every benefit has been added.
		informacje.put("kwotaSwiadczen",  NumberUtils.round(kwotaSwiadczen));
		informacje.put("nazwyZasilkow", listaNazwZasilkow);
		informacje.put("listaOkrSwiadczen", listaOkresowSwiadczen);
		informacje.put("listaCelow", listaCelow);		
		informacje.put("za_miesiac", za_miesiac);
		informacje.put("za_rok", za_rok);
		return informacje;
	}

	/**
	 * @return the zatwierdzona
	 */
	public Date getZatwierdzona() {
		return zatwierdzona;
	}

	/**
	 * @param zatwierdzona the zatwierdzona to set
	 */
	public void setZatwierdzona(Date zatwierdzona) {
		this.zatwierdzona = zatwierdzona;
	}
	/**
	 * @return the idDecyzjiDotOdplatnosciDPS
	 */
	public Integer getIdDecyzjiDotOdplatnosciDPS() {
		return idDecyzjiDotOdplatnosciDPS;
	}
	/**
	 * @param idDecyzjiDotOdplatnosciDPS the idDecyzjiDotOdplatnosciDPS to set
	 */
	public void setIdDecyzjiDotOdplatnosciDPS(Integer idDecyzjiDotOdplatnosciDPS) {
		this.idDecyzjiDotOdplatnosciDPS = idDecyzjiDotOdplatnosciDPS;
	}

	/**
	 * @return the czyWygenerowanoHarmonogram
	 */
	public Integer getCzyWygenerowanoHarmonogram() {
		return czyWygenerowanoHarmonogram;
	}
	
	/**
	 * Treats a missing flag as 0, so callers can compare a plain int.
	 */
	public int getCzyWygenerowanoHarmonogramInt() {
		Integer czyInt=getCzyWygenerowanoHarmonogram();
		if(czyInt!=null){
			return czyInt;
		}else{
			return 0;
		}
	}
	
	/**
	 * @param czyWygenerowanoHarmonogram the czyWygenerowanoHarmonogram to set
	 */
	public void setCzyWygenerowanoHarmonogram(Integer czyWygenerowanoHarmonogram) {
		this.czyWygenerowanoHarmonogram = czyWygenerowanoHarmonogram;
	}
	/**
	 * @return the skierowanie
	 */
	public Skierowanie getSkierowanie() {
		return skierowanie;
	}
	/**
	 * @param skierowanie the skierowanie to set
	 */
	public void setSkierowanie(Skierowanie skierowanie) {
		this.skierowanie = skierowanie;
	}
	/**
	 * @return the rodzajPlacowka
	 */
	public Integer getRodzajPlacowka() {
		return rodzajPlacowka;
	}
	/**
	 * @param rodzajPlacowka the rodzajPlacowka to set
	 */
	public void setRodzajPlacowka(Integer rodzajPlacowka) {
		this.rodzajPlacowka = rodzajPlacowka;
	}
	/**
	 * @return the uwagi2
	 */
	public String getUwagi2() {
		return uwagi2;
	}
	/**
	 * @param uwagi2 the uwagi2 to set
	 */
	public void setUwagi2(String uwagi2) {
		this.uwagi2 = uwagi2;
	}
	/**
	 * @return the sposobZarejestrowaniaDecDps
	 */
	public Integer getSposobZarejestrowaniaDecDps() {
		return sposobZarejestrowaniaDecDps;
	}
	/**
	 * @param sposobZarejestrowaniaDecDps the sposobZarejestrowaniaDecDps to set
	 */
	public void setSposobZarejestrowaniaDecDps(Integer sposobZarejestrowaniaDecDps) {
		this.sposobZarejestrowaniaDecDps = sposobZarejestrowaniaDecDps;
	}
	
    public Set getZwrotkaLista() {
        return this.zwrotkaLista;
    }
    
    public void setZwrotkaLista(Set zwrotkaLista) {
        this.zwrotkaLista = zwrotkaLista;
    }	
	/**
	 * @return the kryterium
	 */
	public BigDecimal getKryterium() {
		return kryterium;
	}
	/**
	 * @param kryterium the kryterium to set
	 */
	public void setKryterium(BigDecimal kryterium) {
		this.kryterium = kryterium;
	}

    /** Kod zastepcza decyzji pieczy gminnej (POZIOM_PIECZA_GMINA w PrawaUtils). */
    public static final Short ZASTEPCZA_3 = 3;

    /** Archiwalność wg flagi czy_archiwum (0 lub brak - aktualna, 1 - archiwalna). */
    public Archiwum getArchiwum() {
        return czyArchiwum != null && czyArchiwum.intValue() == Archiwum.ARCHIWALNE.ordinal() ? Archiwum.ARCHIWALNE : Archiwum.AKTUALNE;
    }

    public void setArchiwum(Archiwum archiwum) {
        this.czyArchiwum = archiwum != null ? (short) archiwum.ordinal() : null;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public PodmiotGosp getPodmiotOdbiorcaDecyzji() {
        return podmiotOdbiorcaDecyzji;
    }

    public void setPodmiotOdbiorcaDecyzji(PodmiotGosp podmiotOdbiorcaDecyzji) {
        this.podmiotOdbiorcaDecyzji = podmiotOdbiorcaDecyzji;
    }

    public Integer getIdDecyzjiDotUmieszczeniaDPS() {
        return idDecyzjiDotUmieszczeniaDPS;
    }

    public void setIdDecyzjiDotUmieszczeniaDPS(Integer idDecyzjiDotUmieszczeniaDPS) {
        this.idDecyzjiDotUmieszczeniaDPS = idDecyzjiDotUmieszczeniaDPS;
    }

    public Formalnosc getFormalnosc() {
        return formalnosc;
    }

    public void setFormalnosc(Formalnosc formalnosc) {
        this.formalnosc = formalnosc;
    }

    public EOpieka geteOpieka() {
        return eOpieka;
    }

    public void seteOpieka(EOpieka eOpieka) {
        this.eOpieka = eOpieka;
    }

    public DluznikSolidarny getDluznik() {
        return dluznik;
    }

    public void setDluznik(DluznikSolidarny dluznik) {
        this.dluznik = dluznik;
    }

    /** The calculation the decision was made from; held only while it is being issued, not stored. */
    public pl.ixranix.pomost.service.impl.Wyliczenie getWyliczenie() {
        return wyliczenie;
    }

    public void setWyliczenie(pl.ixranix.pomost.service.impl.Wyliczenie wyliczenie) {
        this.wyliczenie = wyliczenie;
    }

    public Set<PzDlugSolidarny> getPozycjeDlugu() {
        return pozycjeDlugu;
    }

    public void setPozycjeDlugu(Set<PzDlugSolidarny> pozycjeDlugu) {
        this.pozycjeDlugu = pozycjeDlugu;
    }

    public PzDecyzjaObciazenie getObciazajacaSolidarnie() {
        return obciazajacaSolidarnie;
    }

    public void setObciazajacaSolidarnie(PzDecyzjaObciazenie obciazajacaSolidarnie) {
        this.obciazajacaSolidarnie = obciazajacaSolidarnie;
    }

    public PorozumieniePowiat getPowiazanePorozumienieZPowiatem() {
        return powiazanePorozumienieZPowiatem;
    }

    public void setPowiazanePorozumienieZPowiatem(PorozumieniePowiat powiazanePorozumienieZPowiatem) {
        this.powiazanePorozumienieZPowiatem = powiazanePorozumienieZPowiatem;
    }

    public Set<OdstapienieOdOdplatnosci> getOdstapieniaOdOdplatnosci() {
        return odstapieniaOdOdplatnosci;
    }

    public void setOdstapieniaOdOdplatnosci(Set<OdstapienieOdOdplatnosci> odstapieniaOdOdplatnosci) {
        this.odstapieniaOdOdplatnosci = odstapieniaOdOdplatnosci;
    }

    public Set<InformacjaOPowiadomieniu> getPowiadomienia() {
        return powiadomienia;
    }

    public void setPowiadomienia(Set<InformacjaOPowiadomieniu> powiadomienia) {
        this.powiadomienia = powiadomienia;
    }

    /** Decyzja formalna albo fikcyjna (zapis pomocy bez wydania decyzji). */
    public enum Formalnosc {
        FORMALNA,
        FIKCYJNA
    }

    /**
     * Sposób zarejestrowania decyzji DPS (kolumna sposob_zarejestrowania_dec_dps, liczba w tekście
     * formularza): decyzja wydana przez ośrodek (własna) ma kod 1.
     */
    public enum Pochodzenie {
        WLASNA("1");

        private final String kod;

        Pochodzenie(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }
    }

    /** Rola decyzji w sprawie pobytu w DPS. */
    public enum TypDecyzjiDPS {
        O_UMIESZCZENIU,
        O_ODPLATNOSCI
    }

    /** Dane decyzji w systemie e-Opieka: numer decyzji tam nadany (gdy brak - numer urzędowy). */
    public static class EOpieka implements Serializable {

        private static final long serialVersionUID = 1L;

        private String nrDecyzji;

        public String getNrDecyzji() {
            return nrDecyzji;
        }

        public void setNrDecyzji(String nrDecyzji) {
            this.nrDecyzji = nrDecyzji;
        }
    }

    public Set<Odbiorca> getOdbiorcy() {
        return odbiorcy;
    }

    public void setOdbiorcy(Set<Odbiorca> odbiorcy) {
        this.odbiorcy = odbiorcy;
    }

    /** Rodzaj decyzji wg kodRodzaju; null, gdy kodu brak albo nie ma go wśród rodzajów. */
    public KodRodzaju getRodzaj() {
        for (KodRodzaju rodzaj : KodRodzaju.values()) {
            if (rodzaj.getValue().equals(kodRodzaju)) {
                return rodzaj;
            }
        }
        return null;
    }

    public void setRodzaj(KodRodzaju rodzaj) {
        this.kodRodzaju = rodzaj != null ? rodzaj.getValue() : null;
    }

    /** Status decyzji wg kodStatusu; null, gdy kodu brak albo nie ma go wśród statusów. */
    public Status getStatus() {
        for (Status status : Status.values()) {
            if (status.getValue().equals(kodStatusu)) {
                return status;
            }
        }
        return null;
    }

    public void setStatus(Status status) {
        this.kodStatusu = status != null ? status.getValue() : null;
    }

    /** Typ decyzji wg kodu w wsprawie; null, gdy kodu brak albo nie ma go wśród typów. */
    public TypDecyzji getTypDecyzji() {
        for (TypDecyzji typ : TypDecyzji.values()) {
            if (typ.getValue().equals(wsprawie)) {
                return typ;
            }
        }
        return null;
    }

    public void setTypDecyzji(TypDecyzji typ) {
        this.wsprawie = typ != null ? typ.getValue() : null;
    }

    /**
     * Kind of decision, stored in kodRodzaju. The codes 01-09 are those of DecyzjaConstant; the
     * fee decisions of foster care have no numeric code in the code base and are stored by name.
     */
    public enum KodRodzaju {
        PRZYZNAJACA("01"),
        ODMOWNA("02"),
        ZMIENIAJACA("03"),
        WSTRZYMUJACA("04"),
        UCHYLAJACA("05"),
        O_CZESCIOWE_ZWOLNIENIE("06"),
        O_CALKOWITE_ZWOLNIENIE("07"),
        WYGASZAJACA("08"),
        UMARZAJACA("09"),
        USTALAJACA_OPLATE("USTALAJACA_OPLATE"),
        ODSTEPUJACA_OD_OPLATY("ODSTEPUJACA_OD_OPLATY");

        private final String value;

        KodRodzaju(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Status of a decision, stored in kodStatusu. ANULOWANA has the code of
     * DecyzjaConstant.DECYZJA_STATUS_ANULOWANA; the others are stored by name.
     */
    public enum Status {
        REALIZOWANA("REALIZOWANA"),
        WYGASLA("WYGASLA"),
        ZREWALORYZOWANA("ZREWALORYZOWANA"),
        ANULOWANA("10");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * What the decision is about, stored in wsprawie. The codes of TypDecyzjiConstant, or of the
     * application kinds (MapUtils.mapaWnioskow), are used where they name the kind; the other kinds
     * are stored by name.
     */
    public enum TypDecyzji {
        DPS("01", "umieszczenie w DPS"),
        UDZIELENIE_SCHRONIENIA("02", "udzielenie schronienia"),
        POBYT_W_M_CHRONIONYM("03", "pobyt w mieszkaniu chronionym"),
        ZAPEWNIENIE_UBRANIA("04", "przyznanie ubrania"),
        POSILEK("05", "przyznanie posiłku"),
        SKLADKI("06", "opłacanie składek"),
        USLUGI_OPIEKUNCZE("07", "usługi opiekuńcze"),
        ZASILKI_OKRESOWE("08", "zasiłek okresowy"),
        ZASILKI_CELOWE("09", "zasiłek celowy"),
        ZASILKI_STALE("010", "zasiłek stały"),
        EKONOMICZNE_USAMODZIELNIENIE("011", "pomoc na ekonomiczne usamodzielnienie się"),
        SPRAWIENIE_POGRZEBU("012", "sprawienie pogrzebu"),
        INNA("013", "inna"),
        W_SPRAWIE_UDZIELENIA_SCHRONIENIA("14", "w sprawie udzielenia schronienia"),
        _POGRZEB("11", "sprawienie pogrzebu"),
        _WYNAGRODZENIE_OPIEKUN("20", "wynagrodzenie dla opiekuna prawnego"),
        RZ_UTRZYMANIE_DZ("z01", "pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka"),
        RZ_JEDNORAZOWE_SWIADCZENIE("z02", "jednorazowe świadczenie pieniężne przy przyjmowaniu dziecka"),
        RZ_ZDARZENIE_LOSOWE("z03", "częściowe pokrycie skutków zdarzenia losowego"),
        RZ_SKIEROWANIE_DO_PLACOWKI("z04", "skierowanie do placówki"),
        RZ_POBYT_KROTKOTRWALY("z05", "pobyt krótkotrwały"),
        RZ_UCHODZCA("z06", "pomoc uchodźcy"),
        RZ_USAMODZIELNIENIE("z07", "usamodzielnienie"),
        RZ_REPATRIANT("z08", "pomoc repatriantowi"),
        RZ_CUDZOZIEMIEC("z09", "pomoc cudzoziemcowi"),
        RZ_ODPLATNOSC_RZ("z10", "odpłatność za pobyt w rodzinie zastępczej"),
        UMOWA_RODZ_ZAW_WYNAGRODZENIE("Um_Zaw", "wynagrodzenie z umowy z rodziną zawodową"),
        ZWOLNIENIE_ODPLATNOSC_POBYT("ZWOLNIENIE_ODPLATNOSC_POBYT", "zwolnienie z odpłatności za pobyt"),
        WSPARCIE_K("WSPARCIE_K", "wsparcie"),
        WLASNA("WLASNA", "decyzja własna"),
        _POSTANOWIENIE_WLASNE("_POSTANOWIENIE_WLASNE", "postanowienie własne"),
        _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE("_POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE", "postanowienie o pilnych usługach opiekuńczych"),
        _OPIEKA_WYTCHNIENIOWA_P_DZ("_OPIEKA_WYTCHNIENIOWA_P_DZ", "opieka wytchnieniowa - pobyt dzienny"),
        _OPIEKA_WYTCHNIENIOWA_P_C("_OPIEKA_WYTCHNIENIOWA_P_C", "opieka wytchnieniowa - pobyt całodobowy"),
        _POSILEK_ART_48B("_POSILEK_ART_48B", "posiłek (art. 48b)"),
        _PRODUKT_ART_48B("_PRODUKT_ART_48B", "produkty żywnościowe (art. 48b)"),
        _SCHRONIENIE_ART_48A("_SCHRONIENIE_ART_48A", "schronienie (art. 48a)"),
        _SCHRONIENIE_ART_48A_9("_SCHRONIENIE_ART_48A_9", "schronienie (art. 48a ust. 9)"),
        _PSU("_PSU", "PSU"),
        _UMOWA_RODZ_ZAW("_UMOWA_RODZ_ZAW", "umowa z rodziną zawodową"),
        _SKIEROWANIE_FEPZ("_SKIEROWANIE_FEPZ", "skierowanie FEPŻ"),
        _UKR_2022("_UKR_2022", "pomoc obywatelom Ukrainy (2022)"),
        _UKR_2022_40("_UKR_2022_40", "świadczenie 40 zł dla obywateli Ukrainy (2022)"),
        _UKR_2022_POSILEK_ART_48B("_UKR_2022_POSILEK_ART_48B", "posiłek dla obywateli Ukrainy (art. 48b)"),
        _UKR_2022_PSYCH("_UKR_2022_PSYCH", "pomoc psychologiczna dla obywateli Ukrainy (2022)"),
        PIECZA_RODZINA_300("PIECZA_RODZINA_300", "piecza - świadczenie 300"),
        PIECZA_RODZINA_500("PIECZA_RODZINA_500", "piecza - świadczenie 500"),
        PIECZA_UTRZYMANIE_DZ("p01", "piecza - utrzymanie dziecka"),
        PIECZA_ZDARZENIE_LOSOWE("p03", "piecza - częściowe pokrycie skutków zdarzenia losowego"),
        PIECZA_WYPOCZYNEK_DZ("p10", "piecza - wypoczynek dziecka"),
        PIECZA_MIESZKANIE_REMONT_DZ("p11", "piecza - mieszkanie i remont"),
        PIECZA_USAMODZIELNIENIE("PIECZA_USAMODZIELNIENIE", "piecza - usamodzielnienie"),
        PIECZA_ODPLATNOSC_SOLIDARNA("PIECZA_ODPLATNOSC_SOLIDARNA", "piecza - odpłatność solidarna"),
        PIECZA_ODPLATNOSC_SOLIDARNA_ODSTAPIENIE("PIECZA_ODPLATNOSC_SOLIDARNA_ODSTAPIENIE", "piecza - odstąpienie od odpłatności solidarnej");

        private final String value;
        private final String label;

        TypDecyzji(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    /** Pliki z repozytorium załączników dołączone do decyzji. */
    private Set<Zalacznik> zalaczniki = new HashSet<>();

    public Set<Zalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<Zalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }
}
