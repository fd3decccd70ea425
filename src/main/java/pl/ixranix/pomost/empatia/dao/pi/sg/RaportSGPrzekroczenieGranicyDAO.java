package pl.ixranix.pomost.empatia.dao.pi.sg;

import java.util.List;
import java.util.UUID;

import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;

public interface RaportSGPrzekroczenieGranicyDAO extends AbstractSpringDAO<RaportSGPrzekroczenieGranicy, UUID> {
   /**
    * Lookups by person or by report, both from the same border-crossing records.
    */
   public List<RaportSGPrzekroczenieGranicy> znajdzDla(Osoba osoba);
   public List<RaportSGPrzekroczenieGranicy> znajdzDla(RaportSG raport);
   /**
    * Returns the people linked to the given report's border crossings.
    */
   public List<Osoba> znajdzPowiazaneDla(RaportSG raport);
}
