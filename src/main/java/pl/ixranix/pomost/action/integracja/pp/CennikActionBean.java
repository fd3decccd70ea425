package pl.ixranix.pomost.action.integracja.pp;

import static pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.cennik;
import static pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania.PRZEZ_INTERNET;
import static pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania.W_PLACOWCE_POCZTOWEJ;
import static pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.oplatyDodatkowe;
import static pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.oplatyPodstawowe;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.Cennik;
import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.UslugaDodatkowa;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCennikowPP;

/**
 * Stripes action bean for editing Poczta Polska money-order fee tables. Each table is keyed by the
 * date it takes effect.
 */
@Component
@Scope("prototype")
public class CennikActionBean extends MainActionBean {

    @Autowired
    private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;

    @Autowired
    private RepozytoriumCennikowPP repozytoriumCennikowPP;

    /**
     * Date the table was loaded under. Saving under a different obowiazujeOd moves the table: the
     * entry under the old date is deleted after the new one is written.
     */
    private LocalDate obowiazujeOdPoprzednie;

    @Validate(on = {"edytuj", "podpowiedzZOficjalnego", "zapisz"}, required = true)
    private LocalDate obowiazujeOd;

    @ValidateNestedProperties({
            @Validate(on = "zapisz", field = "kwotaPrzekazu", required = true, minvalue = 0.01),
            @Validate(on = "zapisz", field = "wPlacowce", required = true, minvalue = 0.01),
            @Validate(on = "zapisz", field = "przezInternet", required = true, minvalue = 0.01)
    })
    private List<PozycjaOplaty> oplatyPodstawowe = new ArrayList<>();

    private Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe = new HashMap<>();

    public Resolution dodaj() {
        obowiazujeOd = LocalDate.now().with(TemporalAdjusters.firstDayOfMonth());
        return new ForwardResolution("/jsp/slowniki/pp/formularz.jsp");
    }

    public Resolution podpowiedzZOficjalnego() {
        wczytajOficjalnyCennik();
        return new ForwardResolution("/jsp/slowniki/pp/formularz.jsp");
    }

    public Resolution edytuj() throws IOException {
        wczytajCennik();
        return new ForwardResolution("/jsp/slowniki/pp/formularz.jsp");
    }

    /**
     * Every additional service must have a fee, and that fee must not be zero. Negative values are
     * not rejected here.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujZapisz(ValidationErrors errors) {
        for (UslugaDodatkowa usluga : UslugaDodatkowa.values()) {
            BigDecimal wartoscUslugi = oplatyDodatkowe.get(usluga);
            if (wartoscUslugi == null) {
                errors.add("oplatyDodatkowe[" + usluga.name() + "]", new LocalizableError("validation.required.valueNotPresent"));
            } else if (wartoscUslugi.signum() == 0) {
                errors.add("oplatyDodatkowe[" + usluga.name() + "]", new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01));
            }
        }
    }

    public Resolution zapisz() throws IOException {
        zapiszCennik();
        // Calculators holding cached tables must reload them, otherwise they keep charging the old
        // fees.
        kalkulatorOplatyZaPrzekaz.uniewaznijCenniki();
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Flash scope carries the success message across the redirect. The reload then reads the
        // table back from the repository under the date just saved.
        return new RedirectResolution(CennikActionBean.class, "edytuj").addParameter("obowiazujeOd", obowiazujeOd).flash(this);
    }

    private void wczytajCennik() throws IOException {
        pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik cennik = repozytoriumCennikowPP.wczytaj(obowiazujeOd);
        wczytajOplatyPodstawowe(cennik);
        wczytajOplatyDodatkowe(cennik);
        obowiazujeOdPoprzednie = obowiazujeOd;
    }

    /**
     * Fills the form from the built-in official tariff for obowiazujeOd, with one row per amount
     * threshold. Each threshold starts a bracket, for example 200.01 covers amounts from 200.01 up
     * to 1000.00.
     */
    private void wczytajOficjalnyCennik() {
        List<BigDecimal> progiKwotowe = ImmutableList.of("0.01", "200.01", "1000.01", "2000.01", "5000.01", "10000.01", "15000.01", "20000.01", "50000.01", "100000.01", "200000.01").stream()
                .map(BigDecimal::new)
                .collect(Collectors.toList());
        Cennik cennik = cennik(obowiazujeOd);
        oplatyPodstawowe.clear();
        for (BigDecimal prog : progiKwotowe) {
            oplatyPodstawowe.add(new PozycjaOplaty().withKwotaPrzekazu(prog)
                    .withPrzezInternet(cennik.oplata(prog, SposobNadania.PRZEZ_INTERNET))
                    .withWPlacowce(cennik.oplata(prog, SposobNadania.W_PLACOWCE_POCZTOWEJ)));
        }
        // The fee for an additional service is stored as the difference between sending 1.00 zł
        // with the service and sending it without. This assumes the surcharge does not depend on
        // the amount.
        BigDecimal oplataBezUslugi = cennik.oplata(BigDecimal.ONE, SposobNadania.W_PLACOWCE_POCZTOWEJ);
        oplatyDodatkowe.clear();
        for (UslugaDodatkowa uslugaDodatkowa : UslugaDodatkowa.values()) {
            BigDecimal _oplataZUsluga = cennik.oplata(BigDecimal.ONE, SposobNadania.W_PLACOWCE_POCZTOWEJ, uslugaDodatkowa);
            oplatyDodatkowe.put(uslugaDodatkowa, _oplataZUsluga.subtract(oplataBezUslugi));
        }
    }

    /**
     * Builds the union of thresholds from both sending methods. floorEntry carries the fee of the
     * nearest lower threshold over to a threshold defined for only one method. It returns null,
     * and this method throws, if one method has a threshold below the lowest of the other method,
     * or has no entries at all.
     */
    private void wczytajOplatyPodstawowe(pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik cennik) {
        Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> _oplatyPodstawowe = oplatyPodstawowe(cennik);
        NavigableMap<BigDecimal, BigDecimal> _oplatyPodstawoweWPlacowkach = _oplatyPodstawowe.getOrDefault(W_PLACOWCE_POCZTOWEJ, new TreeMap<>());
        NavigableMap<BigDecimal, BigDecimal> _oplatyPodstawowePrzezInternet = _oplatyPodstawowe.getOrDefault(PRZEZ_INTERNET, new TreeMap<>());
        oplatyPodstawowe.clear();
        for (BigDecimal kwota : Sets.union(_oplatyPodstawoweWPlacowkach.keySet(), _oplatyPodstawowePrzezInternet.keySet())) {
            oplatyPodstawowe.add(new PozycjaOplaty().withKwotaPrzekazu(kwota)
                    .withPrzezInternet(_oplatyPodstawowePrzezInternet.floorEntry(kwota).getValue())
                    .withWPlacowce(_oplatyPodstawoweWPlacowkach.floorEntry(kwota).getValue()));
        }
    }

    private void wczytajOplatyDodatkowe(pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik cennik) {
        oplatyDodatkowe.clear();
        oplatyDodatkowe.putAll(oplatyDodatkowe(cennik));
    }

    /**
     * A duplicate amount on the form keeps the row entered last. Saving happens before the
     * old-date entry is removed, so a failed save never loses the previous table.
     */
    private void zapiszCennik() throws IOException {
        NavigableMap<BigDecimal, BigDecimal> _oplatyPodstawoweWPlacowkach = new TreeMap<>();
        NavigableMap<BigDecimal, BigDecimal> _oplatyPodstawowePrzezInternet = new TreeMap<>();
        for (PozycjaOplaty pozycja : oplatyPodstawowe) {
            BigDecimal _kwotaPrzekazu = pozycja.getKwotaPrzekazu();
            _oplatyPodstawoweWPlacowkach.put(_kwotaPrzekazu, pozycja.getwPlacowce());
            _oplatyPodstawowePrzezInternet.put(_kwotaPrzekazu, pozycja.getPrzezInternet());
        }
        Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> _oplatyPodstawowe = ImmutableMap.of(
                W_PLACOWCE_POCZTOWEJ, _oplatyPodstawoweWPlacowkach,
                PRZEZ_INTERNET, _oplatyPodstawowePrzezInternet);
        repozytoriumCennikowPP.zapisz(obowiazujeOd, _oplatyPodstawowe, oplatyDodatkowe);
        if (obowiazujeOdPoprzednie != null && !obowiazujeOdPoprzednie.equals(obowiazujeOd)) {
            repozytoriumCennikowPP.usun(obowiazujeOdPoprzednie);
        }
    }

    /**
     * One row of the base fee table: an amount threshold and its fee at a post office and online.
     */
    public static class PozycjaOplaty {
        private BigDecimal kwotaPrzekazu;
        private BigDecimal wPlacowce;
        private BigDecimal przezInternet;

        public BigDecimal getKwotaPrzekazu() {
            return kwotaPrzekazu;
        }

        public void setKwotaPrzekazu(BigDecimal kwotaPrzekazu) {
            this.kwotaPrzekazu = kwotaPrzekazu;
        }

        public PozycjaOplaty withKwotaPrzekazu(BigDecimal kwotaPrzekazu) {
            setKwotaPrzekazu(kwotaPrzekazu);
            return this;
        }

        public BigDecimal getwPlacowce() {
            return wPlacowce;
        }

        public void setwPlacowce(BigDecimal wPlacowce) {
            this.wPlacowce = wPlacowce;
        }

        public PozycjaOplaty withWPlacowce(BigDecimal wPlacowce) {
            setwPlacowce(wPlacowce);
            return this;
        }

        public BigDecimal getPrzezInternet() {
            return przezInternet;
        }

        public void setPrzezInternet(BigDecimal przezInternet) {
            this.przezInternet = przezInternet;
        }

        public PozycjaOplaty withPrzezInternet(BigDecimal przezInternet) {
            setPrzezInternet(przezInternet);
            return this;
        }
    }

    public Set<UslugaDodatkowa> uslugiDodatkowe() {
        return EnumSet.allOf(UslugaDodatkowa.class);
    }

    public LocalDate getObowiazujeOdPoprzednie() {
        return obowiazujeOdPoprzednie;
    }

    public void setObowiazujeOdPoprzednie(LocalDate obowiazujeOdPoprzednie) {
        this.obowiazujeOdPoprzednie = obowiazujeOdPoprzednie;
    }

    public LocalDate getObowiazujeOd() {
        return obowiazujeOd;
    }

    public void setObowiazujeOd(LocalDate obowiazujeOd) {
        this.obowiazujeOd = obowiazujeOd;
    }

    public List<PozycjaOplaty> getOplatyPodstawowe() {
        return oplatyPodstawowe;
    }

    public void setOplatyPodstawowe(List<PozycjaOplaty> oplatyPodstawowe) {
        this.oplatyPodstawowe = oplatyPodstawowe;
    }

    public Map<UslugaDodatkowa, BigDecimal> getOplatyDodatkowe() {
        return oplatyDodatkowe;
    }

    public void setOplatyDodatkowe(Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe) {
        this.oplatyDodatkowe = oplatyDodatkowe;
    }
}
