package pl.ixranix.pomost.pup.model;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Groups one person with the records found for them. Null records are ignored on add.
 */
public class ObiektOsoby {

    private final Osoba osoba;
    private final List<Wywiad> listaWywiadow = new ArrayList<>();
    private final List<Oswiadczenie> listaOswiadczen = new ArrayList<>();
    private final List<PozycjaListy> listaPozycjiListy = new ArrayList<>();
    private final List<Swiadczenie> listaSwiadczen = new ArrayList<>();
    private final List<PozycjaListy> listaSkladek = new ArrayList<>();

    public ObiektOsoby(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * Contributions held in listaSkladek are left out, so a person with only contributions is not
     * exported.
     */
    public boolean czyEksportowac() {
        return !getListaWywiadow().isEmpty() || !getListaOswiadczen().isEmpty()
                || !getListaPozycjiListy().isEmpty() || !getListaSwiadczen().isEmpty();
    }

    public void addWywiad(Wywiad w) {
        if (w != null) {
            listaWywiadow.add(w);
        }
    }

    public void addOswiadczenie(Oswiadczenie o) {
        if (o != null) {
            listaOswiadczen.add(o);
        }
    }

    public void addPozycjaListy(PozycjaListy p) {
        if (p != null) {
            listaPozycjiListy.add(p);
        }
    }

    public void addSwiadczenie(Swiadczenie s) {
        if (s != null) {
            listaSwiadczen.add(s);
        }
    }

    public void addSkladka(PozycjaListy s) {
        if (s != null) {
            listaSkladek.add(s);
        }
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public List<Oswiadczenie> getListaOswiadczen() {
        // Each getter returns an immutable copy, and an empty list when nothing was added, never
        // null.
        return !listaOswiadczen.isEmpty() ? ImmutableList.copyOf(listaOswiadczen) : ImmutableList.of();
    }

    public List<PozycjaListy> getListaPozycjiListy() {
        return !listaPozycjiListy.isEmpty() ? ImmutableList.copyOf(listaPozycjiListy) : ImmutableList.of();
    }

    public List<Swiadczenie> getListaSwiadczen() {
        return !listaSwiadczen.isEmpty() ? ImmutableList.copyOf(listaSwiadczen) : ImmutableList.of();
    }

    public List<PozycjaListy> getListaSkladek() {
        return !listaSkladek.isEmpty() ? ImmutableList.copyOf(listaSkladek) : ImmutableList.of();
    }

    public List<Wywiad> getListaWywiadow() {
        return !listaWywiadow.isEmpty() ? ImmutableList.copyOf(listaWywiadow) : ImmutableList.of();
    }

}
