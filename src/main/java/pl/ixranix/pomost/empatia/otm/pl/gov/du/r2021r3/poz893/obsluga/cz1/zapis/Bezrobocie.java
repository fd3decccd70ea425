package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.collect.Iterables;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WywiadOsobaPracaDAO;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
class Bezrobocie {

    @Autowired
    private WywiadOsobaPracaDAO wywiadOsobaPracaDAO;

    /**
     * Syncs a person's single stored unemployment record with the document: it deletes, inserts or
     * updates depending on what the document holds.
     */
    void zapisz(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
        List<WywiadOsobaPraca> zapisaneBezrobocia = wywiadOsobaPracaDAO.znajdzDla(wywiadOsoba);
        // Only the first stored record is reused. A fresh, unsaved object stands in when none
        // exists, and its null id later selects insert over update.
        WywiadOsobaPraca wop = Iterables.getFirst(zapisaneBezrobocia, new WywiadOsobaPraca());
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotna = osobaWGospodarstwie.getBezrobotny();
        // No unemployment section means the person has no record, so any stored one is removed.
        if (bezrobotna == null) {
            if (wop.getIdPracy() != null) {
                wywiadOsobaPracaDAO.usun(wop);
            }
            return;
        }
        boolean jestBezrobotna = jestBezrobotna(bezrobotna);
        // A section with no status fields and no qualifications carries nothing to keep, so it is
        // treated like an absent section.
        if (!jestBezrobotna && bezrobotna.getKwalifikacja().isEmpty()) {
            if (wop.getIdPracy() != null) {
                wywiadOsobaPracaDAO.usun(wop);
            }
            return;
        }
        wop.setWywiadOsoba(wywiadOsoba);
        wop.setBezrobotna(jestBezrobotna ? "1" : "0");
        wop.setPobieraZasilek(LogikaTakNie._2String01(bezrobotna.getCzyPobieraZasilek()));
        wop.setZarejestrowanyUp(LogikaTakNie._2String01(bezrobotna.getCzyZarejestrowanyUP()));
        wop.setWielkoscZasilku(bezrobotna.getWysokoscZasilku());
        wop.setOdKiedyZasilek(bezrobotna.getOdKiedyZasilek() != null ? Dates.from(bezrobotna.getOdKiedyZasilek()) : null);
        wop.setUtracilPrawo(LogikaTakNie._2String01(bezrobotna.getCzyUtracilZasilek()));
        wop.setOdKiedyUtracilPrawo(bezrobotna.getOdKiedyUtracilZasilek() != null ? Dates.from(bezrobotna.getOdKiedyUtracilZasilek()) : null);
        wop.setBrakPrawaZasilek(LogikaTakNie._2String01(bezrobotna.getCzyBrakPrawaDoZasilku()));
        // Only a marker is stored here when qualifications exist. The list itself is not copied
        // into this field.
        if (!bezrobotna.getKwalifikacja().isEmpty()) {
            wop.setKwalifikacje("_XML_");
        } else {
            wop.setKwalifikacje(null);
        }
        if (wop.getIdPracy() == null) {
            wywiadOsobaPracaDAO.zapisz(wop);
        } else {
            wywiadOsobaPracaDAO.uaktualnij(wop);
        }
    }

    /**
     * Any single filled status field counts as unemployed. Qualifications alone do not.
     */
    private boolean jestBezrobotna(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
        return bezrobotny.getCzyZarejestrowanyUP() != null
                || bezrobotny.getCzyPobieraZasilek() != null
                || bezrobotny.getRodzajZasilku() != null
                || bezrobotny.getWysokoscZasilku() != null
                || bezrobotny.getOdKiedyZasilek() != null
                || bezrobotny.getCzyUtracilZasilek() != null
                || bezrobotny.getOdKiedyUtracilZasilek() != null;
    }

}
