package pl.ixranix.piecza.action.wyszukiwanie.umieszczenia;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.RodzinaZastepcza;

/**
 * Criteria of the placement search: an empty or missing list, day or level leaves the result
 * unnarrowed.
 */
@lombok.Data
public class ParametrySzukania {

    /**
     * lombok.Data gives getters, setters, equals and hashCode over all six fields. Lists compare
     * by content.
     */
    private LocalDate naDzien;
    private UmieszczenieRz.PoziomUmieszczenia poziom;
    private List<UmieszczenieRz.PowodOdplywuZPieczy> powodyOdplywu;
    private List<UmieszczenieRz.ZrodloPrzyplywuDoPieczy> zrodlaPrzyplywu;
    private List<RodzinaZastepcza.RodzajRodziny> rodzajRodziny;
    private List<UmieszczenieRz.PowodUmieszczeniaWPieczy> powodyUmieszczeniaWPieczy;
}
