package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import com.google.common.base.MoreObjects;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Adresy {

  /**
   * With both addresses present, residence becomes the default address kind "1" and stay is added
   * as "3"; with only one, it is copied onto the person's own fields without an address link.
   */
  public void importuj(Osoba klient, Dokument.TrescDokumentu.Wywiad.Adres adresy) {
    Adres pobytu = adresPobytu(adresy);
    Adres zamieszkania = adresZamieszkania(adresy);
    if (pobytu == null && zamieszkania == null) {
      return;
    } else if (pobytu != null && zamieszkania != null) {
      // Residence is imported first so the person's own address fields end up holding the
      // residence, not the stay address.
      importujZamieszkania(klient, zamieszkania);
      importujPobytu(klient, pobytu);
    } else {
      importuj(klient, MoreObjects.firstNonNull(zamieszkania, pobytu));
    }
  }

  private void importujZamieszkania(Osoba klient, Adres adresZamieszkania) {
    AdresOsoba adresOsoba = new AdresOsoba();
    adresOsoba.setKodRodzajuAdresu("1");
    adresOsoba.setDomyslny(1);
    adresOsoba.setAdres(adresZamieszkania);
    adresOsoba.setOsoba(klient);
    klient.getAdresOsoby().add(adresOsoba);
    importuj(klient, adresZamieszkania);
  }

  private void importujPobytu(Osoba klient, Adres adresPobytu) {
    AdresOsoba adresOsoba = new AdresOsoba();
    adresOsoba.setKodRodzajuAdresu("3");
    adresOsoba.setDomyslny(0);
    adresOsoba.setAdres(adresPobytu);
    adresOsoba.setOsoba(klient);
    klient.getAdresOsoby().add(adresOsoba);
  }

  /**
   * Copies the flat address fields onto the person; the street is not copied here.
   */
  private void importuj(Osoba klient, Adres adres) {
    klient.setKodPocztowy(KodyPocztowe.formatuj(adres.getKodPocztowy()));
    klient.setPoczta(adres.getPoczta());
    klient.setMiejscowosc(adres.getMiejscowosc());
    klient.setGmina(adres.getGmina());
    klient.setPowiat(adres.getPowiat());
    klient.setWojewodztwo(adres.getWojewodztwo());
    klient.setNrDomu(adres.getNrDomu());
    klient.setNrLokalu(adres.getNrLokalu());
    klient.setTeryt(adres.getTeryt());
    klient.setTelefon(adres.getTelefon());
  }

  private Adres adresZamieszkania(Dokument.TrescDokumentu.Wywiad.Adres adresy) {
    if (adresy == null) {
      return null;
    }
    Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania zamieszkania = adresy.getAdresZamieszkania();
    if (zamieszkania == null) {
      return null;
    }

    Adres adresTT = new Adres();
    adresTT.setKodPocztowy(zamieszkania.getKodPocztowy());
    adresTT.setMiejscowosc(zamieszkania.getMiejscowosc());
    adresTT.setUlica(zamieszkania.getUlica());
    adresTT.setNrDomu(zamieszkania.getNrDomu());
    adresTT.setNrLokalu(zamieszkania.getNrLok());
    adresTT.setTelefon(zamieszkania.getTelefon());

    return adresTT;
  }

  private Adres adresPobytu(Dokument.TrescDokumentu.Wywiad.Adres adresy) {
    if (adresy == null) {
      return null;
    }
    Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu pobytu = adresy.getAdresPobytu();
    if (pobytu == null) {
      return null;
    }

    // The stay address carries no telephone, unlike the residence address.
    Adres adresTT = new Adres();
    adresTT.setKodPocztowy(pobytu.getKodPocztowy());
    adresTT.setMiejscowosc(pobytu.getMiejscowosc());
    adresTT.setUlica(pobytu.getUlica());
    adresTT.setNrDomu(pobytu.getNrDomu());
    adresTT.setNrLokalu(pobytu.getNrLok());

    return adresTT;
  }
}
