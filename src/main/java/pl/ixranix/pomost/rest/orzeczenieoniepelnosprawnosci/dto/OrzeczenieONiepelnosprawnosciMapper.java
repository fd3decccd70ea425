package pl.ixranix.pomost.rest.orzeczenieoniepelnosprawnosci.dto;

import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class OrzeczenieONiepelnosprawnosciMapper {

    private OrzeczenieONiepelnosprawnosciMapper() {
    }

    public static OrzeczenieONiepelnosprawnosciDTO toDTO(OrzeczenieONiepelnosprawnosci orzeczenie) {
        // A null entity maps to null, not an empty DTO.
        if (orzeczenie == null) {
            return null;
        }

        OrzeczenieONiepelnosprawnosciDTO dto = new OrzeczenieONiepelnosprawnosciDTO();
        dto.setId(orzeczenie.getId());
        dto.setNumer(orzeczenie.getNumer());
        dto.setData(orzeczenie.getData());
        dto.setWaznoscOd(orzeczenie.getDataOd());
        dto.setWaznoscDo(orzeczenie.getDataDo());
        dto.setKod(orzeczenie.getKod());
        // The entity keeps only the kod, so it is turned back into the enum here.
        dto.setStopien(OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci.getByKod(orzeczenie.getStopien()));
        dto.setOsoba(OsobaMapper.toDTO(orzeczenie.getOsoba()));

        return dto;
    }

}
