package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
class Rodziny {

  /**
   * Copies the document number and type from the person's additional data. That data is read
   * without a null check, so the person must have it.
   */
  Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkoweOsoby = osoba.getDaneDodatkowe();
    return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
      .withNumerDokumentu(daneDodatkoweOsoby.getNumerDokumentu())
      .withRodzajDokumentu(daneDodatkoweOsoby.getRodzajDokumentu());
  }

  /**
   * The IdSD comes from the person itself, while names and PESEL come from the person's basic
   * data.
   */
  Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawoweOsoby = osoba.getDanePodstawowe();
    return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
      .withIdSD(osoba.getIdSD())
      .withImie1(danePodstawoweOsoby.getImie1())
      .withImie2(danePodstawoweOsoby.getImie2())
      .withNazwisko1(danePodstawoweOsoby.getNazwisko1())
      .withNazwisko2(danePodstawoweOsoby.getNazwisko2())
      .withPESEL(danePodstawoweOsoby.getPESEL());
  }

}
