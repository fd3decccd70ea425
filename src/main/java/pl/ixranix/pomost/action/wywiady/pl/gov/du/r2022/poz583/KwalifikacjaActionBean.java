package pl.ixranix.pomost.action.wywiady.pl.gov.du.r2022.poz583;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.du.r2022.poz583.pomoc.kwalifikacja.Dokument;
import pl.gov.du.r2022.poz583.pomoc.kwalifikacja.ObjectFactory;
import pl.gov.du.r2022.poz583.pomoc.wspolne.TakNie;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;
import pl.ixranix.pomost.util.objects.SqlBean01;
import pl.ixranix.pomost.wnioski.pl.gov.du.r2022.poz583.obsluga.Obsluga;
import pl.ixranix.pomost.wywiady.KoniecznoscPrzeprowadzeniaWywiadu;

/**
 * Stripes action for the qualification statement form. It creates, edits, saves, deletes and
 * prints a Wywiad together with its Dokument. Prototype scope gives each request its own instance
 * and state.
 */
@Component
@Scope("prototype")
public class KwalifikacjaActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(KwalifikacjaActionBean.class);

    private static final ObjectFactory FABRYKA = new ObjectFactory();

    @Autowired
    private DocumentValidator documentValidator;

    @Autowired
    private Obsluga obsluga;

    @Autowired
    private KoniecznoscPrzeprowadzeniaWywiadu koniecznoscPrzeprowadzeniaWywiadu;

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    private Osoba klient;

    private Wywiad kwalifikacja;

    private Dokument dokument;

    /**
     * klient must be bound, because its rodzina is read here. A bound kwalifikacja is reused and
     * has its type, owner and worker overwritten.
     */
    public Resolution dodaj() {
        if (kwalifikacja == null) {
            kwalifikacja = new Wywiad();
        }
        kwalifikacja.setCzyAktualizacja(Wywiad.Aktualizacja.KWALIFIKACJA_UKR202202.getTyp());
        kwalifikacja.setCzyWlasny(1);
        kwalifikacja.setOsoba(klient);
        kwalifikacja.setPracownik(getAktualnyPracownik());
        kwalifikacja.setRodzina(klient.getRodzina());

        // Dokument
        dokument = obsluga.nowy(klient, getAktualnyPracownik());

        return new ForwardResolution("/jsp/wywiad/du/r2022/poz583/formularz.jsp");
    }

    /**
     * kwalifikacja must be bound. klient is taken from it when the request gives none.
     */
    public Resolution edytuj() {
        if (klient == null) {
            klient = kwalifikacja.getOsoba();
        }

        dokument = obsluga.wczytaj(kwalifikacja);

        return new ForwardResolution("/jsp/wywiad/du/r2022/poz583/formularz.jsp");
    }

    /**
     * Runs before binding, so that request parameters land on a document loaded from the stored
     * file named by "kwalifikacja.sciezka", or on an empty one when that parameter is absent or
     * empty.
     */
    @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
    public void prebindDokument() {
        final String sciezka = context.getRequestParameter("kwalifikacja.sciezka");
        if (!Strings.isNullOrEmpty(sciezka)) {
            dokument = obsluga.wczytaj(Paths.get(sciezka));
        } else {
            dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu());
        }

        // These four sections are replaced with fresh, empty objects before binding. Whatever the
        // file held in them is kept only if this request binds it again.
        dokument.getTrescDokumentu()
                .withMetryczka(new Dokument.TrescDokumentu.Metryczka())
                .withNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null))
                .withOpiniaKierownika(new Dokument.TrescDokumentu.OpiniaKierownika())
                .withZakresPomocy(new Dokument.TrescDokumentu.ZakresPomocy());
    }

    /**
     * Runs only when binding and field validation left no errors. Entries from documentValidator
     * with an empty key have no field to attach to, so they are added as global errors.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujZapisz(final ValidationErrors errors) {
        if (dokument.getTrescDokumentu().getOswiadczenie().getSytuacjaOsobista() == null) {
            errors.add("dokument.trescDokumentu.oswiadczenie.sytuacjaOsobista",
                    new SimpleError("Należy wskazać\u00a0co najmniej jeden powód udzielenia pomocy"));
        }

        if (kwalifikacja.getPracownik() == null) {
            errors.add("kwalifikacja.pracownik", new LocalizableError("validation.required.valueNotPresent"));
        }

        documentValidator.validate("dokument", dokument)
                .entries()
                .forEach(e -> {
                    if (!Strings.isNullOrEmpty(e.getKey())) {
                        errors.add(e.getKey(), e.getValue());
                    } else {
                        errors.addGlobalError(e.getValue());
                    }
                });
    }

    /**
     * ostatnioAktualizowal must be set before obsluga.zapisz so that the save records it. The
     * session list is refreshed only after the save, because it depends on the stored interviews.
     */
    public Resolution zapisz() {
        kwalifikacja.setOstatnioAktualizowal(getAktualnyPracownik());

        obsluga.zapisz(dokument, new Obsluga.KontekstZapisu(kwalifikacja));

        zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());

        return new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.OSW_INNE)
                .addParameter("idKlienta", klient.getIdOsoby());
    }

    public Resolution usun() throws IOException {
        obsluga.usun(kwalifikacja);

        zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());

        return new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.OSW_INNE)
                .addParameter("idKlienta", klient.getIdOsoby());

    }

    /**
     * Print errors are shown as page content instead of propagating. An empty result prints a
     * fixed notice.
     */
    public Resolution drukuj() {
        try {
            Optional<String> wydruk = obsluga.drukuj(kwalifikacja);
            final String tresc = wydruk.orElse("Brak wydruku oświadczenia!");
            context.setRequestAttribute("tresc", tresc);
        } catch (Exception e) {
            log.error("{}", e);
            context.setRequestAttribute("tresc", "Wystapił błąd podczas wydruku wywiadu: " + e);
        }

        return new ForwardResolution("/jsp/wywiad/du/r2022/poz583/wydruk.jsp");
    }

    /**
     * Removing the attribute when the list is empty keeps an earlier list in the session from
     * still being shown.
     */
    private void zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(HttpSession session) {
        List<SqlBean01> listaOsZWnioskiemBezWyw = koniecznoscPrzeprowadzeniaWywiadu.osobyZWnioskamiBezAktualnychWywiadow();
        if (!listaOsZWnioskiemBezWyw.isEmpty()) {
            session.setAttribute("listaOsZWnioskiemBezWywLogowanie", listaOsZWnioskiemBezWyw);
        } else {
            session.removeAttribute("listaOsZWnioskiemBezWywLogowanie");
        }
    }

    /**
     * Iterables.indexOf returns -1 when no person has osobaGlowna set to T.
     */
    public Integer indeksOsobaGlowna() {
        return MoreObjects.firstNonNull(
                Iterables.indexOf(
                        dokument.getTrescDokumentu().getOswiadczenie().getOsoba(),
                        o -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T),
                0
        );
    }

    /**
     * Passes the assigned worker's id, or null when no worker is assigned.
     */
    public List<Pracownik> listaPracownikow() {
        return pracownikService.findAktualne(kwalifikacja.getPracownik()!= null ? kwalifikacja.getPracownik().getIdPracownika() : null, null);
    }

    public Map<String, String> rodzajeDochodu() {
        return slownikiMinisterialne.slownik("RodzajDochodu", dataOswiadczenia());
    }

    public Map<String, String> rodzajeDokumentu() {
        return slownikiMinisterialne.slownik("RodzajDokumentu", dataOswiadczenia());
    }

    public Map<String, String> obywatelstwo() {
        return slownikiMinisterialne.slownik("Obywatelstwo", dataOswiadczenia());
    }

    public Map<String, String> rodzajeWyksztalcenia() {
        return slownikiMinisterialne.slownik("RodzajWyksztalcenia", dataOswiadczenia());
    }

    public Map<String, String> rodzajeZasilkow() {
        return slownikiMinisterialne.slownik("RodzajZasilku", dataOswiadczenia());
    }

    public Map<String, String> kodSkladuRodziny() {
        return slownikiMinisterialne.slownik("SkladRodziny", dataOswiadczenia());
    }

    public Map<String, String> takNie() {
        return slownikiMinisterialne.slownik("TakNie", dataOswiadczenia());
    }

    public Map<String, String> stanyCywilne() {
        return slownikiMinisterialne.slownik("StanCywilny", dataOswiadczenia());
    }

    public Map<String, String> sytuacjeZdrowotne() {
        return slownikiMinisterialne.slownik("SytuacjaZdrowotna", dataOswiadczenia());
    }

    /**
     * Dictionaries are looked up as of the statement date in the metryczka. A document without
     * that date falls back to today, so its code lists can change from day to day.
     */
    private LocalDate dataOswiadczenia() {
        return MoreObjects.firstNonNull(dokument.getTrescDokumentu().getMetryczka().getData(), LocalDate.now());
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(final Osoba klient) {
        this.klient = klient;
    }

    public Wywiad getKwalifikacja() {
        return kwalifikacja;
    }

    public void setKwalifikacja(final Wywiad kwalifikacja) {
        this.kwalifikacja = kwalifikacja;
    }

    public Dokument getDokument() {
        return dokument;
    }

    public void setDokument(final Dokument dokument) {
        this.dokument = dokument;
    }
}
