package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

    /**
     * Returns null when the person has no address. Blank strings are trimmed to null, so a later
     * merge treats them as gaps. The type is always "1".
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        //noinspection Duplicates
        return pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu(osoba)
                ? null
                : new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("1") //TODO czy to rozważać?
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }
}
