package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz2;

import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.ObjectFactory;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Prototype scope gives each request its own bean. The loaded document is kept in a field between
 * the before-binding hook and the handler.
 */
@Component
@Scope("prototype")
public class UzupelnienieWywiaduActionBean extends MainActionBean {
    private static final ObjectFactory FABRYKA = new ObjectFactory();

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    @Autowired
    private RepozytoriumWywiadow repozytorium;

    @Nonnull
    private Dokument dokument;

    @Before(on = "edytuj", stages = LifecycleStage.BindingAndValidation)
    public void prebindEdytuj() {
        dokument = (Dokument) repozytorium.wczytaj(sciezka());
    }

    @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
    public void prebindZapisz() {
        // The stored document is loaded before binding, so request parameters overwrite fields of
        // the saved document rather than a blank one.
        dokument = (Dokument) repozytorium.wczytaj(sciezka());
        // Both lists are emptied before binding. After saving they hold only what this request
        // submits, and stay null if nothing is sent.
        getDokument().getTrescDokumentu().setPlanPomocyIDzialan(null);
        getDokument().getTrescDokumentu().setInneOsobyArt103(null);
        // An empty notes element is created when it is missing, so the notes parameter has a
        // target to bind into.
        if (dokument.getTrescDokumentu().getNotatkiUzytkownika() == null) {
            dokument.getTrescDokumentu().setNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null));
        }
    }

    @DefaultHandler
    public Resolution edytuj() {
        context.getRequest().setAttribute("rodzajeZasilkow", rodzajeZasilkow());
        return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz2/uzupelnienie.jsp");
    }

    public Resolution zapisz() {
        repozytorium.zapisz(dokument, sciezka());

        // A null or empty idKlienta leads to the second redirect. rodzaj is passed on in both
        // cases.
        return !Strings.isNullOrEmpty(context.getRequestParameter("idKlienta"))
                ? new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", "W_OTM")
                .addParameter("rodzajSzablonuWywiadow", context.getRequestParameter("rodzaj"))
                .addParameter("idKlienta", context.getRequestParameter("idKlienta"))
                : new RedirectResolution("/web/app/empatia/wywiady-otm").addParameter("rodzaj", context.getRequestParameter("rodzaj"));
    }

    private Map<String, String> rodzajeZasilkow() {
        return slownikiMinisterialne.slownik("RodzajZasilku", dataWywiadu());
    }

    private LocalDate dataWywiadu() {
        // The dictionary date is tried first, then the interview date, then today. For example,
        // with neither date set, today's allowance types are shown. getWywiad() must not be null.
        return Stream.of(dokument.getDaneDokumentu().getDataSlownikow(), dokument.getTrescDokumentu().getWywiad().getDataWywiadu())
                .filter(Objects::nonNull)
                .findFirst()
                .orElseGet(LocalDate::now);
    }

    private Path sciezka() {
        // Paths.get throws NullPointerException when the parameter is absent, so both handlers
        // need sciezka.
        String sciezka = context.getRequest().getParameter("sciezka");
        return Paths.get(sciezka);
    }

    public Dokument getDokument() {
        return dokument;
    }

    public void setDokument(Dokument dokument) {
        this.dokument = dokument;
    }
}
