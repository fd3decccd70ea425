package pl.ixranix.pomost.rest.rodzina.dto;

import java.util.Objects;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;

public final class AsystentRodzinaMapper {

    private AsystentRodzinaMapper() {
    }

    /**
     * Null input maps to null, so a missing record never throws here.
     */
    public static AsystentRodzinaDTO toDTO(AsystentRodzina asystentRodzina) {
        if (asystentRodzina == null) {
            return null;
        }
        AsystentRodzinaDTO dto = new AsystentRodzinaDTO();
        dto.setId(asystentRodzina.getIdAsystentRodzina());
        // The second argument is passed as null; no extra data is supplied for the employee.
        dto.setPracownik(PracownikMapper.toDTO(asystentRodzina.getPracownik(), null));
        dto.setRodzina(RodzinaMapper.toDTO(asystentRodzina.getRodzina()));
        // The dates may be absent; a missing date stays null in the DTO.
        dto.setPrzynaleznoscOd(LocalDates.fromNullable(asystentRodzina.getPrzynaleznoscOd()));
        dto.setPrzynaleznoscDo(LocalDates.fromNullable(asystentRodzina.getPrzynaleznoscDo()));
        // True only when getAktualne() equals the Integer 0; null or any other value gives false.
        dto.setCzyAktualny(Objects.equals(asystentRodzina.getAktualne(), 0));
        return dto;
    }

}
