package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies address fields field by field between the section-1 and section-4 generated types, which
 * share field names but are distinct classes.
 */
@Component
class Adresy {

    /**
     * A null source address gives a null result, so the field is left out of the output rather
     * than emitted empty.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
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
     * The correspondence address has no type, territorial symbol or phone in the target, so only
     * five fields are copied.
     */
    Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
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
