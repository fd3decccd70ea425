package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import com.google.common.base.Strings;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZmianaDanychService;
import pl.ixranix.pomost.orm.DaneUzytkownika.PoziomOrganizacyjny;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Records, after a decision is saved, the change of its data that is later sent to the central
 * register (CBB): the decision's kind and dates, the instance that issued it (the unit's kind) and
 * its latest appeal. The first change of a decision in an area creates it there, later ones
 * update it.
 */
@Component
public class DecyzjeWCBB {

    @Autowired
    private ObiektService obiektService;
    @Autowired
    private ZmianaDanychService zmianaDanychService;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private ZnacznikiOperacji znacznikiOperacji;

    @Transactional
    public void rejestruj(@Nonnull Decyzja decyzja, @Nonnull Obszar obszar) {
        // Uses the decision's own appeals and its last updater. OdwolaniaWCBB calls the other
        // overload to include an appeal not yet among them.
        rejestruj(decyzja, decyzja.getOdwolania(), decyzja.getOstatnioAktualizowal(), obszar);
    }

    /**
     * The change of the decision with the given appeals lodged against it, made by the given
     * employee.
     */
    @Transactional
    public void rejestruj(@Nonnull Decyzja decyzja, @Nonnull Collection<?> odwolania, @Nullable Pracownik pracownik, @Nonnull Obszar obszar) {
        // Decided before this change is saved; after zapisz the decision would always count as
        // known. UTWORZ or AKTUALIZUJ depends on the changes recorded here, not on what the
        // register holds.
        TypOperacji operacja = zmianaDanychService.ostatnia(decyzja, obszar).isPresent() ? TypOperacji.AKTUALIZUJ : TypOperacji.UTWORZ;
        ZmianaDanychDecyzji zmiana = new ZmianaDanychDecyzji()
                .withObiekt(obiektService.znajdzAlboUtworzDecyzje(decyzja, obszar))
                .withZnacznik(znacznikiOperacji.nowy(pracownik))
                .withOperacja(operacja);
        zmiana.setRodzaj(decyzja.getRodzaj());
        zmiana.setDataPodjecia(LocalDates.fromNullable(decyzja.getDataPodjecia()));
        // The instance comes from the main unit's data, not from the worker's branch.
        zmiana.setInstancja(instancja(daneUzytkownikaService.fillDaneUzytkownika().getKodRodzajuJednostki()));
        zmiana.setOdwolanie(odwolanie(odwolania));
        zmianaDanychService.zapisz(zmiana);
    }

    /**
     * The latest lodged appeal against the decision (by date lodged), null when there is none.
     */
    @Nullable
    private static ZmianaDanychDecyzji.Odwolanie odwolanie(@Nonnull Collection<?> odwolania) {
        Odwolanie ostatnie = null;
        for (Object o : odwolania) {
            // Every element must be an Odwolanie; anything else throws ClassCastException.
            Odwolanie odwolanie = (Odwolanie) o;
            // An appeal without a date loses to any dated one. Appeals dated 1 and 5 March give
            // the 5 March one. On equal dates the first met in the collection's order stays, since
            // only a strictly later date replaces it.
            if (ostatnie == null || Objects.compare(odwolanie.getDataZlozenia(), ostatnie.getDataZlozenia(),
                    Comparator.nullsFirst(Comparator.<Date>naturalOrder())) > 0) {
                ostatnie = odwolanie;
            }
        }
        if (ostatnie == null) {
            return null;
        }
        ZmianaDanychDecyzji.Odwolanie dane = new ZmianaDanychDecyzji.Odwolanie();
        dane.setData(LocalDates.fromNullable(ostatnie.getDataZlozenia()));
        dane.setNumer(ostatnie.getUrzedNrOdw());
        // Without a status code the appeal is sent without a status.
        if (ostatnie.getKodStatusuOdwolania() != null) {
            ZmianaDanychDecyzji.Status status = new ZmianaDanychDecyzji.Status();
            status.setKod(ostatnie.getKodStatusuOdwolania());
            dane.setStatus(status);
        }
        return dane;
    }

    /**
     * The unit's kind code in the dictionary SL_Typy_Instytucji (kodRodzajuJednostki) as the
     * organisational level; a unit without a known code is reported as MOPS, as the register's
     * decisions were sent so far.
     */
    @Nonnull
    private static PoziomOrganizacyjny instancja(@Nullable String kodRodzajuJednostki) {
        // Surrounding spaces are trimmed, so " 12 " gives PCPR. A missing or non-numeric code
        // becomes 0 and so falls to MOPS.
        int kod;
        try {
            kod = Strings.isNullOrEmpty(kodRodzajuJednostki) ? 0 : Integer.parseInt(kodRodzajuJednostki.trim());
        } catch (NumberFormatException e) {
            kod = 0;
        }
        switch (kod) {
            case 12:
                return PoziomOrganizacyjny.PCPR;
            case 13:
                return PoziomOrganizacyjny.MOPR;
            case 9:
                return PoziomOrganizacyjny.MGOPS;
            case 10:
                return PoziomOrganizacyjny.GOPS;
            case 11:
                return PoziomOrganizacyjny.OPS;
            case 17:
                return PoziomOrganizacyjny.ROPS;
            case 18:
                return PoziomOrganizacyjny.OPS_FILIA;
            default:
                return PoziomOrganizacyjny.MOPS;
        }
    }
}
