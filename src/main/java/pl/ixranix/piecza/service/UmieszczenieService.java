package pl.ixranix.piecza.service;

import java.time.LocalDate;

import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.orm.UmieszczenieRz.PoziomUmieszczenia;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Wyszukuje umieszczenie dziecka w pieczy obowiązujące w danym dniu na danym poziomie (powiat,
 * gmina). Przy kilku pasujących zwraca to, które zaczęło się najpóźniej; null, gdy brak.
 */
public interface UmieszczenieService {

    /**
     * Umieszczenie w danej placówce.
     */
    UmieszczenieRz znajdzAktualne(Osoba dziecko, PodmiotGosp placowka, LocalDate naDzien, PoziomUmieszczenia poziom);

    /**
     * Umieszczenie w danej rodzinie zastępczej.
     */
    UmieszczenieRz znajdzAktualne(Osoba dziecko, Rodzina rodzinaZastepcza, LocalDate naDzien, PoziomUmieszczenia poziom);

    /**
     * Umieszczenie gdziekolwiek.
     */
    UmieszczenieRz znajdzAktualne(Osoba dziecko, LocalDate naDzien, PoziomUmieszczenia poziom);

}
