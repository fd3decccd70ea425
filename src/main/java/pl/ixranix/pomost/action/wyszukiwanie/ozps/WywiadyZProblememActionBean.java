package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;

/**
 * Finds interviews with the chosen problem codes among the chosen benefit codes. It lists the rows
 * with a summary, plus the distinct families and people found.
 */
@Component
@Scope("prototype")
public class WywiadyZProblememActionBean extends WyszukiwanieMainActionBean {

    @Autowired
    private OZPSService ozpsService;

    private WywiadyZProblememForm parametry;
    private List<PozycjaListyZProblemem> wiersze;
    private PozycjaListyZProblememPodsumowanie podsumowanie;

    public Resolution formularz() {
        // By default the search covers the whole previous calendar year, from 1 January to 31
        // December.
        LocalDate lastYear = LocalDate.now().minusYears(1);
        parametry = new WywiadyZProblememForm();
        parametry.setDataOd(lastYear.with(TemporalAdjusters.firstDayOfYear()));
        parametry.setDataDo(lastYear.with(TemporalAdjusters.lastDayOfYear()));
        // Every benefit of mapaZasilkow is preselected. Each ZasilekBean code must be the name of
        // a Swiadczenie.Kod constant, or valueOf throws IllegalArgumentException.
        parametry.setKodySwiadczen(mapaZasilkow.values().stream()
                .flatMap(Collection::stream)
                .map(ZasilekBean::getKod)
                .map(Swiadczenie.Kod::valueOf)
                .collect(Collectors.toList()));
        // Every problem code is preselected as well, so a new search covers all problems until the
        // user narrows it.
        parametry.setKodyProblemow(przyczynyWystapieniaOPomoc()
                .stream()
                .map(Slowo::getKod)
                .collect(Collectors.toList()));

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wywiadyZProblemem/formularz.jsp");
    }

    /**
     * Runs only for wynik, and only when no other validation error was found.
     */
    @ValidationMethod(on = "wynik", when = ValidationState.NO_ERRORS)
    public void waliduj(ValidationErrors errors) {
        // An empty selection is rejected rather than read as all codes.
        if (parametry.getKodySwiadczen() == null || parametry.getKodySwiadczen().isEmpty()) {
            errors.add("parametry.kodySwiadczen", new LocalizableError("converter.select.notAValue"));
        }
        if (parametry.getKodyProblemow() == null || parametry.getKodyProblemow().isEmpty()) {
            errors.add("parametry.kodyProblemow", new LocalizableError("converter.select.notAValue"));
        }
    }

    public Resolution wynik() throws IOException {
        wiersze = ozpsService.wywiadyZProblemami(parametry);
        podsumowanie = new PozycjaListyZProblememPodsumowanie();
        // Every row goes into the summary, so its totals cover the whole result.
        for (PozycjaListyZProblemem wiesz : wiersze) {
            podsumowanie.add(wiesz);
        }

        // distinct goes by the equals of Rodzina, and later of Osoba. A family or person with
        // several rows is listed once, at its first row.
        rodziny = wiersze.stream()
                .map(PozycjaListyZProblemem::getWywiad)
                .map(Wywiad::getRodzina)
                .distinct()
                .collect(Collectors.toList());

        osoby = wiersze.stream()
                .map(PozycjaListyZProblemem::getOsoba)
                .distinct()
                .collect(Collectors.toList());

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wywiadyZProblemem/wynik.jsp");
    }

    public WywiadyZProblememForm getParametry() {
        return parametry;
    }

    public void setParametry(WywiadyZProblememForm parametry) {
        this.parametry = parametry;
    }

    public List<PozycjaListyZProblemem> getWiersze() {
        return wiersze;
    }

    public void setWiersze(List<PozycjaListyZProblemem> wiersze) {
        this.wiersze = wiersze;
    }

    public PozycjaListyZProblememPodsumowanie getPodsumowanie() {
        return podsumowanie;
    }

    public void setPodsumowanie(PozycjaListyZProblememPodsumowanie podsumowanie) {
        this.podsumowanie = podsumowanie;
    }

    @Override
    public Resolution restoreForm() throws ClassNotFoundException, IOException {
        WywiadyZProblememForm form = new WywiadyZProblememForm();
        // The stored form holds only the result-set ids, because the sets themselves are
        // transient, so the sets are read again here by id.
        form = form.deserializuj(restoreZestaw.getStoredForm());
        if (form.getIdZestawOsoby() != null)
            form.setZestawOsoby(zestawDanychSprawozdawczychDAO.znajdzPoId(form.getIdZestawOsoby()));
        if (form.getIdZestawRodziny() != null)
            form.setZestawRodziny(zestawDanychSprawozdawczychDAO.znajdzPoId(form.getIdZestawRodziny()));
        parametry = form;

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wywiadyZProblemem/formularz.jsp");
    }

    @Override
    public String getOpisGenerowania() {
        // A fixed text; unlike the people search, it does not describe the chosen criteria.
        return "Wywiady z problemami - rodziny i osoby";
    }

    @Override
    public byte[] getStoredForm() throws IOException {
        return parametry.serializuj();
    }
}
