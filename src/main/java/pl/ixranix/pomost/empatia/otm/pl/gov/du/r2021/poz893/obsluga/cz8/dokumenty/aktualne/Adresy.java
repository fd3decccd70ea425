package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.aktualne;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Returns null rather than an empty address when the shared helper reports none, so the merge
     * can take the address from an earlier document. Only the postal code has empty turned into
     * null.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(@Nonnull Osoba osoba) {
        // Fully qualified because this class shares its simple name with the shared helper
        return pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu(osoba)
                ? null
                : new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(Strings.emptyToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(osoba.getMiejscowosc())
                .withUlica(osoba.getUlica())
                .withNrDomu(osoba.getNrDomu())
                .withNrLok(osoba.getNrLokalu())
                .withTelefon(osoba.getTelefon());
    }


}
