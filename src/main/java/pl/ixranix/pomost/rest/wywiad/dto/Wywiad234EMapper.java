package pl.ixranix.pomost.rest.wywiad.dto;

import pl.ixranix.pomost.orm.Wywiad234E;

public final class Wywiad234EMapper {

    private Wywiad234EMapper() {}

    /**
     * Null input gives null. Only the interview id is copied.
     */
    public static Wywiad234EDTO toDTO(Wywiad234E wywiad) {
        if (wywiad == null) {
            return null;
        }
        Wywiad234EDTO dto = new Wywiad234EDTO();
        dto.setId(wywiad.getIdWywiadu());
        return dto;
    }

}
