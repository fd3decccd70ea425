package pl.ixranix.piecza.action.porozumienia;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;
import pl.ixranix.piecza.service.PorozumieniaZPowiatamiService;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

/**
 * Prototype scope gives each request its own bean, since the bound entities are kept in instance
 * fields.
 */
@Component
@Scope("prototype")
public class PorozumieniePowiatActionBean extends MainActionBean {

    @Autowired
    private SlownikService slownikService;
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private PorozumieniaZPowiatamiService porozumieniaZPowiatamiService;
    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private SwiadczenieBezdecyzyjneService swiadczenieService;

    @ValidateNestedProperties({
    // Required fields are checked only on the event named in "on", so the display and edit events
    // can bind partially filled objects.
    @Validate(field = "powiat", required = true, on = "zapisz"),
    @Validate(field = "dataPorozumienia", required = true, on = "zapisz"),
    @Validate(field = "numer", required = true, on = "zapisz")})
    private PorozumieniePowiat porozumieniePowiat;
    @ValidateNestedProperties({
    @Validate(field = "beneficjent", required = true, on = "zapiszSwiadczenie"),
    @Validate(field = "kod", required = true, on = "zapiszSwiadczenie"),
    @Validate(field = "porozumienie", required = true, on = "zapiszSwiadczenie")})
    private SwiadczenieZPorozumienia swiadczenie;

    @ValidateNestedProperties({@Validate(field = "swiadczenie", required = true, on = "zapiszOkresSwiadczenia"),
            @Validate(field = "kwotaWlasna", required = true, on = "zapiszOkresSwiadczenia"),
            @Validate(field = "kwotaCentralna", required = true, on = "zapiszOkresSwiadczenia"),
            @Validate(field = "dataOd", required = true, on = "zapiszOkresSwiadczenia"),
            @Validate(field = "kodSposobuWyplaty", required = true, on = "zapiszOkresSwiadczenia"),
            @Validate(field = "kodTerminuRealizacji", required = true, on = "zapiszOkresSwiadczenia")})
    private OkresSwiadczenia okresSwiadczenia;

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/piecza/porozumienia/porozumienie.jsp");
    }

    public Resolution edytuj() {
        return new ForwardResolution("/jsp/piecza/porozumienia/formularz.jsp");
    }

    public Resolution dodajSwiadczenie() {
        swiadczenie = new SwiadczenieZPorozumienia();
        swiadczenie.setPorozumienie(porozumieniePowiat);
        context.setRequestAttribute("powiat", porozumieniePowiat);
        return new ForwardResolution("/jsp/piecza/porozumienia/formularzSw.jsp");
    }

    public Resolution dodajOkresSwiadczenia() {
        okresSwiadczenia = new OkresSwiadczenia();
        okresSwiadczenia.setSwiadczenie(swiadczenie);
        context.setRequestAttribute("powiat", porozumieniePowiat);
        context.setRequestAttribute("odbiorcaSw", "ins");
        // The agreement's powiat is preselected as the institutional recipient; the "ins"
        // attribute above tells the form that the institution option is active. This dereferences
        // swiadczenie and its porozumienie, so both must be bound from the request before this
        // event runs.
        okresSwiadczenia.setOdbiorcaPodmiot(swiadczenie.getPorozumienie().getPowiat());
        // Defaults the new period to the current calendar month, e.g. created on 15 March gives 1
        // March to 31 March. Both ends come from separate LocalDate.now() calls, so a request
        // crossing midnight at month end could produce mismatched months.
        okresSwiadczenia.setDataOd(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()));
        okresSwiadczenia.setDataDo(LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()));
        // Both amounts start at zero rather than null because zapiszOkresSwiadczenia requires
        // them, so an untouched form still passes the required check.
        okresSwiadczenia.setKwotaWlasna(BigDecimal.ZERO);
        okresSwiadczenia.setKwotaCentralna(BigDecimal.ZERO);
        return new ForwardResolution("/jsp/piecza/porozumienia/formularzOkresSw.jsp");
    }

    /**
     * Runs only for zapiszOkresSwiadczenia, after the required-field checks on okresSwiadczenia.
     */
    @ValidationMethod(on = "zapiszOkresSwiadczenia")
    public void validateOdbiorcy(ValidationErrors errors) {
        // A period needs at least one recipient, either a person or an institution; supplying both
        // is not rejected here.
        if(okresSwiadczenia.getOdbiorcaOsoba()==null&&okresSwiadczenia.getOdbiorcaPodmiot()==null){
            errors.add("odbiorca", new SimpleError("Nie wybrano odbiorcy"));
        }
    }

    @ValidationMethod(on = "usun")
    public void validateUsunPorozumienie(ValidationErrors errors) {
        // Deletion is blocked while the agreement still has benefits attached; usun itself does
        // not repeat the check, so it relies on this validation running first.
        if (!porozumieniePowiat.getSwiadczenia().isEmpty()) {
            errors.addGlobalError(new SimpleError("Nie można usunąć porozumienia jeśli dodano już świadczenia."));
        }
    }

    public Resolution usun() {
        // The powiat id is read before deletion so the redirect can return to the list filtered by
        // the same powiat.
        Integer idPowiatu = porozumieniePowiat.getPowiat().getIdPodmiotu();
        porozumieniaZPowiatamiService.usun(porozumieniePowiat);
        return new RedirectResolution(ListaPorozumienActionBean.class, "lista").
                addParameter("parametry.powiat", idPowiatu);
    }

    public Resolution edytujSwiadczenie() {
        context.setRequestAttribute("powiat", porozumieniePowiat);
        return new ForwardResolution("/jsp/piecza/porozumienia/formularzSw.jsp");
    }

    public Resolution edytujOkresSwiadczenia() {
        context.setRequestAttribute("powiat", porozumieniePowiat);
        return new ForwardResolution("/jsp/piecza/porozumienia/formularzOkresSw.jsp");
    }

    public Resolution zapisz() {
        porozumieniaZPowiatamiService.uaktualnij(porozumieniePowiat);
        return new RedirectResolution(PorozumieniePowiatActionBean.class, "pokaz").
                addParameter("porozumieniePowiat", porozumieniePowiat.getId());
    }

    public Resolution zapiszSwiadczenie() {
        porozumieniaZPowiatamiService.zapisz(swiadczenie);
        return new RedirectResolution(PorozumieniePowiatActionBean.class, "pokaz").
                addParameter("porozumieniePowiat", swiadczenie.getPorozumienie().getId());
    }

    public Resolution zapiszOkresSwiadczenia() {
        porozumieniaZPowiatamiService.zapisz(okresSwiadczenia);
        return new RedirectResolution(PorozumieniePowiatActionBean.class, "pokaz").
                addParameter("porozumieniePowiat", okresSwiadczenia.getSwiadczenie().getPorozumienie().getId());
    }

    /**
     * Turns the bound period into a realised benefit and saves it on behalf of the current worker,
     * linked to the period (its pages offer the event only for a period without its payment).
     */
    public Resolution generujWyplaty() {
        Swiadczenie swiadczenie = swiadczenie(okresSwiadczenia);
        swiadczenieService.zapisz(swiadczenie, getAktualnyPracownik());
        porozumieniaZPowiatamiService.przypiszWyplate(okresSwiadczenia, swiadczenie);
        return new RedirectResolution(PorozumieniePowiatActionBean.class, "pokaz").
                addParameter("porozumieniePowiat", okresSwiadczenia.getSwiadczenie().getPorozumienie().getId());

    }

    // Builds a benefit record in the realised state from the given agreement period
    private Swiadczenie swiadczenie(OkresSwiadczenia okres) {
        Swiadczenie s = new Swiadczenie();
        // dataOd is converted with Dates.from while dataDo uses fromNullable, so only the end date
        // may be left open.
        s.setDataOd(Dates.from(okres.getDataOd()));
        s.setDataDo(Dates.fromNullable(okres.getDataDo()));
        // The own amount is stored as kwota and the central amount as kwota2; code reading the
        // saved benefit depends on this mapping.
        s.setKwota(okres.getKwotaWlasna());
        s.setKwota2(okres.getKwotaCentralna());
        s.setKod(okres.getSwiadczenie().getKod());
        s.setOdbiorca(okres.getOdbiorcaOsoba());
        s.setOdbiorcaInstytucja(okres.getOdbiorcaPodmiot());
        s.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
        s.setOsoba(okres.getSwiadczenie().getBeneficjent());
        // Payment method and term codes are resolved to dictionary words by code; a code not in
        // the dictionary yields whatever slowoService returns for a miss.
        s.setSposobRealizacji(sposobRealizacji(okres.getKodSposobuWyplaty()));
        s.setTerminRealizacji(terminRealizacji(okres.getKodTerminuRealizacji()));
        // Links the benefit back to the agreement period it was generated from.
        s.setPrzypisaneSwiadczenieZPorozumienia(okres);
        return s;
    }

    public List<Swiadczenie.Kod> kody() {
        // Lists benefit codes for the foster-care allowances, ordered by set number and then by
        // display text, and maps each to the Swiadczenie.Kod enum. valueOf throws if a listed code
        // has no matching enum constant.
        return Zasilki.listaZasilkowPiecza.stream().sorted(Comparator.comparingInt(ZasilekBean::getZestaw).thenComparing(ZasilekBean::getOpisDoBox)).map(ZasilekBean::getKod).map(Swiadczenie.Kod::valueOf).collect(Collectors.toList());
    }


    public List<Slowo> terminyRealizacji() {
        // The dictionary words are copied into a new list so callers get a List regardless of the
        // collection type getSlowa returns.
        Slownik s = slownikService.findByNazwaSlownika("TERMIN_REALIZACJI");
        return Lists.newArrayList(s.getSlowa());
    }

    public List<Slowo> sposobyRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("SPOSOB_REALIZACJI");
        return Lists.newArrayList(s.getSlowa());
    }

    public Slowo terminRealizacji(String kodSlowa) {
        return slowoService.findBySlownikAndKod("TERMIN_REALIZACJI", kodSlowa);
    }

    public Slowo sposobRealizacji(String kodSlowa) {
        return slowoService.findBySlownikAndKod("SPOSOB_REALIZACJI", kodSlowa);
    }

    public Map<String, String> mapaTerminowRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("TERMIN_REALIZACJI");
        return slownikService.mapaSlow(s);
    }

    public Map<String, String> mapaSposobowRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("SPOSOB_REALIZACJI");
        return slownikService.mapaSlow(s);
    }

    public List<Osoba> odbiorcySwiadczen(Rodzina rodzina) {
        return klientRodzinaService.findOdbiorcy(rodzina);
    }

    public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
        return podmiotGospService.findAktualne();
    }

    public PorozumieniePowiat getPorozumieniePowiat() {
        return porozumieniePowiat;
    }

    public void setPorozumieniePowiat(PorozumieniePowiat porozumieniePowiat) {
        this.porozumieniePowiat = porozumieniePowiat;
    }

    public PorozumieniaZPowiatamiService getPorozumieniaZPowiatamiService() {
        return porozumieniaZPowiatamiService;
    }

    public void setPorozumieniaZPowiatamiService(PorozumieniaZPowiatamiService porozumieniaZPowiatamiService) {
        this.porozumieniaZPowiatamiService = porozumieniaZPowiatamiService;
    }

    public SwiadczenieZPorozumienia getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(SwiadczenieZPorozumienia swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public OkresSwiadczenia getOkresSwiadczenia() {
        return okresSwiadczenia;
    }

    public void setOkresSwiadczenia(OkresSwiadczenia okresSwiadczenia) {
        this.okresSwiadczenia = okresSwiadczenia;
    }
}
