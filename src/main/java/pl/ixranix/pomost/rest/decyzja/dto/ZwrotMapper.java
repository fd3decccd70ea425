package pl.ixranix.pomost.rest.decyzja.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.rest.swiadczenie.dto.SwiadczenieMapper;

public final class ZwrotMapper {

    private ZwrotMapper() {
        // ukrycie
    }

    /**
     * A null Zwrot maps to null rather than an empty DTO. The entity's getKwota lands in
     * kwotaCentralna, and the nested decision and benefit are mapped by their own mappers.
     */
    public static ZwrotDTO toDTO(Zwrot zwrot) {
        if (null == zwrot) {
            return null;
        }
        ZwrotDTO dto = new ZwrotDTO();
        dto.setId(zwrot.getId());
        dto.setData(LocalDates.fromNullable(zwrot.getData()));
        dto.setKwotaCentralna(zwrot.getKwota());
        dto.setKwotaWlasna(zwrot.getKwotaWlasna());
        dto.setOdsetki(zwrot.getOdsetki());
        dto.setDecyzjaOZwrocie(DecyzjaOZwrocieMapper.toDTO(zwrot.getDecyzjaOZwrocie()));
        dto.setSwiadczenie(SwiadczenieMapper.toDTO(zwrot.getSwiadczenie()));
        return dto;
    }
}
