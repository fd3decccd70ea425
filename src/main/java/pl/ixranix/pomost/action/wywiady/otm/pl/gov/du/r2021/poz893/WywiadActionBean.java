package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893;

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
import pl.ixranix.pomost.action.wywiady.pl.gov.du.r2022.poz583.KwalifikacjaActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Obsluga;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadow;

/**
 * Prototype scope gives each request its own instance, which is needed because the request
 * parameters are bound into instance fields below.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

    private final static Logger log = LoggerFactory.getLogger(WywiadActionBean.class);

    @Autowired
    private Obsluga obsluga;

    @Autowired
    private WydrukiWywiadow wydrukiWywiadow;

    @Autowired
    private WywiadService wywiadService;

    /**
     * The following fields are bound from request parameters; the public setters below exist for
     * that binding.
     */
    private Osoba klient;

    private Wywiad wywiad;

    private Wywiad8 wywiad8;

    private Wywiad234AAB wywiad234aab;

    private Wywiad234E wywiad234e;

    /**
     * Starts a new interview based on an existing one by forwarding to the form handler for its
     * part. Exactly one of wywiad, wywiad8, wywiad234e and wywiad234aab is expected to be bound;
     * they are checked in that order and the first non-null wins. If none is bound, the method
     * throws.
     */
    public Resolution dodaj() throws Exception {
        // The client is required because every forward below passes its id.
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        if (wywiad != null) {
            // The base interview is the one referenced by the bound interview, not the bound
            // interview itself; its kind picks the target part and its id is passed on.
            Wywiad wywiadPodstawa = wywiad.getWywiad();
            switch (wywiadPodstawa.getAktualizacja()) {
                case DUZY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD_ALIMENTACYJNY:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz3.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case MALY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz4.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD9:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD_KRYZYSOWY:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz7.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                // This kind uses a separate handler whose bound property is named kwalifikacja, so
                // the parameter name differs from the wywiad.wywiad used by the other parts.
                case KWALIFIKACJA_UKR202202:
                    return new ForwardResolution(KwalifikacjaActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("kwalifikacja.wywiad", wywiadPodstawa.getIdWywiadu());
                // A kind with no matching handler fails loudly instead of falling through to
                // another part.
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiadPodstawa.getAktualizacja() +"'");
            }
        } else if (wywiad8!=null) {
            // Part 5 interviews link to their base through aktualizowanyWywiad, so the target
            // binds wywiad.aktualizowanyWywiad, not wywiad.wywiad.
            Wywiad8 wywiadPodstawa = wywiad8.getAktualizowanyWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.aktualizowanyWywiad", wywiadPodstawa.getIdWywiadu());
        } else if (wywiad234e!=null) {
            Wywiad234E wywiadPodstawa = wywiad234e.getWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
        } else if (wywiad234aab!=null) {
            Wywiad234AAB wywiadPodstawa = wywiad234aab.getWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
        }
        // Reached only when no interview parameter was bound.
        throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
    }

    /**
     * Starts an update of an existing interview. Unlike dodaj, a large interview (DUZY_WYWIAD) is
     * updated through the part 4 form and both alimony kinds through the part 3 form, so the
     * update form can differ from the kind being updated.
     */
    public Resolution aktualizuj() throws Exception {
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        if (wywiad != null) {
            Wywiad wywiadPodstawa = wywiad.getWywiad();
            switch (wywiadPodstawa.getAktualizacja()) {
                case DUZY_WYWIAD:
                case MALY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz4.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD_ALIMENTACYJNY:
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz3.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD9:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case WYWIAD_KRYZYSOWY:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz7.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
                case KWALIFIKACJA_UKR202202:
                    return new ForwardResolution(KwalifikacjaActionBean.class, "dodaj")
                            .addParameter("klient", klient.getIdOsoby())
                            .addParameter("kwalifikacja.wywiad", wywiadPodstawa.getIdWywiadu());
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiadPodstawa.getAktualizacja() + "'");
            }
        } else if (wywiad8 != null) {
            Wywiad8 wywiadPodstawa = wywiad8.getAktualizowanyWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.aktualizowanyWywiad", wywiadPodstawa.getIdWywiadu());
        } else if (wywiad234e != null) {
            Wywiad234E wywiadPodstawa = wywiad234e.getWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
        } else if (wywiad234aab != null) {
            Wywiad234AAB wywiadPodstawa = wywiad234aab.getWywiad();
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiadPodstawa.getIdWywiadu());
        }
        throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
    }

    /**
     * Opens the bound interview for editing in the handler for its part. This method passes the
     * interview's own id and does not require a client, unlike dodaj and aktualizuj.
     */
    public Resolution edytuj() {
        if (wywiad != null) {
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case WYWIAD_ALIMENTACYJNY:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz3.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case MALY_WYWIAD:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz4.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case WYWIAD9:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case WYWIAD_KRYZYSOWY:
                    return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz7.WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case KWALIFIKACJA_UKR202202:
                    // The qualification handler binds the id under kwalifikacja, not wywiad.
                    return new ForwardResolution(KwalifikacjaActionBean.class, "edytuj")
                            .addParameter("kwalifikacja", wywiad.getIdWywiadu());
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiad.getAktualizacja() + "'");
            }
        } else if (wywiad8 != null) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean.class, "edytuj")
                    .addParameter("wywiad", wywiad8.getIdWywiadu());
        } else if (wywiad234e != null) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean.class, "edytuj")
                    .addParameter("wywiad", wywiad234e.getIdWywiadu());
        } else if (wywiad234aab != null) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9.WywiadActionBean.class, "edytuj")
                    .addParameter("wywiad", wywiad234aab.getIdWywiadu());

        }
        throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
    }

    /**
     * Deletes whichever interview was bound, then its stored file, then redirects to the client's
     * interview list. The client is taken from the interview itself, not from the klient request
     * parameter, which this method never reads.
     */
    public Resolution usun() throws IOException {
        String sciezka = null;
        // This local shadows the klient field on purpose, so the redirect uses the owner of the
        // deleted interview.
        Osoba klient = null;
        if (wywiad != null) {
            sciezka = wywiad.getSciezka();
            klient = wywiad.getOsoba();
            wywiadService.remove(wywiad);
        } else if (wywiad8 != null) {
            sciezka = wywiad8.getSciezka();
            klient = wywiad8.getOsoba();
            wywiadService.remove(wywiad8);
        } else if (wywiad234e != null) {
            sciezka = wywiad234e.getSciezka();
            klient = wywiad234e.getOsoba();
            wywiadService.remove(wywiad234e);
        } else if (wywiad234aab != null) {
            sciezka = wywiad234aab.getSciezka();
            klient = wywiad234aab.getOsoba();
            wywiadService.remove(wywiad234aab);
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }

        // The file is removed only after the record removal returned; if removing the record
        // throws, the file stays.
        obsluga.usunPlik(sciezka);
        return new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                .addParameter("idKlienta", klient.getIdOsoby());
    }

    /**
     * Prints one interview with the 2021/893 form version, choosing the part number from the
     * interview kind. No KWALIFIKACJA_UKR202202 case exists here, so that kind reaches the default
     * and throws before anything is read.
     */
    public Resolution drukuj() throws Exception {
        // Every printout here uses this one form version, whatever the part.
        WersjaFormularzy wersja = WersjaFormularzy.WERSJA_2021_893;
        Path sciezka;
        String czesc;
        if (wywiad != null) {
            sciezka = Paths.get(wywiad.getSciezka());
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    czesc = "1";
                    break;
                case WYWIAD_ALIMENTACYJNY:
                    czesc = "2";
                    break;
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    czesc = "3";
                    break;
                case MALY_WYWIAD:
                    czesc = "4";
                    break;
                case WYWIAD9:
                    czesc = "6";
                    break;
                case WYWIAD_KRYZYSOWY:
                    czesc = "7";
                    break;
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiad.getAktualizacja() + "'");
            }

        } else if (wywiad8 != null) {
            sciezka = Paths.get(wywiad8.getSciezka());
            czesc = "5";
        } else if (wywiad234e != null) {
            sciezka = Paths.get(wywiad234e.getSciezka());
            czesc = "8";
        } else if (wywiad234aab != null) {
            sciezka = Paths.get(wywiad234aab.getSciezka());
            czesc = "9";
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
        // Any failure while reading or rendering is logged and shown to the user as page text
        // instead of propagating, so the JSP is always forwarded to once a path and part were
        // chosen.
        try {
            Optional<String> wydruk = wydrukiWywiadow.wczytajIWydrukuj(sciezka, wersja, czesc);
            // An empty result still renders the page, with a fixed placeholder text in place of
            // the printout.
            String tresc = wydruk.orElse("Brak wydruku!");
            context.setRequestAttribute("tresc", tresc);
        } catch (Exception e) {
            // Passing the exception as the only argument after "{}" makes SLF4J format it into the
            // message text rather than log its stack trace.
            log.error("{}", e);
            context.setRequestAttribute("tresc", "Wystapił błąd podczas wydruku wywiadu: " + e);
        }

        return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/wydruk.jsp");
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

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }

    public Wywiad234AAB getWywiad234aab() {
        return wywiad234aab;
    }

    public void setWywiad234aab(Wywiad234AAB wywiad234aab) {
        this.wywiad234aab = wywiad234aab;
    }

    public Wywiad234E getWywiad234e() {
        return wywiad234e;
    }

    public void setWywiad234e(Wywiad234E wywiad234e) {
        this.wywiad234e = wywiad234e;
    }
}
