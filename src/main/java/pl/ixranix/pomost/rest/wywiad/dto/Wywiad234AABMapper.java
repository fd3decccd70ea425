package pl.ixranix.pomost.rest.wywiad.dto;

import pl.ixranix.pomost.orm.Wywiad234AAB;

public final class Wywiad234AABMapper {

    private Wywiad234AABMapper() {}

    /**
     * Null input gives null. Otherwise only the interview id is copied.
     */
    public static Wywiad234AABDTO toDTO(Wywiad234AAB wywiad) {
        if (wywiad == null) {
            return null;
        }
        Wywiad234AABDTO dto = new Wywiad234AABDTO();
        dto.setId(wywiad.getIdWywiadu());
        return dto;
    }

}
