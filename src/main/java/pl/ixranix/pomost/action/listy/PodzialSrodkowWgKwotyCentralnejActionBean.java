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
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.OneToManyTypeConverter;
import net.sourceforge.stripes.validation.Validate;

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
 * Splits each selected schedule's own-plus-central sum by a percentage given as central share; the
 * bean-first population keeps the schedules edited on the form between requests.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class PodzialSrodkowWgKwotyCentralnejActionBean extends MainActionBean {
    @Autowired
    private HarmonogramService harmonogramService;
    @Validate(required = true)
    private Lista lista;
    @Validate(converter = OneToManyTypeConverter.class)
    private List<Long> wybranePozycje = new ArrayList<>();
    @Validate(required = true, on = "podziel")
    private BigDecimal procentKwotyCentralnej;
    private Map<Integer, Harmonogram> harmonogramy;

    /**
     * Builds the id-keyed map the form binds to; toMap throws if two positions share one schedule
     * id.
     */
    public Resolution formularz() {
        harmonogramy = pozycje().stream()
                .map(p -> harmonogramService.znajdzPoId(p.getHarmonogram().getIdHarmonogramu()))
                .collect(Collectors.toMap(Harmonogram::getIdHarmonogramu, Function.identity()));
        return new ForwardResolution("/jsp/listy/podzialSrodkowWgKwotyCentralnej.jsp");
    }

    /**
     * Computes the split only on the form copies; nothing is saved until zapisz.
     */
    public Resolution podziel() {
        for (PozycjaListy pozycja : pozycje()) {
            Harmonogram harmonogramZFormularza = harmonogramy.get(pozycja.getHarmonogram().getIdHarmonogramu());
            BigDecimal kwotaPozycji = harmonogramZFormularza.getSumaWlasnaCentralna();
            // Central part is rounded to two places half up and the own part takes the remainder,
            // so the two always add up to the sum. Example: sum 100.00 at 33.335% gives central
            // 33.34 and own 66.66.
            BigDecimal kwotaCentralna = kwotaPozycji.multiply(procentKwotyCentralnej).divide(NumberUtils.STO_2, 2, RoundingMode.HALF_UP);
            BigDecimal kwotaWlasna = kwotaPozycji.subtract(kwotaCentralna);
            harmonogramZFormularza.setKwotaCentralna(kwotaCentralna);
            harmonogramZFormularza.setKwota(kwotaWlasna);
        }
        return new ForwardResolution("/jsp/listy/podzialSrodkowWgKwotyCentralnej.jsp");
    }

    /**
     * Copies the amounts from the form copies onto the loaded entities and saves them, recording
     * who updated them.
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
        return new RedirectResolution(ListaActionBean.class, "formularz")
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycje.stream().map(String::valueOf).collect(Collectors.joining(", ")));
    }

    /**
     * An empty selection means every position of the list. The sort keeps the form order stable
     * between requests.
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

    public BigDecimal getProcentKwotyCentralnej() {
        return procentKwotyCentralnej;
    }

    public void setProcentKwotyCentralnej(BigDecimal procentKwotyCentralnej) {
        this.procentKwotyCentralnej = procentKwotyCentralnej;
    }

    public Map<Integer, Harmonogram> getHarmonogramy() {
        return harmonogramy;
    }

    public void setHarmonogramy(Map<Integer, Harmonogram> harmonogramy) {
        this.harmonogramy = harmonogramy;
    }
}
