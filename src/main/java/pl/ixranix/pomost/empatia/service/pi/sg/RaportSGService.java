package pl.ixranix.pomost.empatia.service.pi.sg;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.empatia.action.sg.FiltrListy;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service over RaportSG keyed by String; adds lookup of the newest report and paged listing.
 */
public interface RaportSGService extends AbstractSpringDAOSupportService<RaportSG, String> {

    RaportSG znajdzNajnowszy();

    /**
     * Updates the report and attaches every given RaportSGPrzekroczenieGranicy record to it.
     */
    void uaktualnij(RaportSG raport, Set<RaportSGPrzekroczenieGranicy> osoby);

    /**
     * Both paging arguments are required; the filter may be null. The entry pairs an Integer with
     * the page of reports.
     */
    Map.Entry<Integer, List<RaportSG>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr);
}
