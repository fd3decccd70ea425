package pl.ixranix.eopieka.zlecenie;

import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;

import lombok.SneakyThrows;
import pl.ixranix.pomost.integracja.eopieka.v1_5.api.ZlecenieApi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TAdres;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TAdresTekst;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TCzynnoscOpiekuncza;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TDaneOsobyWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TDanePOZ;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TDaneUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TDaneWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TDecyzja;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TMiesieczneParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TMiesiecznyPlanGodzin;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOdbiorcaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOpiekunPrawny;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOrzeczenie;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOsoba;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOsobaAdres;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TOsobaBliska;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TPosilek;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TPozycjaSLownika;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TPozycjaWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TPracownikSocjalny;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TProfilDiety;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TProfilOpieki;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TProfilTeleopieki;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TRodzajSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TRodzajUrzadzenia;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TStopienNiepelnosprawnosciPoznawczej;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TStopienNiepelnosprawnosciRuchowej;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TSytuacjaMieszkaniowa;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TTeryt;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TTrybZycia;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TTygodnioweParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TUsluga;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TWarunkowaPozycjaWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TWarunkowePozycjeWywiadu;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TWykonawca;
import pl.ixranix.pomost.integracja.eopieka.v1_5.model.TZdefiniowanyRodzajSlownika;

import static pl.ixranix.pomost.integracja.eopieka.v1_5.model.TZdefiniowanyRodzajSlownika.*;

public class Zlecenie {

    /**
     * SneakyThrows lets checked exceptions from zapisZlecenia propagate without a throws clause,
     * so callers get no compile-time signal that the save can fail.
     */
    @SneakyThrows
    void zlecenie() {

        ZlecenieApi zlecenieApi = new ZlecenieApi();

        // The fully qualified name is needed because this class is itself called Zlecenie and
        // would shadow the generated model type.
        pl.ixranix.pomost.integracja.eopieka.v1_5.model.Zlecenie zlecenie = new pl.ixranix.pomost.integracja.eopieka.v1_5.model.Zlecenie();
        zlecenie.setKeso("keso");

        zlecenie.setDecyzja(decyzja());
        // The changed decision is sent as a freshly constructed TDecyzja with no date or number
        // set, unlike the populated decision above.
        zlecenie.setZmienianaDecyzja(zmienianadecyzja());
        zlecenie.setOdbiorcaUslugi(odbiorca("Imie", "Nazwisko", "PESEL", "Telefon", "TelefonNajblizszejOsoby", LocalDate.MIN));
        zlecenie.setDataRozpoczeciaZlecenia(LocalDate.MIN);
        zlecenie.setDataZakonczeniaZlecenia(LocalDate.MAX);
        zlecenie.setKomentarz("komentarz");
        zlecenie.setPrzedmiotZlecenia(uslugi());
        zlecenie.setWykonawca(wykonawca());
        zlecenie.setWywiad(wywiad());

        zlecenie.setProfilDiety(dieta());
        zlecenie.setProfilTeleopieki(teleopieka());
        zlecenie.setProfilOpieki(opieka());
        // The only network call; all sub-objects must be set before this point because the request
        // is sent as it stands.
        zlecenieApi.zapisZlecenia(zlecenie);

    }

    private TDecyzja decyzja() {
        TDecyzja tDecyzja = new TDecyzja();
        // LocalDate.MIN is year -999999999 and LocalDate.MAX is year +999999999. They serve as
        // open-ended dates across this request, so any formatting of them must cope with those
        // years.
        tDecyzja.setDataWydania(LocalDate.MIN);
        tDecyzja.setNumer("numer");
        return tDecyzja;
    }

    private TDecyzja zmienianadecyzja() {
        return new TDecyzja();
    }

    /**
     * Builds the interview section. Its date of submission comes from the clock, while the
     * interview date itself is fixed at LocalDate.MIN.
     */
    private TDaneWywiadu wywiad() {
        TDaneWywiadu tDaneWywiadu = new TDaneWywiadu();
        tDaneWywiadu.setAplikacjaWywiadu("aplikacjaWywiadu");
        // Here the reporting code differs from the plain code, unlike the other dictionary entries
        // below, which pass "kod" for both.
        tDaneWywiadu.setFormaPrzeprowadzeniaWywiadu(tPozycjaWywiadu(FOPRWY, "opis", "kod", "kodSprawozdawczy"));
        tDaneWywiadu.setDataPrzeprowadzeniaWywiadu(LocalDate.MIN);
        // Instant.now() reads the current instant directly, so the result does not depend on the
        // JVM's default zone.
        tDaneWywiadu.setDataZgloszenia(Instant.now());
        tDaneWywiadu.setPracownikSocjalny(tPracownikSocjalny("Imie", "Nazwisko", "Pesel", "Telefon", LocalDate.MIN));
        tDaneWywiadu.setDaneOsobyWywiadu(tDaneOsobyWywiadu());
        tDaneWywiadu.setSytuacjaMieszkaniowa(tSytuacjaMieszkaniowa());
        tDaneWywiadu.setLiczbaOsobDlugotrwaleChorych(0);
        tDaneWywiadu.setUwagi("Uwagi");

        return tDaneWywiadu;
    }

    /**
     * Builds the interviewed person's details. Its list fields are filled in three ways: a mutable
     * ArrayList, Guava ImmutableList.of, and the generated add...Item method.
     */
    private TDaneOsobyWywiadu tDaneOsobyWywiadu() {
        TDaneOsobyWywiadu tDaneOsobyWywiadu = new TDaneOsobyWywiadu();

        tDaneOsobyWywiadu.setRodzajDokumentuTozsamosci(tPozycjaWywiadu(RODOTO, "opis", "kod", "kod"));
        tDaneOsobyWywiadu.setSeriaNumerDokumentuTozsamosci("setSeriaNumerDokumentuTozsamosci");
        tDaneOsobyWywiadu.setObywatelstwo(tPozycjaWywiadu(OBYWAT, "opis", "kod", "kod"));
        tDaneOsobyWywiadu.setPlec(tPozycjaWywiadu(PLEC, "opis", "kod", "kod"));
        // A mutable list holding a single primary-care record.
        ArrayList<TDanePOZ> tDanePOZS = new ArrayList<>();
        TDanePOZ tDanePOZ = new TDanePOZ();

        tDanePOZ.setLekarz(tOsobaAdres(tOsoba("Imie", "Nazwisko", "Telefon", LocalDate.MIN), tAdresTekst("Adres")));
        tDanePOZ.setInny(tOsobaAdres(tOsoba("Imie", "Nazwisko", "Telefon", LocalDate.MIN), tAdresTekst("Adres")));
        tDanePOZS.add(tDanePOZ);
        tDaneOsobyWywiadu.setDanePOZ(tDanePOZS);

        // ImmutableList cannot be modified afterwards; any later add on the list returned by the
        // getter will throw UnsupportedOperationException.
        tDaneOsobyWywiadu.setProblemyZdrowotne(ImmutableList.of(tPozycjaWywiadu(PROZDR, "opis", "kod", "kod")));
        tDaneOsobyWywiadu.setRodzajeSchorzen(ImmutableList.of(tPozycjaWywiadu(RODSCH, "opis", "kod", "kod")));


        TOsobaBliska osobyBliskieItem = new TOsobaBliska();
        osobyBliskieItem.setDaneOsoby(tOsoba("imie", "nazwisko", "telefon", LocalDate.MIN));
        osobyBliskieItem.setRelacja(tPozycjaWywiadu(STOPOK, "opis", "kod", "kod"));
        osobyBliskieItem.setDeklarowanaPomoc("setDeklarowanaPomoc");
        osobyBliskieItem.setCzyKluczDoMieszkania(false);
        // addOsobyBliskieItem appends to the list held by the model object, so calling this
        // builder twice on the same object would accumulate entries.
        tDaneOsobyWywiadu.addOsobyBliskieItem(osobyBliskieItem);

        tDaneOsobyWywiadu.setOrzeczenia(tOrzeczenia());
        return tDaneOsobyWywiadu;
    }

    /**
     * Returns a one-element list holding a single certificate.
     */
    private ArrayList<TOrzeczenie> tOrzeczenia() {
        ArrayList<TOrzeczenie> orzeczenia = new ArrayList<>();
        TOrzeczenie orzeczenie = new TOrzeczenie();
        orzeczenie.setCzyUstalonaGrupaInwalidzka(false);
        orzeczenie.setOgraniczeniaFunkcjonalne("setOgraniczeniaFunkcjonalne");
        orzeczenie.setOrganWydajacyOrzeczenie(tPozycjaWywiadu(ORWYOR, "opis", "kod", "kod"));
        orzeczenie.setStopienNiepelnosprawnosci(tPozycjaWywiadu(STONIE, "opis", "kod", "kod"));
        orzeczenie.setZalecenieZakresuPracy(tPozycjaWywiadu(ZALWZA, "opis", "kod", "kod"));
        orzeczenie.setDysfunkcje(ImmutableList.of(tPozycjaWywiadu(RODDYS, "opis", "kod", "kod")));
        orzeczenia.add(orzeczenie);
        return orzeczenia;
    }

    /**
     * Pairs a person with a free-text address. It is used both for the doctor and for the "other"
     * contact, though the local name says lekarz.
     */
    private static TOsobaAdres tOsobaAdres(TOsoba dane, TAdresTekst adres) {
        TOsobaAdres lekarz = new TOsobaAdres();
        lekarz.setDane(dane);
        lekarz.setAdres(adres);
        return lekarz;
    }

    private static TAdresTekst tAdresTekst(String adres1) {
        TAdresTekst adres = new TAdresTekst();
        adres.setAdres(adres1);
        return adres;
    }

    private static TOsoba tOsoba(String imie, String nazwisko, String telefon, LocalDate dataUrodzenia) {
        TOsoba dane = new TOsoba();
        dane.setImie(imie);
        dane.setNazwisko(nazwisko);
        dane.setTelefon(telefon);
        dane.setDataUrodzenia(dataUrodzenia);
        return dane;
    }

    private static TPracownikSocjalny tPracownikSocjalny(String imie, String nazwisko, String pesel, String telefon, LocalDate dataUrodzenia) {
        TPracownikSocjalny pracownikSocjalny = new TPracownikSocjalny();
        pracownikSocjalny.setImie(imie);
        pracownikSocjalny.setNazwisko(nazwisko);
        pracownikSocjalny.setPesel(pesel);
        pracownikSocjalny.setTelefon(telefon);
        pracownikSocjalny.setDataUrodzenia(dataUrodzenia);
        return pracownikSocjalny;
    }

    /**
     * Fills every housing attribute from its own dictionary kind. The dictionary kind passed must
     * match the field being set, since each TPozycjaWywiadu carries its kind alongside the entry.
     */
    private TSytuacjaMieszkaniowa tSytuacjaMieszkaniowa() {
        TSytuacjaMieszkaniowa sytuacjaMieszkaniowa = new TSytuacjaMieszkaniowa();
        sytuacjaMieszkaniowa.setDostepnoscWC(tPozycjaWywiadu(WC, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setRodzajMieszkania(tPozycjaWywiadu(RODMIE, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setDostepnoscLazienki(tPozycjaWywiadu(LAZIEN, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setRodzajOgrzewania(tPozycjaWywiadu(RODOGR, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setDostepnoscPradu(tPozycjaWywiadu(DOSPRA, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setDostepnoscWody(tPozycjaWywiadu(DOSWOD, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setStanMieszkania(tPozycjaWywiadu(STAMIE, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setUwagiDoStanuMieszkania("setUwagiDoStanuMieszkania");
        sytuacjaMieszkaniowa.setOpisStanuDostosowaniaDoNiepelnosprawnosci("setOpisStanuDostosowaniaDoNiepelnosprawnosci");
        sytuacjaMieszkaniowa.setStanDostosowaniaDoNiepelnosprawnosci(tPozycjaWywiadu(DOMINI, "opis", "kod", "kod"));
        sytuacjaMieszkaniowa.setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(false);
        sytuacjaMieszkaniowa.setZaopatrzenieWyrobyMedyczne("setZaopatrzenieWyrobyMedyczne");

        // Household equipment uses the conditional-entry wrapper: the dictionary kind is set once
        // on the container, and the items hold only bare dictionary entries without their own
        // kind.
        TWarunkowePozycjeWywiadu sprzetDomowy = new TWarunkowePozycjeWywiadu();
        sprzetDomowy.kod(trodzajslownika(SPRDOM));
        sprzetDomowy.addPozycjeItem(tWarunkowaPozycjaSlownika(tPozycjaSlownika("opis", "kod", "kod")));
        sytuacjaMieszkaniowa.setSprzetDomowy(sprzetDomowy);

        sytuacjaMieszkaniowa.setWyposazenieMieszkania(ImmutableList.of(tPozycjaWywiadu(WYPMIE, "opis", "kod", "kod")));
        sytuacjaMieszkaniowa.setRodzajGazu(ImmutableList.of(tPozycjaWywiadu(DOSGAZ, "opis", "kod", "kod")));
        sytuacjaMieszkaniowa.setZwierzetaMieszkanie(ImmutableList.of(tPozycjaWywiadu(ZWIERZ, "opis", "kod", "kod")));
        return sytuacjaMieszkaniowa;
    }

    private TWarunkowaPozycjaWywiadu tWarunkowaPozycjaSlownika(TPozycjaSLownika pozycja) {
        TWarunkowaPozycjaWywiadu tWarunkowaPozycjaWywiadu = new TWarunkowaPozycjaWywiadu();
        tWarunkowaPozycjaWywiadu.setPozycja(pozycja);
        return tWarunkowaPozycjaWywiadu;
    }

    /**
     * Builds a dictionary reference: it wraps the kind in TRodzajSlownika and attaches an entry
     * stamped with the current time as its start.
     */
    private TPozycjaWywiadu tPozycjaWywiadu(TZdefiniowanyRodzajSlownika trodzaj, String opis, String kod, String kodSprawozdawczy) {
        TPozycjaWywiadu formaPrzeprowadzeniaWywiadu = new TPozycjaWywiadu();
        TRodzajSlownika rodzajSlownika = trodzajslownika(trodzaj);
        formaPrzeprowadzeniaWywiadu.setKod(rodzajSlownika);
        TPozycjaSLownika pozycja = tPozycjaSlownika(opis, kod, kodSprawozdawczy);
        formaPrzeprowadzeniaWywiadu.setPozycja(pozycja);
        return formaPrzeprowadzeniaWywiadu;
    }



    /**
     * Wraps a predefined dictionary kind in the TRodzajSlownika holder the model expects.
     */
    private TRodzajSlownika trodzajslownika(TZdefiniowanyRodzajSlownika trodzaj) {
        TRodzajSlownika rodzajSlownika = new TRodzajSlownika();
        rodzajSlownika.setKod(trodzaj);
        return rodzajSlownika;
    }

    private TPozycjaSLownika tPozycjaSlownika(String opis, String kod, String kodSprawozdawczy) {
        TPozycjaSLownika pozycja = new TPozycjaSLownika();
        pozycja.setOpis(opis);
        pozycja.setKod(kod);
        pozycja.setKodSprawozdawczy(kodSprawozdawczy);
        // Same source as the interview date: the current instant, independent of the default zone.
        // Each dictionary entry gets its own now() call, so entries built in one run can carry
        // slightly different start instants.
        pozycja.setDataOd(Instant.now());
        return pozycja;
    }

    /**
     * Builds the service recipient, including a fixed legal guardian and the shared address from
     * tAdres().
     */
    private TOdbiorcaUslugi odbiorca(String imie, String nazwisko, String pesel, String telefon, String telefonNajblizszejRodziny, LocalDate dataUrodzenia) {
        TOdbiorcaUslugi tOdbiorcaUslugi = new TOdbiorcaUslugi();
        tOdbiorcaUslugi.setImie(imie);
        tOdbiorcaUslugi.setNazwisko(nazwisko);
        tOdbiorcaUslugi.setPesel(pesel);
        tOdbiorcaUslugi.setTelefon(telefon);
        tOdbiorcaUslugi.setDataUrodzenia(dataUrodzenia);
        tOdbiorcaUslugi.setTelefonNajblizszejRodziny(telefonNajblizszejRodziny);
        tOdbiorcaUslugi.setAdres(tAdres());
        TOpiekunPrawny opiekunPrawny = new TOpiekunPrawny();
        opiekunPrawny.setImie("Imie");
        opiekunPrawny.setNazwisko("Nazwisko");
        opiekunPrawny.setPesel("Pesel");
        opiekunPrawny.setTelefon("Telefon");
        opiekunPrawny.setDataUrodzenia(LocalDate.MIN);
        tOdbiorcaUslugi.setOpiekunPrawny(opiekunPrawny);
        return tOdbiorcaUslugi;
    }

    /**
     * Each call returns a new TAdres, so the recipient and the contractor never share one mutable
     * instance.
     */
    private static TAdres tAdres() {
        TAdres tAdres = new TAdres();
        tAdres.setMiejscowosc("Miejscowosc");
        tAdres.setDzielnica("Dzielnica");
        tAdres.setKodPocztowy("KodPocztowy");
        tAdres.setUlica("Ulica");
        tAdres.setNrBudynku("Nr budynku");
        tAdres.setNrLokalu("Nr lokalu");
        TTeryt teryt = new TTeryt();
        teryt.setGmina("KodTerytGminy");
        teryt.setMiejscowosc("KodTerytMiejscowosc");
        teryt.setUlica("KodTerytUlica");
        teryt.setPowiat("KodTerytPowiad");
        teryt.setWojewodztwo("KodTerytWojewodztwo");
        teryt.setRodzajGminy("KodTerytRodzajuGminy");
        teryt.setRodzajMiejscowosci("KodTerytRodzajuMiejscowosci");
        tAdres.setTeryt(teryt);
        return tAdres;
    }


    private TWykonawca wykonawca() {
        TWykonawca tWykonawca = new TWykonawca();
        tWykonawca.setNip("nip");
        tWykonawca.setRegon("regon");
        tWykonawca.setNazwa("nazwa");
        tWykonawca.setAdres(tAdres());
        tWykonawca.setEmail("email");
        tWykonawca.setTelefon("telefon");
        tWykonawca.setTelefonDyzurny("telefondyzurny");
        tWykonawca.setTelefonCW24("telefoncw24");
        return tWykonawca;
    }

    /**
     * Builds the service data. Monthly and weekly parameters both live under one
     * TParametrySwiadczeniaUslugi; the monthly plan is a separate list.
     */
    private TDaneUslugi uslugi() {
        TDaneUslugi tDaneUslugi = new TDaneUslugi();

        tDaneUslugi.setUsluga(tUsluga("Nazwa", "Kod", LocalDate.MIN, LocalDate.MAX));
        tDaneUslugi.addCzynnosciItem(tCzynnoscOpiekuncza("Nazwa", "Kod", LocalDate.MIN, LocalDate.MAX));

        TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi = new TParametrySwiadczeniaUslugi();

        TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne = new TMiesieczneParametrySwiadczeniaUslugi();

        // The setter and the fluent methods below both store the value on parametryMiesieczne. The
        // fluent variants return the same object, and that result is discarded here.
        parametryMiesieczne.setLiczbaDniUslugiRobocze(1);
        parametryMiesieczne.liczbaDniUslugiSoboty(1);
        parametryMiesieczne.liczbaDniUslugiNiedzieleSwieta(1);

        parametryMiesieczne.sredniaLiczbaGodzinUslugiRobocze(BigDecimal.ONE);
        parametryMiesieczne.sredniaLiczbaGodzinUslugiSoboty(BigDecimal.ONE);
        parametryMiesieczne.sredniaLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal.ONE);

        parametrySwiadczeniaUslugi.setParametryMiesieczne(parametryMiesieczne);

        TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe = new TTygodnioweParametrySwiadczeniaUslugi();
        parametryTygodniowe.setLiczbaDniUslugi(1);

        parametryTygodniowe.setLiczbaGodzinUslugiPoniedzialek(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiWtorek(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiSroda(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiCzwartek(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiPiatek(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiSobota(BigDecimal.ONE);
        parametryTygodniowe.setLiczbaGodzinUslugiNiedziela(BigDecimal.ONE);
        parametryTygodniowe.setSredniaLiczbaGodzinUslugi(BigDecimal.ONE);
        parametrySwiadczeniaUslugi.setParametryTygodniowe(parametryTygodniowe);
        tDaneUslugi.setParametrySwiadczeniaUslugi(parametrySwiadczeniaUslugi);

        TMiesiecznyPlanGodzin miesiecznyPlanGodzinItem = new TMiesiecznyPlanGodzin();
        // Plans January 2022: year and month are set as plain integers, and the month is 1-based.
        miesiecznyPlanGodzinItem.setRok(2022);
        miesiecznyPlanGodzinItem.setMiesiac(1);
        miesiecznyPlanGodzinItem.setLiczbaGodzinUslugiRobocze(BigDecimal.ONE);
        miesiecznyPlanGodzinItem.setLiczbaGodzinOgolem(BigDecimal.ONE);
        miesiecznyPlanGodzinItem.setLiczbaGodzinUslugiSoboty(BigDecimal.ONE);
        miesiecznyPlanGodzinItem.setLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal.ONE);
        // This repeats the setLiczbaGodzinOgolem call made above with the same value, so the total
        // stays at one.
        miesiecznyPlanGodzinItem.setLiczbaGodzinOgolem(BigDecimal.ONE);
        tDaneUslugi.addMiesiecznyPlanGodzinItem(miesiecznyPlanGodzinItem);

        TPosilek posilek = new TPosilek();
        posilek.setCzyPosilekDoOdbiorcy(true);
        posilek.setMiejsceOdbioru("Miejsce Odbioru");

        tDaneUslugi.setPosilek(posilek);
        // Percentage and hourly rates use different numeric types: BigDecimal for the percentage,
        // double for the rates. Weekend and holiday rates are zero here.
        tDaneUslugi.setProcentNaleznosci(BigDecimal.ONE);
        tDaneUslugi.setWartoscZaGodzineDniRobocze(1.0);
        tDaneUslugi.setWartoscZaGodzineNiedzieleSwieta(0.0);
        tDaneUslugi.setWartoscZaGodzineSoboty(0.0);
        return tDaneUslugi;
    }

    private static TCzynnoscOpiekuncza tCzynnoscOpiekuncza(String nazwa, String kod, LocalDate dataOd, LocalDate dataDo) {
        TCzynnoscOpiekuncza tCzynnoscOpiekuncza = new TCzynnoscOpiekuncza();
        tCzynnoscOpiekuncza.setNazwa(nazwa);
        tCzynnoscOpiekuncza.setKod(kod);
        tCzynnoscOpiekuncza.setDataOd(dataOd);
        tCzynnoscOpiekuncza.setDataDo(dataDo);
        return tCzynnoscOpiekuncza;
    }

    private static TUsluga tUsluga(String nazwa, String kod, LocalDate dataOd, LocalDate dataDo) {
        TUsluga usluga = new TUsluga();
        usluga.setNazwa(nazwa);
        usluga.setKod(kod);
        usluga.setDataOd(dataOd);
        usluga.setDataDo(dataDo);
        return usluga;
    }

    private TProfilDiety dieta() {
        TProfilDiety tProfilDiety = new TProfilDiety();
        tProfilDiety.setKod("kod");
        tProfilDiety.setOpis("Opis");
        tProfilDiety.setNazwa("Nazwa");
        // Instant.MIN and Instant.MAX are the extreme instants Java can represent, years
        // -1000000000 and 1000000000. Any serializer that turns them into text or epoch values
        // must accept years far outside four digits.
        tProfilDiety.setDataOd(Instant.MIN);
        tProfilDiety.setDataDo(Instant.MAX);
        return tProfilDiety;

    }

    private TProfilOpieki opieka() {
        TProfilOpieki tProfilOpieki = new TProfilOpieki();
        tProfilOpieki.setKod("kod");
        tProfilOpieki.setOpis("opis");
        tProfilOpieki.setDataOd(Instant.MIN);
        tProfilOpieki.setDataDo(Instant.MAX);

        tProfilOpieki.setMinGodzUO(1);
        tProfilOpieki.setMaxGodzUO(1);
        tProfilOpieki.setMinGodzSUO(1);
        tProfilOpieki.setMaxGodzSUO(1);

        tProfilOpieki.setMinGodzUOMiesiac(1);
        tProfilOpieki.setMaxGodzUOMiesiac(1);
        tProfilOpieki.setMinGodzSUOMiesiac(1);
        tProfilOpieki.setMaxGodzSUOMiesiac(1);

        return tProfilOpieki;
    }

    private TProfilTeleopieki teleopieka() {
        TProfilTeleopieki tProfilTeleopieki = new TProfilTeleopieki();
        tProfilTeleopieki.setKod("kod");
        tProfilTeleopieki.setOpis("opis");
        tProfilTeleopieki.setDataOd(Instant.MIN);
        tProfilTeleopieki.setDataDo(Instant.MAX);
        // D and GWD are enum constants of the generated model and are passed as they stand.
        tProfilTeleopieki.setSnp(TStopienNiepelnosprawnosciPoznawczej.D);
        tProfilTeleopieki.setSnr(TStopienNiepelnosprawnosciRuchowej.D);
        tProfilTeleopieki.setTz(TTrybZycia.GWD);

        // A single device type, valid over the full Instant range.
        TRodzajUrzadzenia rodzajeUrzadzenItem = new TRodzajUrzadzenia();
        rodzajeUrzadzenItem.setNazwa("Nazwa");
        rodzajeUrzadzenItem.setKod("Kod");
        rodzajeUrzadzenItem.setDataOd(Instant.MIN);
        rodzajeUrzadzenItem.setDataDo(Instant.MAX);
        tProfilTeleopieki.addRodzajeUrzadzenItem(rodzajeUrzadzenItem);

        return tProfilTeleopieki;


    }

}
