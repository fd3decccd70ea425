package pl.ixranix.pomost.action.wnioski.ukr202202;

import static java.util.Comparator.comparing;
import static java.util.Comparator.nullsFirst;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WniosekOsobaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Stripes action bean for the cards of people on a wniosek of type UKR_202202_40. Prototype scope
 * gives each request its own instance, so the bound fields below hold state for one request only.
 */
@Component
@Scope("prototype")
public class ListaKartZWniosku40ActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(ListaKartZWniosku40ActionBean.class);

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private KlientService klientService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private WniosekOsobaService wniosekOsobaService;

    @Autowired
    private PlatformTransactionManager platformTransactionManager;

    private String wgPESEL;

    private String wgNazwiskoImie;

    @Entities.Evictable
    private Osoba osoba;

    private Osoba klient;

    private PodmiotGosp podmiot;

    private Wniosek wniosek;

    private Wniosek wniosekPoprzedni;

    public Resolution lista() {

        klient = wniosek.getOsobaByIdOsoby();
        podmiot = wniosek.getPodmiotGosp();

        return new ForwardResolution("/jsp/wniosek/ukr202202_40/listaKart.jsp");
    }

    public Resolution dodajOsobe() {

        klient = wniosek.getOsobaByIdOsoby();
        podmiot = wniosek.getPodmiotGosp();

        return new ForwardResolution("/jsp/wniosek/ukr202202_40/formularzOsobaKarta.jsp");
    }

    /**
     * Copies onto the current wniosek every person from wniosekPoprzedni who is not on it yet. All
     * the saves share one transaction, so a failure on any person rolls back every copy made so
     * far.
     */
    public Resolution dodajOsobyZPoprzedniego() {

        TransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRED);

        TransactionStatus transaction = platformTransactionManager.getTransaction(transactionDefinition);

        try {

            // People are compared by Osoba equality, not by id. The set stays empty when the
            // current wniosek has no people, and then everyone is copied.
            Set<Osoba> osobyNaWniosku = wniosekOsobaService.znajdzDlaWniosku(wniosek).stream().map(WniosekOsoba::getOsoba).collect(toSet());

            List<WniosekOsoba> osobyNaWnioskuPoprzednim = wniosekOsobaService.znajdzDlaWniosku(wniosekPoprzedni);

            // przepisywane są tylko osoby, których jeszcze nie ma na bieżącym wniosku
            Iterables.removeIf(osobyNaWnioskuPoprzednim, wniosekOsoba -> osobyNaWniosku.contains(wniosekOsoba.getOsoba()));

            // The list was already filtered, so its size after the loop is the number of people
            // actually copied. The message below reports that size.
            for (WniosekOsoba zOsobaZWniosku : osobyNaWnioskuPoprzednim) {

                WniosekOsoba osobaNaWniosku = nowaOsobaNaWniosku(zOsobaZWniosku);

                // The copied Id carries only idOsoby, so the target wniosek id must be set here
                // before saving. Without it the composite key is incomplete.
                osobaNaWniosku.getId().setIdWniosku(wniosek.getIdWniosku());

                osobaNaWniosku.setWniosek(wniosek);

                wniosekOsobaService.zapisz(osobaNaWniosku);
            }

            // Commit comes before the messages are added. If the commit throws, the catch block
            // sends the failure message instead of the success one.
            platformTransactionManager.commit(transaction);

            if (!osobyNaWnioskuPoprzednim.isEmpty()) {

                context.getMessages().add(new SimpleMessage("Poprawnie wprowadzono osoby z wniosku '" + wniosekPoprzedni.getNrWniosku() + "' [#" + wniosekPoprzedni.getIdWniosku() + "], które jeszcze tu nie wystepiły (" + osobyNaWnioskuPoprzednim.size() + " os.)"));
            } else {

                context.getMessages().add(new SimpleMessage("Brak osób do przepisania"));
            }

        } catch (Exception e) {

            log.error("{}", e);

            context.getMessages().add(new SimpleMessage("Nie udało się dodać osób!"));

            platformTransactionManager.rollback(transaction);
        }

        // flash(this) keeps the messages across the redirect, so they show on the "lista" page.
        return new RedirectResolution(ListaKartZWniosku40ActionBean.class, "lista").addParameter("wniosek", wniosek.getIdWniosku()).flash(this);
    }

    public Resolution udostepnijPesel() {

        return new RedirectResolution("/klient.do")
                .addParameter("reqCode", "udostepnijOsobeByDaneOsoby")
                .addParameter("idOsoby", osoba.getIdOsoby())
                .addParameter("byCo", "PESEL");
    }

    /**
     * Removes only the link between osoba and wniosek; the Osoba record is left in place. A
     * missing link produces a message rather than an error.
     */
    public Resolution usunOsobe() {

        WniosekOsoba osobaNaWniosku = wniosekOsobaService.znajdzPoId(new WniosekOsoba.Id().withIdOsoby(osoba.getIdOsoby()).withIdWniosku(wniosek.getIdWniosku()));

        if (osobaNaWniosku != null) {

            wniosekOsobaService.usun(osobaNaWniosku);

            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        } else {
            context.getMessages().add(new SimpleMessage("Nie znaleziono osoby na wniosku!"));
        }

        return new RedirectResolution(ListaKartZWniosku40ActionBean.class, "lista").addParameter("wniosek", wniosek.getIdWniosku()).flash(this);
    }

    /**
     * Runs only for wprowadzOsobeNaKarte and only after field validation has passed. An existing
     * person (idOsoby set) is checked only for duplication on this wniosek; a new person must have
     * both names and either a PESEL or both document fields.
     */
    @ValidationMethod(on = "wprowadzOsobeNaKarte", when = ValidationState.NO_ERRORS)
    public void walidujPeselAlboDokument(ValidationErrors errors) {

        if (osoba == null) {

            errors.add("osoba", new LocalizableError("validation.required.valueNotPresent"));

            return;
        }

        if (osoba.getIdOsoby() != null) {

            WniosekOsoba osNaWn = wniosekOsobaService.znajdzDlaWnioskuIOsoby(wniosek, osoba);

            if (osNaWn != null) {

                errors.add("osoba", new SimpleError("Wskazana osoba {0} [#{1}] jest już na wniosku", osoba.getNazwiskoImie(), osoba.getIdOsoby()));
            }

            return;
        }

        if (Strings.isNullOrEmpty(osoba.getImie())) {

            errors.add("osoba.imie", new LocalizableError("validation.required.valueNotPresent"));
        }

        if (Strings.isNullOrEmpty(osoba.getNazwisko())) {

            errors.add("osoba.nazwisko", new LocalizableError("validation.required.valueNotPresent"));
        }

        boolean wypelnionoPesel = !Strings.isNullOrEmpty(osoba.getPesel());

        boolean wypelnionoDokument = !Strings.isNullOrEmpty(osoba.getKodRodzajuDokumentu()) && !Strings.isNullOrEmpty(osoba.getNumerDokumentu());

        // The same error is attached to all three fields, so each of them is marked on the form.
        if (!wypelnionoPesel && !wypelnionoDokument) {

            ValidationError peselAlboDokument = new SimpleError("Numer PESEL ALBO dokument tożsamości są wymagane!");

            errors.add("osoba.pesel", peselAlboDokument);
            errors.add("osoba.kodRodzajuDokumentu", peselAlboDokument);
            errors.add("osoba.numerDokumentu", peselAlboDokument);
        }
    }

    /**
     * With an id, the person is reloaded from the database and only the listed fields are
     * overwritten from the form; the other stored fields are kept. Without an id, a PESEL that
     * already exists in the database stops the save. The form is then reopened with that person's
     * id filled in, so submitting it again takes the id branch.
     */
    public Resolution wprowadzOsobeNaKarte() {

        // The PESEL lookup happens before any changes and is used only in the branch for a new
        // person.
        Osoba osobaWgPesel = !Strings.isNullOrEmpty(osoba.getPesel()) ? klientService.findByPesel(osoba.getPesel()) : null;

        if (osoba.getIdOsoby() != null) {

            Osoba osobaZBazy = klientService.findById(osoba.getIdOsoby());

            osobaZBazy.setNazwisko(osoba.getNazwisko());
            osobaZBazy.setNazwisko2(osoba.getNazwisko2());
            osobaZBazy.setImie(osoba.getImie());
            osobaZBazy.setImie2(osoba.getImie2());
            osobaZBazy.setPesel(osoba.getPesel());
            osobaZBazy.setDataUr(osoba.getDataUr());
            osobaZBazy.setKodRodzajuDokumentu(osoba.getKodRodzajuDokumentu());
            osobaZBazy.setNumerDokumentu(osoba.getNumerDokumentu());
            osobaZBazy.setDataWjazduRP(osoba.getDataWjazduRP());

            osoba = osobaZBazy;

        } else {

            if (osobaWgPesel != null) {

                context.getMessages().add(new SimpleMessage("Osoba o tym numerze PESEL '" + osobaWgPesel.getPesel() + "' już istnieje w systemie! Jej identyfikator został teraz uzupełniony. Jeśli chcesz ją na pewno wprowadzić na kartę, PONOWNIE kliknij na 'Wprowadź na kartę'!"));

                return new RedirectResolution(ListaKartZWniosku40ActionBean.class, "dodajOsobe").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("osoba", osobaWgPesel.getIdOsoby()).addParameter("wgPESEL", osobaWgPesel.getPesel()).flash(this);

            } else {

                // Fixed defaults are applied only to newly created people; edited existing people
                // keep the values they already have.
                osoba.setKodObywatelstwa("547");
                osoba.setRodzajBeneficjenta(Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E);

                // The null check uses getPESEL() while the sex is derived from getPesel().
                if (osoba.getPESEL() != null) {
                    osoba.setPlecOsoby(Pesele.plec(osoba.getPesel()));
                }
            }
        }

        TransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRED);

        TransactionStatus transaction = platformTransactionManager.getTransaction(transactionDefinition);

        try {

            // The person has to be saved first so that a new Osoba has its id before that id is
            // copied into the WniosekOsoba key.
            klientService.save(osoba);

            WniosekOsoba osobaNaWniosku = nowaOsobaNaWniosku(osoba, wniosek);

            wniosekOsobaService.zapisz(osobaNaWniosku);

            platformTransactionManager.commit(transaction);

            context.getMessages().add(new SimpleMessage("Osoba '" + osoba.getNazwiskoImie() + "' [#" + osoba.getIdOsoby() + "] została pomyślnie wpisana na wniosek. Możesz kontynuować wprowadzając dane kolejnej osoby lub wyjść do poziomu listy osób klikając na 'Lista kart' powyżej"));

        } catch (Exception e) {

            log.error("{}", e);

            context.getMessages().add(new SimpleMessage("Nie udało się dodać osoby!"));

            platformTransactionManager.rollback(transaction);
        }

        // This redirect has no flash(this), unlike the other redirects.
        return new RedirectResolution(ListaKartZWniosku40ActionBean.class, "dodajOsobe").addParameter("wniosek", wniosek.getIdWniosku());
    }

    /**
     * Sorted by entry date into Poland, with nulls first, then by name in alphanumeric order, then
     * by id. The id makes the order fully deterministic when dates and names are equal.
     */
    public List<Osoba> listaOsob() {

        return wniosekOsobaService.znajdzDlaWniosku(wniosek).stream().map(WniosekOsoba::getOsoba).sorted(comparing((Osoba os) -> LocalDates.fromNullable(os.getDataWjazduRP()), nullsFirst(Comparator.naturalOrder())).thenComparing(Osoba::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR).thenComparing(Osoba::getIdOsoby)).collect(toList());
    }

    /**
     * Maps idOsoby to idSwiadczenia across the current decisions only. If a person has several
     * benefits, the one met last overwrites the others.
     */
    public Map<Integer, Integer> swiadczeniaPrzyznane() {

        Map<Integer, Integer> swiadczeniaPrzyznane = new HashMap<>();

        decyzjaService.findByWniosekId(wniosek.getIdWniosku()).stream().filter(d -> d.getArchiwum() == Archiwum.AKTUALNE).flatMap(d -> d.getSwiadczeniaByIdDecyzji().stream()).forEach(s -> {

            Integer poprzedni = swiadczeniaPrzyznane.put(s.getOsoba().getIdOsoby(), s.getIdSwiadczenia());

        });

        return swiadczeniaPrzyznane;
    }

    /**
     * A new card always gets the "other person, separate household" role and no kinship.
     */
    private WniosekOsoba nowaOsobaNaWniosku(Osoba osoba, Wniosek wniosek) {

        WniosekOsoba osobaNaWniosku = new WniosekOsoba();

        osobaNaWniosku.setId(new WniosekOsoba.Id().withIdOsoby(osoba.getIdOsoby()).withIdWniosku(wniosek.getIdWniosku()));

        osobaNaWniosku.setOsoba(osoba);
        osobaNaWniosku.setWniosek(wniosek);

        osobaNaWniosku.setRolaWRodzinie(OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO);
        osobaNaWniosku.setStopienPokrewienstwa(OsobaRodzina.Pokrewienstwo.ZADNE);

        return osobaNaWniosku;
    }

    /**
     * Copies the person and the role/kinship from the earlier entry. Neither the wniosek nor the
     * wniosek id is set here; the caller must set both.
     */
    private WniosekOsoba nowaOsobaNaWniosku(WniosekOsoba zOsobaZWniosku) {

        WniosekOsoba osobaNaWniosku = new WniosekOsoba();

        osobaNaWniosku.setId(new WniosekOsoba.Id().withIdOsoby(zOsobaZWniosku.getId().getIdOsoby()));

        osobaNaWniosku.setOsoba(zOsobaZWniosku.getOsoba());

        osobaNaWniosku.setRolaWRodzinie(zOsobaZWniosku.getRolaWRodzinie());
        osobaNaWniosku.setStopienPokrewienstwa(zOsobaZWniosku.getStopienPokrewienstwa());

        return osobaNaWniosku;
    }

    /**
     * Looks up by klient when one is set, otherwise by podmiot. lista() or dodajOsobe() must have
     * filled one of them, or this throws.
     */
    public List<Wniosek> wnioskiO40() {

        return klient != null ? wniosekService.findByKlientIdAndTyp(klient.getIdOsoby().toString(), Wniosek.TypWniosku.UKR_202202_40.getKod(), (short) 0) : wniosekService.findByPodmiotIdAndTyp(podmiot.getIdPodmiotu().toString(), Wniosek.TypWniosku.UKR_202202_40.getKod(), (short) 0);
    }

    public List<Decyzja> przyznania40() {

        // Returns an empty list for a wniosek that has not been saved yet (no id), without
        // querying.
        return wniosek.getIdWniosku() != null ? decyzjaService.findByWniosekId(wniosek.getIdWniosku()).stream().filter(d -> d.getArchiwum() == Archiwum.AKTUALNE).collect(toList()) : new ArrayList<>();
    }

    public String getWgPESEL() {
        return wgPESEL;
    }

    public void setWgPESEL(String wgPESEL) {
        this.wgPESEL = wgPESEL;
    }

    public String getWgNazwiskoImie() {
        return wgNazwiskoImie;
    }

    public void setWgNazwiskoImie(String wgNazwiskoImie) {
        this.wgNazwiskoImie = wgNazwiskoImie;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wniosek getWniosekPoprzedni() {
        return wniosekPoprzedni;
    }

    public void setWniosekPoprzedni(Wniosek wniosekPoprzedni) {
        this.wniosekPoprzedni = wniosekPoprzedni;
    }
}
