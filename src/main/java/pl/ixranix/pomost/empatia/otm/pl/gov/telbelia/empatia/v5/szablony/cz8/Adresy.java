package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz8;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Adresy {
    /**
     * Only the postal code goes through emptyToNull; the other address fields are copied as they
     * come, so an empty street or phone stays an empty string.
     */
    public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
            .withKodPocztowy(Strings.emptyToNull(osoba.getKodPocztowy()))
            .withMiejscowosc(osoba.getMiejscowosc())
            .withUlica(osoba.getUlica())
            .withNrDomu(osoba.getNrDomu())
            .withNrLok(osoba.getNrLokalu())
            .withTelefon(osoba.getTelefon());
    }
}
