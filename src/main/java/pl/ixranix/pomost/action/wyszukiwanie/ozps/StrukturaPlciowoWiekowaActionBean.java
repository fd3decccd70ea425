package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.Table;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.ZestawDanychSprawozdawczychDAO;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope keeps the form lists and result tables per request.
 */
@Component
@Scope("prototype")
public class StrukturaPlciowoWiekowaActionBean extends MainActionBean {

    @Autowired
    private OZPSService ozpsService;
    @Autowired
    private ZestawDanychSprawozdawczychDAO zestawDanychSprawozdawczychDAO;
    /**
     * Stripes requires a data set to be chosen only for the wynik event.
     */
    @ValidateNestedProperties({@Validate(field = "zestaw", on = "wynik", required = true)})
    private StrukturaPlciowoWiekowaForm parametry;
    private Table<Integer, Plec, Integer> struktura;
    private Table<Integer, Plec, Range<Integer>> strukturaWejsciowa;

    /**
     * Presets three age bands per sex as lower bounds: women 0, 18, 60 and men 0, 18, 65, each
     * with its flag on.
     */
    public Resolution formularz() {
        parametry = new StrukturaPlciowoWiekowaForm();
        parametry.setNaDzien(LocalDate.now().minusYears(1).with(TemporalAdjusters.lastDayOfYear()));
        parametry.getKobjety().add(0);
        parametry.getKobjetyBool().add(true);
        parametry.getKobjety().add(18);
        parametry.getKobjetyBool().add(true);
        parametry.getKobjety().add(60);
        parametry.getKobjetyBool().add(true);

        parametry.getMenszczyzny().add(0);
        parametry.getMenszczyznyBool().add(true);
        parametry.getMenszczyzny().add(18);
        parametry.getMenszczyznyBool().add(true);
        parametry.getMenszczyzny().add(65);
        parametry.getMenszczyznyBool().add(true);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaPlciowoWiekowa/formularz.jsp");
    }

    /**
     * Appends one bound above the current maximum for each sex, e.g. 60 becomes a new 61. Throws
     * NoSuchElementException if a list is empty.
     */
    public Resolution dodajWiersz() {
        parametry.getMenszczyzny().add(parametry.getMenszczyzny().stream().max(Integer::compareTo).get() + 1);
        parametry.getMenszczyznyBool().add(true);
        parametry.getKobjety().add(parametry.getKobjety().stream().max(Integer::compareTo).get() + 1);
        parametry.getKobjetyBool().add(true);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaPlciowoWiekowa/formularz.jsp");
    }

    /**
     * Drops the last row of all four lists together so their sizes stay equal; on an empty list
     * remove(-1) throws.
     */
    public Resolution usunWiersz() {
        parametry.getMenszczyzny().remove(parametry.getMenszczyzny().size() - 1);
        parametry.getMenszczyznyBool().remove(parametry.getMenszczyznyBool().size() - 1);
        parametry.getKobjety().remove(parametry.getKobjety().size() - 1);
        parametry.getKobjetyBool().remove(parametry.getKobjetyBool().size() - 1);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaPlciowoWiekowa/formularz.jsp");
    }

    /**
     * Runs before wynik; the bound lists and flag lists must be the same length and ascending,
     * since tabela turns consecutive bounds into ranges.
     */
    @ValidationMethod(on = "wynik")
    public void waliduj(ValidationErrors ve) {
        Integer firstCheckedValue = parametry.getMenszczyzny().size();
        boolean rozmiarWysokosciCombosRowny = firstCheckedValue.equals(parametry.getMenszczyznyBool().size());
        rozmiarWysokosciCombosRowny = rozmiarWysokosciCombosRowny
                && firstCheckedValue.equals(parametry.getKobjety().size());
        rozmiarWysokosciCombosRowny = rozmiarWysokosciCombosRowny
                && firstCheckedValue.equals(parametry.getKobjetyBool().size());
        if (!rozmiarWysokosciCombosRowny) {
            ve.addGlobalError(new SimpleError("Wystąpił błąd formularza."));
        }

        // Equal neighbours still pass, and would give an empty range such as [18, 18).
        boolean listaWartosciRosnaca = Ordering.natural().isOrdered(parametry.getMenszczyzny());
        if (!listaWartosciRosnaca) {
            ve.add("parametry.menszczyzny[0]", new SimpleError("wartości dla mężczyzn nie są rosnące, jak zbudować z tego zakresy ?"));
        }
        listaWartosciRosnaca = Ordering.natural().isOrdered(parametry.getKobjety());
        if (!listaWartosciRosnaca) {
            ve.add("parametry.kobjety[0]", new SimpleError("wartości dla kobiet nie są rosnące, jak zbudować z tego zakresy ?"));
        }
    }

    /**
     * strukturaWejsciowa holds the ranges the counts were built from, keyed by the same row index.
     */
    public Resolution wynik() {
        this.struktura = ozpsService.strukturaWiekowa(parametry);
        strukturaWejsciowa = parametry.tabela();
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaPlciowoWiekowa/wynik.jsp");
    }

    public List<ZestawDanychSprawozdawczych> zestawy() {
        return zestawDanychSprawozdawczychDAO.znajdzWszystko();
    }

    /**
     * Offers only data sets holding at least one person.
     */
    public List<ZestawDanychSprawozdawczych> zestawyDanychSprawozdawczychZOsobami() {
        return zestawy().stream()
                .filter(zds -> zds.getLiczbaOsob() > 0)
                .collect(Collectors.toList());
    }

    public StrukturaPlciowoWiekowaForm getParametry() {
        return parametry;
    }

    public void setParametry(StrukturaPlciowoWiekowaForm parametry) {
        this.parametry = parametry;
    }

    public Table<Integer, Plec, Integer> getStruktura() {
        return struktura;
    }

    public void setStruktura(Table<Integer, Plec, Integer> struktura) {
        this.struktura = struktura;
    }

    public Table<Integer, Plec, Range<Integer>> getStrukturaWejsciowa() {
        return strukturaWejsciowa;
    }

    public void setStrukturaWejsciowa(Table<Integer, Plec, Range<Integer>> strukturaWejsciowa) {
        this.strukturaWejsciowa = strukturaWejsciowa;
    }
}
