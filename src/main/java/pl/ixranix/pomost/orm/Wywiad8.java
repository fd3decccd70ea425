package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Form data for WYWIAD-8. idWywiadu is the identity, and aktualizowanyWywiad points to the
 * interview that this one updates.
 */
public class Wywiad8 implements Serializable {

    // zmienne formatki WYWIAD-8
    private Integer idWywiadu;
    
    private String kodSytuacjiRodzinnej;
    private String lacznyCzasPozaRodzina;
    private String czyUczySie;
    private String szkola; // adres placowki do ktorej uczeszcza dziecko
    private BigDecimal lacznyDochod;
    private BigDecimal dochodNaOsobe;
    private BigDecimal kryteriumDochodowe;
    private BigDecimal pomocUsam;
    private BigDecimal pomocNauka;
    private String informacje;
    /**
     * Raw Set. Judging by the copy constructor in Wywiad8Miejsce, the elements are Wywiad8Miejsce
     * rows, but the type does not enforce this.
     */
    private Set wywiad8miejsce;

    private String numer;
    private Date dataWywiadu;

    private String czyAktualizacja;
    
    private String w8imie;

    public String getW8imie() {
		return w8imie;
	}

	public void setW8imie(String w8imie) {
		this.w8imie = w8imie;
	}

	public String getW8nazwisko() {
		return w8nazwisko;
	}

	public void setW8nazwisko(String w8nazwisko) {
		this.w8nazwisko = w8nazwisko;
	}

	public String getW8dataUr() {
		return w8dataUr;
	}

	public void setW8dataUr(String w8dataUr) {
		this.w8dataUr = w8dataUr;
	}

	public String getW8numerDokumentu() {
		return w8numerDokumentu;
	}

	public void setW8numerDokumentu(String w8numerDokumentu) {
		this.w8numerDokumentu = w8numerDokumentu;
	}

	public String getW8pesel() {
		return w8pesel;
	}

	public void setW8pesel(String w8pesel) {
		this.w8pesel = w8pesel;
	}

	public String getW8miejscowosc() {
		return w8miejscowosc;
	}

	public void setW8miejscowosc(String w8miejscowosc) {
		this.w8miejscowosc = w8miejscowosc;
	}

	public String getW8kodPocztowy() {
		return w8kodPocztowy;
	}

	public void setW8kodPocztowy(String w8kodPocztowy) {
		this.w8kodPocztowy = w8kodPocztowy;
	}

	public String getW8nrDomu() {
		return w8nrDomu;
	}

	public void setW8nrDomu(String w8nrDomu) {
		this.w8nrDomu = w8nrDomu;
	}

	public String getW8nrLokalu() {
		return w8nrLokalu;
	}

	public void setW8nrLokalu(String w8nrLokalu) {
		this.w8nrLokalu = w8nrLokalu;
	}

	public String getW8telefon() {
		return w8telefon;
	}

	public void setW8telefon(String w8telefon) {
		this.w8telefon = w8telefon;
	}

	public String getW8kodObywatelstwa() {
		return w8kodObywatelstwa;
	}

	public void setW8kodObywatelstwa(String w8kodObywatelstwa) {
		this.w8kodObywatelstwa = w8kodObywatelstwa;
	}

	/**
	 * These are declared below their accessors but belong with the other w8* fields above. The
	 * copy constructor does not carry any w8* field over.
	 */
	private String w8nazwisko;
    private String w8dataUr;
    private String w8numerDokumentu;
    private String w8pesel;
    private String w8miejscowosc;
    private String w8kodPocztowy;
    private String w8nrDomu;
    private String w8nrLokalu;
    private String w8telefon;
            
    private String w8kodObywatelstwa;
    
    
    //ORM    
    private Pracownik pracownik;
    private Osoba osoba;
    private Rodzina rodzina;
    /**
     * Self-reference to the earlier interview. The copy constructor leaves it null, so the caller
     * must link a copy to its predecessor.
     */
    private Wywiad8 aktualizowanyWywiad;    
    private Wniosek wniosek;

    /** Place where the interview was made. */
    private String miejscowosc;
    /**
     * Periods the child spent in care, by kind of place: welfare home, home for mothers, institution,
     * shelter, youth educational centre, special school-educational centre, special educational
     * centre, youth sociotherapy centre.
     */
    private String w8domPomocy;
    private String w8domMatka;
    private String w8zaklad;
    private String w8schronisko;
    private String w8MlodzOsWych;
    private String w8SpecOsSzWych;
    private String w8SpecOsWych;
    private String w8MlodzOsSocj;
    /** The child's school: kind, name and term. */
    private String w8typSzkoly;
    private String w8nazwaSzkoly;
    private String w8semestr;
    /** The last place of care: name and address. */
    private String w8nazwaMijesca;
    private String w8adresMiejsca;
    /** Worker who last updated the interview. */
    private Pracownik ostatnioAktualizowal;

    /** Path of the interview document (part 5 form) in the interview repository. */
    private String sciezka;
    /** Checksum of the authorisation of the interview document. */
    private String sumaKontrolna;

    public String getSciezka() {
        return sciezka;
    }

    public void setSciezka(String sciezka) {
        this.sciezka = sciezka;
    }

    public String getSumaKontrolna() {
        return sumaKontrolna;
    }

    public void setSumaKontrolna(String sumaKontrolna) {
        this.sumaKontrolna = sumaKontrolna;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getW8domPomocy() {
        return w8domPomocy;
    }

    public void setW8domPomocy(String w8domPomocy) {
        this.w8domPomocy = w8domPomocy;
    }

    public String getW8domMatka() {
        return w8domMatka;
    }

    public void setW8domMatka(String w8domMatka) {
        this.w8domMatka = w8domMatka;
    }

    public String getW8zaklad() {
        return w8zaklad;
    }

    public void setW8zaklad(String w8zaklad) {
        this.w8zaklad = w8zaklad;
    }

    public String getW8schronisko() {
        return w8schronisko;
    }

    public void setW8schronisko(String w8schronisko) {
        this.w8schronisko = w8schronisko;
    }

    public String getW8MlodzOsWych() {
        return w8MlodzOsWych;
    }

    public void setW8MlodzOsWych(String w8MlodzOsWych) {
        this.w8MlodzOsWych = w8MlodzOsWych;
    }

    public String getW8SpecOsSzWych() {
        return w8SpecOsSzWych;
    }

    public void setW8SpecOsSzWych(String w8SpecOsSzWych) {
        this.w8SpecOsSzWych = w8SpecOsSzWych;
    }

    public String getW8SpecOsWych() {
        return w8SpecOsWych;
    }

    public void setW8SpecOsWych(String w8SpecOsWych) {
        this.w8SpecOsWych = w8SpecOsWych;
    }

    public String getW8MlodzOsSocj() {
        return w8MlodzOsSocj;
    }

    public void setW8MlodzOsSocj(String w8MlodzOsSocj) {
        this.w8MlodzOsSocj = w8MlodzOsSocj;
    }

    public String getW8typSzkoly() {
        return w8typSzkoly;
    }

    public void setW8typSzkoly(String w8typSzkoly) {
        this.w8typSzkoly = w8typSzkoly;
    }

    public String getW8nazwaSzkoly() {
        return w8nazwaSzkoly;
    }

    public void setW8nazwaSzkoly(String w8nazwaSzkoly) {
        this.w8nazwaSzkoly = w8nazwaSzkoly;
    }

    public String getW8semestr() {
        return w8semestr;
    }

    public void setW8semestr(String w8semestr) {
        this.w8semestr = w8semestr;
    }

    public String getW8nazwaMijesca() {
        return w8nazwaMijesca;
    }

    public void setW8nazwaMijesca(String w8nazwaMijesca) {
        this.w8nazwaMijesca = w8nazwaMijesca;
    }

    public String getW8adresMiejsca() {
        return w8adresMiejsca;
    }

    public void setW8adresMiejsca(String w8adresMiejsca) {
        this.w8adresMiejsca = w8adresMiejsca;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public Integer getIdWywiadu() {
        return idWywiadu;
    }

    public void setIdWywiadu(Integer idWywiadu) {
        this.idWywiadu = idWywiadu;
    }

    public String getCzyUczySie() {
        return czyUczySie;
    }

    public void setCzyUczySie(String czyUczySie) {
        this.czyUczySie = czyUczySie;
    }

    public BigDecimal getDochodNaOsobe() {
        return dochodNaOsobe;
    }

    public void setDochodNaOsobe(BigDecimal dochodNaOsobe) {
        this.dochodNaOsobe = dochodNaOsobe;
    }

    public String getInformacje() {
        return informacje;
    }

    public void setInformacje(String informacje) {
        this.informacje = informacje;
    }

    public String getKodSytuacjiRodzinnej() {
        return kodSytuacjiRodzinnej;
    }

    public void setKodSytuacjiRodzinnej(String kodSytuacjiRodzinnej) {
        this.kodSytuacjiRodzinnej = kodSytuacjiRodzinnej;
    }

    public BigDecimal getKryteriumDochodowe() {
        return kryteriumDochodowe;
    }

    public void setKryteriumDochodowe(BigDecimal kryteriumDochodowe) {
        this.kryteriumDochodowe = kryteriumDochodowe;
    }

    public String getLacznyCzasPozaRodzina() {
        return lacznyCzasPozaRodzina;
    }

    public void setLacznyCzasPozaRodzina(String lacznyCzasPozaRodzina) {
        this.lacznyCzasPozaRodzina = lacznyCzasPozaRodzina;
    }

    public BigDecimal getLacznyDochod() {
        return lacznyDochod;
    }

    public void setLacznyDochod(BigDecimal lacznyDochod) {
        this.lacznyDochod = lacznyDochod;
    }

    public BigDecimal getPomocNauka() {
        return pomocNauka;
    }

    public void setPomocNauka(BigDecimal pomocNauka) {
        this.pomocNauka = pomocNauka;
    }

    public BigDecimal getPomocUsam() {
        return pomocUsam;
    }

    public void setPomocUsam(BigDecimal pomocUsam) {
        this.pomocUsam = pomocUsam;
    }

    public String getSzkola() {
        return szkola;
    }

    public void setSzkola(String szkola) {
        this.szkola = szkola;
    }

    public String getCzyAktualizacja() {
        return czyAktualizacja;
    }

    public void setCzyAktualizacja(String czyAktualizacja) {
        this.czyAktualizacja = czyAktualizacja;
    }

    public Set getWywiad8miejsce() {
        return wywiad8miejsce;
    }

    public void setWywiad8miejsce(Set wywiad8miejsce) {
        this.wywiad8miejsce = wywiad8miejsce;
    }
    
     public Date getDataWywiadu() {
        return dataWywiadu;
    }

    public void setDataWywiadu(Date dataWywiadu) {
        this.dataWywiadu = dataWywiadu;
    }

    /**
     * The text form is produced by DateUtils from dataWywiadu, and setDataWywiaduStr parses it
     * back.
     */
    public String getDataWywiaduStr() {
        return DateUtils.getDataString(this.dataWywiadu);
    }
    
    /**
     * Null, empty or unreadable text leaves no date (null); the current date is stored only if
     * parsing throws.
     */
    public void setDataWywiaduStr(String data) {
        try {
            this.dataWywiadu = DateUtils.getData(data);
        } catch (Exception ex) {
            this.dataWywiadu = DateUtils.getAktualnaDataDate();
        }
    }
    
     public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }
    
    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }
    

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }
    
    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wywiad8 getAktualizowanyWywiad() {
        return aktualizowanyWywiad;
    }

    public void setAktualizowanyWywiad(Wywiad8 aktualizowanyWywiad) {
        this.aktualizowanyWywiad = aktualizowanyWywiad;
    }
    
    /**
     * Copies the form fields and the links to pracownik, osoba, rodzina and wniosek. It leaves
     * idWywiadu, aktualizowanyWywiad and all w8* fields null, so the copy has no identity and must
     * be linked and saved separately.
     */
    public Wywiad8(Wywiad8 w8) {
        this.kodSytuacjiRodzinnej = w8.kodSytuacjiRodzinnej; 
        this.lacznyCzasPozaRodzina = w8.lacznyCzasPozaRodzina; 
        this.czyUczySie = w8.czyUczySie; 
        this.szkola = w8.szkola; // adres placowki do ktorej uczeszcza dziecko
        this.lacznyDochod = w8.lacznyDochod;
        this.dochodNaOsobe = w8.dochodNaOsobe; 
        this.kryteriumDochodowe = w8.kryteriumDochodowe; 
        this.pomocUsam = w8.pomocUsam; 
        this.pomocNauka = w8.pomocNauka; 
        this.informacje = w8.informacje; 
        // A new Set with the same elements is made, so each object has its own collection. The
        // elements themselves are shared; copy them, for example with new
        // Wywiad8Miejsce(...), if they must be separate.
        this.wywiad8miejsce = w8.wywiad8miejsce == null ? null : new HashSet(w8.wywiad8miejsce); 
        this.numer = w8.numer; 
        // The Date object is shared with the source, not cloned.
        this.dataWywiadu = w8.dataWywiadu; 
        this.czyAktualizacja = w8.czyAktualizacja; 
        this.pracownik = w8.pracownik; 
        this.osoba = w8.osoba;
        this.rodzina = w8.rodzina; 
        this.wniosek = w8.wniosek; 
    }

    /**
     * No-argument constructor, in addition to the copy constructor; it leaves every field null.
     */
    public Wywiad8() {
    }

    /**
     * State of the OTM template of this interview (StatusSzablonuOTM).
     */
    private Integer statusSzablonu;

    public Integer getStatusSzablonu() {
        return statusSzablonu;
    }

    public void setStatusSzablonu(Integer statusSzablonu) {
        this.statusSzablonu = statusSzablonu;
    }
}
