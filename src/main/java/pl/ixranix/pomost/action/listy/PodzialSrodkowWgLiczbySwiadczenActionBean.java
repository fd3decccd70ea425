/*
 * Distributes a subsidy over the chosen positions' schedules by benefit count, in three steps that
 * share the same list and selection. formularz loads the schedules into an id-keyed map for the
 * form. podziel runs after walidujPodzial has checked the total count and the stored sums, and
 * recomputes the own and central amounts on those map entries. zapisz copies the amounts from the
 * map onto freshly loaded schedules and saves them. pozycje() fixes which positions each step
 * walks and in what order, and podziel and zapisz both need a map entry for each position's
 * schedule id.
 */
package pl.ixranix.pomost.action.listy;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.OneToManyTypeConverter;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Spreads a subsidy amount over selected schedules in proportion to their number of benefits; form
 * copies are kept between requests by bean-first population.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class PodzialSrodkowWgLiczbySwiadczenActionBean extends MainActionBean {
    @Autowired
    private HarmonogramService harmonogramService;
    @Validate(required = true)
    private Lista lista;
    /**
     * Filled from a comma-separated request value such as "1, 2, 3", the form that the redirects
     * in this package build; an empty list selects all positions of the list.
     */
    @Validate(converter = OneToManyTypeConverter.class)
    private List<Long> wybranePozycje = new ArrayList<>();
    /**
     * Required only for the podziel event, so formularz and zapisz work without it.
     */
    @Validate(required = true, on = "podziel")
    private BigDecimal kwotaDofinansowania;
    /**
     * Form copies of the schedules keyed by schedule id; podziel writes into them and zapisz reads
     * from them, while the stored entities stay unchanged until zapisz.
     */
    private Map<Integer, Harmonogram> harmonogramy;

    /**
     * Loads each schedule fresh through the service; Collectors.toMap throws IllegalStateException
     * if two selected positions point at the same schedule id.
     */
    public Resolution formularz() {
        harmonogramy = pozycje().stream()
                .map(p -> harmonogramService.znajdzPoId(p.getHarmonogram().getIdHarmonogramu()))
                .collect(Collectors.toMap(Harmonogram::getIdHarmonogramu, Function.identity()));
        return new ForwardResolution("/jsp/listy/podzialSrodkowWgLiczbySwiadczen.jsp");
    }

    /**
     * Runs only after field validation passed, so kwotaDofinansowania is not null here.
     */
    @ValidationMethod(on = "podziel", when = ValidationState.NO_ERRORS)
    public void walidujPodzial(ValidationErrors errors) {
        // Guards the division in podziel against a zero total.
        if (liczbaSwiadczen().signum() <= 0) {
            errors.addGlobalError(new SimpleError("Liczba świadczeń dla wszystkich pozycji jest równa zero!"));
        }
        // compareTo ignores scale, so 100.0 and 100.00 count as equal.
        if (kwotaDofinansowania.compareTo(wartoscSwiadczen()) > 0) {
            errors.add("kwotaDofinansowania", new SimpleError("Kwota dofinansowania przekracza wartość świadczeń!"));
        }
    }

    /**
     * Each call starts from the stored benefit counts and overwrites the form copies' amounts, so
     * running podziel again with a new subsidy replaces the previous split rather than adding to
     * it.
     */
    public Resolution podziel() {
        BigDecimal liczbaSwiadczen = liczbaSwiadczen();
        // The per-benefit amount is rounded down to two places, so the distributed total never
        // exceeds the subsidy. Example: 100.00 over 3 benefits gives 33.33 each, 99.99 in total.
        BigDecimal kwotaNaSwiaczenie = kwotaDofinansowania.divide(liczbaSwiadczen, 2, RoundingMode.DOWN);
        BigDecimal faktycznaKwotaDofinansowania = BigDecimal.ZERO;
        for (PozycjaListy pozycja : pozycje()) {
            // The benefit count comes from the stored schedule, while the sum below comes from the
            // form copy.
            Harmonogram harmonogram = harmonogramService.znajdzPoId(pozycja.getHarmonogram().getIdHarmonogramu());
            // A schedule without a benefit count gets the share of one benefit, as liczbaSwiadczen counts it.
            BigDecimal liczbaSwiadczenNaHarmonogram = harmonogram.getIloscSwiadczen() != null ? BigDecimal.valueOf(harmonogram.getIloscSwiadczen()) : NumberUtils.JEDEN_2;
            // Example: 100.00 over 6 benefits gives 16.66 per benefit, so a schedule with 2
            // benefits gets 33.32.
            BigDecimal kwotaDofinansowaniaNaHarmonogram = liczbaSwiadczenNaHarmonogram.multiply(kwotaNaSwiaczenie);
            Harmonogram harmonogramZFormularza = harmonogramy.get(harmonogram.getIdHarmonogramu());
            // The own part is whatever of the schedule's sum is not covered by the subsidy.
            BigDecimal sumaKwotHarmonogramu = harmonogramZFormularza.getSumaWlasnaCentralna();
            // Example: a schedule summing 50.00 with a 33.32 share keeps 16.68 as its own amount.
            harmonogramZFormularza.setKwota(sumaKwotHarmonogramu.subtract(kwotaDofinansowaniaNaHarmonogram));
            harmonogramZFormularza.setKwotaCentralna(kwotaDofinansowaniaNaHarmonogram);
            // With the numbers above, six benefits in total end at 99.96 against the requested
            // 100.00.
            faktycznaKwotaDofinansowania = faktycznaKwotaDofinansowania.add(kwotaDofinansowaniaNaHarmonogram);
        }
        // Warns when rounding makes the distributed total differ from the requested subsidy.
        if (faktycznaKwotaDofinansowania.compareTo(kwotaDofinansowania) != 0) {
            // Shown with two decimals because the products above can carry a longer scale from the
            // double benefit count.
            context.getMessages().add(new SimpleMessage("Uwaga! brak dokładnego rozkładu dofinansowania. Suma pozycji wynosi: " + faktycznaKwotaDofinansowania.setScale(2)));
        }
        return new ForwardResolution("/jsp/listy/podzialSrodkowWgLiczbySwiadczen.jsp");
    }

    /**
     * Saves whatever amounts the form copies hold without running the split again; each entity is
     * reloaded, so only the two amounts and the updating user change.
     */
    public Resolution zapisz() {
        for (PozycjaListy pozycja : pozycje()) {
            Harmonogram harmonogram = harmonogramService.znajdzPoId(pozycja.getHarmonogram().getIdHarmonogramu());
            Harmonogram harmonogramZFormularza = harmonogramy.get(harmonogram.getIdHarmonogramu());
            harmonogram.setKwota(harmonogramZFormularza.getKwota());
            harmonogram.setKwotaCentralna(harmonogramZFormularza.getKwotaCentralna());
            harmonogram.setOstatnioAktualizowal(zalogowanyPracownik());
            harmonogramService.zapisz(harmonogram);
        }
        // Returns to the list form with the same selection, joined as "1, 2, 3" to match how
        // wybranePozycje is read back.
        return new RedirectResolution(ListaActionBean.class, "formularz")
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycje.stream().map(String::valueOf).collect(Collectors.joining(", ")));
    }

    /**
     * Every step calls this again; the comparator chain ends on position id, giving a total order
     * so form rows keep their places across requests.
     */
    public List<PozycjaListy> pozycje() {
        return lista.getPozycjeListy().stream()
                .filter(p -> wybranePozycje.isEmpty() || wybranePozycje.contains(p.getIdPozycji()))
                .sorted(KomparatoryPozycjiListy.wgOdbiorcyDecyzjiC()
                        .thenComparing(KomparatoryPozycjiListy.wgSwiadczeniaC())
                        .thenComparing(KomparatoryPozycjiListy.wgMiesiacaZaC())
                        .thenComparing(KomparatoryPozycjiListy.wgIdPozycjiC()))
                .collect(Collectors.toList());
    }

    /**
     * A missing benefit count is counted as one. Example: counts 2, null and 3 give 6.
     */
    private BigDecimal liczbaSwiadczen() {
        // Each position's schedule is loaded again here; the count is a Double, so a count of 2
        // and a missing count become 2.0 and 1.0 before summing.
        return pozycje().stream()
                .map(p -> harmonogramService.znajdzPoId(p.getHarmonogram().getIdHarmonogramu()))
                .map(Harmonogram::getIloscSwiadczen)
                .map(d -> d != null ? d : 1d)
                .map(BigDecimal::valueOf)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Total value the subsidy may not exceed.
     */
    private BigDecimal wartoscSwiadczen() {
        // Summed from stored schedules, so amounts edited on the form do not change this limit.
        return pozycje().stream()
                .map(p -> harmonogramService.znajdzPoId(p.getHarmonogram().getIdHarmonogramu()))
                .map(Harmonogram::getSumaWlasnaCentralna)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    public List<Long> getWybranePozycje() {
        return wybranePozycje;
    }

    public void setWybranePozycje(List<Long> wybranePozycje) {
        this.wybranePozycje = wybranePozycje;
    }

    public BigDecimal getKwotaDofinansowania() {
        return kwotaDofinansowania;
    }

    public void setKwotaDofinansowania(BigDecimal kwotaDofinansowania) {
        this.kwotaDofinansowania = kwotaDofinansowania;
    }

    public Map<Integer, Harmonogram> getHarmonogramy() {
        return harmonogramy;
    }

    public void setHarmonogramy(Map<Integer, Harmonogram> harmonogramy) {
        this.harmonogramy = harmonogramy;
    }
}
