package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies address fields from the part 1 format into the part 4 format, one field at a time.
 */
@Component
class Adresy {
    
    /**
     * A missing address gives null, so the part 4 document simply has no address element.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                .withKodPocztowy(adres.getKodPocztowy())
                .withMiejscowosc(adres.getMiejscowosc())
                .withNrDomu(adres.getNrDomu())
                .withNrLok(adres.getNrLok())
                .withRodzaj(adres.getRodzaj())
                .withSymbolTerytorialny(adres.getSymbolTerytorialny())
                .withTelefon(adres.getTelefon())
                .withUlica(adres.getUlica())
                : null;
    }
    
    /**
     * The correspondence address has no area code, phone or address type, so fewer fields are
     * copied than for the home address.
     */
    Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji()
                .withKodPocztowy(adres.getKodPocztowy())
                .withMiejscowosc(adres.getMiejscowosc())
                .withNrDomu(adres.getNrDomu())
                .withNrLok(adres.getNrLok())
                .withUlica(adres.getUlica())
                : null;
    }

}
