package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Maps the guardian recorded for one household member into the part 4 guardian.
 */
@Component
class Kuratele {
    
    /**
     * Returns null when the person has no guardian, so the part 4 document has no guardian
     * element.
     */
    Dokument.TrescDokumentu.Wywiad.Kurator kurator(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator = osoba.getKurator();
        return kurator != null
                ? new Dokument.TrescDokumentu.Wywiad.Kurator()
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
     * The guardian address has no address type, unlike the household address, so that field is not
     * copied.
     */
    private Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres) {
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania()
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
