package pl.ixranix.pomost.service.gus.gus2020;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * The flag covers members with no reader in this class, such as the enum descriptions and several
 * fields that are only written.
 */
@SuppressWarnings("unused")
public class PozycjaSprawozdania {
    /**
     * Kept alongside the copied personal fields; nothing in this class keeps the two in step.
     */
    private Osoba osobaKtorejDotyczyPozycja;

    /**
     * Date that the person's data describe; nothing here checks it against dataUrodzenia or sets a
     * default.
     */
    private LocalDate dataSytuacjiOsoby;

    public enum TakNie {
        TAK,
        NIE
    }

    private String imie;

    private String nazwisko;

    private String pesel;

    private LocalDate dataUrodzenia;

    /**
     * Numer innego dokumentu tożsamości, stosowany dla osób nieposiadających numeru PESEL.
     */
    private String numerDokumentuIdentyfikujacegoPodmiot;

    private String obywatelstwoKraj;

    /**
     * Each constant carries a numeric code and a Polish description; the codes run 1 to 3 in
     * declaration order, so the ordinal plus one equals the code.
     */
    public enum PrawoDoSwiadczeniaZFunduszuPracy {
        PRAWO_DO_ZASILKU(1, "pobieranie zasiłku dla bezrobotnych lub innych świadczeń z FP"),
        UTRATA_PRAWA_DO_ZASILKU(2, "utrata prawa do zasiłku lub innych świadczeń z FP"),
        BRAK_PRAWA_DO_ZASILKU(3, "brak prawa do zasiłku lub innych świadczeń z FP");

        private Integer kod;
        private String opis;

        PrawoDoSwiadczeniaZFunduszuPracy(Integer kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public Integer getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * Codes 1 to 3 follow declaration order; getKod, not ordinal(), gives the value that goes into
     * the report.
     */
    public enum RodzajOsoby {
        SWIADCZENIOBIORCA(1, "świadczeniobiorca"),
        WNIOSKODAWCA(2, "wnioskodawca"),
        CZLONEK_RODZ(3, "członek rodziny");

        private Integer kod;
        private String opis;

        RodzajOsoby(Integer kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public Integer getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }

    }

    private String stanCywilny;

    private String plecBeneficjenta;

    /**
     * Created eagerly so the getter never returns null; setAdresZamieszkania throws, so this
     * instance lives as long as the entry.
     */
    private AdresRaw adresZamieszkania = new AdresRaw();

    private String rolaWRodzinieBeneficjenta;

    private String stopienPokresienstwa;

    private String poziomWyksztalcenia;

    private String zawodWykonywanyPrzezBeneficjenta;

    /**
     * Only grows through addZrodloDochodu and addZrodlaDochodu; there is no setter, and duplicates
     * are kept in insertion order.
     */
    private List<String> zrodlaDochodu = new ArrayList<>();

    private String nazwaMiejscaPracy;

    private AdresRaw adresMiejscaPracy = new AdresRaw();

    private String nazwaMiejscaNauki;

    private AdresRaw adresMiejscaNauki = new AdresRaw();

    /**
     * Created eagerly and never replaced, since setRodzajSwiadczenia throws; callers add codes to
     * the list from the getter.
     */
    private List<Swiadczenie.Kod> rodzajSwiadczenia = new ArrayList<Swiadczenie.Kod>();

    private TakNie rejestracjaUPBezrobotna;

    private String pozycjaNaRynkuPracy;

    private PrawoDoSwiadczeniaZFunduszuPracy prawoDoSwiadczeniaZFunduszuPracy;

    private String niepelnosprawnosc;

    /**
     * A boxed Integer, so null means the value was not set, unlike zero.
     */
    private Integer liczbaOsobWRodzinie;

    /**
     * BigDecimal keeps the exact decimal area; null means not given.
     */
    private BigDecimal powierzchniaGospodarstwaRolnego;

    private String typGospodarstwaDomowego;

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

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate dataUrodzenia) {
        this.dataUrodzenia = dataUrodzenia;
    }

    public String getNumerDokumentuIdentyfikujacegoPodmiot() {
        return numerDokumentuIdentyfikujacegoPodmiot;
    }

    public void setNumerDokumentuIdentyfikujacegoPodmiot(String numerDokumentuIdentyfikujacegoPodmiot) {
        this.numerDokumentuIdentyfikujacegoPodmiot = numerDokumentuIdentyfikujacegoPodmiot;
    }

    public String getObywatelstwoKraj() {
        return obywatelstwoKraj;
    }

    public void setObywatelstwoKraj(String obywatelstwoKraj) {
        this.obywatelstwoKraj = obywatelstwoKraj;
    }

    public String getStanCywilny() {
        return stanCywilny;
    }

    public void setStanCywilny(String stanCywilny) {
        this.stanCywilny = stanCywilny;
    }

    public String getPlecBeneficjenta() {
        return plecBeneficjenta;
    }

    public void setPlecBeneficjenta(String plecBeneficjenta) {
        this.plecBeneficjenta = plecBeneficjenta;
    }

    public AdresRaw getAdresZamieszkania() {
        return adresZamieszkania;
    }

    @Deprecated
    public void setAdresZamieszkania(AdresRaw adresZamieszkania) {
        // Replacing the address object is refused so that the instance created with this entry
        // stays the only one; callers fill its fields through the getter instead.
        throw new UnsupportedOperationException("Adres podlega uzupełnianiu! Pobierz i uzupełnij jego pola.");
    }

    public String getZawodWykonywanyPrzezBeneficjenta() {
        return zawodWykonywanyPrzezBeneficjenta;
    }

    public void setZawodWykonywanyPrzezBeneficjenta(String zawodWykonywanyPrzezBeneficjenta) {
        this.zawodWykonywanyPrzezBeneficjenta = zawodWykonywanyPrzezBeneficjenta;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this entry.
     */
    public List<String> getZrodlaDochodu() {
        return zrodlaDochodu;
    }

    public void addZrodloDochodu(String zrodloDochodu) {
        this.zrodlaDochodu.add(zrodloDochodu);
    }

    public void addZrodlaDochodu(Collection<String> zrodlaDochodu) {
        // Adds every element of the argument; a null collection throws NullPointerException from
        // addAll.
        this.zrodlaDochodu.addAll(zrodlaDochodu);
    }

    public String getNazwaMiejscaPracy() {
        return nazwaMiejscaPracy;
    }

    public void setNazwaMiejscaPracy(String nazwaMiejscaPracy) {
        this.nazwaMiejscaPracy = nazwaMiejscaPracy;
    }

    public AdresRaw getAdresMiejscaPracy() {
        return adresMiejscaPracy;
    }

    @Deprecated
    public void setAdresMiejscaPracy(AdresRaw adresMiejscaPracy) {
        // Same rule as the residence address: the work address object is fixed and is filled in
        // place.
        throw new UnsupportedOperationException("Adres podlega uzupełnianiu! Pobierz i uzupełnij jego pola.");
    }

    public String getNazwaMiejscaNauki() {
        return nazwaMiejscaNauki;
    }

    public void setNazwaMiejscaNauki(String nazwaMiejscaNauki) {
        this.nazwaMiejscaNauki = nazwaMiejscaNauki;
    }

    public AdresRaw getAdresMiejscaNauki() {
        return adresMiejscaNauki;
    }

    @Deprecated
    public void setAdresMiejscaNauki(AdresRaw adresMiejscaNauki) {
        // Same rule as the residence address: the school address object is fixed and is filled in
        // place.
        throw new UnsupportedOperationException("Adres podlega uzupełnianiu! Pobierz i uzupełnij jego pola.");
    }

    /**
     * Returns the live list; adding to it is the intended way to record benefit kinds for this
     * entry.
     */
    public List<Swiadczenie.Kod> getRodzajSwiadczenia() {
        return rodzajSwiadczenia;
    }

    @Deprecated
    public void setRodzajSwiadczenia(List<Swiadczenie.Kod> rodzajSwiadczenia) {
        throw new UnsupportedOperationException("Rodzaje świadczeń podlegają uzupełnianiu! Pobierz i uzupełnij ich listę.");
    }

    public TakNie getRejestracjaUPBezrobotna() {
        return rejestracjaUPBezrobotna;
    }

    public void setRejestracjaUPBezrobotna(TakNie rejestracjaUPBezrobotna) {
        this.rejestracjaUPBezrobotna = rejestracjaUPBezrobotna;
    }

    public PrawoDoSwiadczeniaZFunduszuPracy getPrawoDoSwiadczeniaZFunduszuPracy() {
        return prawoDoSwiadczeniaZFunduszuPracy;
    }

    public void setPrawoDoSwiadczeniaZFunduszuPracy(PrawoDoSwiadczeniaZFunduszuPracy prawoDoSwiadczeniaZFunduszuPracy) {
        this.prawoDoSwiadczeniaZFunduszuPracy = prawoDoSwiadczeniaZFunduszuPracy;
    }

    public String getNiepelnosprawnosc() {
        return niepelnosprawnosc;
    }

    public void setNiepelnosprawnosc(String niepelnosprawnosc) {
        this.niepelnosprawnosc = niepelnosprawnosc;
    }

    public Integer getLiczbaOsobWRodzinie() {
        return liczbaOsobWRodzinie;
    }

    public void setLiczbaOsobWRodzinie(Integer liczbaOsobWRodzinie) {
        this.liczbaOsobWRodzinie = liczbaOsobWRodzinie;
    }

    public BigDecimal getPowierzchniaGospodarstwaRolnego() {
        return powierzchniaGospodarstwaRolnego;
    }

    public void setPowierzchniaGospodarstwaRolnego(BigDecimal powierzchniaGospodarstwaRolnego) {
        this.powierzchniaGospodarstwaRolnego = powierzchniaGospodarstwaRolnego;
    }

    public RodzajOsoby getRodzajOsoby() {
        return rodzajOsoby;
    }

    public void setRodzajOsoby(RodzajOsoby rodzajOsoby) {
        this.rodzajOsoby = rodzajOsoby;
    }

    /**
     * Declared after its accessors; where a field is declared has no effect on behaviour.
     */
    private RodzajOsoby rodzajOsoby;

    public String getRolaWRodzinieBeneficjenta() {
        return rolaWRodzinieBeneficjenta;
    }

    public void setRolaWRodzinieBeneficjenta(String rolaWRodzinieBeneficjenta) {
        this.rolaWRodzinieBeneficjenta = rolaWRodzinieBeneficjenta;
    }

    public String getStopienPokresienstwa() {
        return stopienPokresienstwa;
    }

    public void setStopienPokresienstwa(String stopienPokresienstwa) {
        this.stopienPokresienstwa = stopienPokresienstwa;
    }

    public String getPoziomWyksztalcenia() {
        return poziomWyksztalcenia;
    }

    public void setPoziomWyksztalcenia(String poziomWyksztalcenia) {
        this.poziomWyksztalcenia = poziomWyksztalcenia;
    }

    public String getPozycjaNaRynkuPracy() {
        return pozycjaNaRynkuPracy;
    }

    public void setPozycjaNaRynkuPracy(String pozycjaNaRynkuPracy) {
        this.pozycjaNaRynkuPracy = pozycjaNaRynkuPracy;
    }

    public String getTypGospodarstwaDomowego() {
        return typGospodarstwaDomowego;
    }

    public void setTypGospodarstwaDomowego(String typGospodarstwaDomowego) {
        this.typGospodarstwaDomowego = typGospodarstwaDomowego;
    }

    public Osoba getOsobaKtorejDotyczyPozycja() {
        return osobaKtorejDotyczyPozycja;
    }

    public void setOsobaKtorejDotyczyPozycja(Osoba osobaKtorejDotyczyPozycja) {
        this.osobaKtorejDotyczyPozycja = osobaKtorejDotyczyPozycja;
    }
    public LocalDate getDataSytuacjiOsoby() {
        return dataSytuacjiOsoby;
    }

    public void setDataSytuacjiOsoby(LocalDate dataSytuacjiOsoby) {
        this.dataSytuacjiOsoby = dataSytuacjiOsoby;
    }
}
