package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Converts address blocks from the cz1i2 document into their cz3i4 counterparts. An address whose
 * fields are all empty becomes null rather than an empty element.
 */
@Component
class Adresy {

    /**
     * Returns null for a null address or one with every checked field null or "". Rodzaj is copied
     * but not checked, so an address carrying only Rodzaj still yields null.
     */
    Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(
            pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
        return pusty(adres)
                ? null
                : new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                        .withKodPocztowy(adres.getKodPocztowy())
                        .withMiejscowosc(adres.getMiejscowosc())
                        .withNrDomu(adres.getNrDomu())
                        .withNrLok(adres.getNrLok())
                        .withRodzaj(adres.getRodzaj())
                        .withSymbolTerytorialny(adres.getSymbolTerytorialny())
                        .withTelefon(adres.getTelefon())
                        .withUlica(adres.getUlica());
    }

    /**
     * Same rule as for the residence address, over the five fields this type has. Any one
     * non-empty field keeps the whole address.
     */
    Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji(
            pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
        return pusty(adres)
                ? null
                : new Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji()
                        .withKodPocztowy(adres.getKodPocztowy())
                        .withMiejscowosc(adres.getMiejscowosc())
                        .withNrDomu(adres.getNrDomu())
                        .withNrLok(adres.getNrLok())
                        .withUlica(adres.getUlica());
    }

    /**
     * A field counts as empty when it is null or ""; whitespace such as " " counts as filled. Add
     * any newly copied field here too, or it cannot keep an address alive.
     */
    private static boolean pusty(@Nullable pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
        return adres == null
                || (Strings.isNullOrEmpty(adres.getKodPocztowy())
                && Strings.isNullOrEmpty(adres.getMiejscowosc())
                && Strings.isNullOrEmpty(adres.getNrDomu())
                && Strings.isNullOrEmpty(adres.getNrLok())
                && Strings.isNullOrEmpty(adres.getSymbolTerytorialny())
                && Strings.isNullOrEmpty(adres.getTelefon())
                && Strings.isNullOrEmpty(adres.getUlica()));
    }

    /**
     * Checks exactly the fields copied into the correspondence address.
     */
    private static boolean pusty(@Nullable pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
        return adres == null
                || (Strings.isNullOrEmpty(adres.getKodPocztowy())
                && Strings.isNullOrEmpty(adres.getMiejscowosc())
                && Strings.isNullOrEmpty(adres.getNrDomu())
                && Strings.isNullOrEmpty(adres.getNrLok())
                && Strings.isNullOrEmpty(adres.getUlica()));
    }
}
