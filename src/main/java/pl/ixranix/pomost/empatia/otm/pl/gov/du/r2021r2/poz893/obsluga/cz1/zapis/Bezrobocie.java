package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import com.google.common.collect.Iterables;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WywiadOsobaPracaDAO;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
class Bezrobocie {

    @Autowired
    private WywiadOsobaPracaDAO wywiadOsobaPracaDAO;

    void zapisz(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
        List<WywiadOsobaPraca> zapisaneBezrobocia = wywiadOsobaPracaDAO.znajdzDla(wywiadOsoba);
        // Only the first stored record is reused. With none stored, a fresh unsaved record is
        // used, and its id is null.
        WywiadOsobaPraca wop = Iterables.getFirst(zapisaneBezrobocia, new WywiadOsobaPraca());

        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotna = osobaWGospodarstwie.getBezrobotny();
        if (bezrobotna == null) {
            // Delete only a record that was already persisted. An unsaved fresh record has nothing
            // to remove.
            if (wop.getIdPracy() != null) {
                wywiadOsobaPracaDAO.usun(wop);
            }
            return;
        }
        boolean jestBezrobotna = jestBezrobotna(bezrobotna);
        //jeżeli nie jest bezrobotna i nie odpowiedziała na żadne pola, bezrobocie nie powinno być zapisywane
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
        // Any qualification stores the "_XML_" marker in the record. No qualification clears the
        // field.
        if (!bezrobotna.getKwalifikacja().isEmpty()) {
            wop.setKwalifikacje("_XML_");
        } else {
            wop.setKwalifikacje(null);
        }
        // A null id means the record is new, so it is inserted. Otherwise the existing row is
        // updated.
        if (wop.getIdPracy() == null) {
            wywiadOsobaPracaDAO.zapisz(wop);
        } else {
            wywiadOsobaPracaDAO.uaktualnij(wop);
        }
    }

    /**
     * The qualification and the "no right to benefit" answer are not checked here, so those alone
     * do not mark the person as unemployed.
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
