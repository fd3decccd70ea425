package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies addresses from the part 1 and 2 document types into the matching part 3 and 4 types,
 * field for field.
 */
@Component
class Adresy {

    /**
     * A null address gives null, so the element is left out rather than written empty.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
        return adres != null ? new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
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
     * The correspondence address has no type, territorial symbol or phone, so fewer fields are
     * copied than for the residence address.
     */
    Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
        return adres != null ? new Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji()
                .withKodPocztowy(adres.getKodPocztowy())
                .withMiejscowosc(adres.getMiejscowosc())
                .withNrDomu(adres.getNrDomu())
                .withNrLok(adres.getNrLok())
                .withUlica(adres.getUlica())
                : null;
    }
}
