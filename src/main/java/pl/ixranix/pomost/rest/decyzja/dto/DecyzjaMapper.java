package pl.ixranix.pomost.rest.decyzja.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class DecyzjaMapper {

    private DecyzjaMapper() {
    }

    /**
     * Null gives null, so optional links (a benefit's or an appeal's decision) map directly.
     */
    public static DecyzjaDTO toDTO(Decyzja decyzja) {
        if (decyzja == null) {
            return null;
        }
        DecyzjaDTO dto = new DecyzjaDTO();
        dto.setId(decyzja.getIdDecyzji());
        dto.setUrzedowyNumer(decyzja.getUrzNr());
        // The entity's date may be missing; fromNullable keeps that as null instead of failing.
        dto.setDataPodjecia(LocalDates.fromNullable(decyzja.getDataPodjecia()));
        // A decision without a person gets a null "osoba", since OsobaMapper gives null for null.
        dto.setOsoba(OsobaMapper.toDTO(decyzja.getOsoba()));
        return dto;
    }
}
