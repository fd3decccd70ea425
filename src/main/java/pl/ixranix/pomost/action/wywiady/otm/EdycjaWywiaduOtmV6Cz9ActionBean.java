package pl.ixranix.pomost.action.wywiady.otm;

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

import pl.gov.telbelia.empatia.v6.wywiad.cz9.Dokument;
import pl.gov.telbelia.empatia.v6.wywiad.cz9.ObjectFactory;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

public class EdycjaWywiaduOtmV6Cz9ActionBean extends MainActionBean {

    private static final pl.gov.telbelia.empatia.v6.wywiad.cz9.ObjectFactory FABRYKA = new pl.gov.telbelia.empatia.v6.wywiad.cz9.ObjectFactory();
    @Autowired
    private RepozytoriumWywiadow repozytorium;
    @Nonnull
    private Dokument dokument;

    @Before(stages = LifecycleStage.BindingAndValidation, on = "edytuj")
    public void prebindEdytuj() {
        // Read before binding, so submitted fields replace values in the stored document rather
        // than in a new one.
        dokument = (Dokument) repozytorium.wczytaj(sciezka());
    }

    @Before(stages = LifecycleStage.BindingAndValidation, on = "zapisz")
    public void prebindZapisz() {
        dokument = (Dokument) repozytorium.wczytaj(sciezka());
        // An empty notes element is added when missing so bound notes have somewhere to go.
        if (dokument.getTrescDokumentu().getNotatkiUzytkownika() == null) {
            dokument.getTrescDokumentu().setNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null));
        }
    }

    @DefaultHandler
    public Resolution edytuj() {
        return new ForwardResolution("/jsp/wywiad/otm/edycjaV6Cz9.jsp");
    }

    public Resolution zapisz() {
        // Saved to the path it was read from. A non-empty idKlienta redirects to that client's
        // list, otherwise to the OTM list, keeping rodzaj.
        repozytorium.zapisz(dokument, sciezka());
        return !Strings.isNullOrEmpty(context.getRequestParameter("idKlienta"))
        		? new RedirectResolution("/listaWywiadow.do").addParameter("reqCode", "lista")
        				.addParameter("rodzajWywiadow", "W_OTM")
        				.addParameter("rodzajSzablonuWywiadow", context.getRequestParameter("rodzaj"))
        				.addParameter("idKlienta", context.getRequestParameter("idKlienta"))
						: new RedirectResolution("/listaWywiadowOtm.do").addParameter("reqCode", "lista")
				                .addParameter("rodzaj", context.getRequestParameter("rodzaj"));
    }

    private Path sciezka() {
        String sciezka = getContext().getRequest().getParameter("sciezka");
        // A missing sciezka parameter makes Paths.get throw NullPointerException.
        return Paths.get(sciezka);
    }

    /**
     * Nested form fields are bound through this getter, so it has to return the loaded document.
     */
    public Dokument getDokument() {
        return dokument;
    }

    public void setDokument(Dokument dokument) {
        this.dokument = dokument;
    }
}
