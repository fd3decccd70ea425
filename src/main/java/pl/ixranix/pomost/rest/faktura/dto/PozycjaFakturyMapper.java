package pl.ixranix.pomost.rest.faktura.dto;

import com.google.common.base.Strings;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.pomost.orm.PozycjaFaktury;

public final class PozycjaFakturyMapper {

    private PozycjaFakturyMapper() {}

    /**
     * Returns null for a null entity; otherwise copies fields one to one, with kwota1 going to
     * kwotaWlasna and kwota2 going to kwotaCentralna.
     */
    public static PozycjaFakturyDTO toDTO(PozycjaFaktury pozycjaFaktury) {
        if (pozycjaFaktury == null) {
            return null;
        }
        PozycjaFakturyDTO dto = new PozycjaFakturyDTO();
        dto.setId(pozycjaFaktury.getId());
        dto.setImie(pozycjaFaktury.getImie());
        dto.setNazwisko(pozycjaFaktury.getNazwisko());
        // A null or empty stored PESEL leaves the DTO field null instead of being handed to
        // PESEL.valueOf.
        if (!Strings.isNullOrEmpty(pozycjaFaktury.getPesel())) {
            dto.setPesel(PESEL.valueOf(pozycjaFaktury.getPesel()));
        }
        dto.setIloscSwiadczen(pozycjaFaktury.getIloscSwiadczen());
        dto.setKwotaWlasna(pozycjaFaktury.getKwota1());
        dto.setKwotaCentralna(pozycjaFaktury.getKwota2());
        dto.setOpis(pozycjaFaktury.getOpis());
        // An unknown type code maps to null rather than failing the whole conversion.
        dto.setTypMiejscowosci(PozycjaFakturyDTO.TypMiejscowosci.getByWartosc(pozycjaFaktury.getTypMiejscowosci()));
        dto.setFaktura(FakturaMapper.toDTO(pozycjaFaktury.getFaktura()));
        return dto;
    }

}
