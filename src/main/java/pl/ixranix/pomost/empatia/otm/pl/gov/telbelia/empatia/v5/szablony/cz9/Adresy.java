package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz9;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz9.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Adresy {
    /**
     * Only the postal code goes through emptyToNull; the other fields are copied as they come, so
     * empty strings stay empty.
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
