package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.aktualny;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Returns null when the shared rule finds no address, so the element is left out of the
     * document.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        return pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu(osoba) ? null : zamieszkania(osoba);
    }

    /**
     * Blank fields become null through trimToNull, so they are omitted rather than sent empty.
     */
    private Dokument.TrescDokumentu.Wywiad.AdresZamieszkania zamieszkania(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("1")
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }
}
