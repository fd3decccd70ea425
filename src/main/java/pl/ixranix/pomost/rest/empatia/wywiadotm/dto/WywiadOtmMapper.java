package pl.ixranix.pomost.rest.empatia.wywiadotm.dto;

import pl.ixranix.common.time.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalMapper;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad234AABMapper;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad234EMapper;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad8Mapper;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad9Mapper;
import pl.ixranix.pomost.rest.wywiad.dto.WywiadMapper;

public final class WywiadOtmMapper {

	private WywiadOtmMapper() {
	}

    /**
     * Copies every field whatever view will be used; the JSON view filters output later, so no
     * field is skipped here.
     */
    public static WywiadOtmDTO toDTO(WywiadOtm wywiadOtm) {
        WywiadOtmDTO dto = new WywiadOtmDTO();
        dto.setId(wywiadOtm.getIdWywiaduOtm());
        // The non-nullable conversion is used for the date, so the entity is expected to always
        // carry one.
        dto.setData(LocalDates.from(wywiadOtm.getData()));
        dto.setDataTm(LocalDateTimes.fromNullable(wywiadOtm.getDataTm()));
        dto.setRodzaj(wywiadOtm.getRodzaj());
        dto.setWersja(wywiadOtm.getWersja());
        dto.setCzesc(wywiadOtm.getCzesc());
        dto.setSciezka(wywiadOtm.getSciezka());
        dto.setSumaKontrolna(wywiadOtm.getSumaKontrolna());
        dto.setTerminal(TerminalMapper.toDTO(wywiadOtm.getTerminal()));
        // The second argument is passed as null, so the worker is mapped with that option unset.
        dto.setPracownik(PracownikMapper.toDTO(wywiadOtm.getPracownik(), null));
        dto.setOsoba(OsobaMapper.toDTO(wywiadOtm.getOsoba()));
        dto.setWywiad(WywiadMapper.toDTO(wywiadOtm.getWywiad()));
        dto.setWywiad8(Wywiad8Mapper.toDTO(wywiadOtm.getWywiad8()));
        dto.setWywiad9(Wywiad9Mapper.toDTO(wywiadOtm.getWywiad9()));
        dto.setWywiad234aab(Wywiad234AABMapper.toDTO(wywiadOtm.getWywiad234aab()));
        dto.setWywiad234e(Wywiad234EMapper.toDTO(wywiadOtm.getWywiad234e()));
        return dto;
    }
    
}
