package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.impl.GeneratorZmiennychWydrukuServiceImpl;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.PozycjaWydruk;

/**
 * Builds the variables (name to text) that print templates are filled with.
 */
public interface GeneratorZmiennychWydrukuService {

    /** All variables of a decision print, for the worker who prints it. */
    Map<String, String> mapaDlaDecyzji(Decyzja decyzja, Pracownik drukujacy) throws WydrukDecyzjiException;

    /**
     * Holds the decision's variables without a printing worker; mapaDlaDecyzji takes the worker as
     * well.
     */
    Map<String, String> mapaZmiennych(Decyzja decyzja) throws WydrukDecyzjiException;

    Map<String, String> mapaZmiennych(Osoba osoba);

    Map<String, String> mapaZmiennych(Wniosek wniosek);

    Map<String, String> mapaZmiennych(Wywiad wywiad);

    /**
     * Holds the variables of a payment list printout, built from the given positions, for the
     * worker who prints it.
     */
    Map<String, String> mapaZmiennych(Lista lista, List<PozycjaWydruk> pozycje, Pracownik drukujacy);

    /**
     * Each variable name starts with prefixZmiennej, so two sets of the same kind can share one
     * map without clashing.
     */
    Map<String, String> mapaZmiennych(DaneUzytkownika daneUzytkownika, String prefixZmiennej);

    /**
     * Each variable name starts with prefixZmiennej, as for DaneUzytkownika, so several workers
     * can appear in one print.
     */
    Map<String, String> mapaZmiennych(Pracownik pracownik, String prefixZmiennej);

    /** The print elements of the benefits the decision grants, one per benefit. */
    List<GeneratorZmiennychWydrukuServiceImpl.ElementWydrukuDlaSwiadczenia> mapaZmiennychZZasilkiPrzyznane(Decyzja decyzja) throws WydrukDecyzjiException;

    String przetowrzTrescSzablonuDlaDPS(String tresc, int ilsocSwiadczen);

    /** A date as printed (dd-MM-yyyy); null gives "". */
    String format(LocalDate data);
}
