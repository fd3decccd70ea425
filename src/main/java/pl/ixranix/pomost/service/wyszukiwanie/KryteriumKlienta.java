package pl.ixranix.pomost.service.wyszukiwanie;

import java.time.LocalDate;
import java.util.EnumSet;
import java.util.Set;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.service.KlientService;

/**
 * Criteria of the client list search (KlientService.findKlienciStart). A null value, and an empty
 * set of person types, leaves that criterion out.
 */
public class KryteriumKlienta {

    /** Only persons that belong to no family. */
    private boolean bezRodzin;
    private String imie;
    private String nazwisko;
    /**
     * Numbers such as PESEL and the file numbers are kept as text, so leading zeros survive.
     */
    private String pesel;
    private String nrKartoteki;
    private String nrKartotekiPcpr;
    private String rejon;
    private String rejonPcpr;
    private String miejscowosc;
    private String osiedle;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String telefon;
    /**
     * The two ends are independent: either may be null, which leaves that side of the birth date
     * range open.
     */
    private LocalDate dataUrodzeniaOd;
    private LocalDate dataUrodzeniaDo;
    /** Citizenship code (kod_obywatelstwa). */
    private String obywatelstwo;
    private Osoba.RodzajBeneficjenta rodzajBeneficjenta;
    private Integer filia;
    /** Id of the worker who entered the person. */
    private Integer idPracownika;
    /** Id of the workers' group, as text. */
    private String grupaPracownikow;
    private KlientService.WyszukiwanieWArchiwum archiwum;
    /** Level of the person's current family (OPS, PCPR, ...). */
    private Grupa.Poziom poziom;
    /**
     * Final and created here, so getTypyOsoby never returns null and always returns the same set.
     * There is no setter; callers fill the returned set. EnumSet rejects null elements and
     * iterates in the enum's declaration order.
     */
    private final Set<OsobaRodzina.Typ> typyOsoby = EnumSet.noneOf(OsobaRodzina.Typ.class);

    /**
     * The "is" prefix makes the bean property name bezRodzin. Being a primitive it is never null,
     * and it starts false.
     */
    public boolean isBezRodzin() {
        return bezRodzin;
    }

    public void setBezRodzin(boolean bezRodzin) {
        this.bezRodzin = bezRodzin;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getNrKartoteki() {
        return nrKartoteki;
    }

    public void setNrKartoteki(String nrKartoteki) {
        this.nrKartoteki = nrKartoteki;
    }

    public String getNrKartotekiPcpr() {
        return nrKartotekiPcpr;
    }

    public void setNrKartotekiPcpr(String nrKartotekiPcpr) {
        this.nrKartotekiPcpr = nrKartotekiPcpr;
    }

    public String getRejon() {
        return rejon;
    }

    public void setRejon(String rejon) {
        this.rejon = rejon;
    }

    public String getRejonPcpr() {
        return rejonPcpr;
    }

    public void setRejonPcpr(String rejonPcpr) {
        this.rejonPcpr = rejonPcpr;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getOsiedle() {
        return osiedle;
    }

    public void setOsiedle(String osiedle) {
        this.osiedle = osiedle;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public LocalDate getDataUrodzeniaOd() {
        return dataUrodzeniaOd;
    }

    public void setDataUrodzeniaOd(LocalDate dataUrodzeniaOd) {
        this.dataUrodzeniaOd = dataUrodzeniaOd;
    }

    public LocalDate getDataUrodzeniaDo() {
        return dataUrodzeniaDo;
    }

    public void setDataUrodzeniaDo(LocalDate dataUrodzeniaDo) {
        this.dataUrodzeniaDo = dataUrodzeniaDo;
    }

    public String getObywatelstwo() {
        return obywatelstwo;
    }

    public void setObywatelstwo(String obywatelstwo) {
        this.obywatelstwo = obywatelstwo;
    }

    public Osoba.RodzajBeneficjenta getRodzajBeneficjenta() {
        return rodzajBeneficjenta;
    }

    public void setRodzajBeneficjenta(Osoba.RodzajBeneficjenta rodzajBeneficjenta) {
        this.rodzajBeneficjenta = rodzajBeneficjenta;
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Integer getIdPracownika() {
        return idPracownika;
    }

    public void setIdPracownika(Integer idPracownika) {
        this.idPracownika = idPracownika;
    }

    public String getGrupaPracownikow() {
        return grupaPracownikow;
    }

    public void setGrupaPracownikow(String grupaPracownikow) {
        this.grupaPracownikow = grupaPracownikow;
    }

    public KlientService.WyszukiwanieWArchiwum getArchiwum() {
        return archiwum;
    }

    public void setArchiwum(KlientService.WyszukiwanieWArchiwum archiwum) {
        this.archiwum = archiwum;
    }

    public Grupa.Poziom getPoziom() {
        return poziom;
    }

    public void setPoziom(Grupa.Poziom poziom) {
        this.poziom = poziom;
    }

    /** The person types searched for (modifiable); empty means any type. */
    public Set<OsobaRodzina.Typ> getTypyOsoby() {
        return typyOsoby;
    }
}
