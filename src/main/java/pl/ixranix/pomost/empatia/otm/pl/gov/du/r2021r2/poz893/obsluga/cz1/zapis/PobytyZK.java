package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import static com.google.common.base.Strings.isNullOrEmpty;

import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WywiadOsobaZakladkDAO;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Keeps at most one prison-stay record per interview person, mirroring the document's prison
 * section.
 */
@Component
class PobytyZK {

  @Autowired
  private WywiadOsobaZakladkDAO wywiadOsobaZakladkDAO;

  /**
   * The first stored stay is reused so a repeated save updates it instead of adding a second one.
   */
  void zapisz(LocalDate dataOd, WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
    List<WywiadOsobaZakladk> zapisanePobytyWZk = wywiadOsobaZakladkDAO.znajdzDla(wywiadOsoba);
    WywiadOsobaZakladk woz = Iterables.getFirst(zapisanePobytyWZk, new WywiadOsobaZakladk());

    ZakladKarny zk = osobaWGospodarstwie.getZakladKarny();
    boolean brakpobytuWZk = brakPobytuWZK(zk);

    // A section with every field empty counts as no stay, and the stored record is removed.
    if (brakpobytuWZk) {
      if (woz.getIdPobytu() != null) {
        wywiadOsobaZakladkDAO.usun(woz);
      }

      return;
    }

    woz.setWywiad(wywiadOsoba.getWywiad());
    woz.setWywiadOsoba(wywiadOsoba);

    // Of the section's fields only the end date is stored; a null end date clears any earlier one.
    woz.setDataZakonczenia(zk.getDataDo() != null ? Dates.from(zk.getDataDo()) : null);

    if (woz.getIdPobytu() == null) {
      wywiadOsobaZakladkDAO.zapisz(woz);
    } else {
      wywiadOsobaZakladkDAO.uaktualnij(woz);
    }
  }

  private boolean brakPobytuWZK(ZakladKarny zk) {
    return zk == null ||
            (isNullOrEmpty(zk.getAdres()) &&
                    zk.getDataOd() == null &&
                    zk.getDataDo() == null &&
                    zk.getCzyZatrudniony() == null &&
                    zk.getWysokosc() == null &&
                    isNullOrEmpty(zk.getCzestotliwosc())
            );
  }

}
