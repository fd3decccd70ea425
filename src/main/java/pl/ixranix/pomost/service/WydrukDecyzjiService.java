package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;

/**
 * Prints decisions from print templates filled with the variables of GeneratorZmiennychWydrukuService.
 */
public interface WydrukDecyzjiService {

    /** The printout of a decision from the template, or from the decision's own one for null. */
    String generujWydruk(Decyzja decyzja, Pracownik drukujacy, SzablonWydruku szablon) throws WydrukDecyzjiException;

    /** The text with every variable of the map put in place of its name. */
    String generujWydruk(Map<String, String> zmienne, String tresc);

    /** The printouts of the decisions one after another, each on its own page. */
    String wydrukSeryjny(List<Decyzja> decyzje, Pracownik drukujacy, SzablonWydruku szablon);
}
