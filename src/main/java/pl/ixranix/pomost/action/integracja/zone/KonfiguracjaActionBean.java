package pl.ixranix.pomost.action.integracja.zone;

import com.google.common.base.Strings;

import lombok.Getter;
import lombok.Setter;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.EmailTypeConverter;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.zone.orm.Konfiguracja;
import pl.ixranix.pomost.zone.service.KonfiguracjaService;

/**
 * Stripes action bean for the single configuration record; prototype scope gives each request its
 * own instance, so the bound form field is never shared between requests.
 */
@Component
@Scope("prototype")
public class KonfiguracjaActionBean extends MainActionBean {

    @Autowired
    private KonfiguracjaService konfiguracjaService;

    /**
     * The e-mail converter runs only for the "zapisz" event, so opening the form never fails on a
     * malformed address.
     */
    @ValidateNestedProperties({
        @Validate(on = "zapisz", field = "email", converter = EmailTypeConverter.class)
    })
    @Getter
    @Setter
    private Konfiguracja konfiguracja;

    public Resolution formularz() {
        // Always loads the record with id 1; saving relies on the form posting that same record
        // back.
        konfiguracja = konfiguracjaService.znajdzPoId(1);
        return new ForwardResolution("/jsp/zone/konfiguracja/formularz.jsp");
    }

    /**
     * Runs only after field conversion passed, so konfiguracja is already bound; when it is
     * enabled, user and token become required.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujZapisz(ValidationErrors errors) {
        if (konfiguracja.getUruchomiona()) {
            if (Strings.isNullOrEmpty(konfiguracja.getUzytkownik())) {
                errors.add("konfiguracja.uzytkownik", new LocalizableError("validation.required.valueNotPresent"));
            }
            if (Strings.isNullOrEmpty(konfiguracja.getToken())) {
                errors.add("konfiguracja.token", new LocalizableError("validation.required.valueNotPresent"));
            }
        }
    }

    public Resolution zapisz() {
        konfiguracjaService.uaktualnij(konfiguracja);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Redirect after post with flash scope, so the success message survives the redirect and a
        // browser refresh does not save again.
        return new RedirectResolution(KonfiguracjaActionBean.class, "formularz").flash(this);
    }
}
