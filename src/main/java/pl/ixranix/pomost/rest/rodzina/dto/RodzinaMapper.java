package pl.ixranix.pomost.rest.rodzina.dto;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Rodzina;

public final class RodzinaMapper {

    private RodzinaMapper() {
    }

    /**
     * Null family maps to null so a record without a family still serializes.
     */
    public static RodzinaDTO toDTO(Rodzina rodzina) {
        if (rodzina == null) {
            return null;
        }
        RodzinaDTO dto = new RodzinaDTO();
        dto.setId(rodzina.getIdRodziny());
        dto.setNazwa(rodzina.getNazwaRodziny());
        dto.setAdres(adresDTO(rodzina));
        return dto;
    }

    /**
     * Copies the family's flat address columns into one Adres. A new object is always built, so
     * the address is never null even when every field is empty.
     */
    private static Adres adresDTO(Rodzina rodzina) {
        Adres adres = new Adres();
        adres.setUlica(rodzina.getUlica());
        adres.setBudynek(rodzina.getNrDomu());
        adres.setLokal(rodzina.getNrLokalu());
        adres.setMiejscowosc(rodzina.getMiejscowosc());
        adres.setKod(rodzina.getKodPocztowy());
        adres.setGmina(rodzina.getGmina());
        adres.setPowiat(rodzina.getPowiat());
        adres.setWojewodztwo(rodzina.getWojewodztwo());
        return adres;
    }

}
