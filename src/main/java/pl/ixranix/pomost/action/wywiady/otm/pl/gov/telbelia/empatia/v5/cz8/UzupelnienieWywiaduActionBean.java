package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8;

import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;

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

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz8.ObjectFactory;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Holds the part-8 completion form of an OTM interview. Prototype scope gives each request its own
 * bean and its own document.
 */
@Component
@Scope("prototype")
public class UzupelnienieWywiaduActionBean extends MainActionBean {

    private static final ObjectFactory FABRYKA = new ObjectFactory();

    @Autowired
    private RepozytoriumWywiadow repozytorium;

    private @Nonnull
    Dokument dokument;

    /**
     * Loads the stored document before binding, so submitted fields overlay it and unposted fields
     * keep their stored values.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = "edytuj")
    public void prebindEdytuj() {
        dokument = repozytorium.<Dokument>wczytaj(sciezka());
    }

    @Before(stages = LifecycleStage.BindingAndValidation, on = "zapisz")
    public void prebindZapisz() {
        dokument = repozytorium.<Dokument>wczytaj(sciezka());
        // Gives binding a notes element to write into when the stored document has none.
        if (dokument.getTrescDokumentu().getNotatkiUzytkownika() == null) {
            dokument.getTrescDokumentu().setNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null));
        }
    }

    @DefaultHandler
    public Resolution edytuj() {
        return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz8/uzupelnienie.jsp");
    }

    public Resolution zapisz() {
        repozytorium.zapisz(dokument, sciezka());
        // Saves to the path read in prebindZapisz. A non-empty idKlienta redirects to that
        // client's list, otherwise to the OTM list, and rodzaj is passed along.
        return !Strings.isNullOrEmpty(context.getRequestParameter("idKlienta"))
                ? new RedirectResolution("/listaWywiadow.do")
                    .addParameter("reqCode", "lista")
                    .addParameter("rodzajWywiadow", "W_OTM")
                    .addParameter("rodzajSzablonuWywiadow", context.getRequestParameter("rodzaj"))
                    .addParameter("idKlienta", context.getRequestParameter("idKlienta"))
                : new RedirectResolution("/web/app/empatia/wywiady-otm").addParameter("rodzaj", context.getRequestParameter("rodzaj"));
    }

    /**
     * Throws NullPointerException when the request has no sciezka parameter.
     */
    private Path sciezka() {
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
