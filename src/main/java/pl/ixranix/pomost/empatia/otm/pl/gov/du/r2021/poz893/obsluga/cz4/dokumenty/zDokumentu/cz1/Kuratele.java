package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies a household member's guardian (Kurator) into the part 3 and 4 type.
 */
@Component
class Kuratele {

    /**
     * The person must not be null. A missing guardian gives null, and values are copied without
     * trimming.
     */
    Dokument.TrescDokumentu.Wywiad.Kurator kurator(
            @Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator = osoba.getKurator();
        return kurator != null ? new Dokument.TrescDokumentu.Wywiad.Kurator()
                .withAdresZamieszkania(adresZamieszkania(kurator.getAdresZamieszkania()))
                .withIdSD(kurator.getIdSD())
                .withImie1(kurator.getImie1())
                .withImie2(kurator.getImie2())
                .withNazwisko1(kurator.getNazwisko1())
                .withNazwisko2(kurator.getNazwisko2())
                .withNumerDokumentu(kurator.getNumerDokumentu())
                .withObywatelstwo(kurator.getObywatelstwo())
                .withPESEL(kurator.getPESEL())
                .withRodzajDokumentu(kurator.getRodzajDokumentu())
                : null;
    }

    /**
     * Maps the guardian's residence address. A null address gives null, so the guardian's address
     * element is left out.
     */
    private Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres) {
        return adres != null ? new Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania()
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
