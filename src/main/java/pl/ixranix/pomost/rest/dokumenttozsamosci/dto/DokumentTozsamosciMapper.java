package pl.ixranix.pomost.rest.dokumenttozsamosci.dto;

import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class DokumentTozsamosciMapper {

    private DokumentTozsamosciMapper() {
        // ukrycie
    }

    /**
     * A null document maps to null. The owner goes through OsobaMapper, so what appears of the
     * osoba depends on that mapper and the active JSON view.
     */
    public static DokumentTozsamosciDTO toDTO(DokumentTozsamosci dokumentTozsamosci) {
        if (null == dokumentTozsamosci) {
            return null;
        }
        DokumentTozsamosciDTO dto = new DokumentTozsamosciDTO();
        dto.setId(dokumentTozsamosci.getId());
        dto.setRodzaj(dokumentTozsamosci.getRodzajDokumentu());
        dto.setNumer(dokumentTozsamosci.getNumer());
        dto.setDataWydania(dokumentTozsamosci.getDataWydania());
        dto.setDataWaznosci(dokumentTozsamosci.getDataWaznosci());
        dto.setOsoba(OsobaMapper.toDTO(dokumentTozsamosci.getOsoba()));
        return dto;
    }
}
