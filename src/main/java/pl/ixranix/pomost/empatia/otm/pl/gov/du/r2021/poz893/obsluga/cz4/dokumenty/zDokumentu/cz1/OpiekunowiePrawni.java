package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies a household member's legal guardian into the part 3 and 4 type, using the same field set
 * as the Kurator mapping.
 */
@Component
class OpiekunowiePrawni {

    /**
     * The person must not be null. A missing legal guardian gives null, and all identity fields
     * are copied as they are, without trimming.
     */
    Dokument.TrescDokumentu.Wywiad.OpiekunPrawny opiekunPrawny(
            @Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekun = osoba.getOpiekunPrawny();
        return opiekun != null ? new Dokument.TrescDokumentu.Wywiad.OpiekunPrawny()
                .withAdresZamieszkania(adresZamieszkania(opiekun.getAdresZamieszkania()))
                .withIdSD(opiekun.getIdSD())
                .withImie1(opiekun.getImie1())
                .withImie2(opiekun.getImie2())
                .withNazwisko1(opiekun.getNazwisko1())
                .withNazwisko2(opiekun.getNazwisko2())
                .withNumerDokumentu(opiekun.getNumerDokumentu())
                .withObywatelstwo(opiekun.getObywatelstwo())
                .withPESEL(opiekun.getPESEL())
                .withRodzajDokumentu(opiekun.getRodzajDokumentu())
                : null;
    }

    /**
     * Nested address type specific to the legal guardian. A null address gives null, and the
     * copied fields match those of the residence address.
     */
    private Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania adres) {
        return adres != null ? new Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania()
                .withKodPocztowy(adres.getKodPocztowy())
                .withMiejscowosc(adres.getMiejscowosc())
                .withNrDomu(adres.getNrDomu())
                .withNrLok(adres.getNrLok())
                .withSymbolTerytorialny(adres.getSymbolTerytorialny())
                .withTelefon(adres.getTelefon())
                .withUlica(adres.getUlica())
                : null;
    }
}
