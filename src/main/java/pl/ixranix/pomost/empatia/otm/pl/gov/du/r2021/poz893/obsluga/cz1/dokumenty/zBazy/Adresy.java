/*
 * Maps a person's own address fields into the interview's place-of-residence element, or leaves
 * the element out when a shared helper reports no address.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Adresy {

  /**
   * Returns null when the address is missing; otherwise blank fields become null through
   * trimToNull rather than empty strings.
   */
  Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
    // Whether the element exists is decided only by brakAdresu, since the fields are not inspected
    // here. The kind is always the fixed value "1".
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
