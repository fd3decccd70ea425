package pl.ixranix.pomost.rest.szablonwydruku.dto;

import pl.ixranix.pomost.orm.SzablonWydruku;

public final class SzablonWydrukuMapper {

    private SzablonWydrukuMapper() {
            
    }
    
    /**
     * Null in gives null out, so a null list element stays null in the result.
     */
    public static SzablonWydrukuDTO toDTO(SzablonWydruku szablon) {
        if (szablon == null) {
            return null;
        }
        SzablonWydrukuDTO dto = new SzablonWydrukuDTO();
        dto.setId(szablon.getId());
        dto.setNazwa(szablon.getNazwa());
        dto.setArchiwum(szablon.getArchiwum());
        return dto;
    }
    
}
