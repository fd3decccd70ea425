package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.aktualny;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Returns null when brakAdresu reports no address, so no address element is set. Otherwise
     * blank or whitespace-only fields become null through trimToNull instead of empty strings.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        return pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu(osoba)
                ? null
                : new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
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
