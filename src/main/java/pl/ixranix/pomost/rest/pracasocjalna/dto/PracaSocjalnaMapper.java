package pl.ixranix.pomost.rest.pracasocjalna.dto;

import com.google.common.base.Objects;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;

public final class PracaSocjalnaMapper {

    private PracaSocjalnaMapper() {
    }

    /**
     * Returns null for a null entity; otherwise copies fields one to one, renaming entity
     * properties to shorter DTO names.
     */
    public static PracaSocjalnaDTO toDTO(PracaSocjalna pracaSocjalna) {
        if (pracaSocjalna == null) {
            return null;
        }
        PracaSocjalnaDTO dto = new PracaSocjalnaDTO();
        dto.setId(pracaSocjalna.getIdPracySocjalnej());
        dto.setData(LocalDates.fromNullable(pracaSocjalna.getDataPracySocjalnej()));
        dto.setNumer(pracaSocjalna.getNumerPracySocjalnej());
        dto.setKodRodzaju(pracaSocjalna.getKodRodzajuPs());
        dto.setKodWyniku(pracaSocjalna.getKodWynikuPs());
        // Only the exact string "1" maps to true; null or any other value gives false, so this
        // field is never null after mapping.
        dto.setCzyZakonczonaDecyzja(Objects.equal(pracaSocjalna.getCzyZakonczonaDecyzja(), "1"));
        dto.setUwagi(pracaSocjalna.getUwagi());
        dto.setNazwaZalacznika(pracaSocjalna.getNazwaZalacznika());
        // Both employee references are mapped with a null second argument.
        dto.setPracownik(PracownikMapper.toDTO(pracaSocjalna.getPracownik(), null));
        // The set is assigned directly rather than copied, so the DTO holds the entity's
        // collection.
        dto.setFormy(pracaSocjalna.getFormyPracySocjalnej());
        dto.setOsoba(OsobaMapper.toDTO(pracaSocjalna.getOsoba()));
        dto.setOstatniaAktualizacja(pracaSocjalna.getOstatniaAktualizacja());
        dto.setOstatnioAktualizowal(PracownikMapper.toDTO(pracaSocjalna.getOstatnioAktualizowal(), null));
        return dto;
    }

}
