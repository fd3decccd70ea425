package pl.ixranix.pomost.rest.pismo.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class PismoMapper {

    private PismoMapper() {
    }

    /**
     * Null maps to null, so callers may pass a missing letter straight through.
     */
    public static PismoDTO toDTO(Pismo pismo) {
        if (pismo == null) {
            return null;
        }
        PismoDTO dto = new PismoDTO();
        dto.setId(pismo.getId());
        dto.setTyp(pismo.getTyp());
        // The stored date may be null; it stays null in the DTO.
        dto.setData(LocalDates.fromNullable(pismo.getData()));
        dto.setNumer(pismo.getNumer());
        dto.setNazwa(pismo.getNazwa());
        dto.setTresc(pismo.getTresc());
        dto.setOsoba(OsobaMapper.toDTO(pismo.getOsoba()));
        return dto;
    }

}
