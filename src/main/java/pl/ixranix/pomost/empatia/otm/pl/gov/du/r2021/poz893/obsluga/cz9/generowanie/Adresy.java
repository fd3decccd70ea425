package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.generowanie;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Only the postal code goes through emptyToNull, so an empty code is left out of the XML while
     * other empty address fields are passed on unchanged.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(Strings.emptyToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(osoba.getMiejscowosc())
                .withUlica(osoba.getUlica())
                .withNrDomu(osoba.getNrDomu())
                .withNrLok(osoba.getNrLokalu())
                .withTelefon(osoba.getTelefon())
                ;
    }

}
