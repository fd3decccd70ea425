package pl.ixranix.pomost.rest.wywiad.dto;

import pl.ixranix.pomost.orm.Wywiad8;

public final class Wywiad8Mapper {

    private Wywiad8Mapper() {}

    /**
     * Null input gives null. Only the interview id is copied.
     */
    public static Wywiad8DTO toDTO(Wywiad8 wywiad) {
        if (wywiad == null) {
            return null;
        }
        Wywiad8DTO dto = new Wywiad8DTO();
        dto.setId(wywiad.getIdWywiadu());
        return dto;
    }

}
