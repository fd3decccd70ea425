package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.i18n.Data;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.PozycjaWydruk;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Builds the variable maps used by print templates.
 */
@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {


    private static enum OdmowoZmiana {
        ODMOWA, ZMIANA
    }
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;
    private Map<String, String> wydatkiOPS() {

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        Date dateLast = DateUtils.getData("1900-01-01");


        Slowo ostatnie = null;
        // Picks the entry with the latest dataOd that is strictly after 1900-01-01. Entries
        // without dataOd, or dated on or before that day, are never chosen. On equal dates the
        // first one found wins, because the test is strictly after.
        for (Slowo slowo : slowoService.findSlowaBySlownik("Wydatki OPS")) {
            if (slowo.getDataOd() != null && slowo.getDataOd().after(dateLast)) {
                ostatnie = slowo;
                dateLast = ostatnie.getDataOd();
            }
        }
        // If no entry qualifies, no $wydatki keys are added at all, so templates see those
        // variables as absent rather than empty.
        if (ostatnie != null) {
            mapa.put("$wydatki.tekst", ostatnie.getTekst());
            mapa.put("$wydatki.wartosc", format(ostatnie.getWartosc()));
            mapa.put("$wydatki.dataOd", format(ostatnie.getDataOd()));
            mapa.put("$wydatki.dataDo", format(ostatnie.getDataDo()));
        }
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Wniosek wniosek) {
        // Keys are kept in alphanumeric order through Komparatory.ALPHANUM_COMPARATOR.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wniosek != null) {
            LocalDate dataWniosku = LocalDates.from(wniosek.getData());
            mapa.put("$wniosek.nr", wniosek.getNrWniosku());
            mapa.put("$wniosek.dataWniosku", format(dataWniosku));
            mapa.put("$wniosek.dataSlownie", Data.slownie(dataWniosku));
            mapa.put("$wniosek.tresc", wniosek.getTresc());
            mapa.put("$wniosek.uwagi", wniosek.getUwagi());
        }
        // Strips keys whose values are empty, so a template can tell that a value is missing. A
        // null wniosek gives an empty map.
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Wywiad wywiad) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wywiad != null) {
            // A missing family income becomes ZERO_2, so the two-percent line and the difference
            // below still get a number instead of failing on null.
            BigDecimal dochodRodziny = wywiad.getDochod() != null ? wywiad.getDochod() : NumberUtils.ZERO_2;
            // This is 2 moved two places left, which is 0.02. It is used below as the two-percent
            // factor, so 1000.00 times it gives 20.0000 before formatting.
            BigDecimal dwaProcent = BigDecimal.valueOf(2).movePointLeft(2);
            mapa.put("$wywiad.dataWywiadu", format(wywiad.getDataWywiadu()));
            mapa.put("$wywiad.dochodNaOsobe", format(wywiad.getDochodNaOsobe()));
            mapa.put("$wywiad.dochodRodziny", format(dochodRodziny));
            mapa.put("$wywiad.02PdochodRodziny", format(dochodRodziny.multiply(dwaProcent)));
            // FIXME: Brakuje informacji o dochodzie świadczeniobiorcy
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", "");
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", "");
            // getLiczbaOsob() is used unchecked here, so a null count throws NullPointerException
            // before any later key is added.
            mapa.put("$wywiad.liczbaOsob", wywiad.getLiczbaOsob().toString());
            mapa.put("$wywiad.procentKryteriumDochodowego", format(wywiad.getProcentKryterium()));
            BigDecimal dochodKryterium = MoreObjects.firstNonNull(wywiad.getDochodKryterium(), NumberUtils.ZERO_2);
            BigDecimal wywiadDochod = MoreObjects.firstNonNull(wywiad.getDochod(), NumberUtils.ZERO_2);
            mapa.put("$wywiad.kryteriumDochodowe", format(dochodKryterium));
            // Divides by the person count without a zero or null check, so a count of 0 makes the
            // divide throw ArithmeticException and a null count throws NullPointerException.
            // Example: a criterion of 1500.00 for 4 people gives 375.00, rounded HALF_UP to two
            // places.
            mapa.put("$wywiad.kryteriumDochNaOsobe", format(dochodKryterium.divide(BigDecimal.valueOf(wywiad.getLiczbaOsob().intValue()), 2, RoundingMode.HALF_UP)));
            mapa.put("$wywiad.roznica", format(dochodKryterium.subtract(wywiadDochod)));
            List<String> problemyTekst = problemyZWywiadu(wywiad);
            // The same problem list is exposed twice, joined by ", " for inline text and by
            // "<br/>" for one entry per line. An empty list gives an empty string.
            mapa.put("$wywiad.problemyPrzecinek", Joiner.on(", ").join(problemyTekst));
            mapa.put("$wywiad.problemyNowaLinia", Joiner.on("<br/>").join(problemyTekst));
            Pracownik pracownik = wywiad.getPracownik();
            // Worker keys are nested under the $wywiad.pracownik. prefix so they do not clash with
            // the $pracownik. keys.
            Map<String, String> mapaPracownikaZWywiadu = mapaZmiennych(pracownik, "$wywiad.pracownik.");
            mapa.putAll(mapaPracownikaZWywiadu);
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Lista lista, List<PozycjaWydruk> pozycje, Pracownik drukujacy) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put("$lista.numer", lista.getNumer());
        mapa.put("$lista.nazwa", lista.getNazwa());
        mapa.put("$lista.data", format(lista.getData()));
        mapa.put("$lista.kwotaCalkowita", format(lista.getKwota()));
        mapa.put("$lista.okresOd", format(lista.getDataOd()));
        mapa.put("$lista.okresDo", format(lista.getDataDo()));
        Map<String, String> mapaSposobowRealizacji = MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
        mapa.put("$lista.sposobRealizacjiTekst", mapaSposobowRealizacji.getOrDefault(lista.getSposobRealizacji(), ""));
        // The later putAll calls overwrite any earlier key with the same name. Their prefixes
        // differ, so nothing collides here.
        mapa.putAll(mapaZmiennych(lista.getPracownik(), "$lista.tworzacyListe."));
        mapa.putAll(mapaZmiennych(drukujacy, "$lista.drukujacyListe."));

        // drukujacy must not be null here, because getFilia() is called on it directly. The unit
        // data shown under $ops. comes from the printing worker's branch, not from the list
        // creator's.
        DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(drukujacy.getFilia());
        mapa.putAll(mapaZmiennych(du, "$ops."));

        // Positions get zero-based indexed prefixes in the order of the given list, for example
        // "pozycje[0].kwota". The alphanumeric comparator keeps pozycje[2] ahead of pozycje[10]
        // when keys are sorted.
        int i = 0;
        for (PozycjaWydruk pozycjaWydruku : pozycje) {
            mapa.putAll(mapaZmiennych(pozycjaWydruku, "pozycje[" + i + "]."));
            i++;
        }

        // Unlike the other builders, this map is not passed through usunPusteKlucze at the top
        // level. Only the nested osoba, odbiorca and $ops. maps are filtered.
        return mapa;
    }

    private Map<String, String> mapaZmiennych(PozycjaWydruk pozycja, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        mapa.put(prefixZmiennej + "kwota", format(pozycja.getKwota()));
        mapa.put(prefixZmiennej + "kwotaW", format(pozycja.getKwotaW()));
        mapa.put(prefixZmiennej + "kwotaC", format(pozycja.getKwotaC()));

        mapa.putAll(mapaZmiennych(pozycja.getOsoba(), prefixZmiennej + "osoba."));
        mapa.putAll(mapaZmiennych(pozycja.getOdbiorca(), prefixZmiennej + "odbiorca."));

        return mapa;
    }

    private Map<String, String> mapaZmiennych(Osoba osoba, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (osoba != null) {
            mapa.put(prefixZmiennej + "imie", osoba.getImie());
            mapa.put(prefixZmiennej + "nazwisko", osoba.getNazwisko());
            // These three keys carry a trailing space inside the key itself, so a template must
            // use the name including that space.
            mapa.put(prefixZmiennej + "nazwiskoImie ", osoba.getNazwiskoImie());
            mapa.put(prefixZmiennej + "imieNazwisko ", osoba.getImieNazwisko());
            mapa.put(prefixZmiennej + "imie2 ", osoba.getImie2());
            mapa.put(prefixZmiennej + "imieMatki", osoba.getImieMatki());
            mapa.put(prefixZmiennej + "imieOjca", osoba.getImieOjca());
            mapa.put(prefixZmiennej + "pesel", osoba.getPesel());
            mapa.put(prefixZmiennej + "numerDokumentu", osoba.getNumerDokumentu());
            mapa.put(prefixZmiennej + "dataUr", format(osoba.getDataUr()));
            mapa.put(prefixZmiennej + "dataZgonu", format(osoba.getDataZgonu()));
            mapa.put(prefixZmiennej + "miejsceUr", osoba.getMiejsceUr());
            mapa.put(prefixZmiennej + "plecOsoby", osoba.getPlecOsoby() != null ? osoba.getPlecOsoby().getOpis() : null);
            mapa.put(prefixZmiennej + "nrKartotekiPcpr", osoba.getNrKartotekiPcpr());
            mapa.put(prefixZmiennej + "nrKonta", osoba.getNrKonta());
            mapa.put(prefixZmiennej + "inne1", osoba.getInne1());
            mapa.put(prefixZmiennej + "inne2", osoba.getInne2());
            mapa.put(prefixZmiennej + "inne3", osoba.getInne3());
            mapa.put(prefixZmiennej + "inne4", osoba.getInne4());

            mapa.put(prefixZmiennej + "nrDomu", osoba.getNrDomu());
            mapa.put(prefixZmiennej + "ulica", osoba.getUlica());
            mapa.put(prefixZmiennej + "gmina", osoba.getGmina());
            mapa.put(prefixZmiennej + "powiat", osoba.getPowiat());
            mapa.put(prefixZmiennej + "kodPocztowy", osoba.getKodPocztowy());
            mapa.put(prefixZmiennej + "nrLokalu", osoba.getNrLokalu());
            mapa.put(prefixZmiennej + "miejscowosc", osoba.getMiejscowosc());
            mapa.put(prefixZmiennej + "wojewodztwo", osoba.getWojewodztwo());
            mapa.put(prefixZmiennej + "telefon", osoba.getTelefon());
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    private Map<String, String> mapaZmiennych(PozycjaWydruk.OdbiorcaPozycjiWydruku odbiorca, String prefixZmiennej) {
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (odbiorca != null) {

            mapa.put(prefixZmiennej + "identyfikator", odbiorca.getIdentyfikator());
            mapa.put(prefixZmiennej + "identyfikatorDokumentu", odbiorca.getIdentyfikatorDokumentu());
            mapa.put(prefixZmiennej + "nazwa", odbiorca.getNazwa());
            mapa.put(prefixZmiennej + "konto", odbiorca.getKonto() != null ? odbiorca.getKonto().value() : null);

            String[] adres = AdresUtils.adres(odbiorca.getAdres());
            // The key contains a trailing space. If either address part is null, string
            // concatenation writes the text "null" into the value.
            mapa.put(prefixZmiennej + "adres ", adres[0] + " " + adres[1]);
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(DaneUzytkownika daneUzytkownika, String prefixZmiennej) {
        // A null prefix falls back to "$ops.". Every value is turned from null into an empty
        // string, so each field key is present whenever daneUzytkownika is not null.
        String _prefixZmiennej = MoreObjects.firstNonNull(prefixZmiennej, "$ops.");
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (daneUzytkownika != null) {
            mapa.put(_prefixZmiennej + "nazwa", Strings.nullToEmpty(daneUzytkownika.getNazwa()));
            mapa.put(_prefixZmiennej + "pieczatka1", Strings.nullToEmpty(daneUzytkownika.getPieczatka1()));
            mapa.put(_prefixZmiennej + "pieczatka2", Strings.nullToEmpty(daneUzytkownika.getPieczatka2()));
            mapa.put(_prefixZmiennej + "pieczatka3", Strings.nullToEmpty(daneUzytkownika.getPieczatka3()));
            mapa.put(_prefixZmiennej + "pieczatka4", Strings.nullToEmpty(daneUzytkownika.getPieczatka4()));
            mapa.put(_prefixZmiennej + "nrKonta", Strings.nullToEmpty(daneUzytkownika.getNrKonta()));
            mapa.put(_prefixZmiennej + "nip", Strings.nullToEmpty(daneUzytkownika.getNip()));
            mapa.put(_prefixZmiennej + "ulica", Strings.nullToEmpty(daneUzytkownika.getUlica()));
            mapa.put(_prefixZmiennej + "nrDomu", Strings.nullToEmpty(daneUzytkownika.getNrDomu()));
            mapa.put(_prefixZmiennej + "nrLokalu", Strings.nullToEmpty(daneUzytkownika.getNrLokalu()));
            mapa.put(_prefixZmiennej + "kodPocztowy", Strings.nullToEmpty(daneUzytkownika.getKodPocztowy()));
            mapa.put(_prefixZmiennej + "miejscowosc", Strings.nullToEmpty(daneUzytkownika.getMiejscowosc()));
            mapa.put(_prefixZmiennej + "gmina", Strings.nullToEmpty(daneUzytkownika.getGmina()));
            mapa.put(_prefixZmiennej + "powiat", Strings.nullToEmpty(daneUzytkownika.getPowiat()));
            mapa.put(_prefixZmiennej + "wojewodztwo", Strings.nullToEmpty(daneUzytkownika.getWojewodztwo()));
            mapa.put(_prefixZmiennej + "teryt", Strings.nullToEmpty(daneUzytkownika.getTeryt()));
            mapa.put(_prefixZmiennej + "telefon", Strings.nullToEmpty(daneUzytkownika.getTelefon()));
            // AdresUtils.adres returns two lines, which become adres1_1 and adres1_2.
            String[] adres = AdresUtils.adres(
                    daneUzytkownika.getUlica(),
                    daneUzytkownika.getNrDomu(),
                    daneUzytkownika.getNrLokalu(),
                    daneUzytkownika.getKodPocztowy(),
                    daneUzytkownika.getMiejscowosc());
            mapa.put(_prefixZmiennej + "adres1_1", adres[0]);
            mapa.put(_prefixZmiennej + "adres1_2", adres[1]);

            // Correspondence address keys appear only when that address is set.
            Adres adresK = daneUzytkownika.getAdresKorespondencyjny();
            if (adresK != null) {
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.ulica", Strings.nullToEmpty(adresK.getUlica()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.nrDomu", Strings.nullToEmpty(adresK.getNrDomu()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.nrLokalu", Strings.nullToEmpty(adresK.getNrLokalu()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.kodPocztowy", Strings.nullToEmpty(adresK.getKodPocztowy()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.miejscowosc", Strings.nullToEmpty(adresK.getMiejscowosc()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.gmina", Strings.nullToEmpty(adresK.getGmina()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.powiat", Strings.nullToEmpty(adresK.getPowiat()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.wojewodztwo", Strings.nullToEmpty(adresK.getWojewodztwo()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.teryt", Strings.nullToEmpty(adresK.getTeryt()));
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.telefon", Strings.nullToEmpty(adresK.getTelefon()));

                String[] adresT = AdresUtils.adres(adresK);
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.adres1_1", adresT[0]);
                mapa.put(_prefixZmiennej + "adresKorespondencyjny.adres1_2", adresT[1]);
            }
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    @Override
    public Map<String, String> mapaZmiennych(Decyzja decyzja) throws WydrukDecyzjiException {
        // Delegates with 0 as the second argument.
        return mapaZmiennych(decyzja, 0);
    }

    @Override
    public Map<String, String> mapaZmiennych(Pracownik pracownik, String prefixZmiennej) {
        // A null prefix falls back to "$pracownik.". A null worker yields an empty map.
        String _prefixZmiennej = MoreObjects.firstNonNull(prefixZmiennej, "$pracownik.");
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (pracownik != null) {
            mapa.put(_prefixZmiennej + "imie", pracownik.getImie());
            mapa.put(_prefixZmiennej + "nazwisko", pracownik.getNazwisko());
            mapa.put(_prefixZmiennej + "inicjaly", pracownik.inicjaly());
            mapa.put(_prefixZmiennej + "email", pracownik.getEmail());
            mapa.put(_prefixZmiennej + "stanowisko", pracownik.getStanowisko());
            mapa.put(_prefixZmiennej + "pokoj", pracownik.getNrPokoju());
            mapa.put(_prefixZmiennej + "pietro", pracownik.getPietro());
            mapa.put(_prefixZmiennej + "budynek", pracownik.getNrBudynku());
            mapa.put(_prefixZmiennej + "pokojPietroBudynek", pracownik.getPokojPietroBudynek());
            mapa.put(_prefixZmiennej + "telefon", pracownik.getTelefon());
        }
        usunPusteKlucze(mapa);
        return mapa;
    }

    /**
     * Maps each kind of decision to the name of the dictionary that holds its reason codes. The
     * default branch is reached only by an enum constant added later.
     */
    private String nazwaSlownikaDoOdmowoZmiany(OdmowoZmiana odmowoZmiana) {
        switch (odmowoZmiana) {
            case ODMOWA:
                return "KOD Powodu Odmownej Decyzji";
            case ZMIANA:
                return "Powod zmiany decyzji";
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * A null code gives an empty string. Otherwise the code is trimmed and matched as a prefix, so
     * "A1" also matches "A12". When several entries match, the first one the service returns is
     * used, and no match gives an empty string.
     */
    private String powodOdmowyZmiany(String kod, OdmowoZmiana odmowoZmiana) {
        if (kod == null) {
            return "";
        }
        String nazwaSlownika = nazwaSlownikaDoOdmowoZmiany(odmowoZmiana);
        List<Slowo> powodyOdmowySLowo;
        // This is a LIKE prefix match, so any % or _ in kod acts as a wildcard.
        powodyOdmowySLowo = slowoService.findBySlownikAndKodLike(nazwaSlownika, kod.trim() + "%");
        return powodyOdmowySLowo.stream()
                .findFirst()
                .map(Slowo::getTekst).orElse("");
    }

    private String odwolanieText(DaneUzytkownika du) {
        return du.getOdwolanieText();
    }

}
