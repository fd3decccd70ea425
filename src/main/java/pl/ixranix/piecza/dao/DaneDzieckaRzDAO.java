package pl.ixranix.piecza.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;

/**
 * Dane dziecka w rodzinie zastępczej (rodzice biologiczni).
 */
public interface DaneDzieckaRzDAO {

    /**
     * Use zapisz for new entries and uaktualnij for entries already stored. The implementation
     * maps them to Hibernate save and update.
     */
    void zapisz(OsobaDzieckoRz odr);

    void uaktualnij(OsobaDzieckoRz odr);

    void usun(OsobaDzieckoRz odr);

    /**
     * Wpisy, w których osoba jest wskazana z systemu jako matka albo ojciec.
     */
    List<OsobaDzieckoRz> wpisyWKtorejJestOjcemLubMatka(Osoba rodzic);

}
