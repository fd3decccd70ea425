package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies the identity data of one household member into part 4.
 */
@Component
class Rodziny {
    
    /**
     * Only the document type and number are carried over from the additional data.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = osoba.getDaneDodatkowe();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(daneDodatkowe.getNumerDokumentu())
                .withRodzajDokumentu(daneDodatkowe.getRodzajDokumentu());
    }
    
    /**
     * The ID is read from the person, not from the basic data; both must belong to the same
     * household member.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = osoba.getDanePodstawowe();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(osoba.getIdSD())
                .withImie1(danePodstawowe.getImie1())
                .withImie2(danePodstawowe.getImie2())
                .withNazwisko1(danePodstawowe.getNazwisko1())
                .withNazwisko2(danePodstawowe.getNazwisko2())
                .withPESEL(danePodstawowe.getPESEL());
    }
    
}
