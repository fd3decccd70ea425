package pl.ixranix.pomost.action.wywiady.otm;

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
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Prototype scope gives each request its own instance, so the loaded document never carries over
 * between requests.
 */
@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class EdycjaWywiaduOtmV4Cz6ActionBean extends MainActionBean {

  @Autowired
  private SlownikiMinisterialne slownikiMinisterialne;

  @Autowired
  private RepozytoriumWywiadow repozytorium;

  @Nonnull
  private Dokument dokument;

  @Before(stages = LifecycleStage.BindingAndValidation, on = {"edytuj"})
  public void prebindEdytuj() {
    // Loaded before binding so submitted fields land on the stored document. The cast fails if the
    // path holds another form's document.
    dokument = (Dokument) repozytorium.wczytaj(sciezka());
  }

  @Before(stages = LifecycleStage.BindingAndValidation, on = {"zapisz"})
  public void prebindZapisz() {
    dokument = (Dokument) repozytorium.wczytaj(sciezka());
    // Cleared before binding so the plan keeps only what the form submits, not entries left over
    // in the stored file.
    getDokument().getTrescDokumentu().setPlanPomocyIDzialan(null);
  }

  @DefaultHandler
  public Resolution edytuj() {
    getContext().getRequest().setAttribute("rodzajeZasilkow", rodzajeZasilkow());
    return new ForwardResolution("/jsp/wywiad/otm/edycjaV4Cz6.jsp");
  }

  public Resolution zapisz() {
    repozytorium.zapisz(dokument, sciezka());
    // An empty or missing idKlienta returns to the OTM list. Otherwise it returns to that client's
    // list, with rodzaj passed as the template kind.
    return Strings.isNullOrEmpty(context.getRequestParameter("idKlienta")) ?
      new RedirectResolution("/listaWywiadowOtm.do").addParameter("reqCode", "lista").addParameter("rodzaj", context.getRequestParameter("rodzaj")) :
      new RedirectResolution("/listaWywiadow.do").addParameter("reqCode", "lista").addParameter("rodzajWywiadow", "W_OTM").addParameter("rodzajSzablonuWywiadow", context.getRequestParameter("rodzaj")).addParameter("idKlienta", context.getRequestParameter("idKlienta"));
  }

  private Map<String, String> rodzajeZasilkow() {
    return slownikiMinisterialne.slownik("RodzajZasilku", dataWywiadu());
  }

  private LocalDate dataWywiadu() {
    // Dictionary date first, then interview date, else today. Both getters run eagerly, so
    // getWywiad() must not be null.
    return Stream.of(dokument.getDaneDokumentu().getDataSlownikow(), dokument.getTrescDokumentu().getWywiad().getDataWywiadu())
      .filter(Objects::nonNull)
      .findFirst()
      .orElseGet(LocalDate::now);
  }

  private Path sciezka() {
    String sciezka = getContext().getRequest().getParameter("sciezka");
    // Throws when sciezka is missing. Saving writes back to the same path the document was loaded
    // from.
    return Paths.get(sciezka);
  }

  public Dokument getDokument() {
    return dokument;
  }

  public void setDokument(Dokument dokument) {
    this.dokument = dokument;
  }

}
