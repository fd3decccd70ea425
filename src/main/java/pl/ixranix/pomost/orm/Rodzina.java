package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import pl.ixranix.pomost.service.KlientService;

/**
 * Rodzina entity. 
 */
public class Rodzina implements Serializable {

    
    /**
     * The rest of the fields map one to one onto persisted columns and associations. Only equals,
     * hashCode and toString read idRodziny.
     */
    private String pcpr;
    
    private  Integer idRodziny;    
    private  Short czyRodzinaZast;   
    private  Short czyPogotowieRodz;    
    private  Short czyRdp;
    private  Short czyWspierajaca;    
    private  String nazwaRodziny;    
    private  String numerRodziny;    
    private  String kodPocztowy;
    private  String miejscowosc;
    private  String poczta;
    private  String ulica;   
    private  String nrDomu;
    private  String nrLokalu;   
    private  String telefon;
    private  String gmina;
    private  String wojewodztwo;
    private String powiat;
    private  String typMiejscowosci;    
    private  RodzinaZastepcza rodzinaZastepcza;
    private  Set umowaZRzsByIdRodzinyBiol;
    private  Set umowaZRzsByIdRodzinyZast;
    private  Set umieszczenieRzsByIdRodzBiol;
    private  Set umieszczenieRzsByIdRz;
    private  Set wywiady;
    private  Set umowaRodzinaZawodowas;
    private  Set orzeczenieWyrokSadus;
    private  Set osobaRodzinas;
    private  Set osoby;
    private  Set wnioskiByIdRodziny = new HashSet();
    private  Set asystenciRodziny;
    
    private Set planyPracy;
    
    private String przezywaTrudnosci;
    private String zgodaWsparcie;

    private  Date wspierajacaDataUstanowienia;
    private  Date wspierajacaDataRozwiazania;
    private  String wspierajacaTyp;
    
    
    private Set<RodzinaRodzinaWspierajaca> rodzinyWspierane;
    private Set<RodzinaRodzinaWspierajaca> rodzinyWspierajace;
        
    private String kodStatusuPieczyZastepczej;

    /**
     * Defaults to false rather than null, so isPomocowa() returns null only if null is set
     * explicitly.
     */
    private Boolean czyPomocowa=false;
    
    private Date dataUtworzeniaRz;
    private Date dataRozwiazaniaRz;
    

    /**
     * Sets every scalar except idRodziny, pcpr and the wspierajaca/pomocowa fields. A new instance
     * therefore has a null id and compares equal to any other unsaved Rodzina.
     */
    public Rodzina(Short czyRodzinaZast, Short czyPogotowieRodz,
            Short czyRdp, String nazwaRodziny, String numerRodziny,
            String kodPocztowy, String miejscowosc, String poczta, String ulica,
            String nrDomu, String nrLokalu, String telefon, String gmina,
			String wojewodztwo, String typMiejscowosci, Set wywiady, Set osobaRodzinas, Set osoby) {
        this.czyRodzinaZast = czyRodzinaZast;
        this.czyPogotowieRodz = czyPogotowieRodz;
        this.czyRdp = czyRdp;
        this.nazwaRodziny = nazwaRodziny;
        this.numerRodziny = numerRodziny;
        this.kodPocztowy = kodPocztowy;
        this.miejscowosc = miejscowosc;
        this.poczta = poczta;
        this.ulica = ulica;
        this.nrDomu = nrDomu;
        this.nrLokalu = nrLokalu;
        this.telefon = telefon;
        this.gmina = gmina;
		this.wojewodztwo = wojewodztwo;
		this.typMiejscowosci = typMiejscowosci;
        this.wywiady = wywiady;
        this.osobaRodzinas = osobaRodzinas;
        this.osoby = osoby;
    }

    /** default constructor */
    public Rodzina() {
    }
    
    /**
     * Sets only the three collections. Every scalar, including the id, stays null.
     */
    public Rodzina(Set wywiady, Set osobaRodzinas, Set osoby) {
        this.wywiady = wywiady;
        this.osobaRodzinas = osobaRodzinas;
        this.osoby = osoby;
    }
    public Integer getIdRodziny() {
        return this.idRodziny;
    }
    
    public void setIdRodziny(Integer idRodziny) {
        this.idRodziny = idRodziny;
    }
    public Short getCzyRodzinaZast() {
        return this.czyRodzinaZast;
    }
    
    public void setCzyRodzinaZast(Short czyRodzinaZast) {
        this.czyRodzinaZast = czyRodzinaZast;
    }
    public Short getCzyPogotowieRodz() {
        return this.czyPogotowieRodz;
    }
    
    public void setCzyPogotowieRodz(Short czyPogotowieRodz) {
        this.czyPogotowieRodz = czyPogotowieRodz;
    }
    public Short getCzyRdp() {
        return this.czyRdp;
    }
    
    public void setCzyRdp(Short czyRdp) {
        this.czyRdp = czyRdp;
    }
    public String getNazwaRodziny() {
        return this.nazwaRodziny;
    }
    
    public void setNazwaRodziny(String nazwaRodziny) {
        this.nazwaRodziny = nazwaRodziny;
    }
    public String getNumerRodziny() {
        return this.numerRodziny;
    }
    
    public void setNumerRodziny(String numerRodziny) {
        this.numerRodziny = numerRodziny;
    }
    public String getKodPocztowy() {
        return this.kodPocztowy;
    }
    
    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }
    public String getMiejscowosc() {
        return this.miejscowosc;
    }
    
    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }
    public String getPoczta() {
        return this.poczta;
    }
    
    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }
    public String getUlica() {
        return this.ulica;
    }
    
    public void setUlica(String ulica) {
        this.ulica = ulica;
    }
    public String getNrDomu() {
        return this.nrDomu;
    }
    
    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }
    public String getNrLokalu() {
        return this.nrLokalu;
    }
    
    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }
    public String getTelefon() {
        return this.telefon;
    }
    
    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }
    public String getGmina() {
        return this.gmina;
    }
    
    public void setGmina(String gmina) {
        this.gmina = gmina;
    }
    public String getWojewodztwo() {
		return wojewodztwo;
	}

	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}

	public String getPowiat() {
		return powiat;
	}

	public void setPowiat(String powiat) {
		this.powiat = powiat;
	}

	public String getTypMiejscowosci() {
		return typMiejscowosci;
	}

	public void setTypMiejscowosci(String typMiejscowosci) {
		this.typMiejscowosci = typMiejscowosci;
	}

	public RodzinaZastepcza getRodzinaZastepcza() {
        return this.rodzinaZastepcza;
    }
    
    public void setRodzinaZastepcza(RodzinaZastepcza rodzinaZastepcza) {
        this.rodzinaZastepcza = rodzinaZastepcza;
    }

	/**
	 * @return the rodzinyWspierajace
	 */
	public Set<RodzinaRodzinaWspierajaca> getRodzinyWspierajace() {
		return rodzinyWspierajace;
	}

	/**
	 * @param rodzinyWspierajace the rodzinyWspierajace to set
	 */
	public void setRodzinyWspierajace(
			Set<RodzinaRodzinaWspierajaca> rodzinyWspierajace) {
		this.rodzinyWspierajace = rodzinyWspierajace;
	}

	/**
	 * Funkcja do sprawdzania czy ta rodzina jest wspierana przez podaną.
	 * @param rWspierajaca
	 * @return
	 */
	public boolean czyRodzinaJestWspieranaPrzez(Rodzina rWspierajaca) {
		boolean czyWspierana=false;
		
		Set <RodzinaRodzinaWspierajaca> listaWspierajacych=this.getRodzinyWspierajace();
		for (RodzinaRodzinaWspierajaca rodzinaRodzinaWspierajaca : listaWspierajacych) {
			// intValue() is used on both sides so the comparison is by number. Comparing the
			// Integer objects with == would compare references and could fail for equal ids.
			if(rWspierajaca.getIdRodziny().intValue()==rodzinaRodzinaWspierajaca.getRodzinaWspierajaca().getIdRodziny().intValue()){
				czyWspierana=true;
				break;
			}
		}
		return czyWspierana;
	}
	
	/**
	 * @return the rodzinyWspierane
	 */
	public Set<RodzinaRodzinaWspierajaca> getRodzinyWspierane() {
		return rodzinyWspierane;
	}

	/**
	 * @param rodzinyWspierane the rodzinyWspierane to set
	 */
	public void setRodzinyWspierane(Set<RodzinaRodzinaWspierajaca> rodzinyWspierane) {
		this.rodzinyWspierane = rodzinyWspierane;
	}

    public Set getUmowaZRzsByIdRodzinyBiol() {
        return this.umowaZRzsByIdRodzinyBiol;
    }
    
    public void setUmowaZRzsByIdRodzinyBiol(Set umowaZRzsByIdRodzinyBiol) {
        this.umowaZRzsByIdRodzinyBiol = umowaZRzsByIdRodzinyBiol;
    }
    public Set getUmowaZRzsByIdRodzinyZast() {
        return this.umowaZRzsByIdRodzinyZast;
    }
    
    public void setUmowaZRzsByIdRodzinyZast(Set umowaZRzsByIdRodzinyZast) {
        this.umowaZRzsByIdRodzinyZast = umowaZRzsByIdRodzinyZast;
    }
    public Set getUmieszczenieRzsByIdRodzBiol() {
        return this.umieszczenieRzsByIdRodzBiol;
    }
    
    public void setUmieszczenieRzsByIdRodzBiol(Set umieszczenieRzsByIdRodzBiol) {
        this.umieszczenieRzsByIdRodzBiol = umieszczenieRzsByIdRodzBiol;
    }
    public Set getUmieszczenieRzsByIdRz() {
        return this.umieszczenieRzsByIdRz;
    }
    
    public void setUmieszczenieRzsByIdRz(Set umieszczenieRzsByIdRz) {
        this.umieszczenieRzsByIdRz = umieszczenieRzsByIdRz;
    }
    public Set getWywiady() {
        return this.wywiady;
    }
    
    public void setWywiady(Set wywiady) {
        this.wywiady = wywiady;
    }
    public Set getUmowaRodzinaZawodowas() {
        return this.umowaRodzinaZawodowas;
    }
    
    public void setUmowaRodzinaZawodowas(Set umowaRodzinaZawodowas) {
        this.umowaRodzinaZawodowas = umowaRodzinaZawodowas;
    }
    public Set getOrzeczenieWyrokSadus() {
        return this.orzeczenieWyrokSadus;
    }
    
    public void setOrzeczenieWyrokSadus(Set orzeczenieWyrokSadus) {
        this.orzeczenieWyrokSadus = orzeczenieWyrokSadus;
    }
    public Set<OsobaRodzina> getOsobaRodzinas() {
        return this.osobaRodzinas;
    }
    
    public void setOsobaRodzinas(Set osobaRodzinas) {
        this.osobaRodzinas = osobaRodzinas;
    }
    public Set getOsoby() {
        return this.osoby;
    }
    
    public void setOsoby(Set osoby) {
        this.osoby = osoby;
    }
    /**
     * Builds the set again on every call and stores it in the field. Anything passed to
     * setWnioskiByIdRodziny is discarded on the next read. The result holds the applications of
     * members whose type in this family is client or member; other person types are skipped.
     * Duplicates across members collapse because the result is a Set.
     */
    public Set getWnioskiByIdRodziny() {
        wnioskiByIdRodziny=new HashSet();
    	// With no persons, the result is an empty set, never null.
    	if (osoby==null || osoby.iterator()==null) return wnioskiByIdRodziny;
    	for (Iterator it = osoby.iterator(); it.hasNext();) {
			Osoba os = (Osoba) it.next();
			// getTypWTejRodzinie is given this family because one person can belong to several
			// families with different roles.
			if ((os.getTypWTejRodzinie(this)==KlientService.TYPOSOBYKLIENT.intValue())
					|| (os.getTypWTejRodzinie(this)==KlientService.TYPOSOBYCZLONEK.intValue())) {
				Set wnioskiOsoby=os.getWnioskiByIdOsoby();
				// Assumes every qualifying person has a non-null application set. A null set here
				// throws NullPointerException.
				for (Iterator it2 = wnioskiOsoby.iterator(); it2.hasNext();) {
					wnioskiByIdRodziny.add(it2.next());
                }
            }
        }
        return wnioskiByIdRodziny;
    }
    
    public void setWnioskiByIdRodziny(Set wnioskiByIdRodziny) {
        this.wnioskiByIdRodziny = wnioskiByIdRodziny;
    }



    /**
     * Identity is the database id alone. Two instances that are both unsaved (null id) are equal,
     * and any other field is ignored.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof Rodzina) ) return false;
		Rodzina castOther = ( Rodzina ) other; 
        
		return new EqualsBuilder()
            .append(this.getIdRodziny(), castOther.getIdRodziny())
            .isEquals();
    }
    
    /**
     * Must stay consistent with equals, so it uses only idRodziny. The hash changes when the id is
     * assigned. An instance added to a HashSet before saving may not be found afterwards.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getIdRodziny())
            .toHashCode();
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("idRodziny", this.getIdRodziny() )
            .toString();
    }

	public String getPcpr() {
		return pcpr;
	}

	public void setPcpr(String pcpr) {
		this.pcpr = pcpr;
	}

	public String getPrzezywaTrudnosci() {
		return przezywaTrudnosci;
	}

	public void setPrzezywaTrudnosci(String przezywaTrudnosci) {
		this.przezywaTrudnosci = przezywaTrudnosci;
	}

	public String getZgodaWsparcie() {
		return zgodaWsparcie;
	}

	public void setZgodaWsparcie(String zgodaWsparcie) {
		this.zgodaWsparcie = zgodaWsparcie;
	}



	public Set getAsystenciRodziny() {
		return asystenciRodziny;
	}

	public void setAsystenciRodziny(Set asystenciRodziny) {
		this.asystenciRodziny = asystenciRodziny;
	}

	public Set getPlanyPracy() {
		return planyPracy;
	}

	public void setPlanyPracy(Set planyPracy) {
		this.planyPracy = planyPracy;
	}
	
	/**
	 * Returns the worker of the first link marked STATUS_AKTUALNE, in the set's iteration order.
	 * If several links are current, which one wins is not defined. Returns null when none is
	 * current. Throws NullPointerException if asystenciRodziny was never set. Null elements are
	 * skipped.
	 */
	public Pracownik getAktualnyAsystentRodziny(){
		Set asystenciRodziny=this.getAsystenciRodziny();
		for (Iterator poAsystentachRodz = asystenciRodziny.iterator(); poAsystentachRodz.hasNext();) {
			AsystentRodzina ar = (AsystentRodzina) poAsystentachRodz.next();
			if ((ar!=null) && (ar.getAktualne()==AsystentRodzina.STATUS_AKTUALNE)) 
				return ar.getPracownik();
		}				
		return null;
	}

	public Short getCzyWspierajaca() {
		return czyWspierajaca;
	}

	public void setCzyWspierajaca(Short czyWspierajaca) {
		this.czyWspierajaca = czyWspierajaca;
	}

	public String getKodStatusuPieczyZastepczej() {
		return kodStatusuPieczyZastepczej;
	}

	public void setKodStatusuPieczyZastepczej(String kodStatusuPieczyZastepczej) {
		this.kodStatusuPieczyZastepczej = kodStatusuPieczyZastepczej;
	}

	public Date getWspierajacaDataUstanowienia() {
		return wspierajacaDataUstanowienia;
	}

	public void setWspierajacaDataUstanowienia(Date wspierajacaDataUstanowienia) {
		this.wspierajacaDataUstanowienia = wspierajacaDataUstanowienia;
	}

	public Date getWspierajacaDataRozwiazania() {
		return wspierajacaDataRozwiazania;
	}

	public void setWspierajacaDataRozwiazania(Date wspierajacaDataRozwiazania) {
		this.wspierajacaDataRozwiazania = wspierajacaDataRozwiazania;
	}

	public String getWspierajacaTyp() {
		return wspierajacaTyp;
	}

	public void setWspierajacaTyp(String wspierajacaTyp) {
		this.wspierajacaTyp = wspierajacaTyp;
	}

	public Boolean getCzyPomocowa() {
		return czyPomocowa;
	}

	public void setCzyPomocowa(Boolean czyPomocowa) {
		this.czyPomocowa = czyPomocowa;
	}
	/**
	 * Same value as getCzyPomocowa. It returns the Boolean wrapper, so callers unboxing it must
	 * handle null.
	 */
	public Boolean isPomocowa() {
		return czyPomocowa;
	}
	public Date getDataUtworzeniaRz() {
		return dataUtworzeniaRz;
	}

	public void setDataUtworzeniaRz(Date dataUtworzeniaRz) {
		this.dataUtworzeniaRz = dataUtworzeniaRz;
	}

	public Date getDataRozwiazaniaRz() {
		return dataRozwiazaniaRz;
	}

	public void setDataRozwiazaniaRz(Date dataRozwiazaniaRz) {
		this.dataRozwiazaniaRz = dataRozwiazaniaRz;
	}
    /**
     * Names ("imię nazwisko") of the children placed in the family (relationship UMIESZCZAK) whose
     * membership covers the day, in order of their names.
     */
    public java.util.List<String> wychowankowie(java.time.LocalDate naDzien) {
        java.util.List<String> wynik = new java.util.ArrayList<>();
        if (getOsobaRodzinas() != null) {
            for (OsobaRodzina osr : getOsobaRodzinas()) {
                if (osr.getPokrewienstwo() == OsobaRodzina.Pokrewienstwo.UMIESZCZAK && osr.getOsoba() != null
                        && osr.getPrzynaleznosc().contains(naDzien)) {
                    wynik.add(osr.getOsoba().getImieNazwisko());
                }
            }
        }
        java.util.Collections.sort(wynik);
        return wynik;
    }

}
