package pl.ixranix.pomost.rest.decyzja.dto;

import java.util.stream.Collectors;

import pl.ixranix.common.time.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;
import pl.ixranix.pomost.rest.zalacznik.dto.ZalacznikMapper;

public final class OdwolanieMapper {

    private OdwolanieMapper() {
    }

    /**
     * Null entity gives null. Every nested object is mapped by its own mapper.
     */
    public static OdwolanieDTO toDTO(Odwolanie odwolanie) {
        if (odwolanie == null) {
            return null;
        }
        OdwolanieDTO dto = new OdwolanieDTO();
        dto.setId(odwolanie.getIdOdwolania());
        dto.setUrzedowyNumer(odwolanie.getUrzedNrOdw());
        dto.setDataZlozenia(LocalDates.from(odwolanie.getDataZlozenia()));
        dto.setStatus(odwolanie.getStatus());
        dto.setTresc(odwolanie.getTrescOdwolania());
        // The fromNullable variant lets an appeal with no update timestamp map to a null field.
        dto.setOstatniaAktualizacja(LocalDateTimes.fromNullable(odwolanie.getOstatniaAktualizacja()));
        // The second argument to PracownikMapper is passed as null here.
        dto.setOstatnioAktualizowal(PracownikMapper.toDTO(odwolanie.getOstatnioAktualizowal(), null));
        dto.setDecyzja(DecyzjaMapper.toDTO(odwolanie.getDecyzja()));
        // Null attachments stay null in the DTO, never an empty set. Collecting into a set means
        // duplicate equal DTOs are kept only once.
        if (odwolanie.getZalaczniki() != null) {
            dto.setZalaczniki(odwolanie.getZalaczniki()
                    .stream()
                    .map(ZalacznikMapper::toDTO)
                    .collect(Collectors.toSet()));
        }
        return dto;
    }
}
