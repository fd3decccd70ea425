package pl.ixranix.pomost.rest.wywiad.dto;

import pl.ixranix.pomost.orm.Wywiad9;

public final class Wywiad9Mapper {

    private Wywiad9Mapper() {}

    /**
     * Null input gives null. Only the interview id is copied.
     */
    public static Wywiad9DTO toDTO(Wywiad9 wywiad) {
        if (wywiad == null) {
            return null;
        }
        Wywiad9DTO dto = new Wywiad9DTO();
        dto.setId(wywiad.getIdWywiadu());
        return dto;
    }

}
