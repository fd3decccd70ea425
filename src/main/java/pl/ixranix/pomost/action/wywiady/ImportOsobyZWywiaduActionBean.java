package pl.ixranix.pomost.action.wywiady;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.rodzina.PanelRodzinyActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.rodzina.sklad.ImporterSkladuRodziny;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Prototype scope gives each request its own bean, so the fields below hold per-request state
 * filled by Stripes binding.
 */
@Component
@Scope("prototype")
public class ImportOsobyZWywiaduActionBean extends MainActionBean {

    @Autowired
    private RodzinaService rodzinaService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private ImporterSkladuRodziny importer;

    private LocalDate naDzien;

    private Rodzina rodzina;

    private Wywiad wywiad;

    private List<ImporterSkladuRodziny.OsobaWSkladzieRodziny> czlonkostwa = new ArrayList<>();

    /**
     * Requires wywiad to be bound. Prefills the form with the family and date of the interview and
     * the membership list the importer derives from it.
     */
    public Resolution podpowiedzSkladZWywiadu() {
        naDzien = LocalDates.from(wywiad.getDataWywiadu());
        rodzina = wywiad.getRodzina();
        // Copied into a mutable list so form binding can replace or edit entries.
        czlonkostwa = new ArrayList<>(importer.pobierzSkladRodzinyZ(wywiad));
        return new ForwardResolution("/jsp/rodzina/formularzSkladuNaDzien.jsp");
    }

    public Resolution zapisz() {
        // Passed as a set, so duplicate entries from the form count once.
        importer.zaktualizuj(rodzina, naDzien, new HashSet<>(czlonkostwa));
        // A redirect, not a forward, so reloading the panel does not resubmit the update.
        return new RedirectResolution(PanelRodzinyActionBean.class, "listaOsob")
                .addParameter("rodzina", rodzina.getIdRodziny())
                .addParameter("stanNaDzien", naDzien);
    }

    /**
     * Reloads the interview by id instead of using the bound object's family.
     */
    public Rodzina rodzina() {
        Wywiad _wywiad = wywiadService.findById(wywiad.getIdWywiadu());
        return rodzinaService.znajdzPoId(_wywiad.getRodzina().getIdRodziny());
    }

    /**
     * One person can appear in several memberships, so distinct() keeps each once. Sorted by name
     * with the alphanumeric comparator, with id as tie-break so equal names keep a stable order.
     */
    public List<Osoba> osobyZCzlonkostw() {
        return czlonkostwa.stream().map(ImporterSkladuRodziny.OsobaWSkladzieRodziny::getWpis)
                .map(OsobaRodzina::getOsoba).distinct()
                .sorted(Comparator.comparing(Osoba::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR).thenComparing(Osoba::getIdOsoby))
                .collect(Collectors.toList());
    }

    public OsobaRodzina.Typ[] typyOsobWRodzinie() {
        return OsobaRodzina.Typ.values();
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public List<ImporterSkladuRodziny.OsobaWSkladzieRodziny> getCzlonkostwa() {
        return czlonkostwa;
    }

    public void setCzlonkostwa(List<ImporterSkladuRodziny.OsobaWSkladzieRodziny> czlonkostwa) {
        this.czlonkostwa = czlonkostwa;
    }

}
