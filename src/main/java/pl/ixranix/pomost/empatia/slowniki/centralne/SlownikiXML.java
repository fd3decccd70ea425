/*
 * Turns the dictionaries section of a parsed PSLOCEN document into Slownik entities, each holding
 * a set of Slowo entries. Data moves from slowniki to slownik for each dictionary, then to slowa
 * for its positions, then to slowo for each position, with data converting each validity date. All
 * methods are static and share no state.
 */
package pl.ixranix.pomost.empatia.slowniki.centralne;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import pl.gov.telbelia.slownikicentralne.PSLOCEN;
import pl.gov.telbelia.slownikicentralne.PozycjaSłownikaTyp;
import pl.gov.telbelia.slownikicentralne.Pozycje;
import pl.gov.telbelia.slownikicentralne.SłownikCentralnyTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;

public class SlownikiXML {

    /**
     * Keeps the XML order of dictionaries in the returned list; a missing dictionaries container
     * throws NullPointerException.
     */
    public static List<Slownik> slowniki(PSLOCEN pslocen) {
        return pslocen.getSłowniki().getSłownik()
                .stream()
                .map(SlownikiXML::slownik)
                .collect(Collectors.toList());
    }

    /**
     * A dictionary whose positions element is absent fails in slowa rather than yielding an empty
     * set.
     */
    private static Slownik slownik(SłownikCentralnyTyp slownikCentralny) {
        Slownik slownik = new Slownik();
        slownik.setNazwa(slownikCentralny.getNazwa());
        slownik.setKodTelbelia(slownikCentralny.getKod());
        // Every dictionary imported from this XML is given dictionary type 3.
        slownik.setTypSlownika((short) 3);
        slownik.setOpis(slownikCentralny.getOpis());
        slownik.setSlowa(slowa(slownikCentralny.getPozycje()));
        return slownik;
    }

    private static Set<Slowo> slowa(Pozycje pozycje) {
        // Assumes positions are present. The set uses Slowo equality, so equal entries collapse
        // into one.
        return pozycje.getPozycja().stream()
                .map(SlownikiXML::slowo)
                .collect(Collectors.toSet());
    }

    /**
     * The position's description becomes the entry text, and its reporting code fills kodSprawozd.
     */
    private static Slowo slowo(PozycjaSłownikaTyp pozycja) {
        Slowo slowo = new Slowo();
        slowo.setWaznoscOd(data(pozycja.getDataOd()));
        slowo.setWaznoscDo(data(pozycja.getDataDo()));
        slowo.setKod(pozycja.getKod());
        slowo.setKodSprawozd(pozycja.getKodSpr());
        slowo.setTekst(pozycja.getOpis());
        return slowo;
    }

    private static Date data(LocalDate value) {
        // Missing dates stay null instead of failing.
        return value == null ? null : Dates.from(value);
    }

}
