package pl.ixranix.pomost.action.decyzje;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Map;
import java.util.SortedSet;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.util.HtmlUtil;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Shows a decision's printout, either the saved text or one generated from its template, and lists
 * the template variables for checking. Prototype scope gives each request its own bean, since the
 * state lives in fields.
 */
@Component
@Scope("prototype")
public class DrukujDecyzjeActionBean extends MainActionBean {

  @Autowired
  private GeneratorZmiennychWydrukuService generatorWydruku;
  @Autowired
  private WydrukDecyzjiService wydrukDecyzjiService;

  private String wydruk;
  private Decyzja decyzja;
  private Map<String, String> mapaZmiennych;

  /**
   * Runs only for drukuj, which reads the saved printout's text straight away.
   */
  @ValidationMethod(on = "drukuj")
  public void validate(ValidationErrors errors) {
    if (decyzja.getDecyzjaDoWydruku() == null) {
      errors.addGlobalError(new SimpleError("Brak zapisanego wydruku.", new Object[0]));
    }
  }

  public Resolution drukujZSzablonu() {
    try {
      wydruk = wydrukDecyzjiService.generujWydruk(decyzja, getAktualnyPracownik(), null);
    } catch (WydrukDecyzjiException e) {
      // The message carries <br/> markup, so the case number is HTML-encoded before it goes in.
      String opis = "Wystąpił błąd dla decyzji: " + HtmlUtil.encode(e.getDecyzja().getUrzNr()) + " z dnia " + e.getDecyzja().getDataPodjecia() 
              + " o identyfikatorze: " + e.getDecyzja().getIdDecyzji()+ "<br/>  opis błędu:<br/>" + e.getOpis();
      context.getValidationErrors().addGlobalError(new SimpleError(opis));      

      return new ForwardResolution("/jsp/decyzja/wydruk/bladWydruku.jsp");
    }
    return new ForwardResolution("/jsp/decyzja/wydruk/wydruk.jsp");
  }

  public Resolution drukuj() {
    wydruk = decyzja.getDecyzjaDoWydruku().getTresc();
    return new ForwardResolution("/jsp/decyzja/wydruk/wydruk.jsp");
  }

  /**
   * Control view of the variables a decision's printout can use, next to the elements from
   * mapaZmiennychZZasilkiPrzyznane.
   */
  public Resolution drukujZmienne() throws WydrukDecyzjiException {
    try {
      mapaZmiennych = generatorWydruku.mapaDlaDecyzji(decyzja, getAktualnyPracownik());
    } catch (WydrukDecyzjiException e) {
      String opis = "Wystąpił błąd dla decyzji: " + HtmlUtil.encode(e.getDecyzja().getUrzNr()) + " z dnia " + e.getDecyzja().getDataPodjecia() 
              + " o identyfikatorze: " + e.getDecyzja().getIdDecyzji()+ "<br/>  opis błędu:<br/>" + e.getOpis();
      context.getValidationErrors().addGlobalError(new SimpleError(opis));      

      return new ForwardResolution("/jsp/decyzja/wydruk/bladWydruku.jsp");
    }
    // Names are sorted by Komparatory.ALPHANUM_COMPARATOR; names that the comparator treats as
    // equal collapse to one entry.
    SortedSet<String> nazwyZmiennych = ImmutableSortedSet.copyOf(Komparatory.ALPHANUM_COMPARATOR, mapaZmiennych.keySet());
    context.setRequestAttribute("nazwyZmiennych", nazwyZmiennych);
    context.setRequestAttribute("elementyWydruku", generatorWydruku.mapaZmiennychZZasilkiPrzyznane(decyzja));
    return new ForwardResolution("/jsp/decyzja/wydruk/zmienneKontrolnie.jsp");
  }

  /**
   * Default event: a saved printout takes precedence over generating a fresh one from the
   * template.
   */
  public Resolution dispatch() {
    DecyzjaDoWydruku decyzjaDoWydruku = decyzja.getDecyzjaDoWydruku();
    return decyzjaDoWydruku == null ? drukujZSzablonu() : drukuj();
  }
   
  public Decyzja getDecyzja() {
    return decyzja;
  }

  public void setDecyzja(Decyzja decyzja) {
    this.decyzja = decyzja;
  }

  public Map<String, String> getMapaZmiennych() {
    return mapaZmiennych;
  }

  public void setMapaZmiennych(Map<String, String> mapaZmiennych) {
    this.mapaZmiennych = mapaZmiennych;
  }

  public String getWydruk() {
    return wydruk;
  }

  public void setWydruk(String wydruk) {
    this.wydruk = wydruk;
  }

}
