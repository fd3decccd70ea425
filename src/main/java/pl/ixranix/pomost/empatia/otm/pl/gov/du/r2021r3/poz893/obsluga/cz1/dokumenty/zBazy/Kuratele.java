package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.Obywatelstwo;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Maps a household member's guardianship to the guardian block of the document.
 */
@Component
class Kuratele {

  Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator
          kurator(WywiadOsoba wywiadOsoba) {
    // Null when the person has no guardianship, so the document omits the element.
    Kuratela kuratela = wywiadOsoba.getKuratela();
    if (kuratela == null) {
      return null;
    }
    Kurator kurator = kuratela.getKurator();
    Osoba osoba = kurator.getOsoba();
    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
            .withAdresZamieszkania(adres(kurator))
            .withImie1(osoba.getImie())
            .withImie2(osoba.getImie2())
            .withNazwisko1(osoba.getNazwisko())
            .withNazwisko2(osoba.getNazwisko2())
            .withPESEL(osoba.getPesel())
            .withNumerDokumentu(osoba.getNumerDokumentu())
            .withObywatelstwo(new Obywatelstwo().withKod("500").withOpis("Polska"));
  }


  /**
   * Address fields are copied without trimming. The territorial symbol and phone come from the
   * guardian, not from the address.
   */
  private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania
          adres(Kurator kurator) {
    Adres adres = kurator.getAdres();
    // With no address, the whole address element is null, so the territorial symbol and phone are
    // dropped as well.
    return adres != null
            ? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania()
            .withKodPocztowy(adres.getKod())
            .withMiejscowosc(adres.getMiejscowosc())
            .withUlica(adres.getUlica())
            .withNrDomu(adres.getBudynek())
            .withNrLok(adres.getLokal())
            .withSymbolTerytorialny(kurator.getTeryt())
            .withTelefon(kurator.getTelefon())
            :
            null;
  }
}
