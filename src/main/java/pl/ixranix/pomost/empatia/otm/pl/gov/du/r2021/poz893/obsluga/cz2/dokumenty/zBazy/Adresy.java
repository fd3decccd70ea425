package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Returns null when brakAdresu reports no address, so the element is left out. Otherwise every
     * text field is trimmed to null, so blank values are omitted rather than sent empty. Rodzaj is
     * always "1".
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        return brakAdresu(osoba) ? null : new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(trimToNull(osoba.getNrDomu()))
                .withNrLok(trimToNull(osoba.getNrLokalu()))
                .withRodzaj("1")
                .withSymbolTerytorialny(trimToNull(osoba.getTeryt()))
                .withTelefon(trimToNull(osoba.getTelefon()))
                .withUlica(trimToNull(osoba.getUlica()));
    }

}
