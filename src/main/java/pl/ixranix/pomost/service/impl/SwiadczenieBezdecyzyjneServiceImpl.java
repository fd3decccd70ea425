package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.dao.WniosekDAO;
import pl.ixranix.pomost.dao.swiadczenia.realizacje.PlanRealizacjiDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.swiadczenia.realizacje.PlanRealizacjiService;

/**
 * Benefits granted without a formal decision: on a fictitious decision (and, where no application
 * was filed, a fictitious application) recording the grant, or on no decision at all (as those
 * generated from the agreements with counties). Storing, merging and deleting the benefit itself
 * is handed on to SwiadczenieService; this service adds the fictitious decision and application,
 * the realisation plans and the payment schedules of a new benefit.
 */
@Service("swiadczenieBezdecyzyjneService")
@Transactional(readOnly = true)
public class SwiadczenieBezdecyzyjneServiceImpl implements SwiadczenieBezdecyzyjneService {

    /** The code of the benefit granted on an application of the type, where the type has one. */
    static final Map<Wniosek.TypWniosku, Swiadczenie.Kod> KODY_WG_TYPU_WNIOSKU = new EnumMap<>(Wniosek.TypWniosku.class);

    static {
        // Only these application types imply a code. For any other type, or a null one, get gives
        // null and the benefit is left without a code.
        KODY_WG_TYPU_WNIOSKU.put(Wniosek.TypWniosku.UKR_202202_40, Swiadczenie.Kod.UKR_202202_40);
        KODY_WG_TYPU_WNIOSKU.put(Wniosek.TypWniosku._OPIEKA_WYTCHNIENIOWA_P_DZ, Swiadczenie.Kod.OP_WYTCH_POBYT_DZ);
    }

    /** The funeral benefits (of a person, of a homeless person), which may name no person. */
    static final List<Swiadczenie.Kod> KODY_POGRZEBU = Arrays.asList(Swiadczenie.Kod.POGRZEB, Swiadczenie.Kod.POGRZEB_B);

    /** Texts of the checks made before deleting a benefit (as the older benefit screens make them). */
    static final String HARMONOGRAM_NA_LISCIE_WYPLAT = "Nie można usunąć świadczenia, ponieważ jego harmonogram jest na liście wypłat.";
    /**
     * walidujUsuwanieSwiadczenia adds each text at most once.
     */
    static final String ZAKTUALIZOWANE = "Nie można usunąć świadczenia, ponieważ zostało zaktualizowane inną decyzją.";

    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private SwiadczenieDAO swiadczenieDAO;
    @Autowired
    private DecyzjaDAO decyzjaDAO;
    @Autowired
    private WniosekDAO wniosekDAO;
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private PlanRealizacjiService planRealizacjiService;
    @Autowired
    private PlanRealizacjiDAO planRealizacjiDAO;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * A new, unsaved benefit of the person on the application: of the code the application's type
     * implies (none for the other types, the caller sets it), with an open period for the caller
     * to fill, and a payment whose schedules are calculated with the office's method for new
     * benefits.
     */
    @Override
    public Swiadczenie nowe(Wniosek wniosek, Osoba osoba) {
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setOsoba(osoba);
        // wniosek must not be null, since getTyp is called on it.
        swiadczenie.setKod(KODY_WG_TYPU_WNIOSKU.get(wniosek.getTyp()));
        // An empty Okres rather than null. uzgodnijOkres treats an Okres without a start as unset
        // and rebuilds it from the dates.
        swiadczenie.setOkres(new Swiadczenie.Okres());
        Swiadczenie.Wyplata wyplata = Swiadczenie.Wyplata.builder().build();
        // The method is read from the user's data when the benefit is created. zapisz later
        // generates schedules only when it is set.
        wyplata.setMetodaObliczenHarmonogramu(daneUzytkownikaService.fillDaneUzytkownika().getMetodaObliczenHarmonogramu());
        swiadczenie.setWyplata(wyplata);
        return swiadczenie;
    }

    /**
     * Stores the changes of a saved benefit, by the worker, with its realisation plans; returns
     * the persistent benefit. Its schedules stay as they are (the callers then remove those
     * outside a changed period).
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public Swiadczenie scal(@Nonnull Swiadczenie swiadczenie, @Nonnull Pracownik pracownik) {
        // The period is aligned before the merge so the stored dates follow the form's Okres. It
        // is aligned again on the returned copy so its dates and Okres agree.
        swiadczenie.setOstatnioAktualizowal(pracownik);
        uzgodnijOkres(swiadczenie);
        Swiadczenie scalone = swiadczenieService.scal(swiadczenie);
        uzgodnijOkres(scalone);
        // Plans are read from the object passed in, while new plans are linked to the persistent
        // copy the merge returned.
        zapiszPlany(swiadczenie.getRealizacja(), scalone);
        return scalone;
    }

    /** Gives the benefit another (meal) code and stores it by the worker. */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public Swiadczenie zmienTypPosilku(@Nonnull Swiadczenie swiadczenie, @Nonnull Swiadczenie.Kod kod, @Nonnull Pracownik pracownik) {
        // Goes through scal, so the updating worker, the period and the plans are handled as for
        // any other change.
        swiadczenie.setKod(kod);
        return scal(swiadczenie, pracownik);
    }

    /**
     * Deletes the benefit with its schedule entries and realisation plans. The checks of
     * walidujUsuwanieSwiadczenia are the caller's to make first.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(Swiadczenie swiadczenie) {
        // Schedule entries and plans are removed before the benefit they refer to. No delete
        // checks are made here.
        for (Object harmonogram : harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia())) {
            harmonogramService.remove((Harmonogram) harmonogram);
        }
        for (PlanRealizacji plan : planRealizacjiDAO.znajdzDla(swiadczenie)) {
            planRealizacjiService.usun(plan);
        }
        swiadczenieService.usun(swiadczenie);
    }

    @Override
    public List<Swiadczenie> listaSwiadczen(Osoba o) {
        return swiadczenieDAO.listaSwiadczenBezdecyzyjnych(o);
    }

    @Override
    public List<Swiadczenie> listaSwiadczen(PodmiotGosp p) {
        return swiadczenieDAO.listaSwiadczenBezdecyzyjnychPodmiotu(p);
    }

    @Override
    public List<Swiadczenie> listaSwiadczenBezosobowychPogrzeb() {
        return swiadczenieDAO.listaSwiadczenBezdecyzyjnychBezOsoby(KODY_POGRZEBU);
    }

    /**
     * Why the benefit may not be deleted, empty when it may: a schedule entry of it is on a payout
     * list, or it has been updated by another benefit.
     */
    @Override
    public List<String> walidujUsuwanieSwiadczenia(Swiadczenie swiadczenie) {
        List<String> bledy = new ArrayList<>();
        // One schedule entry on a payout list is enough: the message is added once and the loop
        // stops. A null list counts as not listed.
        for (Object o : harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia())) {
            Harmonogram harmonogram = (Harmonogram) o;
            if (harmonogram.getPozycjeListy() != null && !harmonogram.getPozycjeListy().isEmpty()) {
                bledy.add(HARMONOGRAM_NA_LISCIE_WYPLAT);
                break;
            }
        }
        // A following benefit means this one was updated. Both messages can be returned together.
        if (swiadczenieDAO.nastepne(swiadczenie) != null) {
            bledy.add(ZAKTUALIZOWANE);
        }
        return bledy;
    }

    /**
     * Saves a new benefit by the worker. A benefit without a code gets the one its application's
     * type implies (as nowe gives it). A decision not saved yet (the fictitious one recording the
     * grant) is saved first, as fictitious, and before it its application when that is not saved
     * either (then a fictitious one). Then the benefit's realisation plans are stored and, when its
     * payment names a calculation method, its monthly payment schedules are calculated.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Swiadczenie swiadczenie, @Nonnull Pracownik pracownik) {
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        // A code the caller set is kept. A missing one comes from the application type and stays
        // null for types outside the map.
        if (swiadczenie.getKodSwiadczenia() == null && decyzja != null && decyzja.getWniosek() != null) {
            swiadczenie.setKod(KODY_WG_TYPU_WNIOSKU.get(decyzja.getWniosek().getTyp()));
        }
        // Only an unsaved decision is saved here. A stored decision, together with its
        // application, is left untouched even when that application has no id.
        if (decyzja != null && decyzja.getIdDecyzji() == null) {
            Wniosek wniosek = decyzja.getWniosek();
            if (wniosek != null && wniosek.getIdWniosku() == null) {
                // A formality the caller set is kept. The application is saved before the decision
                // that refers to it.
                if (wniosek.getFormalnosc() == null) {
                    wniosek.setFormalnosc(Wniosek.Formalnosc.FIKCYJNY);
                }
                wniosekDAO.save(wniosek);
            }
            if (decyzja.getFormalnosc() == null) {
                decyzja.setFormalnosc(Decyzja.Formalnosc.FIKCYJNA);
            }
            decyzjaDAO.zapisz(decyzja);
        }
        // The dates must follow the Okres before the benefit is stored, so the data_od and data_do
        // columns hold the form's period.
        uzgodnijOkres(swiadczenie);
        swiadczenieService.zapisz(swiadczenie, pracownik);
        // Plans are stored after the benefit, so new plans link to a benefit that is already
        // saved.
        zapiszPlany(swiadczenie.getRealizacja(), swiadczenie);
        Swiadczenie.Wyplata wyplata = swiadczenie.getWyplata();
        // Without a calculation method, no schedules are generated.
        if (wyplata != null && wyplata.getMetodaObliczenHarmonogramu() != null) {
            // A new benefit has no schedules nor updating benefits yet; what the object may carry
            // belongs to the benefit it was copied from (as on the group form, saving one object
            // for every person).
            wyplata.setHarmonogramy(new HashSet<>());
            // The schedules above are always replaced, but the updating benefits are only set when
            // null; a non-null set is kept.
            if (swiadczenie.getSwiadczenia() == null) {
                swiadczenie.setSwiadczenia(new HashSet<>());
            }
            swiadczenieService.wygenerujPonownieHarmonogramy(swiadczenie);
        }
    }

    /**
     * Stores the benefit's realisation plans: a saved plan as it is (one the form unlinked from
     * the benefit stays unlinked), a new one as a plan of the benefit.
     */
    private void zapiszPlany(Swiadczenie.Realizacja realizacja, Swiadczenie swiadczenie) {
        // No realisation or no plan list means there is nothing to store.
        if (realizacja == null || realizacja.getPlany() == null) {
            return;
        }
        for (PlanRealizacji plan : realizacja.getPlany()) {
            // An id marks a stored plan, merged with whatever benefit link it has. Only new plans
            // are tied to this benefit.
            if (plan.getId() != null) {
                planRealizacjiService.scal(plan);
            } else {
                plan.setSwiadczenie(swiadczenie);
                planRealizacjiService.zapisz(plan);
            }
        }
    }

    /**
     * The benefit's period is kept both as its dates (the stored columns data_od, data_do) and as
     * its Okres: a period with a start carries over to the dates, otherwise the period is taken
     * from the dates.
     */
    static void uzgodnijOkres(Swiadczenie swiadczenie) {
        // An Okres with a start wins: both dates are overwritten, dataDo from the Okres end even
        // when that end is missing. Without a start the dates win, and an Okres carrying only an
        // end is replaced and loses that end.
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        if (okres != null && okres.getDataOd() != null) {
            swiadczenie.setDataOd(Dates.from(okres.getDataOd()));
            swiadczenie.setDataDo(Dates.fromNullable(okres.getDataDo()));
        } else {
            swiadczenie.setOkres(Swiadczenie.Okres.builder()
                    .dataOd(LocalDates.fromNullable(swiadczenie.getDataOd()))
                    .dataDo(LocalDates.fromNullable(swiadczenie.getDataDo()))
                    .build());
        }
    }
}
