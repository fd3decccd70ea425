package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Kuratele {

  /**
   * Returns null when there is no guardianship. A guardianship without a guardian, or a guardian
   * without a person, throws NullPointerException.
   */
  Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(WywiadOsoba wywiadOsoba) {
    Kuratela kuratela = wywiadOsoba.getKuratela();
    if (kuratela == null) {
      return null;
    }
    Kurator kurator = kuratela.getKurator();
    Osoba osoba = kurator.getOsoba();
    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
        .withAdresZamieszkania(adres(kurator.getAdres(), kurator.getTeryt(), kurator.getTelefon()))
        .withImie1(osoba.getImie())
        .withImie2(osoba.getImie2())
        .withNazwisko1(osoba.getNazwisko())
        .withNazwisko2(osoba.getNazwisko2())
        .withPESEL(osoba.getPesel())
        .withNumerDokumentu(osoba.getNumerDokumentu())
        .withObywatelstwo(osoba.getKodObywatelstwa());
  }

  /**
   * Returns null only when the address, territorial code and phone are all null. Any one of them
   * being set produces an object, with the address fields left unset when the address itself is
   * null.
   */
  private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres(Adres adres, String teryt, String telefon) {
    if (adres == null && teryt == null && telefon == null) {
      return null;
    }
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania();
    if (adres != null) {
      adresZamieszkania.setKodPocztowy(adres.getKod());
      adresZamieszkania.setMiejscowosc(adres.getMiejscowosc());
      adresZamieszkania.setUlica(adres.getUlica());
      adresZamieszkania.setNrDomu(adres.getBudynek());
      adresZamieszkania.setNrLok(adres.getLokal());
    }
    adresZamieszkania.setSymbolTerytorialny(teryt);
    adresZamieszkania.setTelefon(telefon);
    return adresZamieszkania;
  }

}
