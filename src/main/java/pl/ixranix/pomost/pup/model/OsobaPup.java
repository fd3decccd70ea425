package pl.ixranix.pomost.pup.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Collects one person's records for export; the add methods silently ignore null entries.
 */
public class OsobaPup {

  private Osoba osoba;
  private List<Wywiad> listaWywiadow = Lists.newArrayList();
  private List<Oswiadczenie> listaOswiadczen = Lists.newArrayList();
  private List<PozycjaListy> listaPozycjiListy = Lists.newArrayList();
  private List<Swiadczenie> listaSwiadczen = Lists.newArrayList();
  private List<PozycjaListy> listaSkladek = Lists.newArrayList();

  public OsobaPup(Osoba osoba) {
    this.osoba = osoba;
  }

  /**
   * Contributions are not counted here: a person with only contributions is not exported.
   */
  public boolean czyEksportowac() {
    return !getListaWywiadow().isEmpty()
        || !getListaOswiadczen().isEmpty()
        || !getListaPozycjiListy().isEmpty()
        || !getListaSwiadczen().isEmpty();
  }

  public void addWywiad(Wywiad w) {
    if (w != null) {
      this.listaWywiadow.add(w);
    }
  }

  public void addOswiadczenie(Oswiadczenie o) {
    if (o != null) {
      this.listaOswiadczen.add(o);
    }
  }

  public void addPozycjaListy(PozycjaListy p) {
    if (p != null) {
      this.listaPozycjiListy.add(p);
    }
  }

  public void addSwiadczenie(Swiadczenie s) {
    if (s != null) {
      this.listaSwiadczen.add(s);
    }
  }

  /**
   * Contributions are kept apart from list items even though both use PozycjaListy.
   */
  public void addSkladka(PozycjaListy s) {
    if (s != null) {
      this.listaSkladek.add(s);
    }
  }

  public Osoba getOsoba() {
    return osoba;
  }

  public List<Oswiadczenie> getListaOswiadczen() {
    // Returns an immutable snapshot, so callers cannot change the internal list and later adds do
    // not show up in a list already returned.
    return !listaOswiadczen.isEmpty() ? ImmutableList.copyOf(listaOswiadczen) : ImmutableList.<Oswiadczenie>of();
  }

  public List<PozycjaListy> getListaPozycjiListy() {
    return !listaPozycjiListy.isEmpty() ? ImmutableList.copyOf(listaPozycjiListy) : ImmutableList.<PozycjaListy>of();
  }

  public List<Swiadczenie> getListaSwiadczen() {
    return !listaSwiadczen.isEmpty() ? ImmutableList.copyOf(listaSwiadczen) : ImmutableList.<Swiadczenie>of();
  }

  public List<PozycjaListy> getListaSkladek() {
    return !listaSkladek.isEmpty() ? ImmutableList.copyOf(listaSkladek) : ImmutableList.<PozycjaListy>of();
  }

  public List<Wywiad> getListaWywiadow() {
    return !listaWywiadow.isEmpty() ? ImmutableList.copyOf(listaWywiadow) : ImmutableList.<Wywiad>of();
  }
}
