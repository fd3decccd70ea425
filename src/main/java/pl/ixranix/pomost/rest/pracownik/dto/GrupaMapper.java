package pl.ixranix.pomost.rest.pracownik.dto;

import pl.ixranix.pomost.orm.Grupa;

public final class GrupaMapper {

    private GrupaMapper() {
    }

    /**
     * Returns null for a null group, so a caller passing no group gets a null grupa field.
     */
    public static GrupaDTO toDTO(Grupa grupa) {
        if (grupa == null) {
            return null;
        }

        GrupaDTO dto = new GrupaDTO();

        dto.setId(grupa.getIdGrupy());
        dto.setNazwa(grupa.getNazwa());
        dto.setPoziom(grupa.getPoziom());

        return dto;
    }
}
