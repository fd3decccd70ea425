package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.common.collect.Iterables.getFirst;
import static pl.ixranix.common.time.Dates.from;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.ixranix.pomost.dao.WywiadOsobaZakladkDAO;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Keeps at most one stay-in-prison record per interviewed person in step with the document.
 */
@Component
class PobytyZK {

    @Autowired
    private WywiadOsobaZakladkDAO wywiadOsobaZakladkDAO;

    void zapisz(LocalDate dataOd, WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
        List<WywiadOsobaZakladk> zapisanePobytyWZk = wywiadOsobaZakladkDAO.znajdzDla(wywiadOsoba);
        // Only the first stored record is reused; a new, unsaved one is used when none exists.
        WywiadOsobaZakladk woz = getFirst(zapisanePobytyWZk, new WywiadOsobaZakladk());

        OsobaWGospodarstwie.ZakladKarny zk = osobaWGospodarstwie.getZakladKarny();

        boolean brakpobytuWZk = brakPobytuWZK(zk);

        // An existing record is deleted only once every prison field in the document is empty.
        if (brakpobytuWZk) {
            if (woz.getIdPobytu() != null) {
                wywiadOsobaZakladkDAO.usun(woz);
            }
        } else {
            woz.setWywiad(wywiadOsoba.getWywiad());
            woz.setWywiadOsoba(wywiadOsoba);
            // Only the end date is carried over from the document; the other prison fields only
            // decide whether a record exists.
            woz.setDataZakonczenia(zk.getDataDo() != null ? from(zk.getDataDo()) : null);

            if (woz.getIdPobytu() == null) {
                wywiadOsobaZakladkDAO.zapisz(woz);
            } else {
                wywiadOsobaZakladkDAO.uaktualnij(woz);
            }
        }
    }

    private boolean brakPobytuWZK(OsobaWGospodarstwie.ZakladKarny zk) {
        return zk == null
                || isNullOrEmpty(zk.getAdres())
                && zk.getDataOd() == null
                && zk.getDataDo() == null
                && zk.getCzyZatrudniony() == null
                && zk.getWysokosc() == null
                && isNullOrEmpty(zk.getCzestotliwosc());
    }

}
