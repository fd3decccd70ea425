package pl.ixranix.pomost.rest.swiadczenie.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaMapper;

public final class SwiadczenieMapper {

    private SwiadczenieMapper() {
    }

    /**
     * Null-in gives null-out, so callers mapping nested or optional entities need no guard of
     * their own.
     */
    public static SwiadczenieDTO toDTO(Swiadczenie swiadczenie) {
        if (swiadczenie == null) {
            return null;
        }
        SwiadczenieDTO dto = new SwiadczenieDTO();
        dto.setId(swiadczenie.getIdSwiadczenia());
        dto.setKod(swiadczenie.getKod());
        // Dates are converted with fromNullable, so an open-ended benefit without dates yields
        // null fields rather than an exception.
        dto.setDataOd(LocalDates.fromNullable(swiadczenie.getDataOd()));
        dto.setDatDo(LocalDates.fromNullable(swiadczenie.getDataDo()));
        dto.setDecyzja(DecyzjaMapper.toDTO(swiadczenie.getDecyzjaByIdDecyzji()));
        return dto;
    }

}
