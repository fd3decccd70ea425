package pl.ixranix.pomost.rest.osoba.dto;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Converts persons to their REST form.
 */
public final class OsobaMapper {

    private OsobaMapper() {
    }

    /** The person's id, names, PESEL and date of birth; null gives null. */
    public static OsobaDTO toDTO(Osoba osoba) {
        // Null gives null, so the mappers that nest a person need no check of their own.
        if (osoba == null) {
            return null;
        }
        OsobaDTO dto = new OsobaDTO();
        dto.setId(osoba.getIdOsoby());
        dto.setImie(osoba.getImie());
        dto.setNazwisko(osoba.getNazwisko());
        dto.setPesel(osoba.getPESEL());
        dto.setDataUrodzenia(osoba.getDataUrodzenia());
        return dto;
    }

    /** The person's address: locality, street, building, flat, postcode and administrative units. */
    public static Adres toAdresDTO(Osoba osoba) {
        // Unlike toDTO, this has no null check: the person must not be null.
        Adres adres = new Adres();
        adres.setMiejscowosc(osoba.getMiejscowosc());
        adres.setUlica(osoba.getUlica());
        adres.setBudynek(osoba.getNrDomu());
        adres.setLokal(osoba.getNrLokalu());
        adres.setKod(osoba.getKodPocztowy());
        adres.setGmina(osoba.getGmina());
        adres.setPowiat(osoba.getPowiat());
        adres.setWojewodztwo(osoba.getWojewodztwo());
        return adres;
    }
}
