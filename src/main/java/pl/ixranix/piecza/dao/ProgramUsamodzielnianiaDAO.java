package pl.ixranix.piecza.dao;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * DAO programów usamodzielniania.
 */
public interface ProgramUsamodzielnianiaDAO extends AbstractSpringDAO<ProgramUsamodzielniania, Integer> {

    /**
     * Program osoby obowiązujący w danym dniu (od daty programu do daty końca programu włącznie),
     * w najnowszej wersji, czyli nie zastąpiony aktualizacją; null, gdy brak.
     */
    ProgramUsamodzielniania aktualny(Osoba osoba, LocalDate naDzien);

    /**
     * Programy rodziny w najnowszych wersjach, od najnowszego.
     */
    List<ProgramUsamodzielniania> programy(Rodzina rodzina);

    /**
     * Wszystkie programy osoby (usamodzielnianej), każda wersja osobno, od najstarszego.
     */
    List<ProgramUsamodzielniania> wszystkie(Osoba osoba);
}
