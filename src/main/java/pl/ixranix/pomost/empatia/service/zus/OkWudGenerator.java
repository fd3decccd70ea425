package pl.ixranix.pomost.empatia.service.zus;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.logging.log4j.util.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.dao.zadania.ZadanieDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.zus.pue.ok_wud.DaneIdentyfikacyjneAdresowePodmiotuTyp;
import pl.zus.pue.ok_wud.OKWUD;
import pl.zus.pue.ok_wud.TypDokumentu;

/**
 * Builds an OKWUD document from selected orders, one subject entry per distinct person.
 */
@Service
public class OkWudGenerator {

    @Autowired
    private ZadanieDAO zadanieDAO;

    /**
     * Writes when orders are marked as generated, so it needs a read-write transaction and joins
     * the caller's one if present.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public OKWUD generuj(@Nonnull Parametry parametry) {
        // Deduplicates people using Osoba equality, so several orders for one person yield one
        // entry.
        Set<Osoba> unikalneOsoby = new HashSet<>();
        OKWUD okwud = new OKWUD();
        // Counts distinct people only; with orders for persons A, A, B the entries get numbers "1"
        // and "2".
        int id = 0;
        // Set order decides which person gets which number; a HashSet gives no fixed order.
        for (Integer idZlecenia : parametry.getZlecenia()) {
            Zadanie zlecenie = zadanieDAO.znajdzPoId(idZlecenia);
            Osoba osoba = zlecenie.getKontekst().getOsoba();
            Wniosek wniosek = zlecenie.getKontekst().getWniosek();
            if (unikalneOsoby.add(osoba)) {
                id++;
                DaneIdentyfikacyjneAdresowePodmiotuTyp dane
                        = daneIdentyfikacyjneAdresowePodmiotu(osoba, wniosek)
                        .withLP(String.valueOf(id));
                okwud.getDanePodmiotu().add(dane);
            }
            // The mark is set for every order, including ones whose person was already listed.
            if (parametry.isOznaczWygenerowane()) {
                zlecenie.getDaneZUS().setWygenerowanoOkWud(Boolean.TRUE);
                // Merges the change into the persistence context so it is saved when the
                // transaction commits.
                zlecenie = zadanieDAO.scal(zlecenie);
            }
        }
        return okwud;
    }

    private DaneIdentyfikacyjneAdresowePodmiotuTyp daneIdentyfikacyjneAdresowePodmiotu(@Nonnull Osoba osoba, @Nullable Wniosek wniosek) {
        TypDokumentu typDokumentu = null;
        // A null document kind code is mapped to the empty string so the switch does not throw;
        // any code other than "2" or "3" leaves the type null.
        switch (MoreObjects.firstNonNull(osoba.getKodRodzajuDokumentu(), "")) {
            case "2":
                typDokumentu = TypDokumentu.DOWOD_OSOBISTY;
                break;
            case "3":
                typDokumentu = TypDokumentu.PASZPORT;
                break;
        }
        // Blank text fields become null through trimToNull. LP is left null here and set by the
        // caller.
        return new DaneIdentyfikacyjneAdresowePodmiotuTyp()
                .withDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()))
                .withIMIE(Strings.trimToNull(osoba.getImie()))
                .withKodPocztowy(Strings.trimToNull(osoba.getKodPocztowy()))
                .withLP(null)
                .withMIEJSCOWOSC(Strings.trimToNull(osoba.getMiejscowosc()))
                .withNazwaPelna(null)
                .withNazwaSkrocona(null)
                .withNAZWISKO(Strings.trimToNull(osoba.getNazwisko()))
                .withNIP(osoba.getNIP())
                .withNrDomu(Strings.trimToNull(osoba.getNrDomu()))
                .withNrLokalu(Strings.trimToNull(osoba.getNrLokalu()))
                .withNumerDokumentu(typDokumentu != null ? Strings.trimToNull(osoba.getNumerDokumentu()) : null)
                .withPANSTWO(null)
                .withPESEL(osoba.getPESEL())
                .withREGON(osoba.getREGON())
                .withSygnaturaSprawy(wniosek != null ? Strings.trimToNull(wniosek.getNrWniosku()) : null)
                .withTypDokumentu(typDokumentu)
                .withULICA(Strings.trimToNull(osoba.getUlica()))
                .withZagranicznyKodPocztowy(null);
    }

    public static class Parametry {

        private boolean oznaczWygenerowane;

        /**
         * Never null: it starts empty and the setter rejects null.
         */
        private Set<Integer> zlecenia = new HashSet<>();

        public boolean isOznaczWygenerowane() {
            return oznaczWygenerowane;
        }

        public void setOznaczWygenerowane(boolean oznaczWygenerowane) {
            this.oznaczWygenerowane = oznaczWygenerowane;
        }

        public Set<Integer> getZlecenia() {
            return zlecenia;
        }

        public void setZlecenia(Set<Integer> zlecenia) {
            // Throws NullPointerException on null, so generuj can iterate without a check.
            this.zlecenia = Preconditions.checkNotNull(zlecenia);
        }

    }

}
