package pl.ixranix.piecza.crpz;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.ZasilenieCrpz;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Dane, z których powstaje zasilenie CRPZ: wybrane placówki, rodziny zastępcze i dzieci oraz
 * uzupełnienia kluczowane identyfikatorem placówki (dyrektor, liczba miejsc, typ) i rodziny (głowa
 * rodziny).
 */
public class FormularzCRPZ {

    /**
     * The getters below return the stored lists and maps themselves, so changes a caller makes to
     * them show up in the form.
     */
    private LocalDate dataWygenerowania;
    private ZasilenieCrpz.Metryczka.OsobaWysylajaca osobaWysylajaca;
    private List<PodmiotGosp> placowki;
    private List<Rodzina> rodziny;
    private List<Osoba> dzieci;
    /**
     * Keyed by the facility identifier, like the two maps after it. Looking up a facility absent
     * from a map returns null.
     */
    private Map<Integer, Osoba> dyrektorzyPlacowek;
    private Map<Integer, BigInteger> liczbaMiejscWPlacowce;
    private Map<Integer, TypPlacowki> typPlacowki;
    /**
     * Keyed by the family identifier. A family without an entry gets null here.
     */
    private Map<Integer, Osoba> glowyRodzin;

    /**
     * Osoba wysyłająca z imienia, nazwiska i adresu e-mail pracownika.
     */
    public static ZasilenieCrpz.Metryczka.OsobaWysylajaca fromPracownik(Pracownik pracownik) {
        // Copies only the first name, surname and e-mail, and leaves the other fields of
        // OsobaWysylajaca unset. The employee must not be null.
        ZasilenieCrpz.Metryczka.OsobaWysylajaca osoba = new ZasilenieCrpz.Metryczka.OsobaWysylajaca();
        osoba.setImie(pracownik.getImie());
        osoba.setNazwisko(pracownik.getNazwisko());
        osoba.setEmail(pracownik.getEmail());
        return osoba;
    }

    public LocalDate getDataWygenerowania() {
        return dataWygenerowania;
    }

    public void setDataWygenerowania(LocalDate dataWygenerowania) {
        this.dataWygenerowania = dataWygenerowania;
    }

    public ZasilenieCrpz.Metryczka.OsobaWysylajaca getOsobaWysylajaca() {
        return osobaWysylajaca;
    }

    public void setOsobaWysylajaca(ZasilenieCrpz.Metryczka.OsobaWysylajaca osobaWysylajaca) {
        this.osobaWysylajaca = osobaWysylajaca;
    }

    public List<PodmiotGosp> getPlacowki() {
        return placowki;
    }

    public void setPlacowki(List<PodmiotGosp> placowki) {
        this.placowki = placowki;
    }

    public List<Rodzina> getRodziny() {
        return rodziny;
    }

    public void setRodziny(List<Rodzina> rodziny) {
        this.rodziny = rodziny;
    }

    public List<Osoba> getDzieci() {
        return dzieci;
    }

    public void setDzieci(List<Osoba> dzieci) {
        this.dzieci = dzieci;
    }

    public Map<Integer, Osoba> getDyrektorzyPlacowek() {
        return dyrektorzyPlacowek;
    }

    public void setDyrektorzyPlacowek(Map<Integer, Osoba> dyrektorzyPlacowek) {
        this.dyrektorzyPlacowek = dyrektorzyPlacowek;
    }

    public Map<Integer, BigInteger> getLiczbaMiejscWPlacowce() {
        return liczbaMiejscWPlacowce;
    }

    public void setLiczbaMiejscWPlacowce(Map<Integer, BigInteger> liczbaMiejscWPlacowce) {
        this.liczbaMiejscWPlacowce = liczbaMiejscWPlacowce;
    }

    public Map<Integer, TypPlacowki> getTypPlacowki() {
        return typPlacowki;
    }

    public void setTypPlacowki(Map<Integer, TypPlacowki> typPlacowki) {
        this.typPlacowki = typPlacowki;
    }

    public Map<Integer, Osoba> getGlowyRodzin() {
        return glowyRodzin;
    }

    public void setGlowyRodzin(Map<Integer, Osoba> glowyRodzin) {
        this.glowyRodzin = glowyRodzin;
    }

}
