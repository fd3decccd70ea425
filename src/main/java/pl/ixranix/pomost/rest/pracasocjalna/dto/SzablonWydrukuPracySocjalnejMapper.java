package pl.ixranix.pomost.rest.pracasocjalna.dto;

import pl.ixranix.pomost.orm.SzablonWydrukuPracySocjalnej;

public final class SzablonWydrukuPracySocjalnejMapper {

    private SzablonWydrukuPracySocjalnejMapper() {
    }

    /**
     * Null in, null out; only id and name are carried over to the DTO.
     */
    public static SzablonWydrukuPracySocjalnejDTO toDTO(SzablonWydrukuPracySocjalnej szablon) {
        if (szablon == null) {
            return null;
        }

        SzablonWydrukuPracySocjalnejDTO dto = new SzablonWydrukuPracySocjalnejDTO();
        dto.setId(szablon.getId());
        dto.setNazwa(szablon.getNazwa());
        return dto;
    }

}
