package pl.ixranix.pomost.action.integracja.zone.migracja;

import java.time.Year;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.Setter;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.zone.orm.Konfiguracja;
import pl.ixranix.pomost.zone.service.KonfiguracjaService;
import pl.ixranix.pomost.zone.service.MigracjaService;
import pl.ixranix.pomost.zone.utrwalanie.WalidatorDecyzji;

/**
 * Two-step migration: pick a year and list its decisions, then register the chosen ones.
 */
@Component
@Scope("prototype")
public class DecyzjaActionBean extends MainActionBean {

    /**
     * Earliest year accepted by the year check; earlier years are rejected with a message.
     */
    private static final Year PIERWSZY_ROK_OBOWIAZKU_WYSYLKI = Year.of(2023);

    @Autowired
    private WalidatorDecyzji walidatorDecyzji;
    @Autowired
    private KonfiguracjaService konfiguracjaService;
    @Autowired
    private MigracjaService migracjaService;
    @Getter
    @Setter
    private Year rok;
    @Getter
    @Setter
    private Set<Decyzja> decyzjeDoRejestracji;

    public Resolution formularz() {
        rok = Year.now();
        return new ForwardResolution("/jsp/zone/migracja/formularz.jsp");
    }

    /**
     * Listing needs enabled, complete communication settings and a year from 2023 up to the
     * current year; both kinds of error can be reported together.
     */
    @ValidationMethod(on = "wyswietlDecyzje", when = ValidationState.NO_ERRORS)
    public void walidujFormularz(ValidationErrors errors) {
        Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        // Added as a global error because it concerns no single form field.
        if (!konfiguracja.uruchomionaIUzupelniona()) {
            errors.addGlobalError(new SimpleError("Komunikacja z CEEB nie została jeszcze uruchomiona!"));
        }

        if (rok == null) {
            errors.add("rok", new LocalizableError("validation.required.valueNotPresent"));
        } else if (rok.isBefore(PIERWSZY_ROK_OBOWIAZKU_WYSYLKI)) {
            errors.add("rok", new SimpleError("Przed rokiem 2023 nie było obowiązku wysyłki decyzji do CEEB"));
        } else if (rok.isAfter(Year.now())) {
            errors.add("rok", new LocalizableError("validation.maxvalue.valueAboveMaximum", Year.now()));
        }
    }

    public Resolution wyswietlDecyzje() {
        return new ForwardResolution("/jsp/zone/migracja/decyzje.jsp");
    }

    @ValidationMethod(on = "zarejestruj", when = ValidationState.NO_ERRORS)
    public void walidujDecyzje(ValidationErrors errors) {
        // An empty or missing selection is reported on the "rok" field.
        if (decyzjeDoRejestracji == null || decyzjeDoRejestracji.isEmpty()) {
            errors.add("rok", new LocalizableError("validation.required.valueNotPresent"));
        } else {
            // Every selected decision is checked against the current configuration; every problem
            // found gets its own error under a key built from the decision id, so the page can
            // show it next to that decision.
            Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
            for (Decyzja decyzja : decyzjeDoRejestracji) {
                Set<String> problemy = walidatorDecyzji.waliduj(decyzja, konfiguracja);
                if (!problemy.isEmpty()) {
                    for (String p : problemy) {
                        errors.add("walidacja_" + decyzja.getIdDecyzji(), new SimpleError(p));
                    }
                }
            }
        }
    }

    public Resolution zarejestruj() {
        migracjaService.zarejestrujWszystkie(decyzjeDoRejestracji);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Moves the form to the next year but never past the current one, e.g. 2023 to 2024, while
        // 2025 stays 2025 if that is the current year.
        rok = Stream.of(rok.plusYears(1L), Year.now()).min(Comparator.naturalOrder()).get();

        // The year goes as a redirect parameter, but formularz() resets it to the current year
        // when it runs.
        return new RedirectResolution(DecyzjaActionBean.class, "formularz").addParameter("rok", rok).flash(this);
    }

    /**
     * Called from the page; returns the decisions for the bound year.
     */
    public List<Decyzja> decyzje() {
        return migracjaService.znajdzZeSwiadczeniamiZone(rok);
    }
}
