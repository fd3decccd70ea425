package pl.ixranix.pomost.rest.wywiad.dto;

import static pl.ixranix.common.time.LocalDates.from;

import pl.ixranix.pomost.orm.Wywiad;

public final class WywiadMapper {

    private WywiadMapper() {}

    /**
     * Null input gives null. The interview date is converted to a LocalDate via LocalDates.from.
     */
    public static WywiadDTO toDTO(Wywiad wywiad) {
        if (wywiad == null) {
            return null;
        }
        WywiadDTO dto = new WywiadDTO();
        dto.setId(wywiad.getIdWywiadu());
        dto.setNumer(wywiad.getNumer());
        dto.setData(from(wywiad.getDataWywiadu()));
        return dto;
    }

}
