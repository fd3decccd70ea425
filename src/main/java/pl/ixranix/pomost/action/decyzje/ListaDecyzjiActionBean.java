package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Hands the decision list over to the decyzja.do handler for either a business entity or a person.
 */
@Component
@Scope("prototype")
public class ListaDecyzjiActionBean extends MainActionBean {

  private Osoba osoba;
  private PodmiotGosp podmiot;

  /**
   * podmiot wins when both are bound. If podmiot is absent, osoba must be bound or this throws
   * NullPointerException.
   */
  public Resolution lista() {
    if (podmiot != null) {
        return new RedirectResolution("/decyzja.do")
            .addParameter("reqCode", "listaDecyzji")
            .addParameter("idPodmiotu", podmiot.getIdPodmiotu());
    } else {
        return new RedirectResolution("/decyzja.do")
            .addParameter("reqCode", "listaDecyzji")
            .addParameter("idKlienta", osoba.getIdOsoby());
    }
  }

  /**
   * Any side that is not bound is sent as an empty string, so both parameters are always present.
   */
  @Deprecated
  public Resolution redirect2Lista() {
    return new RedirectResolution(ListaDecyzjiActionBean.class, "lista")
            .addParameter("osoba", osoba != null ? osoba.getIdOsoby() : "")
            .addParameter("podmiot", podmiot != null ? podmiot.getIdPodmiotu() : "");
  }

  public Osoba getOsoba() {
    return osoba;
  }

  public void setOsoba(Osoba osoba) {
    this.osoba = osoba;
  }

  public PodmiotGosp getPodmiot() {
    return podmiot;
  }

  public void setPodmiot(PodmiotGosp podmiot) {
    this.podmiot = podmiot;
  }

}
