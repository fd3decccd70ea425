package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Builds the home-address part of the document from the person's stored address fields.
 */
@Component
class Adresy {

    /**
     * Returns null, so the element is left out, when the shared address check reports no address.
     * Otherwise every blank or whitespace-only field becomes null rather than an empty string.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        // The address type is fixed to "1" for every person.
        return pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Adresy.brakAdresu(osoba) ? null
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
