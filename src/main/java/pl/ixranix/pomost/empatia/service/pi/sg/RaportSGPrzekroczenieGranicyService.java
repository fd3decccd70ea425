package pl.ixranix.pomost.empatia.service.pi.sg;

import java.util.List;
import java.util.UUID;

import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service over RaportSGPrzekroczenieGranicy records, keyed by UUID; the generic CRUD comes from
 * the inherited interface.
 */
public interface RaportSGPrzekroczenieGranicyService extends AbstractSpringDAOSupportService<RaportSGPrzekroczenieGranicy, UUID> {

    List<RaportSGPrzekroczenieGranicy> znajdzDla(Osoba osoba);

    List<RaportSGPrzekroczenieGranicy> znajdzDla(RaportSG raport);

    /**
     * Returns Osoba entities, not the link records, for the given report.
     */
    List<Osoba> znajdzPowiazaneDla(RaportSG raport);

}
