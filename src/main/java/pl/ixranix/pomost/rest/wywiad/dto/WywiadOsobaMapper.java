package pl.ixranix.pomost.rest.wywiad.dto;

import pl.ixranix.pomost.orm.WywiadOsoba;

public final class WywiadOsobaMapper {

    private WywiadOsobaMapper() {}

    /**
     * Null input gives null. The nested interview is mapped by WywiadMapper, so a missing
     * interview becomes null.
     */
    public static WywiadOsobaDTO toDTO(WywiadOsoba wywiadOsoba) {
        if (wywiadOsoba == null) {
            return null;
        }
        WywiadOsobaDTO dto = new WywiadOsobaDTO();
        dto.setId(wywiadOsoba.getIdOsobaWywiad());
        dto.setWywiad(WywiadMapper.toDTO(wywiadOsoba.getWywiad()));
        return dto;
    }

}
