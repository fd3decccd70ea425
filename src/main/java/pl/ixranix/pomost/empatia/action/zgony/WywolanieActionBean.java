package pl.ixranix.pomost.empatia.action.zgony;

import java.time.LocalDate;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.csizs.pi.zgon.UslugiZgon;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonService;

@Component
@Scope("prototype")
public class WywolanieActionBean extends MainActionBean {

    /**
     * Earliest date the sharing service may be asked for; it is both the form default and the
     * lower bound in validation.
     */
    private static final LocalDate DATA_ZASILENIA_INICJACYJNEGO = LocalDate.of(2023, 1, 6);

    @Autowired
    private UslugiZgon uslugiZgon;

    @Autowired
    private UdostepnienieZgonService udostepnienieZgonService;

    /**
     * Both dates are required only for the uruchom event, so formularz can run with no parameters
     * bound.
     */
    @ValidateNestedProperties({
            @Validate(on = "uruchom", field = "dataOd", required = true),
            @Validate(on = "uruchom", field = "dataDo", required = true)
    })
    private UslugiZgon.ParametryUdostepnienia parametry;

    public Resolution formularz() {
        // The next run continues the day after the newest stored run ended and stops at yesterday.
        // With no runs yet, it starts at the initial load date.
        UdostepnienieZgon udostepnienie = udostepnienieZgonService.znajdzNajnowsze();
        if (udostepnienie != null) {
            parametry = UslugiZgon.ParametryUdostepnienia.builder()
                    .dataOd(udostepnienie.getDataDo().plusDays(1))
                    .dataDo(LocalDate.now().minusDays(1))
                    .build();
        } else {
            parametry = UslugiZgon.ParametryUdostepnienia.builder()
                    .dataOd(DATA_ZASILENIA_INICJACYJNEGO)
                    .dataDo(LocalDate.now().minusDays(1))
                    .build();
        }
        return new ForwardResolution("/jsp/empatia/zgony/wywolanie.jsp");
    }

    /**
     * Runs only after the required checks pass, so both dates are non-null here. The checks are
     * exclusive: only the first failure is reported.
     */
    @ValidationMethod(on = "uruchom", when = ValidationState.NO_ERRORS)
    public void walidujOkres(ValidationErrors errors) {
        LocalDate wczoraj = LocalDate.now().minusDays(1);
        if (parametry.getDataOd().isBefore(DATA_ZASILENIA_INICJACYJNEGO)) {
            errors.add("parametry.dataOd", new SimpleError("'Data od' nie może być wcześniejsza niż {2}, tj. data zasilenia inicjacyjnego.", DATA_ZASILENIA_INICJACYJNEGO));
        } else if (parametry.getDataOd().isAfter(parametry.getDataDo())) {
            errors.add("parametry.dataDo", new LocalizableError("validation.dataOd.after.dataDo"));
        } else if (parametry.getDataDo().isAfter(wczoraj)) {
            errors.add("parametry.dataDo", new LocalizableError("validation.data.after", wczoraj));
        } else {
            UdostepnienieZgon udostepnienie = udostepnienieZgonService.znajdzNajnowsze();
            // Ranges must not overlap. dataOd has to be strictly after the newest stored dataDo,
            // so an equal date is rejected too.
            if (udostepnienie != null && !parametry.getDataOd().isAfter(udostepnienie.getDataDo())) {
                errors.add("parametry.dataOd", new SimpleError("Ostatnie wywołanie pobrało dane do dnia {2}. Kolejne wywołanie musi pobrać dane późniejsze.", udostepnienie.getDataDo()));
            }
        }
    }

    public Resolution uruchom() {
        // Records the current employee as the run context before the service call.
        parametry.setKontekst(new Kontekst().withPracownik(getAktualnyPracownik()));
        List<String> bledy = uslugiZgon.udostepnij(parametry);

        // Reads the newest record after the call, to find the report this run just wrote, if there
        // is one.
        UdostepnienieZgon udostepnienie = udostepnienieZgonService.znajdzNajnowsze();

        if (!bledy.isEmpty()) {
            context.getMessages().add(new LocalizableMessage("messages.niepoprawny.zapis.aktualizacja", bledy));
            return new RedirectResolution(ListaUdostepnienActionBean.class, "lista").flash(this);
        } else if (udostepnienie != null && udostepnienie.getChwilaZlecenia().toLocalDate().equals(LocalDate.now())) {
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
            return new RedirectResolution(UdostepnienieActionBean.class, "pokaz")
                    .addParameter("udostepnienie", udostepnienie.getIdentyfikator())
                    .flash(this);
        } else {
            context.getMessages().add(new LocalizableMessage("messages.niepoprawny.zapis.aktualizacja", "'Nie odnaleziono raportu z wywołania. Przejrzyj log dla ostatnio uruchamianych usług."));
            return new RedirectResolution(ListaUdostepnienActionBean.class, "lista").flash(this);
        }
    }

    public UslugiZgon.ParametryUdostepnienia getParametry() {
        return parametry;
    }

    public void setParametry(UslugiZgon.ParametryUdostepnienia parametry) {
        this.parametry = parametry;
    }
}
