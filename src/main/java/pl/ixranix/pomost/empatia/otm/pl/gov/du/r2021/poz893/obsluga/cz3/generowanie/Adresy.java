package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.generowanie;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Builds the residence address with address type "0". Blank fields become null, so they are
     * left out rather than written empty.
     */
    Dokument.TrescDokumentu.Wywiad.Adres adresZamieszkania(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Adres()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("0")
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }

}
