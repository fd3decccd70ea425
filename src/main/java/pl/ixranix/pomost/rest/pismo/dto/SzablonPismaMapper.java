package pl.ixranix.pomost.rest.pismo.dto;

import pl.ixranix.pomost.orm.SzablonPisma;

public final class SzablonPismaMapper {

    private SzablonPismaMapper() {
    }

    /**
     * Null maps to null; otherwise all three fields are copied and the JSON view decides which are
     * sent.
     */
    public static SzablonPismaDTO toDTO(SzablonPisma szablon) {
        if (szablon == null) {
            return null;
        }
        SzablonPismaDTO dto = new SzablonPismaDTO();
        dto.setId(szablon.getId());
        dto.setNazwa(szablon.getNazwa());
        dto.setTresc(szablon.getTresc());
        return dto;
    }

}
