package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Obsluga;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadow;

/**
 * Dispatcher for this form version: it forwards to the part 1 or part 4 bean according to the
 * interview's update kind, and handles deletion and printing itself.
 */
@Component
@Scope(SCOPE_PROTOTYPE)
public class WywiadActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(WywiadActionBean.class);

    @Autowired
    private Obsluga obsluga;

    @Autowired
    private WydrukiWywiadow wydrukiWywiadow;

    @Autowired
    private WywiadService wywiadService;

    private Osoba klient;

    private Wywiad wywiad;

    /**
     * klient is checked, but wywiad is not; a request without it fails with NullPointerException
     * on the next line.
     */
    public Resolution dodaj() throws Exception {
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        Wywiad wywiadPodstawa = wywiad.getWywiad();
        // DUZY_WYWIAD goes to part 1 and MALY_WYWIAD goes to part 4. Any other kind is rejected.
        switch (wywiadPodstawa.getAktualizacja()) {
            case DUZY_WYWIAD:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", klient.getIdOsoby())
                        .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
            case MALY_WYWIAD:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz4.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", klient.getIdOsoby())
                        .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
            default:
                throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiadPodstawa.getAktualizacja() + "'");
        }
    }

    public Resolution aktualizuj() throws Exception {
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        Wywiad wywiadPodstawa = wywiad.getWywiad();
        // An update always uses part 4, whatever the kind of the base interview.
        switch (wywiadPodstawa.getAktualizacja()) {
            case DUZY_WYWIAD:
            case MALY_WYWIAD:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz4.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", klient.getIdOsoby())
                        .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
            default:
                throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiadPodstawa.getAktualizacja() + "'");
        }
    }

    public Resolution edytuj() {
        if (wywiad != null)
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case MALY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz4.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiad.getAktualizacja() + "'");
            }

        else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
    }

    /**
     * The local klient shadows the field; the list redirect uses the interview's own person, not
     * the request parameter.
     */
    public Resolution usun() throws IOException {
        String sciezka = null;
        Osoba klient = null;
        if (wywiad != null) {
            sciezka = wywiad.getSciezka();
            klient = wywiad.getOsoba();
            // The path is read before removal because it comes from the entity being deleted.
            wywiadService.remove(wywiad);
            obsluga.usunPlik(sciezka);
            return new RedirectResolution("/listaWywiadow.do")
                    .addParameter("reqCode", "lista")
                    .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                    .addParameter("idKlienta", klient.getIdOsoby());
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
    }

    public Resolution drukuj() throws Exception {
        // Printing is fixed to this version; part "1" or "4" is chosen from the update kind the
        // same way as for editing.
        WersjaFormularzy wersja = WersjaFormularzy.WERSJA_2021_893_3;
        if (wywiad != null) {
            Path sciezka = Paths.get(wywiad.getSciezka());
            String czesc;
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    czesc = "1";
                    break;
                case MALY_WYWIAD:
                    czesc = "4";
                    break;
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiad.getAktualizacja() + "'");
            }
            // Print failures are logged and shown on the page instead of being thrown, so the user
            // still reaches the print view.
            try {
                Optional<String> wydruk = wydrukiWywiadow.wczytajIWydrukuj(sciezka, wersja, czesc);
                // An empty result shows a placeholder text rather than an empty page.
                String tresc = wydruk.orElse("Brak wydruku!");
                context.setRequestAttribute("tresc", tresc);
            } catch (Exception e) {
                log.error("{}", e);
                context.setRequestAttribute("tresc", "Wystapił błąd podczas wydruku wywiadu: " + e);
            }
            return new ForwardResolution("/jsp/wywiad/otm/du/r2021r3/poz893/wydruk.jsp");
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
}
