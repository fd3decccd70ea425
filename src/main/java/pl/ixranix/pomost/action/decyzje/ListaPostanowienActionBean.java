package pl.ixranix.pomost.action.decyzje;

import java.util.List;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.PostanowienieService;

@Component
@Scope("prototype")
public class ListaPostanowienActionBean extends MainActionBean {

  @Autowired
  PostanowienieService postanowienieService;

  private Osoba osoba;
  private Decyzja postanowienie;

  /**
   * Runs after binding and custom validation, so the list is fetched for the osoba already bound
   * to this request.
   */
  @After(on = {"lista", "usun"}, stages = LifecycleStage.CustomValidation)
  public void pobierzDane() {
    pobierzPostanowienia();
  }

  @DefaultHandler
  public Resolution lista() {
    return new ForwardResolution("/jsp/decyzja/postanowienia/lista.jsp");
  }

  /**
   * osoba must be bound even when deleting, because the redirect back to the list needs its id.
   */
  public Resolution usun() {
    postanowienieService.usun(postanowienie);
    return new RedirectResolution(ListaPostanowienActionBean.class, "lista").addParameter("osoba", osoba.getIdOsoby());
  }

  private void pobierzPostanowienia() {
    // The list travels as a request attribute, so it survives the forward in lista but not the
    // redirect in usun.
    List<Decyzja> listaPostanowien = postanowienieService.listaDla(osoba);
    context.setRequestAttribute("listaPostanowien", listaPostanowien);
  }

  public Osoba getOsoba() {
    return osoba;
  }

  public void setOsoba(Osoba osoba) {
    this.osoba = osoba;
  }

  public Decyzja getPostanowienie() {
    return postanowienie;
  }

  public void setPostanowienie(Decyzja postanowienie) {
    this.postanowienie = postanowienie;
  }

}
