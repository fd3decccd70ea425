package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Maps the legal guardian of a household member into the section-4 interview.
 */
@Component
class OpiekunowiePrawni {

    /**
     * The person must not be null; a person without a guardian gives null, so no guardian element
     * is emitted.
     */
    Dokument.TrescDokumentu.Wywiad.OpiekunPrawny opiekunPrawny(
            @Nonnull pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba
    ) {
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekun = osoba.getOpiekunPrawny();
        return opiekun != null
                ? new Dokument.TrescDokumentu.Wywiad.OpiekunPrawny()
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
     * Same field set as the curator address; a null address gives null.
     */
    private Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania adres) {
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania()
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
