package pl.ixranix.pomost.rest.empatia.poczta.dto;

import pl.ixranix.pomost.orm.Wiadomosc;

public final class WiadomoscMapper {

    private WiadomoscMapper() {
    }

    /**
     * Maps only the message identifier; no other field of the entity reaches the DTO.
     */
    public static WiadomoscDTO toDTO(Wiadomosc wiadomosc) {
        WiadomoscDTO dto = new WiadomoscDTO();
        dto.setId(wiadomosc.getIdWiadomosci());
        return dto;
    }

}
