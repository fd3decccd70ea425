package pl.ixranix.pomost.action.system.slowniki;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.service.slowniki.PSService;

/**
 * Handles create, edit, close and delete of a single dictionary position.
 */
@Component
@Scope("prototype")
public class PozycjaActionBean<S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
        extends AbstractSlownikActionBean<S, P, W> {

    @Autowired
    private PSService.Pozycje psPozycjeService;

    @Validate(required = true, on = "zamknij")
    private LocalDate data;

    @Validate(required = true, on = "zapisz")
    private String suffiks;

    @Entities.Evictable
    private P pozycja;

    /**
     * An id in "pozycja" loads the existing entity, otherwise a new one is made; a non-numeric id
     * throws NumberFormatException. The "pozycja.nadpozycja" parameter sets the parent before
     * binding, since the code is built from the parent's code.
     */
    @Before(stages = LifecycleStage.BindingAndValidation)
    public void pobierzPozycje() throws InstantiationException, IllegalAccessException {
        String _pozycja = context.getRequestParameter("pozycja");
        if (!Strings.isNullOrEmpty(_pozycja)) {
            pozycja = psPozycjeService.znajdzPoId(clazzP, Long.valueOf(_pozycja));
        } else {
            pozycja = clazzP.newInstance();
        }
        _pozycja = context.getRequestParameter("pozycja.nadpozycja");
        if (!Strings.isNullOrEmpty(_pozycja)) {
            pozycja.setNadpozycja(psPozycjeService.znajdzPoId(clazzP, Long.valueOf(_pozycja)));
        }
    }

    public Resolution dodaj() {
        return new ForwardResolution("/jsp/system/slowniki/formularz.jsp");
    }

    public Resolution edytuj() {
        suffiks = suffiks(pozycja);
        return new ForwardResolution("/jsp/system/slowniki/formularz.jsp");
    }

    /**
     * Suggested close date is the later of today and the day after the newest value, e.g. newest
     * 10 June and today 1 June gives 11 June.
     */
    public Resolution pokaz() {
        W najnowsza = Iterables.getLast(listaWartosci(), null);
        data = Stream.of(najnowsza != null ? najnowsza.getData().plusDays(1L) : null, LocalDate.now()).filter(Objects::nonNull).max(Comparator.naturalOrder()).get();
        return new ForwardResolution("/jsp/system/slowniki/pozycja.jsp");
    }

    @After(stages = LifecycleStage.BindingAndValidation, on = "zapisz")
    public void ustawNowaPozycje() throws InstantiationException, IllegalAccessException {
        if (pozycja == null) {
            pozycja = clazzP.newInstance();
        }
    }

    /**
     * A code clashes with another position (the same id is skipped) or with any value code. Errors
     * repeat for every match, and a null value list throws.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujDuplikaty(ValidationErrors errors) {
        String nowyKodP = kod(pozycja, suffiks);
        for (P p : slownik.getPozycje()) {
            if (!Objects.equals(p.getId(), pozycja.getId()) && Objects.equals(p.getKod(), nowyKodP)) {
                errors.add("suffiks", new SimpleError("Istnieje już inna pozycja o tym kodzie!"));
            }
            for (W w : p.getWartosci()) {
                if (Objects.equals(w.getKod(), nowyKodP)) {
                    errors.add("suffiks", new SimpleError("Istnieje już inna wartość o tym kodzie!"));
                }
            }
        }
    }

    /**
     * A new position gets the full code, INDIVIDUAL type, and a dictionary link only when it has
     * no parent. An existing one whose code changed goes through the code-changing merge.
     */
    public Resolution zapisz() throws InstantiationException, IllegalAccessException {
        String nowyKodP = kod(pozycja, suffiks);
        if (pozycja.getId() == null) {
            pozycja.setKod(nowyKodP);
            pozycja.setTyp(Pozycja.Typ.INDYWIDUALNA);
            if (pozycja.getNadpozycja() == null) {
                pozycja.setSlownik(slownik);
            }
            psPozycjeService.zapisz(pozycja);
        } else {
            if (!Objects.equals(pozycja.getKod(), nowyKodP)) {
                pozycja = psPozycjeService.scal(pozycja, nowyKodP);
            } else {
                pozycja = psPozycjeService.scal(pozycja);
            }
        }
        context.getMessages().add(new LocalizableMessage(
                "messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(PozycjaActionBean.class, "pokaz")
                .addParameter("slownik", getSlownik().getIdentyfikator())
                .addParameter("pozycja", pozycja.getId());
    }

    /**
     * Priority 0 runs first. A newest value with empty code and description marks a closed
     * position, so closing twice is rejected.
     */
    @ValidationMethod(on = "zamknij", priority = 0, when = ValidationState.NO_ERRORS)
    public void walidujJuzZamknieta(ValidationErrors errors) {
        W najnowsza = Iterables.getLast(listaWartosci(), null);
        if (najnowsza == null) {
            errors.add("data", new SimpleError("Nie można zamknąć\u00a0pozycji bez wartości!"));
        } else if (Strings.isNullOrEmpty(najnowsza.getKod()) && Strings.isNullOrEmpty(najnowsza.getOpis())) {
            errors.add("data", new SimpleError("Nie można zamknąć\u00a0pozycji już zamkniętej!"));
        }
    }

    /**
     * The date must be strictly after every value date; an equal date is rejected.
     */
    @ValidationMethod(on = "zamknij", priority = 1, when = ValidationState.NO_ERRORS)
    public void walidujChronologicznyPorzadek(ValidationErrors errors) {
        boolean istniejePozniejsza = pozycja.getWartosci().stream().anyMatch(w -> !w.getData().isBefore(data));
        if (istniejePozniejsza) {
            errors.add("data", new SimpleError(
                    "Pozycję można zamknąć\u00a0z datą późniejszą niż data najpóźniejszej jej wartości!"));
        }
    }

    /**
     * Closing adds a value with only a date; an empty code and description mark it as closed, as
     * walidujJuzZamknieta expects.
     */
    public Resolution zamknij() throws InstantiationException, IllegalAccessException {
        W wartosc = clazzW.newInstance();
        wartosc.setData(data);
        wartosc.setPozycja(pozycja);
        pozycja.getWartosci().add(wartosc);
        pozycja = psPozycjeService.scal(pozycja);
        context.getMessages().add(new LocalizableMessage(
                "messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(PozycjaActionBean.class, "pokaz")
                .addParameter("slownik", getSlownik().getIdentyfikator())
                .addParameter("pozycja", pozycja.getId())
                .flash(this);
    }

    /**
     * The parent is read before deletion so the redirect can go to it; top-level positions return
     * to the list.
     */
    public Resolution usun() {
        P nadpozycja = pozycja.getNadpozycja();
        psPozycjeService.usun(pozycja);
        context.getMessages().add(new LocalizableMessage(
                "messages.poprawny.zapis.aktualizacja"));
        return nadpozycja != null
                ? new RedirectResolution(PozycjaActionBean.class, "pokaz")
                .addParameter("slownik", getSlownik().getIdentyfikator())
                .addParameter("pozycja", nadpozycja.getId())
                .flash(this)
                : new RedirectResolution(ListaPozycjiActionBean.class, "lista")
                .addParameter("slownik", getSlownik().getIdentyfikator())
                .flash(this);
    }

    /**
     * Removes the parent's code prefix from this code, e.g. parent "12" and code "1205" give "05".
     */
    private String suffiks(@Nonnull P pozycja) {
        String prefiks = kod(pozycja, "");
        return StringUtils.substringAfter(pozycja.getKod(), prefiks);
    }

    /**
     * Full code is the parent code plus the suffix, or just the suffix at the top level.
     */
    private String kod(@Nonnull P pozycja, String suffiks) {
        P nadpozycja = pozycja.getNadpozycja();
        String kodNadrzedny = (nadpozycja != null ? nadpozycja.getKod() : "");
        return kodNadrzedny + suffiks;
    }

    /**
     * Sorted by date ascending, so the last element is the newest; null values give an empty list.
     */
    public List<W> listaWartosci() {
        return pozycja.getWartosci() != null
                ? pozycja.getWartosci().stream().sorted(Comparator.comparing(Wartosc::getData)).collect(Collectors.toList())
                : new ArrayList<W>();
    }

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public String getSuffiks() {
        return suffiks;
    }

    public void setSuffiks(String suffiks) {
        this.suffiks = suffiks;
    }

    public P getPozycja() {
        return pozycja;
    }

    public void setPozycja(P pozycja) {
        this.pozycja = pozycja;
    }
}
