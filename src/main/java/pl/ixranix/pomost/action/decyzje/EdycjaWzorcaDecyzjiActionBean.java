package pl.ixranix.pomost.action.decyzje;

import java.util.List;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;

/**
 * Prototype scope gives each request its own instance, so the bound decyzja never leaks between
 * requests.
 */
@Component
@Scope("prototype")
public class EdycjaWzorcaDecyzjiActionBean extends MainActionBean {

  @Autowired
  private DecyzjaService decyzjaService;
  @Autowired
  private WzorzecDecyzjiService wzorzecDecyzjiService;

  @Entities.Evictable
  private Decyzja decyzja;
  
  public Resolution edytuj() {
    return new ForwardResolution("/jsp/decyzja/edycjaWzorca.jsp");
  }

  /**
   * The last updater is set before the merge so that it is saved along with the other changes.
   */
  public Resolution zapisz() {
    decyzja.setOstatnioAktualizowal(zalogowanyPracownik());
    // scal returns the merged instance, and the redirect below reads its id. Redirecting after the
    // save keeps a page reload from resubmitting the form.
    decyzja = decyzjaService.scal(decyzja);
    return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
            .addParameter("decyzja", decyzja.getIdDecyzji());
  }

  public List<WzorzecDecyzji> listaWzorcow() {
      return wzorzecDecyzjiService.listaWgWlasciwosci(zalogowanyPracownik(), null);
  }

  public Decyzja getDecyzja() {
    return decyzja;
  }

  public void setDecyzja(Decyzja decyzja) {
    this.decyzja = decyzja;
  }

}
