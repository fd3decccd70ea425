package pl.ixranix.pomost.rest.decyzja.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuMapper;

public final class DecyzjaOZwrocieMapper {

    private DecyzjaOZwrocieMapper() {
    }

    /**
     * Null gives null (a refund with no refund decision). Carries the fields the controller writes
     * back on save, plus the parent decision and the template.
     */
    public static DecyzjaOZwrocieDTO toDTO(DecyzjaOZwrocie decyzjaOZwrocie) {
        if (decyzjaOZwrocie == null) {
            return null;
        }
        DecyzjaOZwrocieDTO dto = new DecyzjaOZwrocieDTO();
        dto.setId(decyzjaOZwrocie.getId());
        dto.setNumer(decyzjaOZwrocie.getNrDecyzji());
        // A refund decision without a date gets a null date here, not an exception.
        dto.setData(LocalDates.fromNullable(decyzjaOZwrocie.getData()));
        dto.setUwagi(decyzjaOZwrocie.getUwagi());
        dto.setPodstawaPrawna(decyzjaOZwrocie.getPodstawaPrawna());
        dto.setUzasadnienie(decyzjaOZwrocie.getUzasadnienie());
        dto.setPouczenie(decyzjaOZwrocie.getPouczenie());
        dto.setSzablon(SzablonWydrukuMapper.toDTO(decyzjaOZwrocie.getSzablon()));
        // DecyzjaMapper gives null for null, so a refund decision without a parent decision needs
        // no check here.
        dto.setDecyzja(DecyzjaMapper.toDTO(decyzjaOZwrocie.getDecyzja()));
        return dto;
    }
}
