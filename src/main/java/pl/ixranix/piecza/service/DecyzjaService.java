/*
 * Declares how foster-care decisions are built and saved: the builder methods return unsaved
 * decisions with their kind, type and number set, and the save methods store them. In the
 * implementation, the shorter save overloads pass on to the one that takes a date.
 */
package pl.ixranix.piecza.service;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;

import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

/**
 * Decyzje pieczy zastępczej: tworzenie z wyliczenia wniosku, zapis ze świadczeniami i
 * należnościami, odpłatność solidarna i odstąpienia od niej.
 */
public interface DecyzjaService {

    Wyliczenie decyzjaZmieniajaca(Wniosek wniosek, Pracownik pracownik);

    Decyzja nowaDecyzjaRodzina500(Wniosek wniosek, Pracownik pracownik, Grupa grupa);

    /**
     * Zapis w imieniu pracownika, który przygotował decyzję.
     */
    void zapisz(Decyzja decyzja);

    void zapisz(Decyzja decyzja, Pracownik zapisujacy);

    /**
     * dataWstrzymania may be null. It becomes the previous decision's suspension date for a
     * changing decision, and its revocation date for a suspending or ending one.
     */
    void zapisz(Decyzja decyzja, Pracownik zapisujacy, LocalDate dataWstrzymania);

    void uaktualnij(Decyzja decyzja, Pracownik zapisujacy);

    Decyzja nowaZmieniajaca(Decyzja poprzednia, Pracownik pracownik);

    Decyzja nowaDecyzjaSolidarna(Wniosek wniosek, Pracownik pracownik);

    Decyzja nowaDecyzjaOdstepujaca(Wniosek wniosek, Pracownik pracownik);

    OdstapienieOdOdplatnosci noweOdstapienie(Decyzja decyzja);

    void zapisz(OdstapienieOdOdplatnosci odstapienie);

    /**
     * Fills the person's placeholders in the pattern. Without a person, the pattern is returned
     * unchanged.
     */
    String wstepnyAutonumer(Decyzja decyzja, String pattern);

    Path zapiszWydrukDoHtml(Decyzja decyzja) throws IOException;

}
