package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Form for a family and its members. Per-member data sit in parallel arrays indexed by member
 * position (imie[i], pesel[i], dataUr[i] and so on). The R-suffixed fields hold one more person's
 * data, and the wspierajaca fields hold dates and a type.
 */
public class RodzinaForm extends MutableValidatorForm {
    private Rodzina rodzina;
    private String[] imie;
    private String[] nazwisko;
    private String[] pesel;
    private String[] dataUr;
    private String[] kodPokrewienstwa;
    private String[] rolaRodzinie;
    private String[] cywilny;
    private String[] plec;
    private String[] rodzajBeneficjenta;
    /**
     * A String here, unlike the Integer idKlienta of AdresyForm, so converting it is left to the
     * caller.
     */
    private String idKlienta;
    private String typMiejscowosci;
    private String zastepcza;
    private String czyPcpr;
    private String czyZastepcza;
    private String kodRodzajuRodzinyZastepczej;
    private String wiecejDzieci;
    private String imieR;
    private String nazwiskoR;
    private String kodStanuCywR;
    private String peselR;
    private String dataUroR;
    private String plecR;
    private String typR;
    private String wspierajacaDataUstanowienia;
    private String wspierajacaDataRozwiazania;
    private String wspierajacaTyp;

    public String getTypR() {
        return typR;
    }

    public void setTypR(String typR) {
        this.typR = typR;
    }

    public String getWiecejDzieci() {
        return wiecejDzieci;
    }

    public void setWiecejDzieci(String wiecejDzieci) {
        this.wiecejDzieci = wiecejDzieci;
    }

    public String getZastepcza() {
        return zastepcza;
    }

    public void setZastepcza(String zastepcza) {
        this.zastepcza = zastepcza;
    }

    public String getTypMiejscowosci() {
        return typMiejscowosci;
    }

    public void setTypMiejscowosci(String typMiejscowosci) {
        this.typMiejscowosci = typMiejscowosci;
    }

    public String[] getKodPokrewienstwa() {
        return kodPokrewienstwa;
    }

    /**
     * Replacing the array also changes the index range the indexed accessors accept to the new
     * array's length.
     */
    public void setKodPokrewienstwa(String[] kodPokrewienstwa) {
        this.kodPokrewienstwa = kodPokrewienstwa;
    }
 
    /**
     * Indexed setter used when binding names like kodPokrewienstwa[3]. It writes into the array
     * created by reset, so the array must exist and the index must be below its length, or it
     * throws. The same holds for every indexed accessor below.
     */
    public void setKodPokrewienstwa(int ktory, String wartosc) {
        kodPokrewienstwa[ktory] = wartosc;
    }
 
    public String getKodPokrewienstwa(int ktory) {
        return kodPokrewienstwa[ktory];
    }
    
    public String[] getRolaRodzinie() {
        return rolaRodzinie;
    }

    public void setRolaRodzinie(String[] rolaRodzinie) {
        this.rolaRodzinie = rolaRodzinie;
    }
    
    public void setRolaRodzinie(int ktory, String wartosc) {
        rolaRodzinie[ktory] = wartosc;        
    }
    
    public String getRolaRodzinie(int ktory) {
        return rolaRodzinie[ktory];
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public void setDataUr(int ktory, String dataUr) {
        this.dataUr[ktory] = dataUr;
    }

    public String getDataUr(int ktora) {
        return dataUr[ktora];
    }
    
    public String[] getDataUr() {
        return dataUr;
    }

    public void setDataUr(String[] dataUr) {
        this.dataUr = dataUr;
    }
    
    public String getRodzajBeneficjenta(int ktory) {
        return rodzajBeneficjenta[ktory];
    }

    public void setRodzajBeneficjenta(int ktory, String rodzBeneficjenta) {
        rodzajBeneficjenta[ktory] = rodzBeneficjenta;
    }
    
    public String[] getRodzajBeneficjenta() {
        return rodzajBeneficjenta;
    }

    public void setRodzajBeneficjenta(String[] rodzajBeneficjenta) {
        this.rodzajBeneficjenta = rodzajBeneficjenta;
    }
    
    public void setImie(int ktory, String imie) {
        this.imie[ktory] = imie;
    }

    public String getImie(int ktora) {
        return imie[ktora];
    }
    
    public String[] getImie() {
        return imie;
    }

    public void setImie(String[] imie) {
        this.imie = imie;
    }

    public void setNazwisko(int ktory, String nazwisko) {
        this.nazwisko[ktory] = nazwisko;
    }

    public String getNazwisko(int ktora) {
        return nazwisko[ktora];
    }
    
    public String[] getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String[] nazwisko) {
        this.nazwisko = nazwisko;
    }
    
    public void setPesel(int ktory, String pesel) {
        this.pesel[ktory] = pesel;
    }

    public String getPesel(int ktora) {
        return pesel[ktora];
    }
    
    public String[] getPesel() {
        return pesel;
    }

    public void setPesel(String[] pesel) {
        this.pesel = pesel;
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {


        // Works only while mutable. With the form immutable the old arrays stay, and population
        // overwrites only the submitted slots, so slots not sent keep their old values.
        if (isMutable()) {
            rodzina = new Rodzina();
            // Thirty slots per member array: indexes 0 to 29 can be bound, and index 30 throws
            // ArrayIndexOutOfBoundsException.
            imie = new String[30];
            rodzajBeneficjenta = new String[30];
            nazwisko = new String[30];
            pesel = new String[30];
            dataUr = new String[30];
            kodPokrewienstwa = new String[30];
            rolaRodzinie = new String[30];
            cywilny = new String[30];
            plec = new String[30];
            // The two flags start empty and wiecejDzieci starts at "0". The other scalar fields
            // are not touched here and keep their earlier values: idKlienta, the R fields, the
            // wspierajaca fields, idOsobaRodzina and the rest.
            czyPcpr = "";
            czyZastepcza = "";
            this.wiecejDzieci = "0";
        }
    }

    public String getIdKlienta() {
        return idKlienta;
    }

    public void setIdKlienta(String idKlienta) {
        this.idKlienta = idKlienta;
    }

    public String getKodRodzajuRodzinyZastepczej() {
        return kodRodzajuRodzinyZastepczej;
    }

    public void setKodRodzajuRodzinyZastepczej(String kodRodzajuRodzinyZastepczej) {
        this.kodRodzajuRodzinyZastepczej = kodRodzajuRodzinyZastepczej;
    }

    public String[] getCywilny() {
        return cywilny;
    }

    public void setCywilny(String[] cywilny) {
        this.cywilny = cywilny;
    }

    public String[] getPlec() {
        return plec;
    }

    public void setPlec(String[] plec) {
        this.plec = plec;
    }

    public void setCywilny(int ktory, String wartosc) {
        cywilny[ktory] = wartosc;
    }

    public String getCywilny(int ktory) {
        return cywilny[ktory];
    }

    public void setPlec(int ktory, String wartosc) {
        plec[ktory] = wartosc;
    }

    public String getPlec(int ktory) {
        return plec[ktory];
    }

    public String getCzyPcpr() {
        return czyPcpr;
    }

    public void setCzyPcpr(String czyPcpr) {
        this.czyPcpr = czyPcpr;
    }

    public String getCzyZastepcza() {
        return czyZastepcza;
    }

    public void setCzyZastepcza(String czyZastepcza) {
        this.czyZastepcza = czyZastepcza;
    }

    public String getImieR() {
        return imieR;
    }

    public void setImieR(String imieR) {
        this.imieR = imieR;
    }

    public String getNazwiskoR() {
        return nazwiskoR;
    }

    public void setNazwiskoR(String nazwiskoR) {
        this.nazwiskoR = nazwiskoR;
    }

        public String getKodStanuCywR() {
        return kodStanuCywR;
    }

    public void setKodStanuCywR(String kodStanuCywR) {
        this.kodStanuCywR = kodStanuCywR;
    }

    public String getPeselR() {
        return peselR;
    }

    public void setPeselR(String peselR) {
        this.peselR = peselR;
    }

    public String getDataUroR() {
        return dataUroR;
    }

    public void setDataUroR(String dataUroR) {
        this.dataUroR = dataUroR;
    }

    public String getPlecR() {
        return plecR;
    }

    public void setPlecR(String plecR) {
        this.plecR = plecR;
    }

    public String getWspierajacaDataUstanowienia() {
        return wspierajacaDataUstanowienia;
    }

    public void setWspierajacaDataUstanowienia(String wspierajacaDataUstanowienia) {
        this.wspierajacaDataUstanowienia = wspierajacaDataUstanowienia;
    }

    public String getWspierajacaDataRozwiazania() {
        return wspierajacaDataRozwiazania;
    }

    public void setWspierajacaDataRozwiazania(String wspierajacaDataRozwiazania) {
        this.wspierajacaDataRozwiazania = wspierajacaDataRozwiazania;
    }

    public String getWspierajacaTyp() {
        return wspierajacaTyp;
    }

    public void setWspierajacaTyp(String wspierajacaTyp) {
        this.wspierajacaTyp = wspierajacaTyp;
    }

	private String idOsobaRodzina;
	private String przynaleznoscOd;
	private String idSzablonuDoPrzypisania;

	public String getIdOsobaRodzina() {
		return idOsobaRodzina;
	}

	public void setIdOsobaRodzina(String idOsobaRodzina) {
		this.idOsobaRodzina = idOsobaRodzina;
	}

	public String getPrzynaleznoscOd() {
		return przynaleznoscOd;
	}

	public void setPrzynaleznoscOd(String przynaleznoscOd) {
		this.przynaleznoscOd = przynaleznoscOd;
	}

	public String getIdSzablonuDoPrzypisania() {
		return idSzablonuDoPrzypisania;
	}

	public void setIdSzablonuDoPrzypisania(String idSzablonuDoPrzypisania) {
		this.idSzablonuDoPrzypisania = idSzablonuDoPrzypisania;
	}
}
