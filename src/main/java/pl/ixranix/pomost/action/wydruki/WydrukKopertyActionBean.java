package pl.ixranix.pomost.action.wydruki;

import static com.google.common.base.Strings.nullToEmpty;
import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toCollection;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonKoperty;
import pl.ixranix.pomost.orm.SzablonKoperty.Rodzaj;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SzablonKopertyService;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Prototype scope gives each request its own bean, which matters because the request-bound fields
 * below are mutable.
 */
@Component
@Scope("prototype")
public class WydrukKopertyActionBean extends MainActionBean {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private ListaWyplatDAO listaWyplatDAO;
    @Autowired
    private SzablonKopertyService szablonKopertyService;
    private SzablonKoperty.Rodzaj rodzaj;
    private Osoba osoba;
    private Lista lista;
    private PodmiotGosp podmiot;
    /**
     * The template id is required only for the drukuj event. The default form handler can run
     * without it.
     */
    @Validate(required = true, on = "drukuj")
    private Integer idSzablonuKoperty;

    /**
     * Shows the form with the templates available for the requested kind, for the user to choose
     * from.
     */
    @DefaultHandler
    public Resolution formatka() {
        context.setRequestAttribute("szablony", szablony(rodzaj));
        return new ForwardResolution("/jsp/szablonKoperty/wydruk/formularz.jsp");
    }

    /**
     * Dispatches on the envelope kind bound from the request. A null rodzaj makes the switch throw
     * NullPointerException before any branch runs.
     */
    public Resolution drukuj() throws Exception {
        switch (rodzaj) {
            case KLIENT:
                return drukujKlienta();
            case LISTA_WYPLAT:
                return drukujListeWyplat();
            case PODMIOT_GOSPODARCZY:
                return drukujPodmiotGospodarczy();
            default:
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wydruku klienta");
        }
    }

    private Resolution drukujKlienta() throws Exception {
        SzablonKoperty szablonKoperty = szablonKopertyService.znajdzPoId(idSzablonuKoperty);
        Map<String, Object> zmienne = new HashMap<>();
        // Insertion order matters. Later putAll calls overwrite earlier keys, so the person values
        // win over the list values, which win over the employee values, which win over the branch
        // values.
        zmienne.putAll(zmienne(daneUzytkownikaService.fillDaneUzytkownika(getAktualnyPracownik().getFilia())));
        zmienne.putAll(zmienne(getAktualnyPracownik()));
        zmienne.putAll(zmienne(lista));
        zmienne.putAll(zmienne(osoba));
        context.setRequestAttribute("koperty", ImmutableList.of(koperta(szablonKoperty, zmienne)));
        return new ForwardResolution("/jsp/szablonKoperty/wydruk/wynik.jsp");
    }

    private Resolution drukujListeWyplat() throws Exception {
        SzablonKoperty szablonKoperty = szablonKopertyService.znajdzPoId(idSzablonuKoperty);
        // The list bound from the request is replaced by a fresh load by id, so its positions can
        // be walked. Only getIdListy of the bound object is used.
        lista = listaWyplatDAO.znajdzPoId(lista.getIdListy());
        // Sorting by getNazwiskoImie before collecting into a LinkedHashSet gives one envelope per
        // distinct person, in surname-then-name order. A person with several positions on the list
        // still gets a single envelope, because the set drops duplicates while keeping the sorted
        // order.
        Set<Osoba> osoby = lista.getPozycjeListy().stream()
                .map(PozycjaListy::getHarmonogram)
                .map(Harmonogram::getSwiadczenie)
                .map(Swiadczenie::getDecyzjaByIdDecyzji)
                .map(Decyzja::getOsoba)
                .sorted(comparing(Osoba::getNazwiskoImie))
                .collect(toCollection(LinkedHashSet::new));
        Map<String, Object> zmienne = new HashMap<>();
        zmienne.putAll(zmienne(daneUzytkownikaService.fillDaneUzytkownika(getAktualnyPracownik().getFilia())));
        zmienne.putAll(zmienne(getAktualnyPracownik()));
        zmienne.putAll(zmienne(lista));
        List<Koperta> koperty = new ArrayList<>();
        // The same map is reused for every person. Each putAll overwrites all the person keys, so
        // values from the previous person never leak, while the branch, employee and list keys
        // stay shared.
        for (Osoba osoba : osoby) {
            zmienne.putAll(zmienne(osoba));
            koperty.add(koperta(szablonKoperty, zmienne));
        }
        context.setRequestAttribute("koperty", koperty);
        return new ForwardResolution("/jsp/szablonKoperty/wydruk/wynik.jsp");
    }

    private Resolution drukujPodmiotGospodarczy() throws Exception {
        SzablonKoperty szablonKoperty = szablonKopertyService.znajdzPoId(idSzablonuKoperty);
        Map<String, Object> zmienne = new HashMap<>();
        zmienne.putAll(zmienne(daneUzytkownikaService.fillDaneUzytkownika(getAktualnyPracownik().getFilia())));
        zmienne.putAll(zmienne(getAktualnyPracownik()));
        zmienne.putAll(zmienne(podmiot));
        context.setRequestAttribute("koperty", ImmutableList.of(koperta(szablonKoperty, zmienne)));
        return new ForwardResolution("/jsp/szablonKoperty/wydruk/wynik.jsp");
    }

    /**
     * Each template field is rendered against the same variables. A null template field renders as
     * an empty string instead of failing.
     */
    private Koperta koperta(SzablonKoperty szablonKoperty, Map<String, Object> zmienne) throws Exception {
        Koperta koperta = new Koperta();
        koperta.setNadawca(ParseWydruk.parseToString(zmienne, nullToEmpty(szablonKoperty.getNadawca())));
        koperta.setAdresat(ParseWydruk.parseToString(zmienne, nullToEmpty(szablonKoperty.getAdresat())));
        koperta.setZnakOplatyPocztowej(ParseWydruk.parseToString(zmienne, nullToEmpty(szablonKoperty.getZnakOplatyPocztowej())));
        koperta.setInformacja(ParseWydruk.parseToString(zmienne, nullToEmpty(szablonKoperty.getInformacja())));
        return koperta;
    }

    private Map<String, Object> zmienne(Osoba osoba) {
        Map<String, Object> zmienne = new HashMap<>();
        // Names are stored without nullToEmpty, unlike the other person fields, so a null name
        // reaches the template parser as null.
        zmienne.put("$imie", osoba.getImie());
        zmienne.put("$nazwisko", osoba.getNazwisko());
        zmienne.put("$pesel", nullToEmpty(osoba.getPesel()));
        zmienne.put("$nrKartoteki", nullToEmpty(osoba.getNrKartoteki()));
        // The birth date is the one person value that needs conversion, so it is checked for null
        // explicitly. Without a date the placeholder becomes an empty string.
        if (osoba.getDataUr() != null) {
            zmienne.put("$dataUr", LocalDates.from(osoba.getDataUr()).toString());
        } else {
            zmienne.put("$dataUr", "");
        }
        zmienne.put("$ulica", nullToEmpty(osoba.getUlica()));
        zmienne.put("$nrDomu", nullToEmpty(osoba.getNrDomu()));
        zmienne.put("$nrLokalu", nullToEmpty(osoba.getNrLokalu()));
        zmienne.put("$poczta", nullToEmpty(osoba.getPoczta()));
        zmienne.put("$miejscowosc", nullToEmpty(osoba.getMiejscowosc()));
        zmienne.put("$kodPocztowy", nullToEmpty(osoba.getKodPocztowy()));
        zmienne.put("$adresLinia1", nullToEmpty(osoba.getAdresLinia1()));
        zmienne.put("$adresLinia2", nullToEmpty(osoba.getAdresLinia2()));
        return zmienne;
    }

    /**
     * Builds the placeholders for the issuing branch's data. Every value is null-safe, so an
     * unfilled branch field prints as empty text.
     */
    private Map<String, Object> zmienne(DaneUzytkownika ops) {
        Map<String, Object> zmienne = new HashMap<>();
        zmienne.put("$ops.nazwa", nullToEmpty(ops.getNazwa()));
        zmienne.put("$ops.miejscowosc", nullToEmpty(ops.getMiejscowosc()));
        zmienne.put("$ops.ulica", nullToEmpty(ops.getUlica()));
        zmienne.put("$ops.nrLokalu", nullToEmpty(ops.getNrLokalu()));
        zmienne.put("$ops.nrDomu", nullToEmpty(ops.getNrDomu()));
        zmienne.put("$ops.kodPocztowy", nullToEmpty(ops.getKodPocztowy()));
        zmienne.put("$ops.pieczatka1", nullToEmpty(ops.getPieczatka1()));
        zmienne.put("$ops.pieczatka2", nullToEmpty(ops.getPieczatka2()));
        zmienne.put("$ops.pieczatka3", nullToEmpty(ops.getPieczatka3()));
        zmienne.put("$ops.pieczatka4", nullToEmpty(ops.getPieczatka4()));
        zmienne.put("$ops.nrKonta", nullToEmpty(ops.getNrKonta()));
        zmienne.put("$ops.nip", nullToEmpty(ops.getNip()));
        zmienne.put("$ops.regon", nullToEmpty(ops.getRegon()));
        zmienne.put("$ops.telefon", nullToEmpty(ops.getTelefon()));
        zmienne.put("$ops.fax", nullToEmpty(ops.getFax()));
        zmienne.put("$ops.nip", nullToEmpty(ops.getNip()));
        return zmienne;
    }

    /**
     * Employee placeholders come from the logged-in employee. Only the position title is
     * null-safe.
     */
    private Map<String, Object> zmienne(Pracownik pracownik) {
        Map<String, Object> zmienne = new HashMap<>();
        zmienne.put("$pracownik.imie", pracownik.getImie());
        zmienne.put("$pracownik.nazwisko", pracownik.getNazwisko());
        zmienne.put("$pracownik.stanowisko", nullToEmpty(pracownik.getStanowisko()));
        return zmienne;
    }

    private Map<String, Object> zmienne(Lista lista) {
        Map<String, Object> zmienne = new HashMap<>();
        // A missing list yields an empty number, so single-person envelopes can still use the list
        // placeholder. This is the only variable group that tolerates a null source.
        zmienne.put("$lista.numer", lista == null ? "" : lista.getNumer());
        return zmienne;
    }

    private Map<String, Object> zmienne(PodmiotGosp podmiot) {
        Map<String, Object> zmienne = new HashMap<>();
        zmienne.put("$podmiotGospodarczy.nazwa", podmiot.getNazwa());
        // The address must have at least two elements. A shorter array throws
        // ArrayIndexOutOfBoundsException here.
        zmienne.put("$podmiotGospodarczy.adresLinia1", podmiot.getAdres()[0]);
        zmienne.put("$podmiotGospodarczy.adresLinia2", podmiot.getAdres()[1]);
        return zmienne;
    }

    private List<SzablonKoperty> szablony(SzablonKoperty.Rodzaj rodzaj) {
        return szablonKopertyService.findByRodzaj(rodzaj);
    }

    /**
     * Holds the rendered text of one envelope for the result page.
     */
    public static class Koperta {

        private String nadawca;
        private String znakOplatyPocztowej;
        private String informacja;
        private String adresat;

        public String getNadawca() {
            return nadawca;
        }

        public void setNadawca(String nadawca) {
            this.nadawca = nadawca;
        }

        public String getZnakOplatyPocztowej() {
            return znakOplatyPocztowej;
        }

        public void setZnakOplatyPocztowej(String znakOplatyPocztowej) {
            this.znakOplatyPocztowej = znakOplatyPocztowej;
        }

        public String getInformacja() {
            return informacja;
        }

        public void setInformacja(String informacja) {
            this.informacja = informacja;
        }

        public String getAdresat() {
            return adresat;
        }

        public void setAdresat(String adresat) {
            this.adresat = adresat;
        }
    }

    public Rodzaj getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(Rodzaj rodzaj) {
        this.rodzaj = rodzaj;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public Integer getIdSzablonuKoperty() {
        return idSzablonuKoperty;
    }

    public void setIdSzablonuKoperty(Integer idSzablonuKoperty) {
        this.idSzablonuKoperty = idSzablonuKoperty;
    }
}
