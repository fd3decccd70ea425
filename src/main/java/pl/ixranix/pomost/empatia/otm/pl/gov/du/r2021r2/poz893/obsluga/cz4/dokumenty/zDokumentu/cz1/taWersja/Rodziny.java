package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Builds the identity parts of the interview from a single household member.
 */
@Component
class Rodziny {

    /**
     * Reads the additional data without a null check, so a person lacking it fails here; only the
     * document number and type are carried over.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = osoba.getDaneDodatkowe();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(daneDodatkowe.getNumerDokumentu())
                .withRodzajDokumentu(daneDodatkowe.getRodzajDokumentu())
                ;
    }

    /**
     * The IdSD comes from the person itself, not from its basic data, while names and PESEL come
     * from the basic data.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = osoba.getDanePodstawowe();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(osoba.getIdSD())
                .withImie1(danePodstawowe.getImie1())
                .withImie2(danePodstawowe.getImie2())
                .withNazwisko1(danePodstawowe.getNazwisko1())
                .withNazwisko2(danePodstawowe.getNazwisko2())
                .withPESEL(danePodstawowe.getPESEL())
                ;
    }
}
