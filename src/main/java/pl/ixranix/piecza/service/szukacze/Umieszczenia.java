package pl.ixranix.piecza.service.szukacze;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.piecza.action.wyszukiwanie.umieszczenia.ParametrySzukania;
import pl.ixranix.piecza.action.wyszukiwanie.umieszczenia.WynikSzukania;
import pl.ixranix.piecza.dao.UmieszczenieDAO;
import pl.ixranix.piecza.orm.UmieszczenieRz;

/**
 * Wyszukuje umieszczenia w pieczy według parametrów i zwraca dzieci, rodziny zastępcze i placówki z
 * tych umieszczeń. Pusta lub niepodana lista wartości nie zawęża wyniku; niepodany dzień i poziom
 * także.
 */
@Service
public class Umieszczenia {

    @Autowired
    private UmieszczenieDAO umieszczenieDAO;

    /**
     * Every placement is loaded and filtered in memory. A null poziom or naDzien, or a null or
     * empty list, does not narrow the result, so empty parameters return children, families and
     * facilities from all placements.
     */
    public WynikSzukania umieszczenia(ParametrySzukania parametry) {
        List<UmieszczenieRz> umieszczenia = umieszczenieDAO.znajdzWszystko().stream()
                .filter(u -> parametry.getPoziom() == null || u.getPoziom() == parametry.getPoziom())
                .filter(u -> parametry.getNaDzien() == null || u.aktualne(parametry.getNaDzien()))
                .filter(u -> pasuje(parametry.getPowodyOdplywu(), u.getPowodOdplywu()))
                .filter(u -> pasuje(parametry.getZrodlaPrzyplywu(), u.getZrodloPrzyplywu()))
                .filter(u -> pasuje(parametry.getRodzajRodziny(), u.getRodzajRodziny()))
                .filter(u -> pasuje(parametry.getPowodyUmieszczeniaWPieczy(), u.getPowodUmieszczeniaWPieczy()))
                .collect(Collectors.toList());

        WynikSzukania wynik = new WynikSzukania();
        // The three sets are filled separately, so a placement with no foster family still adds
        // its child and its facility.
        wynik.setOsoby(zbierz(umieszczenia, UmieszczenieRz::getOsobaPrzyjeta));
        wynik.setRodziny(zbierz(umieszczenia, UmieszczenieRz::getZastRodzina));
        wynik.setPlacowki(zbierz(umieszczenia, UmieszczenieRz::getPlacowkaUmieszczenia));
        return wynik;
    }

    private static <T> boolean pasuje(Collection<T> dozwolone, T wartosc) {
        // With a non-empty collection, the value must be contained in it by equals, so a null
        // value passes only if the collection holds null.
        return dozwolone == null || dozwolone.isEmpty() || dozwolone.contains(wartosc);
    }

    /**
     * Bez powtórzeń i bez pustych, w kolejności umieszczeń.
     */
    private static <T> LinkedHashSet<T> zbierz(List<UmieszczenieRz> umieszczenia, Function<UmieszczenieRz, T> co) {
        return umieszczenia.stream().map(co).filter(Objects::nonNull).collect(Collectors.toCollection(LinkedHashSet::new));
    }

}
