package pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto;

import java.util.stream.Collectors;

import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class ZaswiadczenieDochodoweMapper {

    private ZaswiadczenieDochodoweMapper() {
    }

    /**
     * Returns null for null input instead of throwing; for a non-null input getListaPozycji() must
     * not be null, since the stream call would fail on it.
     */
    public static ZaswiadczenieDochodoweDTO toDTO(ZaswiadczenieDochodowe zaswiadczenieDochodowe) {
        if (zaswiadczenieDochodowe == null) {
            return null;
        }
        final ZaswiadczenieDochodoweDTO dto = new ZaswiadczenieDochodoweDTO();
        dto.setId(zaswiadczenieDochodowe.getIdZaswiadczenia());
        dto.setData(zaswiadczenieDochodowe.getData());
        dto.setPodano(zaswiadczenieDochodowe.getPodano());
        dto.setKrus(zaswiadczenieDochodowe.getKrus());
        // Items keep the source list's order, and a null element in the source yields a null
        // element here.
        dto.setPozycje(zaswiadczenieDochodowe.getListaPozycji().stream().map(ZaswiadczenieDochodoweMapper::toDTO).collect(Collectors.toList()));
        // The person is mapped by OsobaMapper, so its null handling and fields follow that mapper.
        dto.setOsoba(OsobaMapper.toDTO(zaswiadczenieDochodowe.getOsoba()));
        return dto;
    }

    private static ZaswiadczenieDochodoweDTO.Pozycja toDTO(ZaswiadczenieDochodowePozycja pozycja) {
        if (pozycja == null) {
            return null;
        }
        final ZaswiadczenieDochodoweDTO.Pozycja dto = new ZaswiadczenieDochodoweDTO.Pozycja();
        dto.setId(pozycja.getIdPozycjiZaswiadczenia());
        dto.setRodzaj(pozycja.getRodzaj());
        dto.setHa(pozycja.getHa());
        dto.setWysokosc(pozycja.getWysokosc());
        dto.setUwzgledniac(pozycja.getUwzgledniac());
        return dto;
    }

}
