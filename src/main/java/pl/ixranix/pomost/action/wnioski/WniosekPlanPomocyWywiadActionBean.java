package pl.ixranix.pomost.action.wnioski;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.graph.Traverser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.PlanyRealizacji;
import pl.ixranix.pomost.action.swiadczenia.uslugi.ZakresyUslug;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WniosekSwiadczenieService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.service.wnioski.swiadczenia.realizacje.PlanRealizacjiService;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.wywiady.planPomocy.wnioski.Generator;

/**
 * Prototype scope gives each request its own instance, so the proposals in pomoc and the selected
 * indexes belong to that request only.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class WniosekPlanPomocyWywiadActionBean extends MainActionBean {
    @Autowired
    private Generator generatorPlanow;
    @Autowired
    private PSService.Slowniki psSlownikiService;
    @Autowired
    private PlanRealizacjiService planRealizacjiService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WniosekSwiadczenieService wniosekSwiadczenieService;

    private Osoba osoba;
    private Wniosek wniosek;

    private Wywiad wywiad;
    private List<WniosekSwiadczenie> pomoc = new ArrayList<>();
    private Set<Integer> pomocDoImportu = new HashSet<>();

    /**
     * Shows the import form. When a wywiad is bound, the proposals are generated again from it and
     * every one is preselected. Without a wywiad, pomoc keeps whatever was bound from the request.
     */
    @DefaultHandler
    public Resolution formularz() {
        if (wywiad != null) {
            pomoc.clear();
            pomoc.addAll(generatorPlanow.generuj(wywiad, osoba));
            pomocDoImportu.clear();
            if (!pomoc.isEmpty()) {
                // The preselection holds positions in pomoc, 0 to size-1, so three proposals give
                // the indexes 0, 1 and 2.
                IntStream.range(0, pomoc.size()).forEach(pomocDoImportu::add);
            }
        }
        return new ForwardResolution("/jsp/wniosek/formularz-plan-pomocy-wywiad.jsp");
    }

    /**
     * The posted indexes are positions in the posted pomoc list, so both must come back in the
     * same order as generated. An index outside the list throws IndexOutOfBoundsException.
     */
    public Resolution importuj() {
        // Inverts kodSprMap, whose keys are Kod constant names, into a map from code to Kod.
        // Several Kod constants may share one code, and valueOf throws if a key is not a Kod
        // constant.
        Multimap<String, Swiadczenie.Kod> kody = Zasilki.kodSprMap.entrySet()
                .stream()
                .collect(Multimaps.toMultimap(Map.Entry::getValue, e -> Swiadczenie.Kod.valueOf(Swiadczenie.Kod.class, e.getKey()), ArrayListMultimap::create));
        for (Integer pIdx : pomocDoImportu) {
            WniosekSwiadczenie swiadczenie = pomoc.get(pIdx);
            swiadczenie.setWniosek(wniosek);
            swiadczenie.setOsoba(osoba);
            Swiadczenie.Kody _kody = swiadczenie.getKody();
            // The statutory code wins over the non-statutory one. When neither is set, the
            // USLUGI_NADTYP name is used as the lookup key.
            String _k = _kody.getKodUstawowy() != null ? _kody.getKodUstawowy().getPozycja().getKod() :
                    _kody.getKodSpozaUstawy() != null ? _kody.getKodSpozaUstawy().getPozycja().getKod() :
                            Swiadczenie.Kod.USLUGI_NADTYP.name();
            // Only the first Kod mapped to the code is used. A code missing from kodSprMap gives
            // an empty collection, and next() then throws NoSuchElementException.
            swiadczenie.setKodTT(kody.get(_k).iterator().next());
            zapiszSwiadczenieZHarmonogramamiRealizacji(swiadczenie);
        }
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(WniosekDispatchActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
    }

    /**
     * Zapisuje swiadczenie wraz z jego planami realizacji; nadmiarowe, juz zapisane plany sa usuwane.
     *
     * @param swiadczenie swiadczenie do zapisu wraz z poszczegolnymi jego planami
     */
    private void zapiszSwiadczenieZHarmonogramamiRealizacji(WniosekSwiadczenie swiadczenie) {
        // A swiadczenie without realizacja is treated as having no plans.
        List<PlanRealizacji> wszystkieHUslug = swiadczenie.getRealizacja() != null ? swiadczenie.getRealizacja().getPlany() : new ArrayList<>();
        // Both lists are taken before usunNadmiaroweHarmonogramy runs on the swiadczenie, so they
        // reflect the plans as posted.
        List<PlanRealizacji> hDoZapisu = wszystkieHUslug.stream().filter(_p -> !PlanyRealizacji.nadmiarowyHarmonogram(_p)).collect(Collectors.toList());
        // Only redundant plans that already have an id need deleting. Unsaved redundant ones are
        // simply not saved.
        List<PlanRealizacji> hDoUsuniecia = wszystkieHUslug.stream().filter(PlanyRealizacji::nadmiarowyHarmonogram).filter(_p -> _p.getId() != null).collect(Collectors.toList());
        PlanyRealizacji.usunNadmiaroweHarmonogramy(swiadczenie);
        if (swiadczenie.getId() == null) {
            wniosekSwiadczenieService.zapisz(swiadczenie);
        } else {
            // The merged instance replaces the local reference, so new plans below are linked to
            // it rather than to the detached copy.
            swiadczenie = wniosekSwiadczenieService.scal(swiadczenie);
        }
        for (PlanRealizacji p : hDoZapisu) {
            if (p.getId() != null) {
                planRealizacjiService.scal(p);
            } else {
                p.setWniosekSwiadczenie(swiadczenie);
                planRealizacjiService.zapisz(p);
            }
        }
        for (PlanRealizacji p : hDoUsuniecia) {
            planRealizacjiService.usun(p);
        }
        // Plans are saved and deleted separately, so the swiadczenie is refreshed afterwards to
        // pick up those changes.
        wniosekSwiadczenieService.odswiez(swiadczenie);
    }

    /**
     * Walks the PSl001 tree depth-first in pre-order: each parent comes before its children, and
     * siblings follow wKolejnosci order.
     */
    public Iterable<PSl001.Pozycja> pozycjeCzynnosci() {
        PSl001.Slownik slownik001 = psSlownikiService.znajdz(PSl001.Slownik.class);
        return Traverser.<PSl001.Pozycja>forTree(pozycja -> wKolejnosci(pozycja.getPodpozycje()))
                .depthFirstPreOrder(wKolejnosci(slownik001.getPozycje()));
    }

    /**
     * Returns the value valid on the application date, the one with the latest date not after it.
     * Returns null when there are no values or all of them start later.
     */
    public PSl001.Wartosc wartoscCzynnosci(PSl001.Pozycja pozycja) {
        LocalDate naDzien = LocalDates.from(wniosek.getData());
        return pozycja.getWartosci() != null ?
                pozycja.getWartosci()
                        .stream()
                        .filter(w -> !w.getData().isAfter(naDzien))
                        .sorted()
                        .max(Comparator.comparing(Wartosc::getData))
                        .orElse(null) :
                null;
    }

    /**
     * Sorted by description. The LinkedHashSet keeps that order, whereas an EnumSet would fall
     * back to declaration order.
     */
    public Set<Swiadczenie.Wyplata.KodZrodlaFinansowania> zrodlaFinansowania() {
        return EnumSet.allOf(Swiadczenie.Wyplata.KodZrodlaFinansowania.class)
                .stream()
                .sorted(Comparator.comparing(Swiadczenie.Wyplata.KodZrodlaFinansowania::getOpis))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * Looks up the client's family as of the application date. Without a family, only the person's
     * own interviews are listed.
     */
    public List<Wywiad> listaWywiadow() {
        Rodzina rodzina = rodzinaService.findByKlient(osoba, LocalDates.from(wniosek.getData()));
        return rodzina != null
                ? wywiadService.findByRodzinaId(rodzina.getIdRodziny())
                : wywiadService.findByOsobaId(osoba.getIdOsoby());
    }

    /**
     * @return mapa grup z uporzadkowanymi slowami
     */
    public SortedMap<GrupaSlow, Collection<Slowo>> zakresyUslug() {
        return ZakresyUslug.zakresyUslug(listaZakresowUslug());
    }

    /**
     * @return lista aktualnych slow dla slownika "ZAKRES USLUG"
     */
    private List<Slowo> listaZakresowUslug() {
        return slowoService.findBySlownikAktualne("ZAKRES USLUG", null);
    }

    /**
     * Orders positions by kod using Komparatory.ALPHANUM_COMPARATOR.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> List<P> wKolejnosci(Set<P> pozycje) {
        return pozycje.stream()
                .sorted(Comparator.comparing(Pozycja::getKod, Komparatory.ALPHANUM_COMPARATOR))
                .collect(Collectors.toList());
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public List<WniosekSwiadczenie> getPomoc() {
        return pomoc;
    }

    public void setPomoc(List<WniosekSwiadczenie> pomoc) {
        this.pomoc = pomoc;
    }

    public Set<Integer> getPomocDoImportu() {
        return pomocDoImportu;
    }

    public void setPomocDoImportu(Set<Integer> pomocDoImportu) {
        this.pomocDoImportu = pomocDoImportu;
    }
}
