package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Persistent list of payment items (pozycjeListy) with its dates, numbering and print settings.
 * Equality and hash code use only idListy.
 */
public class Lista implements Serializable
{
    private Integer idListy;
    private Date data;
    private Date dataUtworzenia;
    private Date dataOd;
    private Date dataDo;
    private String numer;
    private String sposobRealizacji;
    private String terminRealizacji;
    private String nazwa;
    private Integer filia;
    private String status;
    private String opisPrzelew;
    private String zastepcza;
    private Date faktycznaRealizacja;
    private Integer idRealizujacego;
    private String prefiks;
    private Integer wydrukLinie;

    private Pracownik pracownik;
    private PodmiotGosp podmiotGospodarczy;
    private Set pozycjeListy;
    private Date druk;

    private NaglowekStopka naglowek;
    private NaglowekStopka stopka;
    private SzablonWyplatyKlienta szablonPolecenia;
    private Set korekty;
    /** Fee settings of postal orders for this list; when null the user's data (DaneUzytkownika) apply. */
    private BigDecimal kwota;
    private BigDecimal procent;
    private BigDecimal upust;
    /** Header and footer text saved with the list for its print. */
    private String naglowekTresc;
    private String stopkaTresc;

    public BigDecimal getKwota() {
        return kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    public BigDecimal getProcent() {
        return procent;
    }

    public void setProcent(BigDecimal procent) {
        this.procent = procent;
    }

    public BigDecimal getUpust() {
        return upust;
    }

    public void setUpust(BigDecimal upust) {
        this.upust = upust;
    }

    public String getNaglowekTresc() {
        return naglowekTresc;
    }

    public void setNaglowekTresc(String naglowekTresc) {
        this.naglowekTresc = naglowekTresc;
    }

    public String getStopkaTresc() {
        return stopkaTresc;
    }

    public void setStopkaTresc(String stopkaTresc) {
        this.stopkaTresc = stopkaTresc;
    }

    public SzablonWyplatyKlienta getSzablonPolecenia() {
        return szablonPolecenia;
    }

    public void setSzablonPolecenia(SzablonWyplatyKlienta szablonPolecenia) {
        this.szablonPolecenia = szablonPolecenia;
    }

    public NaglowekStopka getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekStopka naglowek) {
        this.naglowek = naglowek;
    }

    public Integer getWydrukLinie() {
        return wydrukLinie;
    }

    public void setWydrukLinie(Integer wydrukLinie) {
        this.wydrukLinie = wydrukLinie;
    }

    public NaglowekStopka getStopka() {
        return stopka;
    }

    public void setStopka(NaglowekStopka stopka) {
        this.stopka = stopka;
    }

    /**
     * Copies field references, so both objects share the same pozycjeListy set and Date instances.
     * zastepcza, faktycznaRealizacja, idRealizujacego, prefiks, wydrukLinie, naglowek, stopka,
     * szablonPolecenia and korekty are not copied and stay null.
     */
    public Lista(Lista lista){
        this.idListy = lista.idListy;
        this.data = lista.data;
        this.dataUtworzenia = lista.dataUtworzenia;
        this.dataOd = lista.dataOd;
        this.dataDo = lista.dataDo;
        this.numer = lista.numer;
        this.sposobRealizacji = lista.sposobRealizacji;
        this.terminRealizacji = lista.terminRealizacji;
        this.nazwa = lista.nazwa;
        this.filia = lista.filia;
        this.status = lista.status;
        this.opisPrzelew = lista.opisPrzelew;
        this.pracownik = lista.pracownik;
        this.podmiotGospodarczy = lista.podmiotGospodarczy;
        this.pozycjeListy = lista.pozycjeListy;
        this.druk = lista.druk;
    }

    /**
     * Leaves idListy null, so until an id is assigned this object equals every other Lista that
     * also has a null id.
     */
    public Lista(Date data, String numer, String sposobRealizacji,
            String terminRealizacji, String nazwa, Pracownik pracownik,
            PodmiotGosp podmiotGospodarczy, Set pozycjeListy) {
        super();
        this.data = data;
        this.numer = numer;
        this.sposobRealizacji = sposobRealizacji;
        this.terminRealizacji = terminRealizacji;
        this.nazwa = nazwa;
        this.pracownik = pracownik;
        this.podmiotGospodarczy = podmiotGospodarczy;
        this.pozycjeListy = pozycjeListy;
    }

    public Lista() {
    }

    /**
     * Only date, employee, business entity and items are set. Every other field stays null.
     */
    public Lista(Date data,  Pracownik pracownik, PodmiotGosp podmiotGospodarczy, Set pozycjeListy) {
        this.data = data;
        this.pracownik = pracownik;
        this.podmiotGospodarczy = podmiotGospodarczy;
        this.pozycjeListy = pozycjeListy;
    }

    public Integer getIdListy() {
        return this.idListy;
    }

    public void setIdListy(Integer idListy) {
        this.idListy = idListy;
    }

    public Date getData() {
        return this.data;
    }
    public String getDataStr() {
        // Returns an empty string instead of passing a null date to DateUtils.
        return data!=null?DateUtils.getDataString(this.data):"";
    }
    public void setData(Date data) {
        this.data = data;
    }

    public String getNumer() {
        return this.numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getSposobRealizacji() {
        return this.sposobRealizacji;
    }

    public void setSposobRealizacji(String sposobRealizacji) {
        this.sposobRealizacji = sposobRealizacji;
    }

    public String getTerminRealizacji() {
        return this.terminRealizacji;
    }

    public void setTerminRealizacji(String terminRealizacji) {
        this.terminRealizacji = terminRealizacji;
    }

    public String getNazwa() {
        return this.nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Status kolumny status jako wyliczenie: "1" to lista zatwierdzona, pusta lub każda inna
     * wartość to lista utworzona (tak jak w zestawieniu list).
     */
    public Status getStatusListy() {
        return status != null && status.trim().equals(Status.ZATWIERDZONA.getKod())
                ? Status.ZATWIERDZONA : Status.UTWORZONA;
    }

    public Pracownik getPracownik() {
        return this.pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public PodmiotGosp getPodmiotGospodarczy() {
        return this.podmiotGospodarczy;
    }

    public void setPodmiotGospodarczy(PodmiotGosp podmiotGospodarczy) {
        this.podmiotGospodarczy = podmiotGospodarczy;
    }

    public Set<PozycjaListy> getPozycjeListy() {
        return this.pozycjeListy;
    }

    public void setPozycjeListy(Set pozycjeListy) {
        this.pozycjeListy = pozycjeListy;
    }

    /**
     * Compares only idListy. Two lists with null ids count as equal, so unsaved lists collapse
     * into one entry in a Set.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Lista) ) return false;
        Lista castOther = (Lista) other;
        return new EqualsBuilder()
            .append(this.getIdListy(), castOther.getIdListy())
            .isEquals();
    }

    /**
     * Built from idListy alone to stay consistent with equals. It changes when the id is assigned,
     * so do not keep a list in a hash set across that assignment.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getIdListy())
            .toHashCode();
    }

    public Date getDataDo() {
        return dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public Date getDataOd() {
        return dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }


    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Date getDruk() {
        return druk;
    }

    public void setDruk(Date druk) {
        this.druk = druk;
    }

    public Date getDataUtworzenia() {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(Date dataUtworzenia) {
        this.dataUtworzenia = dataUtworzenia;
    }

    public String getOpisPrzelew() {
        return opisPrzelew;
    }

    public void setOpisPrzelew(String opisPrzelew) {
        this.opisPrzelew = opisPrzelew;
    }

	public String getZastepcza() {
		return zastepcza;
	}

	public void setZastepcza(String zastepcza) {
		this.zastepcza = zastepcza;
	}

	public Date getFaktycznaRealizacja() {
		return faktycznaRealizacja;
	}

	public void setFaktycznaRealizacja(Date faktycznaRealizacja) {
		this.faktycznaRealizacja = faktycznaRealizacja;
	}

	public Integer getIdRealizujacego() {
		return idRealizujacego;
	}

	public void setIdRealizujacego(Integer idRealizujacego) {
		this.idRealizujacego = idRealizujacego;
	}

	public String getPrefiks() {
		return prefiks;
	}

	public void setPrefiks(String prefiks) {
		this.prefiks = prefiks;
	}
	// sumowanie kwot pozycji listy; przy bledzie zwracane jest 0
    public int getDodatkowaIloscPozycji(){
        try{
            return this.pozycjeListy.size();
        }catch(Exception e){
            return 0;
        }

    }
    /**
     * Adds up getKwota of every item's harmonogram and skips null amounts. Example: 100.00 and
     * 50.50 give 150.5. The sum is a double, so cents can pick up rounding error. Any exception,
     * such as a null set, a null harmonogram or an element that is not PozycjaListy, discards the
     * partial sum and returns 0.0.
     */
    public double getDodatkowaSumaWlasne(){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                if(pl.getHarmonogram().getKwota()!=null){
                    suma += pl.getHarmonogram().getKwota().doubleValue();
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }
    /**
     * Sums getKwota only for items whose status matches statusPozycji as text. The check is
     * skipped when the filter trims to empty, so "" or "  " sums every item.
     */
    public double getDodatkowaSumaWlasne(String statusPozycji){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                // pusty status oznacza wszystkie pozycje
                if(!(statusPozycji+"").equals(pl.getStatus()+"")&&statusPozycji.trim().length()!=0){

                }else{
                    if(pl.getHarmonogram().getKwota()!=null){
                        suma += pl.getHarmonogram().getKwota().doubleValue();
                    }
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }
    /**
     * Like getDodatkowaSumaWlasne, but sums getKwotaCentralna. Nulls are skipped and any exception
     * returns 0.0.
     */
    public double getDodatkowaSumaCentralne(){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                if(pl.getHarmonogram().getKwotaCentralna()!=null){
                    suma += pl.getHarmonogram().getKwotaCentralna().doubleValue();
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }
    /**
     * Status filtering works as in getDodatkowaSumaWlasne(String), including a blank filter
     * meaning all items.
     */
    public double getDodatkowaSumaCentralne(String statusPozycji){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                if(!(statusPozycji+"").equals(pl.getStatus()+"")&&statusPozycji.trim().length()!=0){

                }else{
                    if(pl.getHarmonogram().getKwotaCentralna()!=null){
                        suma += pl.getHarmonogram().getKwotaCentralna().doubleValue();
                    }
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }
    /**
     * For each matching item, adds both the own and the central amount. Example: kwota 100 and
     * kwotaCentralna 40 contribute 140. Either amount may be null and is then skipped.
     */
    public double getDodatkowaSumaWlasneCentralne(String statusPozycji){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                if(!(statusPozycji+"").equals(pl.getStatus()+"")&&statusPozycji.trim().length()!=0){

                }else{
                    if(pl.getHarmonogram().getKwota()!=null){
                        suma += pl.getHarmonogram().getKwota().doubleValue();
                    }
                    if(pl.getHarmonogram().getKwotaCentralna()!=null){
                        suma += pl.getHarmonogram().getKwotaCentralna().doubleValue();
                    }
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }
    /**
     * Unfiltered total of own plus central amounts. Any exception returns 0.0, not a partial
     * total.
     */
    public double getDodatkowaSumaWlasneCentralne(){
        try{
            double suma = 0.0;
            Iterator itr = this.pozycjeListy.iterator();
            while(itr.hasNext()){
                PozycjaListy pl = (PozycjaListy)itr.next();
                if(pl.getHarmonogram().getKwota()!=null){
                    suma += pl.getHarmonogram().getKwota().doubleValue();
                }
                if(pl.getHarmonogram().getKwotaCentralna()!=null){
                    suma += pl.getHarmonogram().getKwotaCentralna().doubleValue();
                }
            }
            return suma;
        }catch(Exception e){
            return 0.0;
        }
    }

    /**
     * A null set of corrections counts as having none.
     */
    public boolean getCzyMaKorekty(){
        Set korektyListy = this.getKorekty();
        if(korektyListy!=null && korektyListy.size()>0){
            return true;
        }
        return false;
    }

	public Set getKorekty() {
		return korekty;
	}

	public void setKorekty(Set korekty) {
		this.korekty = korekty;
	}

    /**
     * Status listy wypłat; kod jest wartością kolumny status.
     */
    public enum Status {
        UTWORZONA("0"),
        ZATWIERDZONA("1");

        private final String kod;

        Status(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }
    }
}
