package pl.ixranix.pomost.action.naleznosci;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.calc.KalkulatorPodzialuLiczbDziesietnych;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.PozycjaNaleznosciService;
import pl.ixranix.pomost.service.SwiadczenieService;

@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class ZaplanujSplatyZListyActionBean extends MainActionBean {

    /**
     * Benefit sets whose numbers are listed here are hidden from the benefit choice while
     * czyNiePokazywacNiepotrzebnychSwiadczen is true.
     */
    private static Set<Integer> ZESTAWY_WYLACZONE = ImmutableSet.of(14, 31, 30);
    @Autowired
    private PozycjaNaleznosciService pozycjaNaleznosciService;
    @Autowired
    private SwiadczenieService swiadczenieService;

    private boolean czyNiePokazywacNiepotrzebnychSwiadczen = true;

    private BigDecimal kwotaDoRozbicia;

    @Validate(minvalue = 0.0, maxvalue = 100.0)
    private BigDecimal procentObciazeniaWyplaty;

    private Naleznosc naleznosc;
    private Swiadczenie swiadczenie;
    private List<PozycjaNaleznosci> pozycje = new ArrayList<>();

    public Resolution formularz() {
        if (procentObciazeniaWyplaty == null) procentObciazeniaWyplaty = BigDecimal.valueOf(50);
        // The form sends a percentage from 0 to 100 and the calculations use a fraction, so 50
        // becomes 0.50.
        BigDecimal procent = procentObciazeniaWyplaty.movePointLeft(2);
        context.setRequestAttribute("procent", procent);

        return new ForwardResolution("/jsp/naleznosc/planLista/formularz.jsp");
    }

    @ValidationMethod(on = "rozbijAutomatycznie", when = ValidationState.NO_ERRORS)
    public void walidujRozbijanieAutomatyczne(ValidationErrors errors) {
        if (swiadczenie == null) {
            errors.add("swiadczenia", new SimpleError("Wybierz świadczenie do potrąceń."));
        }
        // Zero is rejected like a missing value, since there is nothing to split.
        if (kwotaDoRozbicia == null || kwotaDoRozbicia.signum() == 0) {
            errors.add("kwotaDoRozbicia", new SimpleError("Podaj kwotę, którą rozłożyć na spłaty."));
        } else if (kwotaDoRozbicia.stripTrailingZeros().scale() > 2) {
            errors.add("kwotaDoRozbicia", new SimpleError("Kwota do rozbicia może mieć najwyżej dwa miejsca po przecinku."));
        }
    }

    public Resolution rozbijAutomatycznie() {
        // Unlike formularz and reload, a missing percentage defaults to zero here, not 50.
        procentObciazeniaWyplaty = MoreObjects.firstNonNull(procentObciazeniaWyplaty, BigDecimal.ZERO);
        BigDecimal procent = procentObciazeniaWyplaty.movePointLeft(2);
        context.setRequestAttribute("procent", procent);

        List<Harmonogram> harmonogramy = new ArrayList<>();
        for (PozycjaNaleznosci pozycja : pozycje) {
            harmonogramy.add(pozycja.getHarmonogram());
        }
        // Room left on the selected schedules: own plus central sum, minus refunds already booked
        // from both. An empty position list gives zero.
        BigDecimal maxKwota = harmonogramy.stream().map(h -> h.getSumaWlasnaCentralna().subtract(h.getSumaKwotZwrotuNaleznosci()).subtract(h.getSumaKwotZwrotuNaleznosciWlasne())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        context.setRequestAttribute("maxKwota", maxKwota);
        context.setRequestAttribute("maxKwotaProcent", maxKwota.multiply(procent));

        List<BigDecimal> maxKwotyWyplat = pozycjaNaleznosciService.maksymalneKwotyWyplat(harmonogramy, procent);

        BigDecimal sumaWyplat = maxKwotyWyplat.stream().reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        // Rejects the amount when the allowed deductions from all selected payouts cannot cover
        // it, so the split below never has to place more than the payouts can carry.
        if (sumaWyplat.compareTo(kwotaDoRozbicia) < 0) {
            context.getValidationErrors().add("kwotaDoRozbicia", new SimpleError("Suma wszystkich zaplanowanych wypłat to: " + sumaWyplat + ", a kwota do rozbicia (" + kwotaDoRozbicia + ") jest większa i nie da się takiej kwoty rozłożyć by została spłacona całkowicie."));
            return new ForwardResolution("/jsp/naleznosc/planLista/formularz.jsp");
        }

        // Rounds to two decimal places with UNNECESSARY; a typed amount with more than two
        // non-zero fractional digits is already rejected in walidujRozbijanieAutomatyczne.
        kwotaDoRozbicia = kwotaDoRozbicia.setScale(2, RoundingMode.UNNECESSARY);

        List<BigDecimal> raty = KalkulatorRatSplatyNaleznosci.raty(kwotaDoRozbicia, maxKwotyWyplat);
        // Pairs positions with instalments by index; forEachPair stops at the shorter stream, so
        // any position without a matching instalment keeps its previous refund amounts.
        Streams.forEachPair(pozycje.stream(), raty.stream(), (pozycja, rata) -> {
            Harmonogram harmonogram = pozycja.getHarmonogram();
            BigDecimal kwotaWlasna = MoreObjects.firstNonNull(harmonogram.getKwota(), BigDecimal.ZERO);
            BigDecimal kwotaCentralna = MoreObjects.firstNonNull(harmonogram.getKwotaCentralna(), BigDecimal.ZERO);
            BigDecimal zwrotyWlasne = harmonogram.getSumaKwotZwrotuNaleznosciWlasne();
            BigDecimal zwrotyCentralne = harmonogram.getSumaKwotZwrotuNaleznosci();
            BigDecimal pozostalaKwotaWlasna = kwotaWlasna.subtract(zwrotyWlasne);
            BigDecimal pozostalaKwotaCentralna = kwotaCentralna.subtract(zwrotyCentralne);
            // Each instalment is split between own and central funds in proportion to what is
            // still unpaid on each. With 300 own and 100 central remaining, an instalment of 40
            // gives 30 own and 10 central.
            List<BigDecimal> proporcjePodzialu = ImmutableList.of(pozostalaKwotaWlasna, pozostalaKwotaCentralna);
            KalkulatorPodzialuLiczbDziesietnych kalkulatorPodzialu = new KalkulatorPodzialuLiczbDziesietnych(proporcjePodzialu);
            List<BigDecimal> kwotyZwrotu = kalkulatorPodzialu.podzial(rata);
            pozycja.setKwotaZwrotuWlasna(kwotyZwrotu.get(0));
            pozycja.setKwotaZwrotu(kwotyZwrotu.get(1));
        });
        return new ForwardResolution("/jsp/naleznosc/planLista/formularz.jsp");
    }

    @ValidationMethod(on = "reload", when = ValidationState.NO_ERRORS)
    public void walidujReload(ValidationErrors errors) {
        if (swiadczenie == null) {
            errors.add("swiadczenia", new SimpleError("Wybierz świadczenie do potrąceń."));
        }
    }

    public Resolution reload() {
        if (procentObciazeniaWyplaty == null) procentObciazeniaWyplaty = BigDecimal.valueOf(50);
        BigDecimal procent = procentObciazeniaWyplaty.movePointLeft(2);
        context.setRequestAttribute("procent", procent);

        // Dereferences swiadczenie without a check; walidujReload runs first and reports a missing
        // benefit, so this line is only reached once one is chosen.
        List<Harmonogram> harms = swiadczenie.getHarmonogramy().stream().filter(p -> p.getStatusHarmonogramu() == Harmonogram.Status.ZAPLANOWANY).collect(Collectors.toList());
        BigDecimal maxKwota = harms.stream().map(h -> h.getSumaWlasnaCentralna().subtract(h.getSumaKwotZwrotuNaleznosci()).subtract(h.getSumaKwotZwrotuNaleznosciWlasne())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        context.setRequestAttribute("maxKwota", maxKwota);
        context.setRequestAttribute("maxKwotaProcent", maxKwota.multiply(procent));

        // Rebuilds the positions from scratch, one per payout schedule still in ZAPLANOWANY
        // status, so positions edited earlier in the form are discarded.
        pozycje.clear();
        for (Harmonogram h : harms) {
            PozycjaNaleznosci p = new PozycjaNaleznosci();
            p.setPlanowanaDataRealizacji(h.getDataRealizacji());
            p.setHarmonogram(h);
            p.setNaleznosc(naleznosc);
            pozycje.add(p);
        }
        // Suggested amount is what the receivable still lacks in planned repayments, never below
        // zero. For 1000 due with 400 planned it proposes 600.
        kwotaDoRozbicia = naleznosc.getKwotaNaleznosci().subtract(naleznosc.getZaplanowane()).max(BigDecimal.ZERO);
        // The suggestion is capped at the allowed share of remaining payouts. With 800 remaining
        // at 0.50 the cap is 400, so 600 is cut to 400 and a message explains why.
        if (kwotaDoRozbicia.compareTo(maxKwota.multiply(procent)) > 0) {
            kwotaDoRozbicia = maxKwota.multiply(procent);
            context.getMessages().add(new SimpleMessage("Kwota do spłaty ({0}) przekracza możliwości spłaty {1}, stąd ustawiamy kwotę do rozbicia na maksymalną możliwą.", naleznosc.getKwotaNaleznosci(), maxKwota.multiply(procent)));
        }
        return new ForwardResolution("/jsp/naleznosc/planLista/formularz.jsp");
    }

    public List<Swiadczenie> swiadczenia() {
        // removeIf below changes the list returned by the service, so that list must be mutable.
        List<Swiadczenie> swiadczeniaDoObciazania = swiadczenieService.listaSwiadczenKlienta(naleznosc.getOsoba().getIdOsoby());
        if (czyNiePokazywacNiepotrzebnychSwiadczen) {
            swiadczeniaDoObciazania.removeIf(predykatUsuwaniaSwiadczenia);
        }
        return swiadczeniaDoObciazania;
    }

    private Predicate<Swiadczenie> predykatUsuwaniaSwiadczenia = s -> ZESTAWY_WYLACZONE.contains(s.getKod().getZasilekBean().getZestaw());

    /**
     * A position with none of the four amounts entered counts as an empty row and is dropped
     * before saving.
     */
    private Predicate<PozycjaNaleznosci> predykatUsuwania = pozycja -> pozycja.getKwotaZwrotu() == null && pozycja.getKwotaZwrotuWlasna() == null && pozycja.getKwotaOdsetek() == null && pozycja.getKwotaKosztowUpomnienia() == null;

    @ValidationMethod(on = "zapisz")
    public void walidujKwoty(ValidationErrors errors) {
        int i = 0;
        // The list is null only when the request bound an empty value over the default list; it is
        // then reported instead of saved.
        if (pozycje == null) {
            errors.addGlobalError(new SimpleError("Nie ma czego zapisywać, proszę nie korzystać z zapisz jak wyjdź."));
        } else {
            for (PozycjaNaleznosci pozycja : pozycje) {
                String prefix = "pozycje[" + i + "].";
                // Compares the sum of all amounts on the position with the payout total of its
                // schedule and flags each filled-in field of an over-limit position, so the form
                // highlights every contributing input.
                if (pozycja.sumaNaleznosci().compareTo(pozycja.getHarmonogram().getKwotaDoWyplatySuma()) > 0) {
                    if (pozycja.getKwotaZwrotu() != null) {
                        errors.add(prefix + "kwotaZwrotu", new SimpleError("Suma kwot spłat jest wyższa niż wysokość planowanej wypłaty."));
                    }
                    if (pozycja.getKwotaZwrotuWlasna() != null) {
                        errors.add(prefix + "kwotaZwrotuWlasna", new SimpleError("Suma kwot spłat jest wyższa niż wysokość planowanej wypłaty."));
                    }
                    if (pozycja.getKwotaOdsetek() != null) {
                        errors.add(prefix + "kwotaOdsetek", new SimpleError("Suma kwot spłat jest wyższa niż wysokość planowanej wypłaty."));
                    }
                    if (pozycja.getKwotaKosztowUpomnienia() != null) {
                        errors.add(prefix + "kwotaKosztowUpomnienia", new SimpleError("Suma kwot spłat jest wyższa niż wysokość planowanej wypłaty."));
                    }
                }
                i++;
            }
        }
    }

    public Resolution zapisz() {
        // Empty rows are removed first so that only positions with an entered amount are saved.
        pozycje.removeIf(predykatUsuwania);
        for (PozycjaNaleznosci p : pozycje) {
            pozycjaNaleznosciService.zapisz(p);
        }
        // Redirects after saving so that refreshing the page does not save the positions again.
        return new RedirectResolution(NaleznoscActionBean.class, "pokaz").addParameter("naleznosc", naleznosc.getId());
    }

    public Naleznosc getNaleznosc() {
        return naleznosc;
    }

    public void setNaleznosc(Naleznosc naleznosc) {
        this.naleznosc = naleznosc;
    }

    public List<PozycjaNaleznosci> getPozycje() {
        return pozycje;
    }

    public void setPozycje(List<PozycjaNaleznosci> pozycje) {
        this.pozycje = pozycje;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public BigDecimal getKwotaDoRozbicia() {
        return kwotaDoRozbicia;
    }

    public void setKwotaDoRozbicia(BigDecimal kwotaDoRozbicia) {
        this.kwotaDoRozbicia = kwotaDoRozbicia;
    }

    public boolean isCzyNiePokazywacNiepotrzebnychSwiadczen() {
        return czyNiePokazywacNiepotrzebnychSwiadczen;
    }

    public void setCzyNiePokazywacNiepotrzebnychSwiadczen(boolean czyNiePokazywacNiepotrzebnychSwiadczen) {
        this.czyNiePokazywacNiepotrzebnychSwiadczen = czyNiePokazywacNiepotrzebnychSwiadczen;
    }

    public BigDecimal getProcentObciazeniaWyplaty() {
        return procentObciazeniaWyplaty;
    }

    public void setProcentObciazeniaWyplaty(BigDecimal procentObciazeniaWyplaty) {
        this.procentObciazeniaWyplaty = procentObciazeniaWyplaty;
    }

}
