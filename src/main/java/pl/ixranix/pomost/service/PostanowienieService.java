package pl.ixranix.pomost.service;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

public interface PostanowienieService {

    List<Decyzja> listaDla(Osoba osoba);

    /**
     * scal and zapisz need the acting Pracownik, but usun takes none.
     */
    Decyzja scal(@Nonnull Decyzja decyzja, @Nonnull Pracownik pracownik);

    void usun(@Nonnull Decyzja decyzja);

    void zapisz(@Nonnull Decyzja decyzja, @Nonnull Pracownik pracownik);
}
