package pl.ixranix.pomost.service;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;

public interface SwiadczenieBezdecyzyjneService {
    Swiadczenie nowe(Wniosek wniosek, Osoba osoba);

    Swiadczenie scal(@Nonnull Swiadczenie swiadczenie, @Nonnull Pracownik pracownik);

    /**
     * Changing the meal type needs a new Kod and the acting Pracownik, all declared non-null.
     */
    Swiadczenie zmienTypPosilku(@Nonnull Swiadczenie swiadczenie, @Nonnull Swiadczenie.Kod kod, @Nonnull Pracownik pracownik);

    /**
     * Unlike scal and zapisz, this takes no Pracownik and declares no non-null argument.
     */
    void usun(Swiadczenie swiadczenie);

    List<Swiadczenie> listaSwiadczen(Osoba o);

    List<Swiadczenie> listaSwiadczen(PodmiotGosp p);

    List<Swiadczenie> listaSwiadczenBezosobowychPogrzeb();

    /**
     * Returns messages as strings, and an empty list carries none.
     */
    List<String> walidujUsuwanieSwiadczenia(Swiadczenie swiadczenie);

    void zapisz(@Nonnull Swiadczenie swiadczenie, @Nonnull Pracownik pracownik);

}
