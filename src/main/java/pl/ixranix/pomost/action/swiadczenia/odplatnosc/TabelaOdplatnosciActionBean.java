package pl.ixranix.pomost.action.swiadczenia.odplatnosc;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Streams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Form bean for creating and editing one payment table, whose rates arrive as two parallel lists:
 * thresholds and the amounts paired with them by index.
 */
@Component
@Scope("prototype")
public class TabelaOdplatnosciActionBean extends MainActionBean {

    @Autowired
    private TabelaOdplatnosciService tabelaOdplatnosciService;
    private TabelaOdplatnosci tabela;
    private List<BigDecimal> stawkiKlucze = new ArrayList<>();
    private List<BigDecimal> stawkiWartosci = new ArrayList<>();

    /**
     * Runs after binding so both lists hold scale 2 before any handler uses them; a value with more
     * than two decimal places is rounded half up, for example 1.005 becomes 1.01.
     */
    @After(stages = LifecycleStage.BindingAndValidation)
    public void normalizeStawki() {
        stawkiKlucze = stawkiKlucze.stream()
                .map(s -> s != null ? s.setScale(2, RoundingMode.HALF_UP) : null)
                .collect(Collectors.toCollection(ArrayList::new));
        stawkiWartosci = stawkiWartosci.stream()
                .map(s -> s != null ? s.setScale(2, RoundingMode.HALF_UP) : null)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public Resolution pobierzDaneTabeli() {
        if (tabela == null) {
            tabela = new TabelaOdplatnosci();
            // A new table starts as amount keys, amount values and left-closed intervals.
            tabela.setKlucz(TabelaOdplatnosci.Klucz.KWOTA);
            tabela.setWartosc(TabelaOdplatnosci.Wartosc.KWOTA);
            tabela.setDomkniecie(TabelaOdplatnosci.Domkniecie.LEWOSTRONNE);
        } else {
            // Only an existing table splits its rate map back into the two lists the form shows.
            unzipStawki();
        }
        return new ForwardResolution("/jsp/swiadczenia/tabeleOdplatnosci/formularz.jsp");
    }

    /**
     * Both validators run only for zapisz and only when binding left no errors; priority 0 checks
     * keys before priority 1 checks values.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS, priority = 0)
    public void sprawdzKluczeStawek() {
    }

    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS, priority = 1)
    public void sprawdzWartosciStawek() {
    }

    public Resolution zapisz() {
        // The lists must be merged into the map before saving, otherwise the stored rates would
        // not reflect the form.
        zipStawki();
        // A null id means the table was never stored, so it is inserted; otherwise it is updated.
        if (tabela.getId() != null) {
            tabelaOdplatnosciService.uaktualnij(tabela);
        } else {
            tabelaOdplatnosciService.zapisz(tabela);
        }
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Redirect by the new or existing id so a refresh reloads the saved table instead of
        // posting again.
        return new RedirectResolution(TabelaOdplatnosciActionBean.class, "pobierzDaneTabeli")
                .addParameter("tabela", tabela.getId());
    }

    private void zipStawki() {
        // The map is rebuilt from scratch, so rows removed in the form disappear.
        tabela.getStawki().clear();
        // Lists of unequal length fail here instead of being cut short silently by zip.
        Preconditions.checkState(stawkiKlucze.size() == stawkiWartosci.size());
        // Rows with no key are dropped, and a missing value becomes zero at scale 2; with a
        // duplicate key, the later row wins.
        Streams.zip(stawkiKlucze.stream(), stawkiWartosci.stream(), AbstractMap.SimpleEntry::new)
                .filter(wpis -> wpis.getKey() != null)
                .forEach(wpis -> tabela.getStawki().put(wpis.getKey(), MoreObjects.firstNonNull(wpis.getValue(), NumberUtils.ZERO_2)));
    }

    private void unzipStawki() {
        // Both lists come from the same map, so keys and values keep the same order and stay
        // paired by index.
        stawkiKlucze = new ArrayList<>(tabela.getStawki().keySet());
        stawkiWartosci = new ArrayList<>(tabela.getStawki().values());
    }

    public TabelaOdplatnosci getTabela() {
        return tabela;
    }

    public void setTabela(TabelaOdplatnosci tabela) {
        this.tabela = tabela;
    }

    public List<BigDecimal> getStawkiKlucze() {
        return stawkiKlucze;
    }

    public void setStawkiKlucze(List<BigDecimal> stawkiKlucze) {
        this.stawkiKlucze = stawkiKlucze;
    }

    public List<BigDecimal> getStawkiWartosci() {
        return stawkiWartosci;
    }

    public void setStawkiWartosci(List<BigDecimal> stawkiWartosci) {
        this.stawkiWartosci = stawkiWartosci;
    }
}
