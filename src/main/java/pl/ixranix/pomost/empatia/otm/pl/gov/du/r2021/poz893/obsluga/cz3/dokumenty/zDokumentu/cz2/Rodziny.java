package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
class Rodziny {

    /**
     * The person must have DaneDodatkowe, or this throws a NullPointerException. Only the document
     * type and number are copied.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = osoba.getDaneDodatkowe();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(daneDodatkowe.getNumerDokumentu())
                .withRodzajDokumentu(daneDodatkowe.getRodzajDokumentu());
    }

    /**
     * The IdSD comes from the person itself, not from DanePodstawowe. DanePodstawowe must be
     * non-null.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = osoba.getDanePodstawowe();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(osoba.getIdSD())
                .withImie1(danePodstawowe.getImie1())
                .withImie2(danePodstawowe.getImie2())
                .withNazwisko1(danePodstawowe.getNazwisko1())
                .withNazwisko2(danePodstawowe.getNazwisko2())
                .withPESEL(danePodstawowe.getPESEL());
    }
}
